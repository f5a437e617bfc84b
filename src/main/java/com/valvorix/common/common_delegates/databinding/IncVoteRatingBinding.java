/*
 * Binds the inc_vote_rating layout, a LinearLayout root with an up-vote ImageView, a vote-count
 * TextView and a down-vote ImageView. Besides the inflate path, ItemCommentBinding calls bind on
 * an included copy of this layout. So this bind runs for every item comment binding, and its
 * exception can surface from there.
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

public final class IncVoteRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so when it is missing the message names it no matter which other children are
   * absent.
   */
  @NonNull
  public final ImageView ivUpVote;

  @NonNull
  public final TextView tvVoteCount;

  @NonNull
  public final ImageView ivDownVote;

  private IncVoteRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpVote,
      @NonNull TextView tvVoteCount,
      @NonNull ImageView ivDownVote) {
    this.rootView = rootView;
    this.ivUpVote = ivUpVote;
    this.tvVoteCount = tvVoteCount;
    this.ivDownVote = ivDownVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncVoteRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncVoteRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply while leaving placement to
    // the addView call below.
    View root = inflater.inflate(R.layout.inc_vote_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncVoteRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is iv_up_vote, tv_vote_count, iv_down_vote; the search stops at the first one absent.
    missingId: {
      id = R.id.iv_up_vote;
      ImageView ivUpVote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpVote == null) {
        break missingId;
      }

      id = R.id.tv_vote_count;
      TextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCount == null) {
        break missingId;
      }

      id = R.id.iv_down_vote;
      ImageView ivDownVote = ViewBindings.findChildViewById(rootView, id);
      if (ivDownVote == null) {
        break missingId;
      }

      // When reached through ItemCommentBinding, rootView is the include's view, so this cast
      // needs that view to be a LinearLayout.
      return new IncVoteRatingBinding((LinearLayout) rootView, ivUpVote,
          tvVoteCount,
          ivDownVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
