/*
 * Gives typed access to the seven views of the profile container layout. bind() looks each one up
 * below the root in a fixed order. The header is an included layout, so it is wrapped in its own
 * FeedPremiumButtonBinding from the feed core package instead of being kept as a plain view.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;
import com.valvorix.features.feed.feature_feed_core.databinding.FeedPremiumButtonBinding;

/**
 * Binds fragment_profile_container.xml.
 */
public final class FragmentProfileContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final FrameLayout premiumContainer;

  /**
   * A nested binding, not a View. Its views are reached through header's fields, and its root
   * through header.getRoot().
   */
  @NonNull
  public final FeedPremiumButtonBinding header;

  private FragmentProfileContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView ivNotification, @NonNull ImageView ivSettings, @NonNull ImageView ivLogout, @NonNull ImageView ivReport, @NonNull FrameLayout premiumContainer, @NonNull FeedPremiumButtonBinding header) {
    this.rootView = rootView;
    this.back = back;
    this.ivNotification = ivNotification;
    this.ivSettings = ivSettings;
    this.ivLogout = ivLogout;
    this.ivReport = ivReport;
    this.premiumContainer = premiumContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContainerBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the missing view. When
    // several are absent, the first one in the order below is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.premiumContainer;
      FrameLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout; bind below turns
      // it into the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are resolved by FeedPremiumButtonBinding.bind, not by the
      // lookups in this method.
      FeedPremiumButtonBinding binding_header = FeedPremiumButtonBinding.bind(header);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentProfileContainerBinding((LinearLayout) rootView, back, ivNotification, ivSettings, ivLogout, ivReport, premiumContainer, binding_header);
    }
    // For example, a layout without ivReport fails after four successful lookups, with id set to
    // R.id.ivReport and its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
