/*
 * Gives typed access to the list and the all-transfers text of the transfers_widget layout, under
 * a LinearLayout root. The inflate overloads create the tree and call bind. bind finds
 * recycler_view, then all_transfers_button, and either builds the binding or throws, naming the
 * first id it missed.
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

public final class TransfersWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView allTransfersButton;

  private TransfersWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView allTransfersButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.allTransfersButton = allTransfersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root its layout params. Attaching is left to addView, so
    // bind gets the inflated root whether or not the view is attached.
    View root = inflater.inflate(R.layout.transfers_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.all_transfers_button;
      TextView allTransfersButton = ViewBindings.findChildViewById(rootView, id);
      if (allTransfersButton == null) {
        break missingId;
      }

      return new TransfersWidgetBinding((LinearLayout) rootView, recyclerView,
          allTransfersButton);
    }
    // For example, a layout lacking all_transfers_button reaches here with id set to
    // R.id.all_transfers_button, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
