/*
 * Binds the footer of a post: comments counter, vote rating, menu and share button.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.databinding.CommentCountBinding;
import com.valvorix.common.common_delegates.databinding.IncVoteRatingBinding;
import com.valvorix.features.content.feature_content_post.R;

/**
 * Holds the post_footer root, two nested bindings for included layouts and two image views, all
 * required by bind.
 */
public final class PostFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentCountBinding contentFooterComments;

  @NonNull
  public final IncVoteRatingBinding incVoteRating;

  @NonNull
  public final ImageView postMenu;

  @NonNull
  public final ImageView shareButton;

  private PostFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CommentCountBinding contentFooterComments,
      @NonNull IncVoteRatingBinding incVoteRating,
      @NonNull ImageView postMenu,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.contentFooterComments = contentFooterComments;
    this.incVoteRating = incVoteRating;
    this.postMenu = postMenu;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to inflate, so the returned view is the footer's own root;
    // when attaching, it is added to parent afterwards and parent must then be non-null.
    View root = inflater.inflate(R.layout.post_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, comments counter, vote rating, menu, share button; the first
    // one missing ends the block with id still set to it, so a footer lacking post_menu reports
    // post_menu.
    missingId: {
      id = R.id.content_footer_comments;
      View contentFooterCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (contentFooterCommentsView == null) {
        break missingId;
      }
      // The included view is found as a plain View and then bound with CommentCountBinding.bind,
      // so its children are reached through contentFooterComments rather than directly here.
      CommentCountBinding contentFooterComments = CommentCountBinding.bind(contentFooterCommentsView);

      id = R.id.inc_vote_rating;
      View incVoteRatingView = ViewBindings.findChildViewById(rootView, id);
      if (incVoteRatingView == null) {
        break missingId;
      }
      // Same pattern as the comments counter: the found view becomes the root of an
      // IncVoteRatingBinding.
      IncVoteRatingBinding incVoteRating = IncVoteRatingBinding.bind(incVoteRatingView);

      id = R.id.post_menu;
      ImageView postMenu = ViewBindings.findChildViewById(rootView, id);
      if (postMenu == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast needs post_footer's root to be a LinearLayout; another root type fails with
      // ClassCastException.
      return new PostFooterBinding((LinearLayout) rootView, contentFooterComments, incVoteRating, postMenu, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
