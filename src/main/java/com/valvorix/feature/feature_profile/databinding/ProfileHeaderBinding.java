/*
 * Holds typed references to the views of a LinearLayout-rooted layout: four icon image views, a
 * frame container, a fragment container, and a nested CommonHeaderBinding for an included header.
 * bind is the single entry point. It looks up every child under the root, binds the header subtree
 * through CommonHeaderBinding.bind, and passes everything to the private constructor. The first
 * child it fails to find stops binding and is reported by resource name in a NullPointerException.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.databinding.CommonHeaderBinding;
import com.valvorix.feature.feature_profile.R;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FrameLayout container;

  /**
   * This is a nested binding rather than a plain view, so the header's own children are reached
   * through its fields.
   */
  @NonNull
  public final CommonHeaderBinding header;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatImageView notifyIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  private ProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull FrameLayout container,
      @NonNull CommonHeaderBinding header, @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppCompatImageView menuIcon, @NonNull AppCompatImageView notifyIcon,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatImageView shareIcon) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.container = container;
    this.header = header;
    this.fragmentContainer = fragmentContainer;
    this.menuIcon = menuIcon;
    this.notifyIcon = notifyIcon;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order back, header, menu_icon, notify_icon, search_icon, share_icon,
   * frame_container, fragment_container. The earliest absent id in that order is the one named,
   * even when several are missing. The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment, and a view of another type under this id throws ClassCastException here.
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header subtree is bound as soon as it is found, before the remaining icons are
      // checked.
      CommonHeaderBinding executorRefreshIndicatorBinding = CommonHeaderBinding.bind(header);

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.notify_icon;
      AppCompatImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. Four of them are
      // AppCompatImageViews, so swapping two in this call would still compile but would store the
      // wrong icons in the fields.
      return new ProfileHeaderBinding((LinearLayout) rootView, backIcon, container,
          executorRefreshIndicatorBinding, fragmentContainer, menuIcon, notifyIcon, searchIcon,
          shareIcon);
    }
    // Only the id assigned just before the failed lookup reaches here, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
