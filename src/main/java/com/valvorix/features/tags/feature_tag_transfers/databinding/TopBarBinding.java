/*
 * Views of the transfers header: sort, transfer window and filter buttons.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.tags.feature_tag_transfers.R;

/**
 * Holds the header's LinearLayout root with the sort and window TextViews and the filter
 * ImageView, all bound together in bind.
 */
public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortView;

  @NonNull
  public final TextView window;

  @NonNull
  public final ImageView filterView;

  private TopBarBinding(@NonNull LinearLayout rootView, @NonNull TextView sortView, @NonNull TextView window, @NonNull ImageView filterView) {
    this.rootView = rootView;
    this.sortView = sortView;
    this.window = window;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so root is the header's own top view for bind; addView then attaches it, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.tag_transfers_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; it names the missing view in the exception.
    int id;
    missingId: {
      // Lookups run sort_view, window, filter_view; the first absent one is the one named, so with
      // window and filter_view both missing the message names window.
      id = R.id.sort_view;
      TextView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.window;
      TextView window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      id = R.id.filter_view;
      // A view with this id that is not an ImageView throws ClassCastException on assignment, not
      // the missing-view exception.
      ImageView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new TopBarBinding((LinearLayout) rootView, sortView, window, filterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
