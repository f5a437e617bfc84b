/*
 * Binds a native ad between comments: logo, title, description and call-to-action button.
 */
package com.valvorix.features.feature_comments.feature_comments_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feature_comments.feature_comments_impl.R;

/**
 * Holds the four views of a native ad row. None of them is optional, so a layout that lacks any
 * one of them cannot be bound.
 */
public final class ItemCommentNativeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btCallToAction;

  private ItemCommentNativeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvTitle,
      @NonNull TextView tvDescription,
      @NonNull Button btCallToAction) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btCallToAction = btCallToAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated for it, unlike the three-argument
    // form when it is given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the view is added here, because inflation itself never
    // attaches. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_comment_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNativeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order logo, title, description, button. The first one that is
    // absent stops the lookups, and id keeps its value.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.bt_call_to_action;
      // The call-to-action is looked up as a Button, so a view of another type under this id would
      // fail the assignment with ClassCastException.
      Button btCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btCallToAction == null) {
        break missingId;
      }

      return new ItemCommentNativeBannerBinding((LinearLayout) rootView, ivLogo, tvTitle, tvDescription, btCallToAction);
    }
    // The thrown NullPointerException names the missing view's resource, so a layout change that
    // drops one of these ids shows up here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
