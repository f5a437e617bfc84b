/*
 * Binds a CoordinatorLayout-rooted layout with a collapsing app bar, a TabLayout, a ViewPager2 and
 * a FragmentContainerView. bind looks up five children under the root, uses the root itself as the
 * coordinator field, and then builds the binding through the private constructor. As in the other
 * bind methods, the first child not found ends binding with a NullPointerException that names it.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.feature.feature_profile.R;

public final class ProfileTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Found under R.id.content_container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  private ProfileTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is appBar, collapsingToolbar, content_container, tabs, pager, and the earliest
   * missing id in that order is reported. The root must be a CoordinatorLayout. The cast for
   * coordinator happens between lookups, so a wrong root type throws ClassCastException before the
   * last three ids are checked.
   */
  @NonNull
  public static ProfileTabsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The coordinator needs no lookup because it is the root, so this step has no null check and
      // never takes the failure path.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.content_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The first two arguments are the same root object, cast twice.
      return new ProfileTabsBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          coordinator, fragmentContainer, pager, tabs);
    }
    // The id named here is the one assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
