/*
 * Views of one team row of the trophies block (expandable).
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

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
import com.valvorix.features.tags.feature_tag_career.R;

/**
 * The views of one tag_career_trophies_by_team_item row under a LinearLayout root: the team's icon
 * and name, its trophy count and an expand icon.
 */
public final class TrophiesByTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView trophiesNumber;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Private and called only after all four lookups succeed, so none of the final fields holds
   * null.
   */
  private TrophiesByTeamItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView teamIcon, @NonNull TextView teamName, @NonNull TextView trophiesNumber, @NonNull ImageView expandIcon) {
    this.rootView = rootView;
    this.teamIcon = teamIcon;
    this.teamName = teamName;
    this.trophiesNumber = trophiesNumber;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrophiesByTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's XML layout params are not resolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrophiesByTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row itself and not the parent.
    View root = inflater.inflate(R.layout.tag_career_trophies_by_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrophiesByTeamItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; it names the missing view in the exception.
    int id;
    // Lookups run icon, name, count, expand icon. For example, with team_name and expand_icon both
    // missing, the exception names team_name because the search stops there.
    missingId: {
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

      // trophies_number is also looked up by TrophiesByTournamentItemBinding. Each binding
      // searches only under its own root, so the shared id does not clash.
      id = R.id.trophies_number;
      TextView trophiesNumber = ViewBindings.findChildViewById(rootView, id);
      if (trophiesNumber == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all four children
      // were found.
      return new TrophiesByTeamItemBinding((LinearLayout) rootView, teamIcon, teamName, trophiesNumber, expandIcon);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
