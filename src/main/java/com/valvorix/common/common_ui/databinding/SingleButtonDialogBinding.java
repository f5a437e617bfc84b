/*
 * Binds the single_button_dialog layout. bind finds the title, text and button under a
 * LinearLayout root and keeps them in final fields. A missing view makes bind throw a
 * NullPointerException naming the first absent id, checked in the order title, text, button.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * The one-button dialog: title, message and its button.
 */
public final class SingleButtonDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleView;

  public final TextView textView;

  public final Button button;

  private SingleButtonDialogBinding(LinearLayout rootView, TextView titleView, TextView textView, Button button) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.textView = textView;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SingleButtonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleButtonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below runs only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.single_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleButtonDialogBinding bind(View rootView) {
    int id;
    // A failed lookup leaves id at the view just searched. If only button is absent, id is
    // R.id.button after title and text were found.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SingleButtonDialogBinding((LinearLayout) rootView, titleView, textView, button);
    }
    // getResourceName gives the package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
