/*
 * Connects the club matches container layout to typed TabLayout and ViewPager2 fields. inflate
 * creates the layout and hands its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws naming the first id it could not find.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.clubs.club_matches.R;

/**
 * Typed handles to the club matches container: the tabs and the pager. The
 * root view must be a LinearLayout.
 */
public final class FragmentClubMatchesContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout clubMatchesTabs;

  public final ViewPager2 clubMatchesViewPager;

  private FragmentClubMatchesContainerBinding(LinearLayout rootView, TabLayout clubMatchesTabs,
      ViewPager2 clubMatchesViewPager) {
    this.rootView = rootView;
    this.clubMatchesTabs = clubMatchesTabs;
    this.clubMatchesViewPager = clubMatchesViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentClubMatchesContainerBinding inflate(LayoutInflater inflater) {
    // With no parent, any layout parameters declared on the layout's root are dropped by the
    // inflater.
    return inflate(inflater, null, false);
  }

  public static FragmentClubMatchesContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_club_matches_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubMatchesContainerBinding bind(View rootView) {
    int id;
    // id keeps the first view not found, so the exception names that resource.
    missingId: {
      id = R.id.club_matches_tabs;
      TabLayout clubMatchesTabs = ViewBindings.findChildViewById(rootView, id);
      if (clubMatchesTabs == null) {
        break missingId;
      }

      id = R.id.club_matches_view_pager;
      ViewPager2 clubMatchesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (clubMatchesViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both children were
      // found.
      return new FragmentClubMatchesContainerBinding((LinearLayout) rootView,
          clubMatchesTabs, clubMatchesViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
