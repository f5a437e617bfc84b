/*
 * Holds the comment_hidden layout: a LinearLayout root and the btnShowComment TextView inside it.
 * CommentBinding binds it as an included part of each comment row; it can also be inflated alone.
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

public final class CommentHiddenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShowComment;

  private CommentHiddenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShowComment) {
    this.rootView = rootView;
    this.btnShowComment = btnShowComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout parameters but unattached, so the hidden block's own root
    // is returned; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHiddenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The single required view; if the layout lacks it, the break below leaves id set to
      // R.id.btn_show_comment.
      id = R.id.btn_show_comment;
      TextView btnShowComment = ViewBindings.findChildViewById(rootView, id);
      if (btnShowComment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new CommentHiddenBinding((LinearLayout) rootView, btnShowComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type the other row bindings here use, so a caller
    // sees one failure type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
