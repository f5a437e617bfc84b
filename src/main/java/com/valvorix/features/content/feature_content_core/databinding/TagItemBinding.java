/*
 * Binds one tag row: the tag's image and name in a LinearLayout. bind throws naming the first
 * missing id.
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
 * Binding for content_tag_item. Its LinearLayout root holds the tag's image and name views, found
 * by id, and the tag delegate fills them.
 */
public final class TagItemBinding implements ViewBinding {

    public final ImageView ivTagImage;
    public final TextView tvTagName;
    private final LinearLayout rootView;

    private TagItemBinding(LinearLayout rootView, ImageView ivTagImage, TextView tvTagName) {
        this.rootView = rootView;
        this.ivTagImage = ivTagImage;
        this.tvTagName = tvTagName;
    }

    public static TagItemBinding bind(View view) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was not found. For example, if the image exists but the name view is missing, id is
        // tv_tag_name when the exception is built.
        int id = R.id.iv_tag_image;
        ImageView ivTagImage = ViewBindings.findChildViewById(view, id);
        if (ivTagImage != null) {
            id = R.id.tv_tag_name;
            TextView tvTagName = ViewBindings.findChildViewById(view, id);
            if (tvTagName != null) {
                // This is reached only when both children were found. The root cast throws if the
                // layout's root is not a LinearLayout.
                return new TagItemBinding((LinearLayout) view, ivTagImage, tvTagName);
            }
        }
        // getResourceName turns the int id into its resource name, so the message is readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added by hand only on request. A null parent with
        // attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.content_tag_item, parent, false);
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
