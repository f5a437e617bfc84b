/*
 * Binds a layout whose root is itself a TextView, so the root is the only view exposed and no
 * child lookup is needed. Both inflate overloads end in bind, which only null-checks and casts the
 * root.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvorix.feature.feature_profile.R;

/**
 * Binds the user_threads_title layout: the title row of the profile notifications; the root is
 * the title itself.
 */
public final class UserThreadsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UserThreadsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserThreadsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserThreadsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params. Attaching then happens only through addView,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.user_threads_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserThreadsTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than TextView throws ClassCastException here.
    return new UserThreadsTitleBinding((TextView) rootView);
  }
}
