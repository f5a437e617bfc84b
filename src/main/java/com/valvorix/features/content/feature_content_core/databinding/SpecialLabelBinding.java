/*
 * Binds the special label shown beside a content title.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Wraps the content_special_label layout, a LinearLayout root holding tv_special_label; the
 * private constructor makes bind and the inflate overloads the only way to build one.
 */
public final class SpecialLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpecialLabel;

  private SpecialLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpecialLabel) {
    this.rootView = rootView;
    this.tvSpecialLabel = tvSpecialLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root the layout's own root; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_special_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialLabelBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of the labelled block with id still set, so the exception below names
    // tv_special_label.
    missingId: {
      id = R.id.tv_special_label;
      TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new SpecialLabelBinding((LinearLayout) rootView, tvSpecialLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
