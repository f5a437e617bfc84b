/*
 * Binds one structured body row whose root view is the only view.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.content.feature_content_core.R;

/**
 * View binding for structured_body_web. Its WebView root gets a url or HTML loaded by webDelegate,
 * which also passes pause and resume to it.
 */
public final class StructuredBodyWebBinding implements ViewBinding {

    private final WebView rootView;

    private StructuredBodyWebBinding(WebView rootView) {
        this.rootView = rootView;
    }

    public static StructuredBodyWebBinding bind(View view) {
        // The cast fails with ClassCastException when the view is not a WebView. No child views
        // are searched.
        return new StructuredBodyWebBinding((WebView) view);
    }

    public static StructuredBodyWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflate, so the result is always the WebView itself.
        // addView needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.structured_body_web, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public WebView getRoot() {
        return rootView;
    }
}
