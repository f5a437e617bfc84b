/*
 * Binds the author row of a post: blog image and name, time and authors.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_post.R;

/**
 * Holds the root of the post_author layout and its four required children, each found by id once
 * in bind and then kept in a final field.
 */
public final class PostAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blogImage;

  @NonNull
  public final TextView blogName;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView authors;

  private PostAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blogImage,
      @NonNull TextView blogName,
      @NonNull TextView timestamp,
      @NonNull TextView authors) {
    this.rootView = rootView;
    this.blogImage = blogImage;
    this.blogName = blogName;
    this.timestamp = timestamp;
    this.authors = authors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent to build layout params from and the view
   * stays detached.
   */
  @NonNull
  public static PostAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent and bind would search the wrong view; the root is added by hand below.
    View root = inflater.inflate(R.layout.post_author, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; for example, a layout without timestamp stops after blog_name and the exception names
    // timestamp.
    missingId: {
      id = R.id.blog_image;
      ImageView blogImage = ViewBindings.findChildViewById(rootView, id);
      if (blogImage == null) {
        break missingId;
      }

      id = R.id.blog_name;
      TextView blogName = ViewBindings.findChildViewById(rootView, id);
      if (blogName == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.authors;
      TextView authors = ViewBindings.findChildViewById(rootView, id);
      if (authors == null) {
        break missingId;
      }

      return new PostAuthorBinding((LinearLayout) rootView, blogImage, blogName, timestamp, authors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
