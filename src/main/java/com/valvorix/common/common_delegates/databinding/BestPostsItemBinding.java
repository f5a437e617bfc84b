/*
 * Holds the views of one best_posts_item row: a FrameLayout root with a LinearLayout background,
 * two tag images, four text views and two included counters wrapped in their own bindings.
 * inflate() builds the view tree and passes it to bind(), which fetches every required view by id
 * and fails on the first one it cannot find.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class BestPostsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView bestPostsMainTag;

  @NonNull
  public final ImageView bestPostsRelatedTag;

  @NonNull
  public final TextView linkedTextType;

  @NonNull
  public final TextView linkedText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  /**
   * Binding for the included comment_count layout; its own views are reached through it, as in
   * bestPostsCommentCount.tvCommentsCounter.
   */
  @NonNull
  public final CommentCountBinding bestPostsCommentCount;

  /**
   * Binding for the included likes counter layout, bound in the same pass as this row.
   */
  @NonNull
  public final LikesCountBinding bestPostsLikesCount;

  private BestPostsItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout background,
      @NonNull ImageView bestPostsMainTag,
      @NonNull ImageView bestPostsRelatedTag,
      @NonNull TextView linkedTextType,
      @NonNull TextView linkedText,
      @NonNull TextView title,
      @NonNull TextView date,
      @NonNull CommentCountBinding bestPostsCommentCount,
      @NonNull LikesCountBinding bestPostsLikesCount) {
    this.rootView = rootView;
    this.background = background;
    this.bestPostsMainTag = bestPostsMainTag;
    this.bestPostsRelatedTag = bestPostsRelatedTag;
    this.linkedTextType = linkedTextType;
    this.linkedText = linkedText;
    this.title = title;
    this.date = date;
    this.bestPostsCommentCount = bestPostsCommentCount;
    this.bestPostsLikesCount = bestPostsLikesCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestPostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestPostsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // while the parent still supplies layout parameters; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.best_posts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestPostsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, and a miss breaks out of this block with id
    // still set, so the code after the block always reports the view that was missing.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.best_posts_main_tag;
      ImageView bestPostsMainTag = ViewBindings.findChildViewById(rootView, id);
      if (bestPostsMainTag == null) {
        break missingId;
      }

      id = R.id.best_posts_related_tag;
      ImageView bestPostsRelatedTag = ViewBindings.findChildViewById(rootView, id);
      if (bestPostsRelatedTag == null) {
        break missingId;
      }

      id = R.id.linked_text_type;
      TextView linkedTextType = ViewBindings.findChildViewById(rootView, id);
      if (linkedTextType == null) {
        break missingId;
      }

      id = R.id.linked_text;
      TextView linkedText = ViewBindings.findChildViewById(rootView, id);
      if (linkedText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // An include is found by the id given on its include tag; the returned view is that included
      // layout's root.
      id = R.id.best_posts_comment_count;
      View bestPostsCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (bestPostsCommentCount == null) {
        break missingId;
      }
      // Binding the include at once means a view missing inside it throws from
      // CommentCountBinding.bind, naming its inner id, before the likes counter is checked.
      CommentCountBinding binding_bestPostsCommentCount = CommentCountBinding.bind(bestPostsCommentCount);

      id = R.id.best_posts_likes_count;
      View bestPostsLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (bestPostsLikesCount == null) {
        break missingId;
      }
      LikesCountBinding binding_bestPostsLikesCount = LikesCountBinding.bind(bestPostsLikesCount);

      // The root is cast to FrameLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new BestPostsItemBinding((FrameLayout) rootView, background,
          bestPostsMainTag,
          bestPostsRelatedTag,
          linkedTextType,
          linkedText,
          title,
          date,
          binding_bestPostsCommentCount,
          binding_bestPostsLikesCount);
    }
    // For example, a layout without a date view ends here with id equal to R.id.date, and the
    // message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
