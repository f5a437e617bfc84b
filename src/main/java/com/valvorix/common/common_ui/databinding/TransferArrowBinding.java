/*
 * Binds the transfer_arrow layout. inflate builds it, adds it to a parent if asked, and passes the
 * root to bind. bind looks up both arrows, the label and the icon by id. All four are required,
 * and bind checks them in that order, stopping at the first that is absent. Its error therefore
 * names only one id even when several are missing. The root must be a FrameLayout for the final
 * cast to succeed.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * The arrow between the clubs of a transfer, pointing to the start or to the end.
 */
public final class TransferArrowBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView arrowStart;

  public final ImageView arrowEnd;

  public final TextView label;

  public final ImageView icon;

  private TransferArrowBinding(FrameLayout rootView, ImageView arrowStart, ImageView arrowEnd,
      TextView label, ImageView icon) {
    this.rootView = rootView;
    this.arrowStart = arrowStart;
    this.arrowEnd = arrowEnd;
    this.label = label;
    this.icon = icon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TransferArrowBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static TransferArrowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only if
    // attachToParent is set. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.transfer_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransferArrowBinding bind(View rootView) {
    int id;
    // id tracks the view being looked up. If arrow_start is present and arrow_end is missing, the
    // break leaves id as R.id.arrow_end, and the message reports that name.
    missingId: {
      id = R.id.arrow_start;
      ImageView arrowStart = ViewBindings.findChildViewById(rootView, id);
      if (arrowStart == null) {
        break missingId;
      }

      id = R.id.arrow_end;
      ImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new TransferArrowBinding((FrameLayout) rootView, arrowStart, arrowEnd, label, icon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
