/*
 * Binds the header_indicators layout, a LinearLayout root with four TextViews: title plus
 * indicator1 to indicator3. The inflate overloads create the tree, and bind resolves the four
 * children in that fixed order, returning a binding only when all exist. Fields are final, so the
 * binding stays tied to the tree it came from.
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

public final class HeaderIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * indicator1 to indicator3 are separate fields rather than an array, so code that handles them
   * as a set must name each one.
   */
  @NonNull
  public final TextView indicator1;

  @NonNull
  public final TextView indicator2;

  @NonNull
  public final TextView indicator3;

  private HeaderIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView indicator1,
      @NonNull TextView indicator2,
      @NonNull TextView indicator3) {
    this.rootView = rootView;
    this.title = title;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIndicatorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null ends the search, and id then holds that view's id. Example: with title and
    // indicator1 present but indicator2 missing, indicator3 is never looked up and the message
    // names indicator2.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.indicator1;
      TextView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      TextView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      TextView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      return new HeaderIndicatorsBinding((LinearLayout) rootView, title,
          indicator1,
          indicator2,
          indicator3);
    }
    // Builds the message from the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
