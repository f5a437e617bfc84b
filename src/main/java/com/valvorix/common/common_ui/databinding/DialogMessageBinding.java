/*
 * Binds the dialog_message layout. inflate builds the tree and bind looks up the title, the
 * tv_text message and the negative and positive buttons, storing them in final fields. The root
 * must be a LinearLayout. A missing view makes bind throw a NullPointerException naming the first
 * absent id, checked in the order title, text, negative, positive.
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
 * The two-button dialog: title, message and the negative and positive buttons.
 */
public final class DialogMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleView;

  public final TextView tvText;

  public final Button negativeButton;

  public final Button positiveButton;

  private DialogMessageBinding(LinearLayout rootView, TextView titleView, TextView tvText, Button negativeButton, Button positiveButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvText = tvText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMessageBinding bind(View rootView) {
    int id;
    // On a failed lookup, id keeps the id just searched. For example, a layout lacking
    // negative_button stops here with id equal to R.id.negative_button, and positive_button is
    // never checked.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // A view with id tv_text that is not a TextView throws ClassCastException rather than the
      // missing-id message.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogMessageBinding((LinearLayout) rootView, titleView, tvText, negativeButton, positiveButton);
    }
    // getResourceName turns the stored id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
