/*
 * Inflates fragment_club_app_team and resolves its six child views into final fields, so a missing
 * view fails at bind time rather than on first use. inflate never attaches during inflation and
 * adds the root to the parent itself only when attachToParent is true. bind looks the ids up in a
 * fixed order and nests the included container's own binding.
 */
package com.valvorix.features.clubs.club_app_team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.clubs.club_app_team.R;

/**
 * Typed handles to the team screen: top bar buttons, the premium container, the tabs and the
 * pager. The root view must be a LinearLayout.
 */
public final class FragmentClubAppTeamBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout premiumContainer;

  public final ClubAppTeamPremiumBinding clubAppTeamPremiumContainer;

  public final ImageView search;

  public final ImageView notifications;

  public final TabLayout tabs;

  public final ViewPager2 clubAppTeamViewPager;

  private FragmentClubAppTeamBinding(LinearLayout rootView, FrameLayout premiumContainer,
      ClubAppTeamPremiumBinding clubAppTeamPremiumContainer, ImageView search,
      ImageView notifications, TabLayout tabs, ViewPager2 clubAppTeamViewPager) {
    this.rootView = rootView;
    this.premiumContainer = premiumContainer;
    this.clubAppTeamPremiumContainer = clubAppTeamPremiumContainer;
    this.search = search;
    this.notifications = notifications;
    this.tabs = tabs;
    this.clubAppTeamViewPager = clubAppTeamViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentClubAppTeamBinding inflate(LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentClubAppTeamBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets layout params resolve against it even when not attaching. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_club_app_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubAppTeamBinding bind(View rootView) {
    int id;
    // id keeps the first view not found, so the exception names that resource.
    missingId: {
      id = R.id.premium_container;
      FrameLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }

      id = R.id.club_app_team_premium_container;
      View clubAppTeamPremiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubAppTeamPremiumContainer == null) {
        break missingId;
      }
      // The included layout is found as a plain View. ClubAppTeamPremiumBinding.bind then checks
      // for premium_btn inside it and throws its own exception if that view is missing.
      ClubAppTeamPremiumBinding binding_clubAppTeamPremiumContainer = ClubAppTeamPremiumBinding.bind(clubAppTeamPremiumContainer);

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.club_app_team_view_pager;
      ViewPager2 clubAppTeamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (clubAppTeamViewPager == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed; the cast throws ClassCastException when
      // the layout root is not a LinearLayout.
      return new FragmentClubAppTeamBinding((LinearLayout) rootView, premiumContainer,
          binding_clubAppTeamPremiumContainer, search, notifications, tabs, clubAppTeamViewPager);
    }
    // For example, a layout without tabs breaks out with id set to R.id.tabs, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
