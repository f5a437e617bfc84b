/*
 * Binds the checkbox_dialog layout. inflate builds the view tree and passes it to bind, which
 * looks up the title, text, checkbox and the positive and secondary buttons by id and keeps them
 * in final fields. The root must be a LinearLayout, because bind casts it. If a child is absent,
 * bind throws a NullPointerException naming the first missing id. The lookups run in the order
 * title, text, checkbox, positive, secondary.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * The dialog with a "don't show again" checkbox; the secondary button is hidden until an action is given.
 */
public final class CheckboxDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleView;

  public final TextView textView;

  public final CheckBox checkBox;

  public final Button positiveButton;

  public final Button secondaryButton;

  private CheckboxDialogBinding(LinearLayout rootView, TextView titleView, TextView textView, CheckBox checkBox, Button positiveButton, Button secondaryButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.textView = textView;
    this.checkBox = checkBox;
    this.positiveButton = positiveButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CheckboxDialogBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static CheckboxDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the attaching is decided
    // below; when attachToParent is true, parent must not be null or addView is called on null.
    View root = inflater.inflate(R.layout.checkbox_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckboxDialogBinding bind(View rootView) {
    int id;
    // Each failed lookup leaves this block with id still holding the absent view's id. For
    // example, if check_box is missing, id is R.id.check_box, and the message names it even though
    // title and text were found.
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

      id = R.id.check_box;
      // A view with this id but another type fails with a ClassCastException instead of the
      // missing-id message.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CheckboxDialogBinding((LinearLayout) rootView, titleView, textView, checkBox, positiveButton, secondaryButton);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
