/*
 * Binds the item_career_transfer_history layout, a FrameLayout root containing several children: a
 * LinearLayout container, a team icon, four TextViews for team name, type with period, date and
 * price, and a bottom separator View. The inflate overloads build the tree, and bind resolves the
 * seven children in that order, throwing with the first missing id. All references are final and
 * belong to the one tree passed to bind, so a binding is valid only for that tree.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class ItemCareerTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout found by id below the root, separate from the FrameLayout root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView typeWithPeriod;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id and no narrower cast is
   * made.
   */
  @NonNull
  public final View bottomSeparator;

  private ItemCareerTransferHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ImageView teamIcon,
      @NonNull TextView teamName,
      @NonNull TextView typeWithPeriod,
      @NonNull TextView date,
      @NonNull TextView price,
      @NonNull View bottomSeparator) {
    this.rootView = rootView;
    this.container = container;
    this.teamIcon = teamIcon;
    this.teamName = teamName;
    this.typeWithPeriod = typeWithPeriod;
    this.date = date;
    this.price = price;
    this.bottomSeparator = bottomSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareerTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareerTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here; the addView below attaches when asked, so the binding's root
    // is the inflated FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.item_career_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareerTransferHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Search order is container, team_icon, team_name, type_with_period, date, price,
    // bottom_separator. id is overwritten before each try, so it names the first absent view when
    // the block is left.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.team_icon;
      ImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.type_with_period;
      TextView typeWithPeriod = ViewBindings.findChildViewById(rootView, id);
      if (typeWithPeriod == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast then requires a FrameLayout.
      return new ItemCareerTransferHistoryBinding((FrameLayout) rootView, container,
          teamIcon,
          teamName,
          typeWithPeriod,
          date,
          price,
          bottomSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
