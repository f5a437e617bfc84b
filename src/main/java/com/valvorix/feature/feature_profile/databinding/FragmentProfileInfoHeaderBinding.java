/*
 * Turns the inflated profile header into typed handles: inflate builds the view tree and passes it
 * to bind, which finds the summary, delegate and footer containers and wraps each in its nested
 * binding. After construction the object only holds these references.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binds the fragment_profile_info_header layout: the profile header: the summary, delegate and footer sections, each its own binding.
 */
public final class FragmentProfileInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfileInfoSummaryBinding summary;

  /**
   * Produced by ProfileInfoDelegateBinding.bind, which in turn requires that view to be a
   * FrameLayout holding a banner TextView.
   */
  @NonNull
  public final ProfileInfoDelegateBinding delegate;

  @NonNull
  public final ProfileInfoFooterBinding footer;

  private FragmentProfileInfoHeaderBinding(@NonNull FrameLayout rootView, @NonNull ProfileInfoSummaryBinding summary, @NonNull ProfileInfoDelegateBinding delegate, @NonNull ProfileInfoFooterBinding footer) {
    this.rootView = rootView;
    this.summary = summary;
    this.delegate = delegate;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params; the
    // view is added below only on request, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_profile_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run summary, delegate, footer, and id keeps the one being tried. So with summary
    // present and delegate absent, the break leaves id at R.id.delegate, the exception names it,
    // and footer is never searched.
    missingId: {
      id = R.id.summary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      ProfileInfoSummaryBinding binding_summary = ProfileInfoSummaryBinding.bind(summary);

      id = R.id.delegate;
      View delegate = ViewBindings.findChildViewById(rootView, id);
      if (delegate == null) {
        break missingId;
      }
      ProfileInfoDelegateBinding binding_delegate = ProfileInfoDelegateBinding.bind(delegate);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ProfileInfoFooterBinding binding_footer = ProfileInfoFooterBinding.bind(footer);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentProfileInfoHeaderBinding((FrameLayout) rootView, binding_summary, binding_delegate, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
