/*
 * Binds the title of a post and its special label.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.databinding.SpecialLabelBinding;
import com.valvorix.features.content.feature_content_post.R;

/**
 * Holds the post_title root, its title text and the nested binding of the included special label.
 */
public final class PostTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SpecialLabelBinding special;

  private PostTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull SpecialLabelBinding special) {
    this.rootView = rootView;
    this.title = title;
    this.special = special;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the title layout rather than the
    // parent, which bind depends on; attaching, when asked, is done afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.post_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTitleBinding bind(@NonNull View rootView) {
    int id;
    // title is looked up first and special second; the first absent one leaves id set to it, so a
    // missing title is reported even if special is also absent.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.special;
      View specialView = ViewBindings.findChildViewById(rootView, id);
      if (specialView == null) {
        break missingId;
      }
      // The label's children are bound through SpecialLabelBinding.bind, so this class reaches
      // them only via special.
      SpecialLabelBinding special = SpecialLabelBinding.bind(specialView);

      // Requires post_title's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new PostTitleBinding((LinearLayout) rootView, title, special);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
