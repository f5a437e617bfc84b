/*
 * Binds the feed header layout's views to typed fields: inflate builds the layout and hands it to
 * bind, which finds seven required children by id. Binding fails fast on the first child that is
 * missing. The premium slot holds an included layout, so FeedPremiumButtonBinding binds it from
 * the found view and the result is kept as a nested binding.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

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
import com.valvorix.features.feed.feature_feed_core.R;
import com.valvorix.features.feed.feature_feed_core.databinding.FeedPremiumButtonBinding;

public final class FeedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout optionalView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FeedPremiumButtonBinding premium;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivProfile;

  private FeedHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull FrameLayout optionalView, @NonNull ImageView search, @NonNull FeedPremiumButtonBinding premium, @NonNull ImageView ivNotification, @NonNull ImageView ivProfile) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.optionalView = optionalView;
    this.search = search;
    this.premium = premium;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root: no parent and no attaching.
   */
  @NonNull
  public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params. Attaching is done afterwards by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_core_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. The checks
    // run in field order, and only the first gap is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.optional_view;
      FrameLayout optionalView = ViewBindings.findChildViewById(rootView, id);
      if (optionalView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.premium;
      View premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }
      // This fails with its own exception if premium_btn is not inside the included view.
      FeedPremiumButtonBinding premium = FeedPremiumButtonBinding.bind(premiumView);

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FeedHeaderBinding((LinearLayout) rootView, back, title, optionalView, search, premium, ivNotification, ivProfile);
    }
    // Turns the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
