// Stands in for LoadSir's Callback: one page state (loading, empty, error...) shown in place of, or
// over, a registered view. Subclasses give its layout and may react to taps on it.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    private View mRootView;

    protected abstract int onCreateView();

    /** A tap on the state's view; true means handled here. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    /** Whether the registered view stays visible under this state. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** The state's view, inflated into the given parent the first time it is asked for. */
    public View getRootView(final Context context, ViewGroup parent) {
        if (mRootView == null) {
            mRootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            onViewCreate(context, mRootView);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result is ignored here. In LoadSir, false passes the tap on to a reload
                    // listener, which this stub lacks.
                    onReloadEvent(context, v);
                }
            });
        }
        return mRootView;
    }
}
