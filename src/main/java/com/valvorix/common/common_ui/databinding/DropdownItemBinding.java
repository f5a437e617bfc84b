/*
 * Binds one dropdown_item row. bind looks up its text view and divider under the LinearLayout
 * root, and throws a NullPointerException naming the first of the two that is absent. inflate adds
 * the row to parent only when attachToParent is true.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * One row of a drop-down list: its text and the divider under it.
 */
public final class DropdownItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text;

  /**
   * The divider is a plain View, so bind checks only that it exists, not its type.
   */
  public final View divider;

  private DropdownItemBinding(LinearLayout rootView, TextView text, View divider) {
    this.rootView = rootView;
    this.text = text;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DropdownItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DropdownItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DropdownItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only once text was found, so a message naming divider means text was present.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DropdownItemBinding((LinearLayout) rootView, text, divider);
    }
    // The id left from the failed step becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
