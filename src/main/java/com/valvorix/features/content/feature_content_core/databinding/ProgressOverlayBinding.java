/*
 * Same three-child structure as the progress content binding, but inflate loads
 * progressOverlayLayout. bind resolves progressBar, progressInclude and loadingContainer from the
 * given FrameLayout root and throws with the resource name of the first one it cannot find.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.ContentLayoutIds;
import com.valvorix.features.content.feature_content_core.ContentViewIds;

public final class ProgressOverlayBinding implements ViewBinding {

    public final ProgressBar progressBar;
    public final LoadingStateBinding stateBinding;
    public final FrameLayout loadingContainer;
    private final FrameLayout rootLayout;

    private ProgressOverlayBinding(FrameLayout rootLayout, ProgressBar progressBar, LoadingStateBinding stateBinding, FrameLayout loadingContainer) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.stateBinding = stateBinding;
        this.loadingContainer = loadingContainer;
    }

    /**
     * Each failed lookup leaves id at that child's value; for instance, with progressBar present
     * but progressInclude absent, the message names progressInclude and loadingContainer is never
     * searched.
     */
    public static ProgressOverlayBinding bind(View view) {
        int id = ContentViewIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = ContentViewIds.progressInclude;
            View stateView = ViewBindings.findChildViewById(view, id);
            if (stateView != null) {
                // An exception from LoadingStateBinding.bind propagates from here before
                // loadingContainer is looked up.
                LoadingStateBinding stateBinding = LoadingStateBinding.bind(stateView);
                id = ContentViewIds.loadingContainer;
                FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (loadingContainer != null) {
                    // The FrameLayout cast is the last step, so a non-FrameLayout root fails only
                    // after all children are found.
                    return new ProgressOverlayBinding((FrameLayout) view, progressBar, stateBinding, loadingContainer);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps inflate from attaching the view; the flag is honoured by the
        // explicit addView instead, which needs a non-null parent.
        View view = inflater.inflate(ContentLayoutIds.progressOverlayLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
