/*
 * Holds typed references to the table_play_off_pair layout, a LinearLayout root with a title
 * TextView and a RecyclerView for matches. Either inflate overload builds the tree and delegates
 * to bind. bind checks tvTitle, then rvMatches, and throws on the first one absent.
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

public final class TablePlayOffPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvMatches;

  private TablePlayOffPairBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView rvMatches) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvMatches = rvMatches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablePlayOffPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablePlayOffPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView below does the attaching,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.table_play_off_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablePlayOffPairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A successful run reaches the return with both views found. Any null breaks out with id left
    // on the failing lookup.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Another root type would raise
      // ClassCastException here rather than the missing-view exception.
      return new TablePlayOffPairBinding((LinearLayout) rootView, tvTitle,
          rvMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
