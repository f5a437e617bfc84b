/*
 * Holds typed references to the match main layout's root and its eleven child views. bind walks
 * the ids from MatchMainIds one at a time and stops at the first child it cannot find. It either
 * returns a fully filled binding or throws. Callers then reach each view through the public final
 * fields, and getRoot returns the same LinearLayout that was passed to bind.
 */
package com.valvorix.features.match.feature_match_main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import com.valvorix.features.match.feature_match_main.MatchMainIds;

public final class MatchMainBinding implements ViewBinding {
   /**
    * Private, and exposed only through getRoot from the ViewBinding interface.
    */
   private final LinearLayout rootView;
   public final AppBarLayout appBar;
   public final LinearLayoutCompat linearLayout;
   public final FrameLayout frameTop;
   public final ProgressBar progressBar;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final CoordinatorLayout coordinator;
   public final FrameLayout frameBottom;
   public final FragmentContainerView fragmentContainer;
   public final ComposeView composeView;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   /**
    * Private, so bind is the only way to get an instance, and bind passes only views it has
    * already checked for null.
    */
   private MatchMainBinding(
      LinearLayout rootView,
      AppBarLayout appBar,
      LinearLayoutCompat linearLayout,
      FrameLayout frameTop,
      ProgressBar progressBar,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator,
      FrameLayout frameBottom,
      FragmentContainerView fragmentContainer,
      ComposeView composeView,
      TabLayout tabLayout,
      ViewPager2 viewPager
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.linearLayout = linearLayout;
      this.frameTop = frameTop;
      this.progressBar = progressBar;
      this.collapsingToolbar = collapsingToolbar;
      this.coordinator = coordinator;
      this.frameBottom = frameBottom;
      this.fragmentContainer = fragmentContainer;
      this.composeView = composeView;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * rootView must be a LinearLayout. The cast happens only after every lookup has succeeded, so a
    * wrong root type throws ClassCastException there, not earlier.
    */
   public static MatchMainBinding bind(View rootView) {
      // id is reassigned before every lookup, so when a lookup fails it still holds that view's
      // id. For example, if frameTop is absent, id equals MatchMainIds.frameTopId and the thrown
      // message names that view.
      int id = MatchMainIds.appBarId;
      // findChildViewById returns null when no descendant has this id. If a view has the id but a
      // different type, the cast throws ClassCastException instead of reaching the missing-view
      // path.
      AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
         id = MatchMainIds.linearLayoutId;
         LinearLayoutCompat linearLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, id);
         if (linearLayout != null) {
            id = MatchMainIds.frameTopId;
            FrameLayout frameTop = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (frameTop != null) {
               id = MatchMainIds.progressBarId;
               ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
               if (progressBar != null) {
                  id = MatchMainIds.collapsingToolbarId;
                  CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, id);
                  if (collapsingToolbar != null) {
                     id = MatchMainIds.coordinatorId;
                     CoordinatorLayout coordinator = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, id);
                     if (coordinator != null) {
                        id = MatchMainIds.frameBottomId;
                        FrameLayout frameBottom = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (frameBottom != null) {
                           id = MatchMainIds.fragmentContainerId;
                           FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
                           if (fragmentContainer != null) {
                              id = MatchMainIds.composeViewId;
                              ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(rootView, id);
                              if (composeView != null) {
                                 id = MatchMainIds.tabLayoutId;
                                 TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                                 if (tabLayout != null) {
                                    id = MatchMainIds.viewPagerId;
                                    ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager != null) {
                                       // Reached only when all eleven lookups returned non-null.
                                       return new MatchMainBinding(
                                          (LinearLayout)rootView,
                                          appBar,
                                          linearLayout,
                                          frameTop,
                                          progressBar,
                                          collapsingToolbar,
                                          coordinator,
                                          frameBottom,
                                          fragmentContainer,
                                          composeView,
                                          tabLayout,
                                          viewPager
                                       );
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every failed lookup falls through to here. getResourceName turns the id into its resource
      // name and throws Resources.NotFoundException if the id is unknown to the resources.
      String missingId = rootView.getResources().getResourceName(id);
      // Throws instead of returning null, so a caller never receives a half-bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
