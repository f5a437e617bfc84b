/*
 * Typed references to fragment_tournaments_main: the top bar with its search, notification, profile and premium controls, and the page container.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feed.feature_feed_core.databinding.FeedPremiumButtonBinding;
import com.valvorix.features.feature_tournaments.R;

/**
 * Holds the views that bind found once, so callers use fields instead of repeated lookups. The
 * constructor is private, so instances come only from the static inflate or bind.
 */
public final class FragmentTournamentsMainBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final LinearLayout topBar;
   public final ImageView search;
   public final ImageView ivNotification;
   public final ImageView ivProfile;
   public final FrameLayout premiumContainer;
   /**
    * The premium button is an included layout, so it is held as its own binding, built from the
    * included root view, rather than as a plain view.
    */
   public final FeedPremiumButtonBinding mnbPremium;
   public final FrameLayout pageContainer;

   private FragmentTournamentsMainBinding(LinearLayout rootView, LinearLayout topBar, ImageView search, ImageView ivNotification, ImageView ivProfile, FrameLayout premiumContainer, FeedPremiumButtonBinding mnbPremium, FrameLayout pageContainer) {
      this.rootView = rootView;
      this.topBar = topBar;
      this.search = search;
      this.ivNotification = ivNotification;
      this.ivProfile = ivProfile;
      this.premiumContainer = premiumContainer;
      this.mnbPremium = mnbPremium;
      this.pageContainer = pageContainer;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with attachment off and adds the root to parent itself only when attachToParent is
    * true, so parent must be non-null in that case. With false, a null parent goes straight to the
    * inflater. Either way the result passes through bind, which throws if a required view is
    * absent.
    */
   public static FragmentTournamentsMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_tournaments_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks each id up in a fixed order. The first one not found breaks out of the labeled block
    * with id still holding it, and that id's resource name goes into the NullPointerException
    * message. The root is cast to LinearLayout, so a root of another type fails with
    * ClassCastException.
    */
   public static FragmentTournamentsMainBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.topBar;
         // findChildViewById searches below rootView and skips rootView itself.
         LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
         if (topBar == null) {
            break missingId;
         }
         id = R.id.search;
         ImageView search = ViewBindings.findChildViewById(rootView, id);
         if (search == null) {
            break missingId;
         }
         id = R.id.ivNotification;
         ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
         if (ivNotification == null) {
            break missingId;
         }
         id = R.id.ivProfile;
         ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
         if (ivProfile == null) {
            break missingId;
         }
         id = R.id.premiumContainer;
         FrameLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
         if (premiumContainer == null) {
            break missingId;
         }
         id = R.id.mnbPremium;
         View mnbPremiumView = ViewBindings.findChildViewById(rootView, id);
         if (mnbPremiumView == null) {
            break missingId;
         }
         FeedPremiumButtonBinding mnbPremium = FeedPremiumButtonBinding.bind(mnbPremiumView);
         id = R.id.pageContainer;
         FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
         if (pageContainer == null) {
            break missingId;
         }
         return new FragmentTournamentsMainBinding((LinearLayout) rootView, topBar, search, ivNotification, ivProfile, premiumContainer, mnbPremium, pageContainer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
