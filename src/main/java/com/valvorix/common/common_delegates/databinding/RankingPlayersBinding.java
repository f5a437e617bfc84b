/*
 * Binds the ranking_players layout: a LinearLayout root with a header TextView, a RecyclerView and
 * a full-statistics TextView. bind resolves these in that order and returns a binding only if all
 * three exist; both inflate overloads produce the view tree and then delegate to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class RankingPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  /**
   * The list view itself; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvBtnFullStatistics;

  private RankingPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeader,
      @NonNull RecyclerView rvRank,
      @NonNull TextView tvBtnFullStatistics) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.rvRank = rvRank;
    this.tvBtnFullStatistics = tvBtnFullStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is not forwarded, so the inflater returns the root rather than parent, keeping bind's
    // input the layout root.
    View root = inflater.inflate(R.layout.ranking_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingPlayersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing rv_rank breaks out with id equal to R.id.rv_rank, so the exception names rv_rank
    // even if tv_btn_full_statistics is also absent.
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv_btn_full_statistics;
      TextView tvBtnFullStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFullStatistics == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new RankingPlayersBinding((LinearLayout) rootView, tvHeader,
          rvRank,
          tvBtnFullStatistics);
    }
    // The message joins the fixed prefix with the resource name, in the form package:id/rv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
