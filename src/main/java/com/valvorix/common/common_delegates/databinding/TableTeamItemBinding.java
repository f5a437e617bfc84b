/*
 * Gives typed access to the LinearLayout root of the table_team_item layout and its nineteen child
 * views, so a caller can fill one row without its own findViewById calls. Both inflate overloads
 * funnel into bind. bind resolves the children one by one in the order the fields are declared and
 * throws on the first that is missing. Because bind succeeds only when every lookup does, each
 * field of a returned binding refers to a view found under the same root.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class TableTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View because bind assigns it from a View-typed lookup, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View vResult;

  @NonNull
  public final TextView tvTeamRank;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout liveScoreContainer;

  @NonNull
  public final View scoreContainerUnderlay;

  @NonNull
  public final TextView liveScore;

  @NonNull
  public final HorizontalScrollView nvScores;

  @NonNull
  public final LinearLayout liScore;

  @NonNull
  public final TextView tvPlayedGames;

  @NonNull
  public final TextView tvWins;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvGoalDiff;

  @NonNull
  public final TextView tvOpppGoals;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final Flow flow;

  /**
   * The constructor is private and is called only from bind, which passes views it has already
   * checked for null. The parameter order matches the lookup order in bind.
   */
  private TableTeamItemBinding(@NonNull LinearLayout rootView,
      @NonNull View vResult,
      @NonNull TextView tvTeamRank,
      @NonNull ImageView ivRank,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvName,
      @NonNull FrameLayout liveScoreContainer,
      @NonNull View scoreContainerUnderlay,
      @NonNull TextView liveScore,
      @NonNull HorizontalScrollView nvScores,
      @NonNull LinearLayout liScore,
      @NonNull TextView tvPlayedGames,
      @NonNull TextView tvWins,
      @NonNull TextView tvDraw,
      @NonNull TextView tvLoss,
      @NonNull TextView tvGoalDiff,
      @NonNull TextView tvOpppGoals,
      @NonNull TextView tvPoints,
      @NonNull ConstraintLayout clFlow,
      @NonNull Flow flow) {
    this.rootView = rootView;
    this.vResult = vResult;
    this.tvTeamRank = tvTeamRank;
    this.ivRank = ivRank;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.liveScoreContainer = liveScoreContainer;
    this.scoreContainerUnderlay = scoreContainerUnderlay;
    this.liveScore = liveScore;
    this.nvScores = nvScores;
    this.liScore = liScore;
    this.tvPlayedGames = tvPlayedGames;
    this.tvWins = tvWins;
    this.tvDraw = tvDraw;
    this.tvLoss = tvLoss;
    this.tvGoalDiff = tvGoalDiff;
    this.tvOpppGoals = tvOpppGoals;
    this.tvPoints = tvPoints;
    this.clFlow = clFlow;
    this.flow = flow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives with a null parent and false, so the row is neither
    // attached nor given layout params from a parent. Passing the container as parent with
    // attachToParent false gives parent-derived layout params without attaching.
    View root = inflater.inflate(R.layout.table_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableTeamItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block holds nineteen lookups that all write the shared id before searching, so the
    // single exit path after the block can name whichever one failed. Lookups stop at the first
    // null. If tv_wins were absent, the views after it are never searched, and the message names
    // tv_wins even if others are missing too.
    missingId: {
      id = R.id.v_result;
      View vResult = ViewBindings.findChildViewById(rootView, id);
      if (vResult == null) {
        break missingId;
      }

      id = R.id.tv_team_rank;
      TextView tvTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRank == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.live_score_container;
      FrameLayout liveScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveScoreContainer == null) {
        break missingId;
      }

      id = R.id.score_container_underlay;
      View scoreContainerUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainerUnderlay == null) {
        break missingId;
      }

      id = R.id.live_score;
      TextView liveScore = ViewBindings.findChildViewById(rootView, id);
      if (liveScore == null) {
        break missingId;
      }

      // This id is also bound in TableTeamHeaderBinding. Here the search covers only this row's
      // root, so the header's view with that id is never returned.
      id = R.id.nv_scores;
      HorizontalScrollView nvScores = ViewBindings.findChildViewById(rootView, id);
      if (nvScores == null) {
        break missingId;
      }

      id = R.id.li_score;
      LinearLayout liScore = ViewBindings.findChildViewById(rootView, id);
      if (liScore == null) {
        break missingId;
      }

      id = R.id.tv_played_games;
      TextView tvPlayedGames = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedGames == null) {
        break missingId;
      }

      id = R.id.tv_wins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_goal_diff;
      TextView tvGoalDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDiff == null) {
        break missingId;
      }

      id = R.id.tv_oppp_goals;
      TextView tvOpppGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvOpppGoals == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      // flow is searched for under the root rather than under clFlow, so it is found wherever it
      // sits in the row's tree.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // Reaching this call means all nineteen lookups returned non-null. The cast assumes the
      // layout's root is a LinearLayout, and a different root type throws ClassCastException
      // instead of the missing-view exception.
      return new TableTeamItemBinding((LinearLayout) rootView, vResult,
          tvTeamRank,
          ivRank,
          ivLogo,
          tvName,
          liveScoreContainer,
          scoreContainerUnderlay,
          liveScore,
          nvScores,
          liScore,
          tvPlayedGames,
          tvWins,
          tvDraw,
          tvLoss,
          tvGoalDiff,
          tvOpppGoals,
          tvPoints,
          clFlow,
          flow);
    }
    // Only breaks reach here, so id is a resource id the inflated tree lacks. The name lookup
    // turns it into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
