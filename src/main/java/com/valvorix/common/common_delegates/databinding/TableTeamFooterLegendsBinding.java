/*
 * Exposes the table_team_footer_legends layout as typed fields: a FrameLayout root containing a
 * ConstraintLayout clFlow and a Flow helper. Both inflate overloads end in bind, which requires
 * both children to be present before it builds the binding.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class TableTeamFooterLegendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final Flow flow;

  private TableTeamFooterLegendsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFlow,
      @NonNull Flow flow) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.flow = flow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableTeamFooterLegendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableTeamFooterLegendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually means a caller who sets attachToParent to true must
    // also pass a parent, or addView is called on null.
    View root = inflater.inflate(R.layout.table_team_footer_legends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableTeamFooterLegendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      // The Flow helper is found by id like any other child. It is looked up only after clFlow, so
      // a layout missing both reports cl_flow.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      return new TableTeamFooterLegendsBinding((FrameLayout) rootView, clFlow,
          flow);
    }
    // Only a break reaches this line, so id names a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
