/*
 * View binding for a layout whose root is a ConstraintLayout holding a RecyclerView and a text
 * view. inflate creates the view tree and delegates to bind, which looks up both children by ID
 * and fails fast if either is absent.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature_tags_main_feed.TagsMainFeedIds;
import com.valvorix.feature_tags_main_feed.TagsMainFeedLayouts;

public final class TagsMainFeedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleTextView;

  private TagsMainFeedBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so layout params come from parent, then adds the view itself when
   * asked. parent must be non-null if attachToParent is true.
   */
  public static TagsMainFeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(TagsMainFeedLayouts.tagsItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagsMainFeedBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the labeled block
    // leaves id pointing at the first missing view for the error message.
    missingId: {
      id = TagsMainFeedIds.tagsRecyclerId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = TagsMainFeedIds.tagsTextId;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new TagsMainFeedBinding((ConstraintLayout) rootView, recyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
