/*
 * Gives typed access to the parent_app layout: a FrameLayout root holding a LinearLayout badge
 * background, an ImageView logo and a TextView app name. bind resolves the three children in that
 * order and returns the binding only when all are found; the inflate overloads build the tree
 * first and then call bind.
 */
package com.valvorix.common.common_delegates.databinding;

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
import com.valvorix.common.common_delegates.R;

public final class ParentAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout badgeBackground;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView tvAppName;

  private ParentAppBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout badgeBackground,
      @NonNull ImageView appLogo,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.badgeBackground = badgeBackground;
    this.appLogo = appLogo;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the layout root;
    // when it is true, the root is added to parent just after.
    View root = inflater.inflate(R.layout.parent_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup so that, on a break, the exception names the exact view
    // that failed; a missing app_logo yields a message ending in id/app_logo.
    missingId: {
      id = R.id.badge_background;
      LinearLayout badgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (badgeBackground == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ParentAppBinding((FrameLayout) rootView, badgeBackground,
          appLogo,
          tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
