/*
 * Views of the transfers filter's select-all and reset buttons.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.tags.feature_tag_transfers.R;

/**
 * Gives the LinearLayout root and its select-all and reset TextViews; all three are resolved
 * together in bind and held in final fields.
 */
public final class SelectAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView reset;

  private SelectAllBinding(@NonNull LinearLayout rootView, @NonNull TextView selectAll, @NonNull TextView reset) {
    this.rootView = rootView;
    this.selectAll = selectAll;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as this layout's top view instead of the parent; parent must be
    // non-null whenever attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.tag_transfers_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAllBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; it names the missing view in the exception.
    int id;
    missingId: {
      // select_all is searched before reset, so when both are absent the message names select_all
      // only.
      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.reset;
      // Reached only once select_all was found; a null here reports reset.
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SelectAllBinding((LinearLayout) rootView, selectAll, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
