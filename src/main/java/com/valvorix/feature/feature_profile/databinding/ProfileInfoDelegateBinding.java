/*
 * Binds a FrameLayout holding one banner text view; inflate builds the tree and bind returns the
 * wrapper or throws when banner is absent. FragmentProfileInfoHeaderBinding reaches it through
 * bind on its delegate container.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binds the profile_info_delegate layout: the error banner of the profile header; a tap on the banner reloads.
 */
public final class ProfileInfoDelegateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This class sets no listener on it; it only holds the reference.
   */
  @NonNull
  public final TextView banner;

  private ProfileInfoDelegateBinding(@NonNull FrameLayout rootView, @NonNull TextView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the inflater uses parent only for layout params, leaving
    // attachment to addView.
    View root = inflater.inflate(R.layout.profile_info_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // When called from the header binding, this cast requires the delegate container there to be
      // a FrameLayout.
      return new ProfileInfoDelegateBinding((FrameLayout) rootView, banner);
    }
    // banner is the sole lookup, so any failure here names banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
