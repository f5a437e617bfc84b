/*
 * Binds one structured body image row: the image and its description under it. bind throws naming
 * the first missing id.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

/**
 * Wraps structured_body_image; only the three-argument inflate exists, and the private constructor
 * leaves bind and inflate as the ways to build one.
 */
public final class StructuredBodyImageBinding implements ViewBinding {

    public final ImageView ivImage;
    public final TextView tvDescription;
    private final LinearLayout rootView;

    private StructuredBodyImageBinding(LinearLayout rootView, ImageView ivImage, TextView tvDescription) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
    }

    public static StructuredBodyImageBinding bind(View view) {
        // id starts as iv_image and moves to tv_description only after the image is found, so the
        // exception names iv_image when both views are missing and tv_description when only the
        // text is missing.
        int id = R.id.iv_image;
        ImageView ivImage = ViewBindings.findChildViewById(view, id);
        if (ivImage != null) {
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(view, id);
            if (tvDescription != null) {
                // The cast requires a LinearLayout root, else ClassCastException.
                return new StructuredBodyImageBinding((LinearLayout) view, ivImage, tvDescription);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StructuredBodyImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; with attachToParent true, a null
        // parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.structured_body_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
