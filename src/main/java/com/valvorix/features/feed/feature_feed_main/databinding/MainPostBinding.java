/*
 * Binds the main_post layout: inflate builds the view tree and passes its root to bind. bind finds
 * the image, three text views and the comment-count block by id and keeps them in final fields.
 * The comment-count block is a nested layout, so it is stored as a binding of its own type rather
 * than as a raw view.
 */
package com.valvorix.features.feed.feature_feed_main.databinding;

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
import com.valvorix.common.common_delegates.databinding.CommentCountBinding;
import com.valvorix.features.feed.feature_feed_main.R;

public final class MainPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTimeAndLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final CommentCountBinding comments;

  private MainPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvTimeAndLabel, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull CommentCountBinding comments) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTimeAndLabel = tvTimeAndLabel;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.comments = comments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first id not found, and id keeps that id so the
      // exception names it. Example: if tv_title is absent, tv_subtitle and comments are never
      // searched and the message names tv_title.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_time_and_label;
      TextView tvTimeAndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.comments;
      View commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }
      // The found view is handed to CommentCountBinding.bind, and the binding it returns is stored
      // in place of the raw view.
      CommentCountBinding comments = CommentCountBinding.bind(commentsView);

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new MainPostBinding((LinearLayout) rootView, ivImage, tvTimeAndLabel, tvTitle, tvSubtitle, comments);
    }
    // Reached only through a break; getResourceName turns the last id tried into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
