/*
 * Binds the news_item layout: bind looks up six views beneath a LinearLayout root and hands the
 * comments view to CommentCountBinding.bind, storing that nested binding rather than the raw view.
 * The inflate overloads create the view tree and pass it to bind, so callers of either get the
 * same fully resolved object or an exception naming the first missing view.
 */
package com.valvorix.common.common_delegates.databinding;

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
import com.valvorix.common.common_delegates.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSportTitle;

  @NonNull
  public final TextView tvSpecialLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView date;

  /**
   * Holds the nested binding built from the comments view, so that view's own children are reached
   * through it rather than looked up here.
   */
  @NonNull
  public final CommentCountBinding comments;

  private NewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSportTitle,
      @NonNull TextView tvSpecialLabel,
      @NonNull TextView title,
      @NonNull ImageView image,
      @NonNull TextView date,
      @NonNull CommentCountBinding comments) {
    this.rootView = rootView;
    this.tvSportTitle = tvSportTitle;
    this.tvSpecialLabel = tvSpecialLabel;
    this.title = title;
    this.image = image;
    this.date = date;
    this.comments = comments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching happens on the next
    // step so bind still receives that root, not the parent.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in field order and the first null exits the block; if both title and date
    // were missing, id would hold R.id.title and the message would name title.
    missingId: {
      id = R.id.tv_sport_title;
      TextView tvSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_label;
      TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.comments;
      View comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }
      // Reached only once comments is known non-null; anything CommentCountBinding.bind throws for
      // its own missing views propagates out of this method.
      CommentCountBinding binding_comments = CommentCountBinding.bind(comments);

      // rootView has to be a LinearLayout, or this cast throws ClassCastException.
      return new NewsItemBinding((LinearLayout) rootView, tvSportTitle,
          tvSpecialLabel,
          title,
          image,
          date,
          binding_comments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
