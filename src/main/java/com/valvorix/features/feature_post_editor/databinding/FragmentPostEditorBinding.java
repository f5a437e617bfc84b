/*
 * View binding for the fragment_post_editor layout. inflate creates the layout and passes its root
 * to bind, which looks up the back image, the web view and the additional container by id and
 * wraps them with the root FrameLayout. bind throws NullPointerException naming the first id it
 * cannot find, checked in the order back, web_view, additional_container. The constructor is
 * private and only bind calls it, after every lookup succeeded, so each binding holds all three
 * views.
 */
package com.valvorix.features.feature_post_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feature_post_editor.R;

public final class FragmentPostEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout additionalContainer;

  private FragmentPostEditorBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull WebView webView, @NonNull FrameLayout additionalContainer) {
    this.rootView = rootView;
    this.back = back;
    this.webView = webView;
    this.additionalContainer = additionalContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent only supplying layout params, so the returned
    // view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_post_editor, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException;
      // the one-argument inflate passes false, so a null parent is fine there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostEditorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.additional_container;
      FrameLayout additionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragmentPostEditorBinding((FrameLayout) rootView, back, webView, additionalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
