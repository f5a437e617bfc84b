/*
 * Binds the language_dialog layout. bind finds the RecyclerView list and the confirm button under
 * a LinearLayout root and keeps both. If either is absent, bind throws a NullPointerException
 * naming the first one missing, with the list checked first.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * The language picker: the list of languages and the confirm button.
 */
public final class LanguageDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind sets no adapter or layout manager on this list; it only holds the reference.
   */
  public final RecyclerView recyclerView;

  public final Button confirmButton;

  private LanguageDialogBinding(LinearLayout rootView, RecyclerView recyclerView, Button confirmButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LanguageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguageDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // A view with this id of another type ends in ClassCastException, not in the missing-id
      // message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LanguageDialogBinding((LinearLayout) rootView, recyclerView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
