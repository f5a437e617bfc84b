/*
 * Binds the item_post_with_vote layout: a LinearLayout root with two ImageViews and four
 * TextViews, plus three included sub-layouts exposed as their own binding objects. Inflation
 * always ends in bind, which resolves each id in a fixed order and hands each included root to the
 * matching nested bind. The object is constructed only once every lookup has succeeded. The first
 * id not found stops the search and is named in a NullPointerException.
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

public final class ItemPostWithVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemContentBinding postBlog;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView tvSpecialLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CommentCountBinding comments;

  @NonNull
  public final LikesCountBinding incVoteRating;

  private ItemPostWithVoteBinding(@NonNull LinearLayout rootView,
      @NonNull ItemContentBinding postBlog,
      @NonNull ImageView menu,
      @NonNull TextView tvSpecialLabel,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivImage,
      @NonNull TextView tvContent,
      @NonNull TextView tvTime,
      @NonNull CommentCountBinding comments,
      @NonNull LikesCountBinding incVoteRating) {
    this.rootView = rootView;
    this.postBlog = postBlog;
    this.menu = menu;
    this.tvSpecialLabel = tvSpecialLabel;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.comments = comments;
    this.incVoteRating = incVoteRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostWithVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostWithVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching, so the parent only supplies layout params; addView
    // runs afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_with_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostWithVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss; id always holds the id being checked,
    // and the message after this block reports it.
    missingId: {
      id = R.id.post_blog;
      View postBlog = ViewBindings.findChildViewById(rootView, id);
      if (postBlog == null) {
        break missingId;
      }
      // ItemContentBinding.bind searches only inside the included view, so iv_blog and tv_text are
      // resolved within postBlog; a missing child there throws from that nested call, naming the
      // nested id rather than one from this block.
      ItemContentBinding binding_postBlog = ItemContentBinding.bind(postBlog);

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tv_special_label;
      TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.comments;
      View comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }
      // The included comment-count view is wrapped by its own binding before the remaining lookups
      // continue.
      CommentCountBinding binding_comments = CommentCountBinding.bind(comments);

      id = R.id.inc_vote_rating;
      View incVoteRating = ViewBindings.findChildViewById(rootView, id);
      if (incVoteRating == null) {
        break missingId;
      }
      // LikesCountBinding.bind needs iv_rating and tv_rating inside this included view, and throws
      // naming whichever of them is missing first.
      LikesCountBinding binding_incVoteRating = LikesCountBinding.bind(incVoteRating);

      // Casting the root requires a LinearLayout; any other root type throws ClassCastException
      // here even though all children were found.
      return new ItemPostWithVoteBinding((LinearLayout) rootView, binding_postBlog,
          menu,
          tvSpecialLabel,
          tvTitle,
          ivImage,
          tvContent,
          tvTime,
          binding_comments,
          binding_incVoteRating);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_time yields a
    // message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
