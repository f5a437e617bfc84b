/*
 * Binds the parent content block, giving typed access to its title and type text views. inflate
 * creates the tree and bind looks up both ids, returning an instance or throwing a
 * NullPointerException that names the first one absent.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

/**
 * Binds the parent_content layout: the content a discussion belongs to.
 */
public final class ParentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentType;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ParentContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContentTitle, @NonNull TextView tvContentType) {
    this.rootView = rootView;
    this.tvContentTitle = tvContentTitle;
    this.tvContentType = tvContentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentContentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      // tvContentTitle is tried before tvContentType, so when both are missing only tvContentTitle
      // is named.
      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; otherwise ClassCastException is
      // thrown after both lookups pass.
      return new ParentContentBinding((LinearLayout) rootView, tvContentTitle, tvContentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
