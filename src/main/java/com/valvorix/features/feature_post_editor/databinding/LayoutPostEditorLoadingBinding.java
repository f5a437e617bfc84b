/*
 * View binding for the layout_post_editor_loading layout, whose root is a FrameLayout with no
 * child views bound. inflate creates the view unattached and adds it to parent only when asked,
 * and bind only checks the root and wraps it.
 */
package com.valvorix.features.feature_post_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valvorix.features.feature_post_editor.R;

public final class LayoutPostEditorLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutPostEditorLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostEditorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostEditorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_editor_loading, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostEditorLoadingBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the text rootView; a root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutPostEditorLoadingBinding((FrameLayout) rootView);
  }
}
