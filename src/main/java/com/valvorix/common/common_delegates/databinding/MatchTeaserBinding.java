/*
 * Binds the match_teaser layout, rooted at a FrameLayout, to twenty-four typed children: an inner
 * FrameLayout, four LinearLayouts, twelve TextViews, four ImageViews and three plain Views. Both
 * inflate overloads end in bind, which checks each id in the order the fields are declared. It
 * constructs the binding only once every view is present. Any absent id makes bind throw, so no
 * group, including the penalty and betting groups, can be left out of the layout; every field is
 * non-null after construction.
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

public final class MatchTeaserBinding implements ViewBinding {
  /**
   * Private root, returned as FrameLayout by getRoot; bind casts to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout distinct from the root; lookups skip the root itself, so this id must belong to
   * a descendant.
   */
  @NonNull
  public final FrameLayout containerWrapper;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView teamHomeIcon;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final LinearLayout scoreContainer;

  /**
   * Plain View with no widget methods; the same holds for both separators.
   */
  @NonNull
  public final View scoreContainerUnderlay;

  @NonNull
  public final TextView scoreHome;

  @NonNull
  public final ImageView scoreCentralIcon;

  @NonNull
  public final TextView scoreAway;

  /**
   * The penalty group and its two TextViews are required by bind like every other field, so the
   * layout must always contain them.
   */
  @NonNull
  public final LinearLayout penaltyScoreContainer;

  @NonNull
  public final TextView penaltyScoreHome;

  @NonNull
  public final TextView penaltyScoreAway;

  @NonNull
  public final ImageView teamAwayIcon;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final View statusSeparator;

  @NonNull
  public final TextView status;

  @NonNull
  public final View tournamentSeparator;

  @NonNull
  public final TextView tournament;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * The three betting TextViews are looked up from rootView, not from bettingContainer, so they
   * are found anywhere below the root.
   */
  @NonNull
  public final LinearLayout bettingContainer;

  @NonNull
  public final TextView bettingHome;

  @NonNull
  public final TextView bettingDraw;

  @NonNull
  public final TextView bettingAway;

  /**
   * Takes all twenty-four children plus the root; it is private, so bind is the only place that
   * creates an instance, and each field is set exactly once.
   */
  private MatchTeaserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerWrapper,
      @NonNull LinearLayout container,
      @NonNull TextView date,
      @NonNull ImageView teamHomeIcon,
      @NonNull TextView teamHomeName,
      @NonNull LinearLayout scoreContainer,
      @NonNull View scoreContainerUnderlay,
      @NonNull TextView scoreHome,
      @NonNull ImageView scoreCentralIcon,
      @NonNull TextView scoreAway,
      @NonNull LinearLayout penaltyScoreContainer,
      @NonNull TextView penaltyScoreHome,
      @NonNull TextView penaltyScoreAway,
      @NonNull ImageView teamAwayIcon,
      @NonNull TextView teamAwayName,
      @NonNull View statusSeparator,
      @NonNull TextView status,
      @NonNull View tournamentSeparator,
      @NonNull TextView tournament,
      @NonNull ImageView favoriteIcon,
      @NonNull LinearLayout bettingContainer,
      @NonNull TextView bettingHome,
      @NonNull TextView bettingDraw,
      @NonNull TextView bettingAway) {
    this.rootView = rootView;
    this.containerWrapper = containerWrapper;
    this.container = container;
    this.date = date;
    this.teamHomeIcon = teamHomeIcon;
    this.teamHomeName = teamHomeName;
    this.scoreContainer = scoreContainer;
    this.scoreContainerUnderlay = scoreContainerUnderlay;
    this.scoreHome = scoreHome;
    this.scoreCentralIcon = scoreCentralIcon;
    this.scoreAway = scoreAway;
    this.penaltyScoreContainer = penaltyScoreContainer;
    this.penaltyScoreHome = penaltyScoreHome;
    this.penaltyScoreAway = penaltyScoreAway;
    this.teamAwayIcon = teamAwayIcon;
    this.teamAwayName = teamAwayName;
    this.statusSeparator = statusSeparator;
    this.status = status;
    this.tournamentSeparator = tournamentSeparator;
    this.tournament = tournament;
    this.favoriteIcon = favoriteIcon;
    this.bettingContainer = bettingContainer;
    this.bettingHome = bettingHome;
    this.bettingDraw = bettingDraw;
    this.bettingAway = bettingAway;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the teaser root rather than the parent, which is
    // what bind and its FrameLayout cast need.
    View root = inflater.inflate(R.layout.match_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeaserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-four lookups in declaration order; id is reassigned before each one so the error path
    // can name the one that failed, and a layout missing only betting_away passes twenty-three
    // checks and reports betting_away.
    missingId: {
      id = R.id.container_wrapper;
      FrameLayout containerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (containerWrapper == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Each id is searched across the whole tree under rootView, so if another view inside the
      // teaser also carried the date id, the first one the search met would be bound.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.team_home_icon;
      ImageView teamHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeIcon == null) {
        break missingId;
      }

      id = R.id.team_home_name;
      TextView teamHomeName = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeName == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_container_underlay;
      View scoreContainerUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainerUnderlay == null) {
        break missingId;
      }

      id = R.id.score_home;
      TextView scoreHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreHome == null) {
        break missingId;
      }

      id = R.id.score_central_icon;
      ImageView scoreCentralIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreCentralIcon == null) {
        break missingId;
      }

      id = R.id.score_away;
      TextView scoreAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreAway == null) {
        break missingId;
      }

      // If penalty_score_container is missing, the later penalty score views are never searched,
      // so only this container is reported.
      id = R.id.penalty_score_container;
      LinearLayout penaltyScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (penaltyScoreContainer == null) {
        break missingId;
      }

      id = R.id.penalty_score_home;
      TextView penaltyScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (penaltyScoreHome == null) {
        break missingId;
      }

      id = R.id.penalty_score_away;
      TextView penaltyScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (penaltyScoreAway == null) {
        break missingId;
      }

      id = R.id.team_away_icon;
      ImageView teamAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayIcon == null) {
        break missingId;
      }

      id = R.id.team_away_name;
      TextView teamAwayName = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayName == null) {
        break missingId;
      }

      id = R.id.status_separator;
      View statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tournament_separator;
      View tournamentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tournamentSeparator == null) {
        break missingId;
      }

      id = R.id.tournament;
      TextView tournament = ViewBindings.findChildViewById(rootView, id);
      if (tournament == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.betting_container;
      LinearLayout bettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bettingContainer == null) {
        break missingId;
      }

      id = R.id.betting_home;
      TextView bettingHome = ViewBindings.findChildViewById(rootView, id);
      if (bettingHome == null) {
        break missingId;
      }

      id = R.id.betting_draw;
      TextView bettingDraw = ViewBindings.findChildViewById(rootView, id);
      if (bettingDraw == null) {
        break missingId;
      }

      id = R.id.betting_away;
      TextView bettingAway = ViewBindings.findChildViewById(rootView, id);
      if (bettingAway == null) {
        break missingId;
      }

      // Constructor arguments must follow the parameter order; many neighbouring parameters share
      // the TextView type, so swapping two compiles but binds the wrong views.
      return new MatchTeaserBinding((FrameLayout) rootView, containerWrapper,
          container,
          date,
          teamHomeIcon,
          teamHomeName,
          scoreContainer,
          scoreContainerUnderlay,
          scoreHome,
          scoreCentralIcon,
          scoreAway,
          penaltyScoreContainer,
          penaltyScoreHome,
          penaltyScoreAway,
          teamAwayIcon,
          teamAwayName,
          statusSeparator,
          status,
          tournamentSeparator,
          tournament,
          favoriteIcon,
          bettingContainer,
          bettingHome,
          bettingDraw,
          bettingAway);
    }
    // Reached only by a break; getResourceName turns the int id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
