/*
 * Gives typed access to the views of the comment_input layout. The inflate overloads build the
 * view tree and pass it to bind. bind resolves nine children below a LinearLayout root and either
 * returns a filled binding or throws, naming the first view it could not find. All fields are
 * final and set once by the private constructor, so a binding is tied to the one tree passed to
 * bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class CommentInputBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout gParentComment;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvParentComment;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final ImageView ivAvatar;

  private CommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment,
      @NonNull ImageView ivSend,
      @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout gParentComment,
      @NonNull TextView tvParentName,
      @NonNull TextView tvParentComment,
      @NonNull ImageView btnCancel,
      @NonNull View vBottomDivider,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.pbLoading = pbLoading;
    this.gParentComment = gParentComment;
    this.tvParentName = tvParentName;
    this.tvParentComment = tvParentComment;
    this.btnCancel = btnCancel;
    this.vBottomDivider = vBottomDivider;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // does the attaching, so the returned root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.comment_input, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so at the first null the break leaves id holding
    // that view's id and the later lookups are skipped. Example: if et_comment is found but
    // iv_send is absent, the message names iv_send.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.g_parent_comment;
      LinearLayout gParentComment = ViewBindings.findChildViewById(rootView, id);
      if (gParentComment == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_parent_comment;
      TextView tvParentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvParentComment == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other type raises
      // ClassCastException.
      return new CommentInputBinding((LinearLayout) rootView, etComment, ivSend, pbLoading, gParentComment, tvParentName, tvParentComment, btnCancel, vBottomDivider, ivAvatar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
