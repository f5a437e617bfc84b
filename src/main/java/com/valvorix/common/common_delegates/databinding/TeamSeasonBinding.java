/*
 * Provides typed fields for the team_season layout: a LinearLayout root plus two LinearLayout
 * containers, an ImageView and four TextViews. The inflate overloads build the tree and pass it to
 * bind. bind resolves the seven children in declaration order and either returns a binding holding
 * all of them or throws naming the first missing id. All fields are final and set once in the
 * private constructor, so a binding never changes which views it refers to.
 */
package com.valvorix.common.common_delegates.databinding;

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
import com.valvorix.common.common_delegates.R;

public final class TeamSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView statValue1;

  @NonNull
  public final TextView statValue2;

  @NonNull
  public final TextView statValue3;

  private TeamSeasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftContainer,
      @NonNull ImageView expandIcon,
      @NonNull TextView seasonName,
      @NonNull LinearLayout rightContainer,
      @NonNull TextView statValue1,
      @NonNull TextView statValue2,
      @NonNull TextView statValue3) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.expandIcon = expandIcon;
    this.seasonName = seasonName;
    this.rightContainer = rightContainer;
    this.statValue1 = statValue1;
    this.statValue2 = statValue2;
    this.statValue3 = statValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added through
    // parent.addView below.
    View root = inflater.inflate(R.layout.team_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSeasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before the search. A break from the stat_value2 step, for example,
    // leaves id at R.id.stat_value2, and stat_value3 is never checked.
    missingId: {
      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.stat_value1;
      TextView statValue1 = ViewBindings.findChildViewById(rootView, id);
      if (statValue1 == null) {
        break missingId;
      }

      id = R.id.stat_value2;
      TextView statValue2 = ViewBindings.findChildViewById(rootView, id);
      if (statValue2 == null) {
        break missingId;
      }

      id = R.id.stat_value3;
      TextView statValue3 = ViewBindings.findChildViewById(rootView, id);
      if (statValue3 == null) {
        break missingId;
      }

      // The three stat views are passed in numeric order to match the constructor's parameters.
      // Because all three are TextViews, swapping them here would still compile but would bind the
      // wrong fields.
      return new TeamSeasonBinding((LinearLayout) rootView, leftContainer,
          expandIcon,
          seasonName,
          rightContainer,
          statValue1,
          statValue2,
          statValue3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
