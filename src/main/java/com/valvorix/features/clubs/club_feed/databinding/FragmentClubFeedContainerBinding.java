/*
 * Binds the club feed container layout to typed fields. inflate builds the view tree from the
 * layout and hands it to bind, which looks up the header list, the tab strip and the pager by id
 * and fails at once if any is absent. The fields are final and set only in the private
 * constructor.
 */
package com.valvorix.features.clubs.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.clubs.club_feed.R;

/**
 * Typed handles to the club feed container: the matches teaser header, the tabs and the pager. The
 * root view must be a LinearLayout.
 */
public final class FragmentClubFeedContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView clubFeedHeader;

  public final TabLayout clubFeedTabs;

  public final ViewPager2 clubFeedViewPager;

  private FragmentClubFeedContainerBinding(LinearLayout rootView, RecyclerView clubFeedHeader,
      TabLayout clubFeedTabs, ViewPager2 clubFeedViewPager) {
    this.rootView = rootView;
    this.clubFeedHeader = clubFeedHeader;
    this.clubFeedTabs = clubFeedTabs;
    this.clubFeedViewPager = clubFeedViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentClubFeedContainerBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentClubFeedContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so parent serves only for layout
    // params. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_club_feed_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubFeedContainerBinding bind(View rootView) {
    int id;
    // id keeps the first view not found, so the exception names that resource.
    missingId: {
      id = R.id.club_feed_header;
      RecyclerView clubFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (clubFeedHeader == null) {
        break missingId;
      }

      id = R.id.club_feed_tabs;
      TabLayout clubFeedTabs = ViewBindings.findChildViewById(rootView, id);
      if (clubFeedTabs == null) {
        break missingId;
      }

      id = R.id.club_feed_view_pager;
      ViewPager2 clubFeedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (clubFeedViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentClubFeedContainerBinding((LinearLayout) rootView, clubFeedHeader,
          clubFeedTabs, clubFeedViewPager);
    }
    // Reached only through a break. For example, a missing pager leaves id at
    // R.id.club_feed_view_pager, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
