/*
 * Gives typed access to the views of the fragment_camera layout: a RecyclerView, a submit text
 * view, a CameraSurfaceView and a videoRecord image view. All static inflate and bind overloads
 * resolve through the ViewDataBinding base with R.layout.fragment_camera. Overloads lacking a
 * component use DataBindingUtil's default. The concrete binding created there passes the located
 * views to the protected constructor, and the four final fields stay fixed for the binding's life.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.utils.view.CameraSurfaceView;

public abstract class FragmentCameraBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submit;
    @NonNull
    public final CameraSurfaceView svCamera;
    @NonNull
    public final ImageView videoRecord;

    /**
     * The subclass supplies these views from its slot array in this exact parameter order.
     */
    protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView submit, CameraSurfaceView svCamera, ImageView videoRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.svCamera = svCamera;
        this.videoRecord = videoRecord;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // into a hierarchy.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
    }

    public static FragmentCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_camera inflation.
        return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
    }
}
