/*
 * Gives typed access to the short_teaser_card layout, a FrameLayout root holding a RecyclerView
 * named cards_recycler; bind finds that list and builds the binding, while the inflate overloads
 * create the tree and then call bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class ShortTeaserCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view as found in the layout; nothing here configures an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView cardsRecycler;

  private ShortTeaserCardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cardsRecycler) {
    this.rootView = rootView;
    this.cardsRecycler = cardsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortTeaserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortTeaserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root, not parent; attaching is then done by
    // addView when requested.
    View root = inflater.inflate(R.layout.short_teaser_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortTeaserCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing cards_recycler breaks out with id set to R.id.cards_recycler, so the exception
    // names cards_recycler.
    missingId: {
      id = R.id.cards_recycler;
      RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecycler == null) {
        break missingId;
      }

      return new ShortTeaserCardBinding((FrameLayout) rootView, cardsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
