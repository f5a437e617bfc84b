/*
 * Turns the feedback dialog layout into a binding that holds its LinearLayout root, the text input
 * and the cancel and send buttons. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up each required child by id in the order input, cancel, send. The binding is
 * built only when all three are found; otherwise bind throws and names the first id it could not
 * find.
 */
package com.valvorix.common.common_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_main.R;

/**
 * Typed handles to the feedback dialog's text input and its cancel and send buttons. The root view
 * must be a LinearLayout.
 */
public final class FeedbackDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText input;

  public final Button cancelButton;

  public final Button sendButton;

  /**
   * Private, so every instance comes through bind after all three views were found.
   */
  private FeedbackDialogBinding(LinearLayout rootView, EditText input, Button cancelButton,
      Button sendButton) {
    this.rootView = rootView;
    this.input = input;
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeedbackDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it.
   */
  public static FeedbackDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the returned view the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedbackDialogBinding bind(View rootView) {
    int id;
    // id keeps the first view not found, so the exception names that resource.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((LinearLayout) rootView, input, cancelButton, sendButton);
    }
    // If input and cancel_button exist but send_button does not, id still holds R.id.send_button
    // here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
