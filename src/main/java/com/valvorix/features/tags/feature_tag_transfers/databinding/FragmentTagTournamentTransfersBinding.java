/*
 * Views of the tournament transfers tab: its list.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.tags.feature_tag_transfers.R;

/**
 * Same shape as the team tab's binding over the tournament tab's layout: a FrameLayout root and
 * its list, obtainable only through bind.
 */
public final class FragmentTagTournamentTransfersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentTagTournamentTransfersBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagTournamentTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached view without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagTournamentTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent when it attaches, so inflation stays unattached to keep
    // root as this layout's own view; attaching follows by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tag_tournament_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagTournamentTransfersBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; it names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.list;
      // Searches rootView's descendants only; a non-ViewGroup root or no matching child gives null
      // and leads to the exception.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentTagTournamentTransfersBinding((FrameLayout) rootView, list);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows the view's
    // resource name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
