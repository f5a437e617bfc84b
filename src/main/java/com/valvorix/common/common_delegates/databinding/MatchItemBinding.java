/*
 * Binds the match_item layout to eleven typed child references: two ImageViews and nine TextViews
 * under a LinearLayout root. Inflation goes through bind, which resolves ids top to bottom in the
 * same order as the fields. It builds the instance only if all eleven exist, and the first missing
 * id aborts with a NullPointerException naming it. The fields are final and set once in the
 * constructor, so a binding stays tied to the one view tree it was bound to.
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

public final class MatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView liveMinute;

  @NonNull
  public final ImageView teamHomeLogo;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final TextView teamHomeNameSecond;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView penalty;

  @NonNull
  public final ImageView teamAwayLogo;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final TextView teamAwayNameSecond;

  private MatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date,
      @NonNull TextView status,
      @NonNull TextView liveMinute,
      @NonNull ImageView teamHomeLogo,
      @NonNull TextView teamHomeName,
      @NonNull TextView teamHomeNameSecond,
      @NonNull TextView score,
      @NonNull TextView penalty,
      @NonNull ImageView teamAwayLogo,
      @NonNull TextView teamAwayName,
      @NonNull TextView teamAwayNameSecond) {
    this.rootView = rootView;
    this.date = date;
    this.status = status;
    this.liveMinute = liveMinute;
    this.teamHomeLogo = teamHomeLogo;
    this.teamHomeName = teamHomeName;
    this.teamHomeNameSecond = teamHomeNameSecond;
    this.score = score;
    this.penalty = penalty;
    this.teamAwayLogo = teamAwayLogo;
    this.teamAwayName = teamAwayName;
    this.teamAwayNameSecond = teamAwayNameSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is the item itself;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: any break jumps past the return to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      // date is the first id checked, so a root with none of these children reports date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.live_minute;
      TextView liveMinute = ViewBindings.findChildViewById(rootView, id);
      if (liveMinute == null) {
        break missingId;
      }

      id = R.id.team_home_logo;
      ImageView teamHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeLogo == null) {
        break missingId;
      }

      // Both sides need both of their name views; a layout that drops either second-name view
      // fails at that lookup even when everything else is present.
      id = R.id.team_home_name;
      TextView teamHomeName = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeName == null) {
        break missingId;
      }

      id = R.id.team_home_name_second;
      TextView teamHomeNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeNameSecond == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.penalty;
      TextView penalty = ViewBindings.findChildViewById(rootView, id);
      if (penalty == null) {
        break missingId;
      }

      id = R.id.team_away_logo;
      ImageView teamAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayLogo == null) {
        break missingId;
      }

      id = R.id.team_away_name;
      TextView teamAwayName = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayName == null) {
        break missingId;
      }

      id = R.id.team_away_name_second;
      TextView teamAwayNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayNameSecond == null) {
        break missingId;
      }

      // Constructor arguments must follow the parameter order; several parameters share a type, so
      // swapping two TextViews would still compile but bind the wrong views.
      return new MatchItemBinding((LinearLayout) rootView, date,
          status,
          liveMinute,
          teamHomeLogo,
          teamHomeName,
          teamHomeNameSecond,
          score,
          penalty,
          teamAwayLogo,
          teamAwayName,
          teamAwayNameSecond);
    }
    // getResourceName expands the int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
