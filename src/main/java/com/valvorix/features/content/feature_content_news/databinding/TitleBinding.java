/*
 * Binds the title block of a news item: title, author, time and special label.
 */
package com.valvorix.features.content.feature_content_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.databinding.SpecialLabelBinding;
import com.valvorix.features.content.feature_content_news.R;

/**
 * Holds the views of the news_title layout: three text views and an included special-label layout.
 * bind checks them in the order title, author, time, label and stops at the first one missing.
 */
public final class TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SpecialLabelBinding contentSpecialLabel;

  private TitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvTime,
      @NonNull SpecialLabelBinding contentSpecialLabel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.contentSpecialLabel = contentSpecialLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the attach decision stays here; attaching with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id; on a break, id still names the view that was not found,
    // and the code after the block reports it.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The special label is found as a plain view first, because it is an included layout whose
      // children are bound separately.
      id = R.id.content_special_label;
      View contentSpecialLabelView = ViewBindings.findChildViewById(rootView, id);
      if (contentSpecialLabelView == null) {
        break missingId;
      }
      // Wrapping in SpecialLabelBinding gives access to the label's own children; that bind can
      // itself throw if the included layout lacks its views.
      SpecialLabelBinding contentSpecialLabel = SpecialLabelBinding.bind(contentSpecialLabelView);

      // The root is cast to LinearLayout; a layout with another root type throws a
      // ClassCastException here.
      return new TitleBinding((LinearLayout) rootView, tvTitle, tvAuthor, tvTime, contentSpecialLabel);
    }
    // Only reached by a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
