/*
 * Connects the club matches list screen layout to its search and notifications buttons,
 * swipe-to-refresh wrapper and RecyclerView. Both inflate overloads end in bind, which checks the
 * four children in declaration order and throws naming the first missing one. For example, a
 * layout lacking both notifications and rv_screen_data reports only notifications.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.clubs.club_matches.R;

/**
 * Typed handles to the club matches screen: the search and notifications buttons and the list in
 * its swipe-to-refresh layout. The root view must be a LinearLayout.
 */
public final class FragmentClubMatchesLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView search;

  public final ImageView notifications;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView rvScreenData;

  private FragmentClubMatchesLayoutBinding(LinearLayout rootView, ImageView search,
      ImageView notifications, SwipeRefreshLayout swipeRefresh, RecyclerView rvScreenData) {
    this.rootView = rootView;
    this.search = search;
    this.notifications = notifications;
    this.swipeRefresh = swipeRefresh;
    this.rvScreenData = rvScreenData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentClubMatchesLayoutBinding inflate(LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentClubMatchesLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is left false so the returned view is the layout root, not the parent; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_club_matches_layout, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubMatchesLayoutBinding bind(View rootView) {
    int id;
    // id keeps the first view not found, so the exception names that resource.
    missingId: {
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // findChildViewById searches below the root's children, so the list is found even though it
      // sits inside swipeRefresh.
      id = R.id.rv_screen_data;
      RecyclerView rvScreenData = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenData == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even though every
      // child was found.
      return new FragmentClubMatchesLayoutBinding((LinearLayout) rootView, search, notifications,
          swipeRefresh, rvScreenData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
