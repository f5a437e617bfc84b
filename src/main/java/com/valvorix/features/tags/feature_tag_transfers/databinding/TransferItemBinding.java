/*
 * Views of one transfer row.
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
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.features.tags.feature_tag_transfers.R;

/**
 * Holds one transfer row: a LinearLayout root, five TextViews, a JoinedCircleIconsView and the
 * arrows LinearLayout; instances come only from bind.
 */
public final class TransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final JoinedCircleIconsView icons;

  @NonNull
  public final LinearLayout arrowsContainer;

  /**
   * Every view is resolved before construction, so each field is set and non-null for the
   * binding's life.
   */
  private TransferItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView price, @NonNull TextView date, @NonNull TextView playerName, @NonNull JoinedCircleIconsView icons, @NonNull LinearLayout arrowsContainer) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.date = date;
    this.playerName = playerName;
    this.icons = icons;
    this.arrowsContainer = arrowsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is inflated detached and its root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the row's top view rather than parent, which the cast in bind
    // relies on; with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.tag_transfers_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; it names the missing view in the exception.
    int id;
    missingId: {
      // Seven lookups run in a fixed order (title, subtitle, price, date, player_name, icons,
      // arrows_container) and stop at the first null; with price and date both absent, id is left
      // on price and only price is named.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.icons;
      // findChildViewById is generic, so a view with this id that is not a JoinedCircleIconsView
      // fails here with ClassCastException rather than the missing-view message.
      JoinedCircleIconsView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.arrows_container;
      LinearLayout arrowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowsContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TransferItemBinding((LinearLayout) rootView, title, subtitle, price, date, playerName, icons, arrowsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
