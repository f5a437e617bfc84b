/*
 * Binds the swipe_refresh_recycler_pagination layout. inflate builds the layout and hands its root
 * to bind, which finds the list and the compose view by id and keeps them with the root. There is
 * no overload without a parent, so every caller passes all three arguments. The parent may be null
 * when attachToParent is false.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * A paged list under pull-to-refresh, with a compose slot over it for the screen's sheets.
 */
public final class SwipeRefreshRecyclerPaginationBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView rvScreenData;

  public final ComposeView bottomSheet;

  private SwipeRefreshRecyclerPaginationBinding(SwipeRefreshLayout rootView, RecyclerView rvScreenData, ComposeView bottomSheet) {
    this.rootView = rootView;
    this.rvScreenData = rvScreenData;
    this.bottomSheet = bottomSheet;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static SwipeRefreshRecyclerPaginationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The view is added below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.swipe_refresh_recycler_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwipeRefreshRecyclerPaginationBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. When
    // rv_screen_data is present but bottom_sheet is absent, the message names bottom_sheet.
    missingId: {
      id = R.id.rv_screen_data;
      RecyclerView rvScreenData = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenData == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ComposeView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout. A root of another type makes this line throw
      // ClassCastException instead of the missing-view error.
      return new SwipeRefreshRecyclerPaginationBinding((SwipeRefreshLayout) rootView, rvScreenData, bottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
