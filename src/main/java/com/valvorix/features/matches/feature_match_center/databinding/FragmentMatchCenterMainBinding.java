/*
 * Holds typed references to fragment_match_center_main's root and the views MatchCenterMainFragment
 * uses: the top bar, the premium button, the tabs and the pager. bind throws naming the first id it
 * cannot find.
 */
package com.valvorix.features.matches.feature_match_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.valvorix.features.feed.feature_feed_core.databinding.FeedPremiumButtonBinding;
import com.valvorix.features.matches.feature_match_center.R;

/**
 * Built only through inflate or bind; each public field is the view found under the id of the same
 * name and is fixed at construction.
 */
public final class FragmentMatchCenterMainBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final LinearLayout topBar;
   public final ImageView back;
   public final TextView tvTitle;
   public final ImageView search;
   public final ImageView ivNotification;
   public final ImageView ivProfile;
   public final FrameLayout premiumContainer;
   /**
    * A binding for the included premium button layout rather than the raw view, so its children
    * are reached through it.
    */
   public final FeedPremiumButtonBinding premiumLayout;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   /**
    * Private, so every instance passes through the lookups in bind, which require each of these
    * views to exist.
    */
   private FragmentMatchCenterMainBinding(LinearLayout rootView, LinearLayout topBar, ImageView back,
         TextView tvTitle, ImageView search, ImageView ivNotification, ImageView ivProfile,
         FrameLayout premiumContainer, FeedPremiumButtonBinding premiumLayout, TabLayout tabLayout,
         ViewPager2 viewPager) {
      this.rootView = rootView;
      this.topBar = topBar;
      this.back = back;
      this.tvTitle = tvTitle;
      this.search = search;
      this.ivNotification = ivNotification;
      this.ivProfile = ivProfile;
      this.premiumContainer = premiumContainer;
      this.premiumLayout = premiumLayout;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * attachToParent true needs a non-null parent, since addView is called on it.
    */
   public static FragmentMatchCenterMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating against parent with false lets the inflater build layout params from parent
      // without attaching; the attach, when asked for, happens next, so bind always receives the
      // inflated root.
      View root = inflater.inflate(R.layout.fragment_match_center_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentMatchCenterMainBinding bind(View rootView) {
      // id is reassigned before each lookup, so when the chain stops it still holds the id of the
      // first view not found, and ids after it are never looked up.
      int id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar != null) {
         id = R.id.back;
         ImageView back = ViewBindings.findChildViewById(rootView, id);
         if (back != null) {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
               id = R.id.search;
               ImageView search = ViewBindings.findChildViewById(rootView, id);
               if (search != null) {
                  id = R.id.ivNotification;
                  ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
                  if (ivNotification != null) {
                     id = R.id.ivProfile;
                     ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
                     if (ivProfile != null) {
                        id = R.id.premiumContainer;
                        FrameLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
                        if (premiumContainer != null) {
                           id = R.id.premiumLayout;
                           // Looked up as a plain View and then handed to
                           // FeedPremiumButtonBinding.bind, which builds the nested binding from
                           // it.
                           View premiumLayout = ViewBindings.findChildViewById(rootView, id);
                           if (premiumLayout != null) {
                              FeedPremiumButtonBinding premiumLayoutBinding = FeedPremiumButtonBinding.bind(premiumLayout);
                              id = R.id.tabLayout;
                              TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                              if (tabLayout != null) {
                                 id = R.id.viewPager;
                                 ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                 if (viewPager != null) {
                                    // rootView is cast to LinearLayout, the root type this binding
                                    // declares.
                                    return new FragmentMatchCenterMainBinding((LinearLayout) rootView, topBar, back,
                                       tvTitle, search, ivNotification, ivProfile, premiumContainer,
                                       premiumLayoutBinding, tabLayout, viewPager);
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
      // getResourceName gives the full package:type/name of the id, so the message names the view
      // instead of a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
