/*
 * Binds the player_stats layout, a LinearLayout holding a stat attribute label, a player row with
 * a JoinedCircleIconsView and value, and two further stat containers each with an icon, a title
 * and a value, split by divider views. bind looks up all fifteen children in field order and
 * passes them to the private constructor in that same order; the inflate overloads only build the
 * view tree and defer to bind. A layout edit that drops or renames any of these ids makes bind
 * throw instead of returning a partly filled binding.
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
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;

public final class PlayerStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statAttribute;

  @NonNull
  public final LinearLayout llPlayer;

  /**
   * Typed as the custom JoinedCircleIconsView, so the view found under player_top_goals_info must
   * be of that class or a subclass.
   */
  @NonNull
  public final JoinedCircleIconsView playerTopGoalsInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTopGoalsValue;

  /**
   * Only the base View type is required, so any view class under divider1 satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout statContainer2;

  @NonNull
  public final ImageView mainIcon2;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvCurrPlayer1Value;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout statContainer3;

  @NonNull
  public final ImageView mainIcon3;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvCurrPlayer2Value;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order; with many
   * TextView arguments of the same type, a reordering here still compiles yet swaps views between
   * fields.
   */
  private PlayerStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statAttribute,
      @NonNull LinearLayout llPlayer,
      @NonNull JoinedCircleIconsView playerTopGoalsInfo,
      @NonNull TextView title,
      @NonNull TextView tvTopGoalsValue,
      @NonNull View divider1,
      @NonNull LinearLayout statContainer2,
      @NonNull ImageView mainIcon2,
      @NonNull TextView title2,
      @NonNull TextView tvCurrPlayer1Value,
      @NonNull View divider2,
      @NonNull LinearLayout statContainer3,
      @NonNull ImageView mainIcon3,
      @NonNull TextView title3,
      @NonNull TextView tvCurrPlayer2Value) {
    this.rootView = rootView;
    this.statAttribute = statAttribute;
    this.llPlayer = llPlayer;
    this.playerTopGoalsInfo = playerTopGoalsInfo;
    this.title = title;
    this.tvTopGoalsValue = tvTopGoalsValue;
    this.divider1 = divider1;
    this.statContainer2 = statContainer2;
    this.mainIcon2 = mainIcon2;
    this.title2 = title2;
    this.tvCurrPlayer1Value = tvCurrPlayer1Value;
    this.divider2 = divider2;
    this.statContainer3 = statContainer3;
    this.mainIcon3 = mainIcon3;
    this.title3 = title3;
    this.tvCurrPlayer2Value = tvCurrPlayer2Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach is false here; when attachToParent is true, it is
    // added to parent afterwards so bind still gets the root.
    View root = inflater.inflate(R.layout.player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fifteen lookups run in order, each setting id first; if divider2 and title3 were both
    // missing, the break comes at divider2 and the exception names it.
    missingId: {
      id = R.id.stat_attribute;
      TextView statAttribute = ViewBindings.findChildViewById(rootView, id);
      if (statAttribute == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.player_top_goals_info;
      // The generic lookup takes its type from this assignment, so a view of another class here
      // throws ClassCastException rather than yielding null.
      JoinedCircleIconsView playerTopGoalsInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerTopGoalsInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_top_goals_value;
      TextView tvTopGoalsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGoalsValue == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.stat_container2;
      LinearLayout statContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (statContainer2 == null) {
        break missingId;
      }

      id = R.id.main_icon2;
      ImageView mainIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon2 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_curr_player1_value;
      TextView tvCurrPlayer1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPlayer1Value == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.stat_container3;
      LinearLayout statContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (statContainer3 == null) {
        break missingId;
      }

      id = R.id.main_icon3;
      ImageView mainIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon3 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_curr_player2_value;
      TextView tvCurrPlayer2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPlayer2Value == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when
      // every child was found.
      return new PlayerStatsBinding((LinearLayout) rootView, statAttribute,
          llPlayer,
          playerTopGoalsInfo,
          title,
          tvTopGoalsValue,
          divider1,
          statContainer2,
          mainIcon2,
          title2,
          tvCurrPlayer1Value,
          divider2,
          statContainer3,
          mainIcon3,
          title3,
          tvCurrPlayer2Value);
    }
    // Resolves the numeric id to its resource name so the message reads like
    // package:id/tv_curr_player2_value rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
