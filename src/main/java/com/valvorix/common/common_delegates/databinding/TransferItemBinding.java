/*
 * Gives typed access to the seven child views of the transfer_item layout, whose root is a
 * FrameLayout. These are two LinearLayout containers, a JoinedCircleIconsView and four TextViews.
 * Both inflate overloads build the tree and call bind, which finds each child by id in a set
 * order. bind either builds the binding or throws, naming the first id not found. Fields are final
 * and set only through the private constructor, so they point into the one tree bind was given.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;

public final class TransferItemBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot and the cast in bind both need the layout's root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout transferContainer;

  /**
   * If the view with id icons is of another class, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final JoinedCircleIconsView icons;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView teamInfo;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout arrowsContainer;

  private TransferItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout transferContainer,
      @NonNull JoinedCircleIconsView icons,
      @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull TextView teamInfo,
      @NonNull TextView price,
      @NonNull LinearLayout arrowsContainer) {
    this.rootView = rootView;
    this.transferContainer = transferContainer;
    this.icons = icons;
    this.title = title;
    this.subtitle = subtitle;
    this.teamInfo = teamInfo;
    this.price = price;
    this.arrowsContainer = arrowsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported. With title and price both absent, title
    // is checked first, so id stays R.id.title at the break.
    missingId: {
      id = R.id.transfer_container;
      LinearLayout transferContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.icons;
      JoinedCircleIconsView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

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

      id = R.id.team_info;
      TextView teamInfo = ViewBindings.findChildViewById(rootView, id);
      if (teamInfo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.arrows_container;
      LinearLayout arrowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowsContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new TransferItemBinding((FrameLayout) rootView, transferContainer,
          icons,
          title,
          subtitle,
          teamInfo,
          price,
          arrowsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
