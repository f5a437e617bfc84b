/*
 * Wraps the team_season_tournament layout, a LinearLayout root with an ImageView mainIcon, a name
 * TextView and three value TextViews. Either inflate overload inflates the tree and hands it to
 * bind. bind finds the five children in order and builds the binding only if none is missing.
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

public final class TeamSeasonTournamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  private TeamSeasonTournamentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainIcon,
      @NonNull TextView name,
      @NonNull TextView value1,
      @NonNull TextView value2,
      @NonNull TextView value3) {
    this.rootView = rootView;
    this.mainIcon = mainIcon;
    this.name = name;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSeasonTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSeasonTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root manually keeps parent-derived
    // layout params while making attachment depend on the flag.
    View root = inflater.inflate(R.layout.team_season_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSeasonTournamentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The shared id is the only state carried out of the block. On a break it names the failed
    // lookup, for example R.id.value1 when mainIcon and name exist but value1 does not.
    missingId: {
      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // Every argument was checked non-null above. The root cast assumes the inflated or supplied
      // view is a LinearLayout.
      return new TeamSeasonTournamentBinding((LinearLayout) rootView, mainIcon,
          name,
          value1,
          value2,
          value3);
    }
    // Only a break lands here, so the exception reports exactly one missing id: the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
