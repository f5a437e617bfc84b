/*
 * Binds the common_dialog layout. No child views are looked up by id, so bind only casts the root
 * to LinearLayout and wraps it. inflate passes attachToRoot false and adds the root to parent
 * itself only when asked.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.valvorix.common.common_ui.R;

/**
 * A dialog whose content the layout holds.
 */
public final class CommonDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CommonDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonDialogBinding bind(View rootView) {
    // No id check is made; a root of any other type fails with ClassCastException.
    return new CommonDialogBinding((LinearLayout) rootView);
  }
}
