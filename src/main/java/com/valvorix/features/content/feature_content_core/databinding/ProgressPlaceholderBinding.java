/*
 * Binding for the placeholder loading layout: inflate loads placeholderLayout, optionally adds it
 * to the parent, and bind collects the progress bar, the included loading-state view and the
 * loading container, throwing with the first missing id's name.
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

public final class ProgressPlaceholderBinding implements ViewBinding {

    public final ProgressBar progressBar;
    public final LoadingStateBinding stateBinding;
    public final FrameLayout loadingContainer;
    private final FrameLayout rootLayout;

    private ProgressPlaceholderBinding(FrameLayout rootLayout, ProgressBar progressBar, LoadingStateBinding stateBinding, FrameLayout loadingContainer) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.stateBinding = stateBinding;
        this.loadingContainer = loadingContainer;
    }

    /**
     * Lookups run progressBar, progressInclude, loadingContainer; each is nested under the
     * previous success, so later ids are never searched once one is missing.
     */
    public static ProgressPlaceholderBinding bind(View view) {
        int id = ContentViewIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = ContentViewIds.progressInclude;
            View stateView = ViewBindings.findChildViewById(view, id);
            if (stateView != null) {
                LoadingStateBinding stateBinding = LoadingStateBinding.bind(stateView);
                id = ContentViewIds.loadingContainer;
                FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (loadingContainer != null) {
                    return new ProgressPlaceholderBinding((FrameLayout) view, progressBar, stateBinding, loadingContainer);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName can itself throw
        // Resources.NotFoundException if id has no entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ProgressPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached even when attachToParent is true, then added with addView,
        // so the returned binding's root is the inflated view rather than the parent.
        View view = inflater.inflate(ContentLayoutIds.placeholderLayout, parent, false);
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
