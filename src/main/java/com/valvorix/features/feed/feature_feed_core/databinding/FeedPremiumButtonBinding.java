/*
 * Binds the premium button layout, a frame holding one text view. It is used on its own, or
 * through bind for the premium slot included in the feed header.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feed.feature_feed_core.R;

public final class FeedPremiumButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView premiumBtn;

  private FeedPremiumButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView premiumBtn) {
    this.rootView = rootView;
    this.premiumBtn = premiumBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPremiumButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is added by addView
   * after inflating.
   */
  @NonNull
  public static FeedPremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_premium_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPremiumButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the error names premium_btn when it is absent.
    missingId: {
      id = R.id.premium_btn;
      TextView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FeedPremiumButtonBinding((FrameLayout) rootView, premiumBtn);
    }
    // The resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
