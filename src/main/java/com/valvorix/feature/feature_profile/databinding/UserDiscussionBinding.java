/*
 * Binds a row layout whose LinearLayout root holds an avatar image, a name, a time, a comment
 * text, a Space and a messages counter, each exposed as a non-null field. inflate builds the tree
 * and passes it to bind. bind looks up the six children in order and returns a binding only when
 * all are found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

/**
 * Binds the user_discussion layout: a discussion row of the profile notifications.
 */
public final class UserDiscussionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvComment;

  /**
   * Even the Space is a required child: a layout without a view of this id fails in bind just like
   * a missing text view.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvMessagesCounter;

  private UserDiscussionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView timeText, @NonNull TextView tvComment, @NonNull Space spacer, @NonNull TextView tvMessagesCounter) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.timeText = timeText;
    this.tvComment = tvComment;
    this.spacer = spacer;
    this.tvMessagesCounter = tvMessagesCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by inflate, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDiscussionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. If tvComment is missing, the avatar, name
      // and time lookups pass, id is left as R.id.tvComment, and spacer and the counter are never
      // searched.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvMessagesCounter;
      TextView tvMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesCounter == null) {
        break missingId;
      }

      return new UserDiscussionBinding((LinearLayout) rootView, ivAvatar, tvName, timeText, tvComment, spacer, tvMessagesCounter);
    }
    // Reached only through a break, so id is the id of the failed lookup, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
