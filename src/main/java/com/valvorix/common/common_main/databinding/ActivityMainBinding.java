/*
 * Binds the activity_main layout's five required children to fields. inflate builds the view tree,
 * bind looks the children up by id in a fixed order and builds the object, and getRoot returns the
 * root. No nullness annotations appear here, yet bind stores only views it found, so a built
 * binding has no null fields.
 */
package com.valvorix.common.common_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_main.R;
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout;

/**
 * Typed handles to the main activity's screen container, catfish and feedback containers, bottom
 * navigation and progress. The root view must be a RelativeLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers can use it as one without a cast.
   */
  private final RelativeLayout rootView;

  public final BottomNavigationLayout bottomNavigation;

  public final FrameLayout catfishContainer;

  public final FrameLayout container;

  public final FrameLayout feedbackContainer;

  public final ProgressBar progress;

  private ActivityMainBinding(RelativeLayout rootView, BottomNavigationLayout bottomNavigation,
      FrameLayout catfishContainer, FrameLayout container, FrameLayout feedbackContainer,
      ProgressBar progress) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.catfishContainer = catfishContainer;
    this.container = container;
    this.feedbackContainer = feedbackContainer;
    this.progress = progress;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the layout's root are not applied and the
   * view stays detached.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. addView does so when attachToParent is true, which then needs a
    // non-null parent, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // id keeps the first view not found, so the exception names that resource.
    missingId: {
      // Lookup order is bottom_navigation, catfish_container, container, feedback_container, then
      // progress. If both container and progress are absent, the exception names container.
      id = R.id.bottom_navigation;
      BottomNavigationLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.catfish_container;
      FrameLayout catfishContainer = ViewBindings.findChildViewById(rootView, id);
      if (catfishContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      FrameLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, catfishContainer,
          container, feedbackContainer, progress);
    }
    // getResourceName gives the full resource name of that id for the message. The
    // NullPointerException ends binding, so no partly filled object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
