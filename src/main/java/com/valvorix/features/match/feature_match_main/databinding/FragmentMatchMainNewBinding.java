/*
 * Holds typed references to fragment_match_main_new's root and the child views MatchMainFragment
 * uses. bind looks up each id in turn and throws naming the first one it cannot find.
 */
package com.valvorix.features.match.feature_match_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.valvorix.features.match.feature_match_main.R;

/**
 * The constructor is private and only bind calls it after all lookups succeed, so every public
 * field of an instance is non-null.
 */
public final class FragmentMatchMainNewBinding implements ViewBinding {
   /**
    * Kept private and reached through getRoot, which returns it typed as CoordinatorLayout.
    */
   private final CoordinatorLayout rootView;
   public final AppBarLayout appBar;
   public final ComposeView toolbarView;
   public final FragmentContainerView layoutHeader;
   public final TabLayout tabLayout;
   public final FrameLayout contentContainer;
   public final FrameLayout bottomContainerWrapper;
   public final ViewPager2 viewPager;
   public final ProgressBar centralProgress;
   public final FrameLayout errorContainer;

   private FragmentMatchMainNewBinding(
      CoordinatorLayout rootView,
      AppBarLayout appBar,
      ComposeView toolbarView,
      FragmentContainerView layoutHeader,
      TabLayout tabLayout,
      FrameLayout contentContainer,
      FrameLayout bottomContainerWrapper,
      ViewPager2 viewPager,
      ProgressBar centralProgress,
      FrameLayout errorContainer
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.toolbarView = toolbarView;
      this.layoutHeader = layoutHeader;
      this.tabLayout = tabLayout;
      this.contentContainer = contentContainer;
      this.bottomContainerWrapper = bottomContainerWrapper;
      this.viewPager = viewPager;
      this.centralProgress = centralProgress;
      this.errorContainer = errorContainer;
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   public static FragmentMatchMainNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_match_main_new, parent, false);
      // The layout is always inflated detached and then added by hand when requested, so parent
      // must be non-null when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding starts from the inflated root, not the parent, so lookups search only this
      // layout's views.
      return bind(root);
   }

   public static FragmentMatchMainNewBinding bind(View rootView) {
      // id is reassigned before each lookup so that, on failure, it still holds the id that was
      // not found.
      int id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
         id = R.id.toolbarView;
         ComposeView toolbarView = ViewBindings.findChildViewById(rootView, id);
         if (toolbarView != null) {
            id = R.id.layoutHeader;
            FragmentContainerView layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader != null) {
               id = R.id.tabLayout;
               TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
               if (tabLayout != null) {
                  id = R.id.contentContainer;
                  FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                  if (contentContainer != null) {
                     id = R.id.bottomContainerWrapper;
                     FrameLayout bottomContainerWrapper = ViewBindings.findChildViewById(rootView, id);
                     if (bottomContainerWrapper != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                           id = R.id.centralProgress;
                           ProgressBar centralProgress = ViewBindings.findChildViewById(rootView, id);
                           if (centralProgress != null) {
                              id = R.id.errorContainer;
                              FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
                              if (errorContainer != null) {
                                 // The cast assumes the layout root is a CoordinatorLayout; any
                                 // other root type throws ClassCastException.
                                 return new FragmentMatchMainNewBinding((CoordinatorLayout) rootView, appBar,
                                    toolbarView, layoutHeader, tabLayout, contentContainer, bottomContainerWrapper,
                                    viewPager, centralProgress, errorContainer);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; for example, with appBar, toolbarView and
      // layoutHeader found but tabLayout missing, id still holds R.id.tabLayout and its full
      // resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Callers get either a complete binding or this exception, never a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
