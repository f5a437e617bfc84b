/*
 * Binds the empty state layout, which exposes only its LinearLayout root with no child fields.
 * inflate inflates R.layout.tags_empty_state, optionally adds it to parent, and passes it to bind,
 * which only checks the root and casts it.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.tags.feature_tags_header.R;

public final class TagsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TagsEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tags_empty_state, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsEmptyStateBinding bind(@NonNull View rootView) {
    // The explicit check turns a null from a caller that ignores the annotation into an NPE naming
    // rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TagsEmptyStateBinding((LinearLayout) rootView);
  }
}
