/*
 * Binds the item_comment layout, a ConstraintLayout root whose children include plain views, three
 * included layouts and three Group helpers. bind walks the ids in a fixed order. For each included
 * layout it first finds the include's view, then hands it to that layout's own bind, so
 * ParentAppBinding, CommentHiddenBinding and IncVoteRatingBinding resolve their children inside
 * it. The result is one binding whose nested bindings cover part of the same tree, and any failure
 * at either level stops construction with an exception.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final ImageView ivCommentRead;

  @NonNull
  public final ImageView menu;

  /**
   * Holds the nested binding built from the view found by comment_response_from_other_app, rather
   * than that view itself.
   */
  @NonNull
  public final ParentAppBinding commentResponseFromOtherApp;

  @NonNull
  public final TextView tvResponseTo;

  @NonNull
  public final TextView tvParentComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final CommentHiddenBinding commentHiddenView;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final IncVoteRatingBinding incVoteRating;

  /**
   * gpComment, gpCommentBody and gpCommentDeleted are ConstraintLayout Group helpers; setting a
   * Group's visibility applies it to every view the Group references.
   */
  @NonNull
  public final Group gpComment;

  @NonNull
  public final Group gpCommentBody;

  @NonNull
  public final Group gpCommentDeleted;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvName,
      @NonNull TextView tvDateTime,
      @NonNull ImageView ivCommentRead,
      @NonNull ImageView menu,
      @NonNull ParentAppBinding commentResponseFromOtherApp,
      @NonNull TextView tvResponseTo,
      @NonNull TextView tvParentComment,
      @NonNull TextView tvComment,
      @NonNull CommentHiddenBinding commentHiddenView,
      @NonNull TextView tvReply,
      @NonNull IncVoteRatingBinding incVoteRating,
      @NonNull Group gpComment,
      @NonNull Group gpCommentBody,
      @NonNull Group gpCommentDeleted) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDateTime = tvDateTime;
    this.ivCommentRead = ivCommentRead;
    this.menu = menu;
    this.commentResponseFromOtherApp = commentResponseFromOtherApp;
    this.tvResponseTo = tvResponseTo;
    this.tvParentComment = tvParentComment;
    this.tvComment = tvComment;
    this.commentHiddenView = commentHiddenView;
    this.tvReply = tvReply;
    this.incVoteRating = incVoteRating;
    this.gpComment = gpComment;
    this.gpCommentBody = gpCommentBody;
    this.gpCommentDeleted = gpCommentDeleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does so on request, and a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and stop at the first null; id then names that view in the message
    // below.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.iv_comment_read;
      ImageView ivCommentRead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentRead == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.comment_response_from_other_app;
      // Typed as plain View because only the include's view is needed here; its children are
      // resolved by the nested bind on the next line.
      View commentResponseFromOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (commentResponseFromOtherApp == null) {
        break missingId;
      }
      // Any exception from ParentAppBinding.bind propagates out of this method, so the lookups
      // after it are skipped.
      ParentAppBinding binding_commentResponseFromOtherApp = ParentAppBinding.bind(commentResponseFromOtherApp);

      id = R.id.tv_response_to;
      TextView tvResponseTo = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTo == null) {
        break missingId;
      }

      id = R.id.tv_parent_comment;
      TextView tvParentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvParentComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.comment_hidden_view;
      View commentHiddenView = ViewBindings.findChildViewById(rootView, id);
      if (commentHiddenView == null) {
        break missingId;
      }
      // Same two steps: find the include's view, then bind inside it. This runs after tv_comment
      // and before tv_reply.
      CommentHiddenBinding binding_commentHiddenView = CommentHiddenBinding.bind(commentHiddenView);

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.inc_vote_rating;
      View incVoteRating = ViewBindings.findChildViewById(rootView, id);
      if (incVoteRating == null) {
        break missingId;
      }
      // IncVoteRatingBinding.bind throws a NullPointerException naming iv_up_vote, tv_vote_count
      // or iv_down_vote if one is absent from the include. It also casts the include's view to
      // LinearLayout.
      IncVoteRatingBinding binding_incVoteRating = IncVoteRatingBinding.bind(incVoteRating);

      id = R.id.gp_comment;
      Group gpComment = ViewBindings.findChildViewById(rootView, id);
      if (gpComment == null) {
        break missingId;
      }

      id = R.id.gp_comment_body;
      Group gpCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (gpCommentBody == null) {
        break missingId;
      }

      id = R.id.gp_comment_deleted;
      Group gpCommentDeleted = ViewBindings.findChildViewById(rootView, id);
      if (gpCommentDeleted == null) {
        break missingId;
      }

      // Outer fields hold the nested bindings, so callers reach included views through paths such
      // as incVoteRating.ivUpVote.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivAvatar,
          tvName,
          tvDateTime,
          ivCommentRead,
          menu,
          binding_commentResponseFromOtherApp,
          tvResponseTo,
          tvParentComment,
          tvComment,
          binding_commentHiddenView,
          tvReply,
          binding_incVoteRating,
          gpComment,
          gpCommentBody,
          gpCommentDeleted);
    }
    // Reached only by break, so the message always names an outer child; failures inside included
    // layouts surface from the nested bind calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
