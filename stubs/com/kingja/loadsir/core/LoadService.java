// Stands in for LoadSir's LoadService: the registered view is moved into a FrameLayout that takes its
// place; showCallback() shows a state's view there, showSuccess() shows the registered view again.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadService {

    private final View target;
    private final FrameLayout loadLayout;
    private final List<Callback> callbacks;

    LoadService(View target, List<Callback> callbacks) {
        this.target = target;
        this.callbacks = callbacks;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(loadLayout, index, lp);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback shown = null;
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                shown = callback;
            }
        }
        if (shown == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " was not added to the LoadSir builder");
        }
        hideCallbacks();
        View view = shown.getRootView(loadLayout.getContext(), loadLayout);
        if (view.getParent() == null) {
            loadLayout.addView(view);
        }
        view.setVisibility(View.VISIBLE);
        target.setVisibility(shown.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSuccess() {
        hideCallbacks();
        target.setVisibility(View.VISIBLE);
    }

    private void hideCallbacks() {
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            if (child != target) {
                child.setVisibility(View.GONE);
            }
        }
    }
}
