/*
 * Binds the tags cell of a content screen: a RecyclerView that is also the root.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for content_tags. Its root RecyclerView is also exposed as rvTags for the ItemGroup tag
 * cell.
 */
public final class TagsBinding implements ViewBinding {

    public final RecyclerView rvTags;
    private final RecyclerView rootView;

    private TagsBinding(RecyclerView rootView, RecyclerView rvTags) {
        this.rootView = rootView;
        this.rvTags = rvTags;
    }

    public static TagsBinding bind(View view) {
        // A null view fails here with a named NullPointerException, before the cast could hide the
        // cause.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView rvTags = (RecyclerView) view;
        // Both fields hold the same RecyclerView, so callers can use rvTags or getRoot
        // interchangeably.
        return new TagsBinding(rvTags, rvTags);
    }

    public static TagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the RecyclerView, never the parent. The parent
        // must exist when attachToParent is true.
        View view = inflater.inflate(R.layout.content_tags, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
