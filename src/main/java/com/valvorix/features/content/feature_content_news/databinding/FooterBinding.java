/*
 * Binds the footer of a news item: comments counter and report button.
 */
package com.valvorix.features.content.feature_content_news.databinding;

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
import com.valvorix.features.content.feature_content_news.R;

/**
 * Holds the views of the news_footer layout; bind looks up each required child by id, so a layout
 * lacking one of them throws when bound instead of leaving a null field.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentCountBinding contentFooterComments;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  private FooterBinding(@NonNull LinearLayout rootView,
      @NonNull CommentCountBinding contentFooterComments,
      @NonNull ImageView ivReport, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.contentFooterComments = contentFooterComments;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters, and attaching
    // happens below so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.news_footer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first missing
    // view's id, in the order comments, report, share, and the message below names it.
    missingId: {
      id = R.id.content_footer_comments;
      View contentFooterCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (contentFooterCommentsView == null) {
        break missingId;
      }
      // The comments counter is an included layout, so its root is wrapped in its own binding
      // rather than kept as a plain view.
      CommentCountBinding contentFooterComments = CommentCountBinding.bind(contentFooterCommentsView);

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FooterBinding((LinearLayout) rootView, contentFooterComments, ivReport, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
