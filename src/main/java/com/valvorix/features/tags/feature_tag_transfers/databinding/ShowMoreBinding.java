/*
 * Views of the transfers show-more row.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.tags.feature_tag_transfers.R;

/**
 * Holds the show-more row's FrameLayout root and the TextView showMoreButton; made only in bind.
 */
public final class ShowMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView showMoreButton;

  private ShowMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView showMoreButton) {
    this.rootView = rootView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached; the root's layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes root the row's own top view, which bind casts; addView attaches
    // it afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.tag_transfers_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMoreBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; it names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.show_more_button;
      // A missing view or one that is not a TextView stops here: null jumps to the exception,
      // another type throws ClassCastException.
      TextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      return new ShowMoreBinding((FrameLayout) rootView, showMoreButton);
    }
    // Turns the id into its package:type/entry name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
