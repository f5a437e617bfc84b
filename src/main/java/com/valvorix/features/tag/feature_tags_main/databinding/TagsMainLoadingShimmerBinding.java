/*
 * Binds the shimmer loading layout. Its root is a ShimmerFrameLayout, and no child views are kept
 * as fields. inflate builds R.layout.tags_main_loading_shimmer and hands the root to bind, which
 * wraps it.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.features.tag.feature_tags_main.R;

public final class TagsMainLoadingShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private TagsMainLoadingShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsMainLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsMainLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to the parent by hand below, before bind
    // runs.
    View root = inflater.inflate(R.layout.tags_main_loading_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsMainLoadingShimmerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root of another type gets
    // past this check and fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TagsMainLoadingShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
