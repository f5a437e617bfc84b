/*
 * Gives typed access to the four TextViews of the total_stat layout, total and value1 to value3,
 * under a LinearLayout root. The inflate overloads create the tree and call bind. bind looks up
 * the four ids in that order and builds the binding only if all of them exist. Otherwise it
 * throws, naming the first one missing.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class TotalStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  private TotalStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView total,
      @NonNull TextView value1,
      @NonNull TextView value2,
      @NonNull TextView value3) {
    this.rootView = rootView;
    this.total = total;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalStatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout params on the layout's root are dropped, and
    // the caller has to add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so bind gets the root in
    // both cases; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.total_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalStatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, with value1 and value3 both absent, value1 is checked first, so id stays at
    // R.id.value1 and the message names it.
    missingId: {
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TotalStatBinding((LinearLayout) rootView, total,
          value1,
          value2,
          value3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
