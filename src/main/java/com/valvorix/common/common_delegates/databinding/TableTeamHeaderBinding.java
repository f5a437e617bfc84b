/*
 * Wraps the table_team_header layout, a LinearLayout root holding a LinearLayout cvTeams, a
 * TextView liveColumn and a HorizontalScrollView nvScores. The inflate overloads create the tree
 * and call bind. bind looks the three children up in that order and builds the binding only when
 * all are found.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class TableTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvTeams;

  @NonNull
  public final TextView liveColumn;

  @NonNull
  public final HorizontalScrollView nvScores;

  private TableTeamHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvTeams,
      @NonNull TextView liveColumn,
      @NonNull HorizontalScrollView nvScores) {
    this.rootView = rootView;
    this.cvTeams = cvTeams;
    this.liveColumn = liveColumn;
    this.nvScores = nvScores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout params derived from parent, while
    // leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.table_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableTeamHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so on a break it holds the one that returned null. For
    // example, a missing live_column leaves id at R.id.live_column, and nv_scores is never
    // searched.
    missingId: {
      id = R.id.cv_teams;
      LinearLayout cvTeams = ViewBindings.findChildViewById(rootView, id);
      if (cvTeams == null) {
        break missingId;
      }

      id = R.id.live_column;
      TextView liveColumn = ViewBindings.findChildViewById(rootView, id);
      if (liveColumn == null) {
        break missingId;
      }

      // TableTeamItemBinding also binds R.id.nv_scores. Each lookup searches only under its own
      // rootView, so the two layouts never pick up each other's view.
      id = R.id.nv_scores;
      HorizontalScrollView nvScores = ViewBindings.findChildViewById(rootView, id);
      if (nvScores == null) {
        break missingId;
      }

      return new TableTeamHeaderBinding((LinearLayout) rootView, cvTeams,
          liveColumn,
          nvScores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
