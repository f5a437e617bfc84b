/*
 * Gives typed access to the views of the swipe_refresh_recycler layout. Each inflate overload
 * builds the layout and passes its root to bind, which looks up the list and the header by id and
 * wraps them with the root. bind needs the root itself to be a SwipeRefreshLayout, and it throws
 * on the first required child it cannot find.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * A list under pull-to-refresh, with a fixed header above it.
 */
public final class SwipeRefreshRecyclerBinding implements ViewBinding {
  /**
   * The root is returned by getRoot. bind casts the view it is given to this type, so a root of
   * any other type throws ClassCastException.
   */
  private final SwipeRefreshLayout rootView;

  public final RecyclerView rvScreenData;

  public final TextView tvHeader;

  private SwipeRefreshRecyclerBinding(SwipeRefreshLayout rootView, RecyclerView rvScreenData, TextView tvHeader) {
    this.rootView = rootView;
    this.rvScreenData = rvScreenData;
    this.tvHeader = tvHeader;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static SwipeRefreshRecyclerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, so the
    // caller sets LayoutParams when it adds the view.
    return inflate(inflater, null, false);
  }

  public static SwipeRefreshRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params. The
    // root is added below only when asked, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.swipe_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwipeRefreshRecyclerBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if rv_screen_data is found but tv_header is not, id is R.id.tv_header.
    missingId: {
      id = R.id.rv_screen_data;
      RecyclerView rvScreenData = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenData == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new SwipeRefreshRecyclerBinding((SwipeRefreshLayout) rootView, rvScreenData, tvHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
