/*
 * Binds the table_play_off_match layout, a LinearLayout row carrying a date text, home and away
 * logo images, a score text and a Space beside the score. Callers inflate through either overload
 * or call bind on an existing view. bind resolves the five children in the order tvDate,
 * ivHomeLogo, tvScore, scoreSpace, ivAwayLogo and stops at the first missing one. The binding only
 * holds references, so any state of those views stays in the view tree itself.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class TablePlayOffMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final Space scoreSpace;

  @NonNull
  public final ImageView ivAwayLogo;

  private TablePlayOffMatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate,
      @NonNull ImageView ivHomeLogo,
      @NonNull TextView tvScore,
      @NonNull Space scoreSpace,
      @NonNull ImageView ivAwayLogo) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.ivHomeLogo = ivHomeLogo;
    this.tvScore = tvScore;
    this.scoreSpace = scoreSpace;
    this.ivAwayLogo = ivAwayLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablePlayOffMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablePlayOffMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, producing a detached row
    // with no parent-derived layout params.
    View root = inflater.inflate(R.layout.table_play_off_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablePlayOffMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and share id. If, for example, tvDate and ivHomeLogo are found
    // but tvScore is absent, id is R.id.tv_score when the block exits, and that name goes into the
    // exception.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.score_space;
      Space scoreSpace = ViewBindings.findChildViewById(rootView, id);
      if (scoreSpace == null) {
        break missingId;
      }

      id = R.id.iv_away_logo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      return new TablePlayOffMatchBinding((LinearLayout) rootView, tvDate,
          ivHomeLogo,
          tvScore,
          scoreSpace,
          ivAwayLogo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
