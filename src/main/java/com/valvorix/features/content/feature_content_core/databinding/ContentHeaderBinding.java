/*
 * Binds the header row of a content screen: the comments counter and the share button.
 */
package com.valvorix.features.content.feature_content_core.databinding;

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
import com.valvorix.features.content.feature_content_core.R;

/**
 * Holds the views of the content_header layout, looked up once in bind; the constructor is
 * private, so instances come only from bind or the inflate overloads, which all end in bind.
 */
public final class ContentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by CommentCountBinding.bind on the view found under
   * content_header_comments.
   */
  @NonNull
  public final CommentCountBinding contentHeaderComments;

  @NonNull
  public final ImageView ivShare;

  private ContentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CommentCountBinding contentHeaderComments,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.contentHeaderComments = contentHeaderComments;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // the view is added by hand afterwards, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id searched,
    // so the exception names the first absent view; findChildViewById searches below the root, not
    // the root itself.
    missingId: {
      id = R.id.content_header_comments;
      View contentHeaderCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderCommentsView == null) {
        break missingId;
      }
      CommentCountBinding contentHeaderComments = CommentCountBinding.bind(contentHeaderCommentsView);

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ContentHeaderBinding((LinearLayout) rootView, contentHeaderComments, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
