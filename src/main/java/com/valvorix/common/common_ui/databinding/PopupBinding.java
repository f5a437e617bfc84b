/*
 * Binds the popup layout. bind finds its single text view under a FrameLayout root and wraps both,
 * or throws a NullPointerException naming text when that view is absent.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * The hint popup with its text.
 */
public final class PopupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView text;

  private PopupBinding(FrameLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is then skipped.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup, so any missing-id message here names text.
   */
  public static PopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new PopupBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the id into package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
