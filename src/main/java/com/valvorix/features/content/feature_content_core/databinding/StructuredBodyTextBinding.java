/*
 * Binds one structured body row whose root view is the only view.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.content.feature_content_core.R;

/**
 * View binding for structured_body_text. Its root is a single TextView, which text rows and
 * embed-link rows in StructuredBodyDelegates fill.
 */
public final class StructuredBodyTextBinding implements ViewBinding {

    private final TextView rootView;

    private StructuredBodyTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static StructuredBodyTextBinding bind(View view) {
        // There is no id lookup. The cast throws ClassCastException when the view is not a
        // TextView.
        return new StructuredBodyTextBinding((TextView) view);
    }

    public static StructuredBodyTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView returns the row, not the
        // parent. The parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.structured_body_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
