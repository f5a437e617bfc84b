/*
 * Views of one tournament row of the trophies block.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.tags.feature_tag_career.R;

/**
 * Binds one tag_career_trophies_by_tournament_item row: a LinearLayout root with three TextViews
 * for the tournament name, the trophy count and the seasons.
 */
public final class TrophiesByTournamentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final TextView trophiesNumber;

  @NonNull
  public final TextView seasons;

  /**
   * Private, so every instance has passed bind's three checks.
   */
  private TrophiesByTournamentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tournamentName, @NonNull TextView trophiesNumber, @NonNull TextView seasons) {
    this.rootView = rootView;
    this.tournamentName = tournamentName;
    this.trophiesNumber = trophiesNumber;
    this.seasons = seasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrophiesByTournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrophiesByTournamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens just below.
    View root = inflater.inflate(R.layout.tag_career_trophies_by_tournament_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrophiesByTournamentItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; it names the missing view in the exception.
    int id;
    // Three lookups run in order: tournament_name, trophies_number, seasons. The first null jumps
    // to the throw with id still set to it.
    missingId: {
      id = R.id.tournament_name;
      TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tournamentName == null) {
        break missingId;
      }

      id = R.id.trophies_number;
      TextView trophiesNumber = ViewBindings.findChildViewById(rootView, id);
      if (trophiesNumber == null) {
        break missingId;
      }

      // For example, if only seasons is absent, the first two lookups pass and the message names
      // seasons.
      id = R.id.seasons;
      TextView seasons = ViewBindings.findChildViewById(rootView, id);
      if (seasons == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root of another type throws ClassCastException
      // here.
      return new TrophiesByTournamentItemBinding((LinearLayout) rootView, tournamentName, trophiesNumber, seasons);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know, in
    // place of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
