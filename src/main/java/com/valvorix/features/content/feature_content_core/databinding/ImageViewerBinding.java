/*
 * Binds the full-screen image viewer: one ImageView in a FrameLayout root. bind throws naming the
 * missing id.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

/**
 * Only the three-argument inflate exists, so callers always pass a parent or null plus the attach
 * flag; the private constructor leaves bind and inflate as the ways in.
 */
public final class ImageViewerBinding implements ViewBinding {

    public final ImageView ivImage;
    private final FrameLayout rootView;

    private ImageViewerBinding(FrameLayout rootView, ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    public static ImageViewerBinding bind(View view) {
        int id = R.id.iv_image;
        // findChildViewById searches below the given view, so iv_image must be a descendant; a
        // root that is not a ViewGroup makes the lookup return null and bind throw.
        ImageView ivImage = ViewBindings.findChildViewById(view, id);
        if (ivImage != null) {
            // The cast requires the layout root to be a FrameLayout.
            return new ImageViewerBinding((FrameLayout) view, ivImage);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; with attachToParent true, a
        // null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.content_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
