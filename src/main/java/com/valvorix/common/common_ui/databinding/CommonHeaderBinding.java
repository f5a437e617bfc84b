/*
 * Binds the common_header layout. No child is looked up by id, so bind only casts the root to
 * FrameLayout and wraps it. inflate leaves attaching to the attachToParent flag.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

import com.valvorix.common.common_ui.R;

/**
 * The header included in a screen's top bar.
 */
public final class CommonHeaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  private CommonHeaderBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommonHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent lends layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonHeaderBinding bind(View rootView) {
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new CommonHeaderBinding((FrameLayout) rootView);
  }
}
