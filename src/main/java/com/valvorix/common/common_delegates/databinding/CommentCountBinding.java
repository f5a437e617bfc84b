/*
 * Holds the comment_count layout: a LinearLayout root with a counter icon and a counter text. It
 * can be inflated on its own or bound to an included copy inside a larger row, which is how
 * BestPostsItemBinding uses it.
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

public final class CommentCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentsCounter;

  @NonNull
  public final TextView tvCommentsCounter;

  /**
   * Only bind() calls this, after both views were found.
   */
  private CommentCountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentsCounter,
      @NonNull TextView tvCommentsCounter) {
    this.rootView = rootView;
    this.ivCommentsCounter = ivCommentsCounter;
    this.tvCommentsCounter = tvCommentsCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters but attaching waits for the next line;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The icon is checked first, so a layout missing both views reports iv_comments_counter.
      id = R.id.iv_comments_counter;
      ImageView ivCommentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentsCounter == null) {
        break missingId;
      }

      id = R.id.tv_comments_counter;
      TextView tvCommentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCounter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast.
      return new CommentCountBinding((LinearLayout) rootView, ivCommentsCounter,
          tvCommentsCounter);
    }
    // getResourceName turns the missing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
