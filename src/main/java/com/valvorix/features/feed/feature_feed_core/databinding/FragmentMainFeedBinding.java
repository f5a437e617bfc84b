/*
 * Binds the main feed screen's layout: inflate creates it, and bind finds the toolbar stub, the
 * swipe-refresh container and the data list by id. Any missing child stops binding with a
 * NullPointerException naming that child, and no binding is returned.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feed.feature_feed_core.R;

public final class FragmentMainFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The toolbar's own views appear only after this ViewStub is inflated, and the field keeps
   * referring to the stub itself.
   */
  @NonNull
  public final ViewStub toolbarStub;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView rvScreenData;

  private FragmentMainFeedBinding(@NonNull FrameLayout rootView, @NonNull ViewStub toolbarStub, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView rvScreenData) {
    this.rootView = rootView;
    this.toolbarStub = toolbarStub;
    this.srlContainer = srlContainer;
    this.rvScreenData = rvScreenData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. Attaching is done later by addView and
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and set id first, so the first missing view is the one reported.
    missingId: {
      id = R.id.toolbar_stub;
      ViewStub toolbarStub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStub == null) {
        break missingId;
      }

      id = R.id.srl_container;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.rv_screen_data;
      RecyclerView rvScreenData = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenData == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new FragmentMainFeedBinding((FrameLayout) rootView, toolbarStub, srlContainer, rvScreenData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
