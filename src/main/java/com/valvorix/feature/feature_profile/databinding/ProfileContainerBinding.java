/*
 * Wraps a FrameLayout root and exposes three nested bindings for its footer, delegate and summary
 * children, so callers reach those subtrees through typed fields instead of repeated id lookups.
 * The static bind method is the only way to build one. It finds each child under the given root,
 * passes that child to its own bind method, and then calls the private constructor with the
 * results. Any missing child stops binding with a NullPointerException that names the id.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.DelegateViewBinding;
import com.valvorix.feature.feature_profile.R;

public final class ProfileContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DelegateViewBinding delegate;

  @NonNull
  public final ProfileFooterBinding footer;

  @NonNull
  public final ProfileSummaryBinding summary;

  private ProfileContainerBinding(@NonNull FrameLayout rootView, @NonNull DelegateViewBinding delegate,
      @NonNull ProfileFooterBinding footer, @NonNull ProfileSummaryBinding summary) {
    this.rootView = rootView;
    this.delegate = delegate;
    this.footer = footer;
    this.summary = summary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order footer, delegate, summary, and the first one that fails is the one
   * reported. If footer and summary are both absent, the message names footer. The root must be a
   * FrameLayout, but that cast runs only after all three lookups, so a missing child is reported
   * before a wrong root type would throw ClassCastException.
   */
  @NonNull
  public static ProfileContainerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer subtree is bound right after it is found, before the delegate and summary
      // lookups run.
      ProfileFooterBinding profileFooterBinding = ProfileFooterBinding.bind(footer);

      id = R.id.delegate;
      View delegate = ViewBindings.findChildViewById(rootView, id);
      if (delegate == null) {
        break missingId;
      }
      DelegateViewBinding delegateViewBinding = DelegateViewBinding.bind(delegate);

      id = R.id.summary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      ProfileSummaryBinding profileSummaryBinding = ProfileSummaryBinding.bind(summary);

      return new ProfileContainerBinding((FrameLayout) rootView, delegateViewBinding,
          profileFooterBinding, profileSummaryBinding);
    }
    // getResourceName turns the numeric id last assigned before the break into a full resource
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
