/*
 * Binds a FrameLayout progress screen: a progress bar, an included loading-state view and a
 * loading container. bind finds them in that order and throws naming the first missing id; inflate
 * inflates progressLayout and then binds it.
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

public final class ProgressContentBinding implements ViewBinding {

    public final ProgressBar progressBar;
    public final LoadingStateBinding stateBinding;
    public final FrameLayout loadingContainer;
    private final FrameLayout rootLayout;

    private ProgressContentBinding(FrameLayout rootLayout, ProgressBar progressBar, LoadingStateBinding stateBinding, FrameLayout loadingContainer) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.stateBinding = stateBinding;
        this.loadingContainer = loadingContainer;
    }

    /**
     * view must be a FrameLayout; that cast runs only after all three children are found.
     */
    public static ProgressContentBinding bind(View view) {
        int id = ContentViewIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = ContentViewIds.progressInclude;
            View stateView = ViewBindings.findChildViewById(view, id);
            if (stateView != null) {
                // The included view is bound immediately; if loadingContainer is then missing,
                // this binding is discarded and id already names loadingContainer in the error.
                LoadingStateBinding stateBinding = LoadingStateBinding.bind(stateView);
                id = ContentViewIds.loadingContainer;
                FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (loadingContainer != null) {
                    return new ProgressContentBinding((FrameLayout) view, progressBar, stateBinding, loadingContainer);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ProgressContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false applies the parent's layout params
        // without attaching, so addView below attaches at most once; parent may be null only when
        // attachToParent is false, else addView throws a NullPointerException.
        View view = inflater.inflate(ContentLayoutIds.progressLayout, parent, false);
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
