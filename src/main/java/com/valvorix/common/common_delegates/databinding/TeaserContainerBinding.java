/*
 * Gives typed access to the recycler, the CircleIndicator2 and the show-all text of the
 * teaser_container layout, under a LinearLayout root. The inflate overloads build the tree and
 * hand its root to bind. bind finds the three children by id in order and throws, naming the id,
 * at the first one missing. Fields are final and set once, so they stay tied to that one tree.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;
import me.relex.circleindicator.CircleIndicator2;

public final class TeaserContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only stored here; nothing in this class connects it to recycler.
   */
  @NonNull
  public final CircleIndicator2 ciTeaser;

  @NonNull
  public final TextView showAllButton;

  private TeaserContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler,
      @NonNull CircleIndicator2 ciTeaser,
      @NonNull TextView showAllButton) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.ciTeaser = ciTeaser;
    this.showAllButton = showAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params. The view is added by addView when attachToParent is
    // true, and then parent must be non-null; bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.teaser_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run recycler, ci_teaser, then show_all_button, and the first one that comes back
    // null stays in id. For example, a missing ci_teaser with a present recycler leaves id at
    // R.id.ci_teaser.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ci_teaser;
      CircleIndicator2 ciTeaser = ViewBindings.findChildViewById(rootView, id);
      if (ciTeaser == null) {
        break missingId;
      }

      id = R.id.show_all_button;
      TextView showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }

      return new TeaserContainerBinding((LinearLayout) rootView, recycler,
          ciTeaser,
          showAllButton);
    }
    // The NullPointerException ends binding, so no partly filled object is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
