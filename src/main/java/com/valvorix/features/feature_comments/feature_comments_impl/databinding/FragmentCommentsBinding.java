/*
 * Binds one comments list: the refreshable list, the comment input and the app-install modal container.
 */
package com.valvorix.features.feature_comments.feature_comments_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.databinding.CommentInputBinding;
import com.valvorix.features.feature_comments.feature_comments_impl.R;

/**
 * Holds the views of one comments page, which are found once in bind. The fields are final and
 * never null, because bind throws rather than building a partial binding.
 */
public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final CommentInputBinding commentInput;

  @NonNull
  public final FrameLayout modalAppComment;

  private FragmentCommentsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlContainer,
      @NonNull RecyclerView rvComments,
      @NonNull CommentInputBinding commentInput,
      @NonNull FrameLayout modalAppComment) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.rvComments = rvComments;
    this.commentInput = commentInput;
    this.modalAppComment = modalAppComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated with no layout params generated from one.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so the parent still supplies its layout
    // params, and is then added by hand when asked. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the first view that was not found, and the error below reports it.
    missingId: {
      id = R.id.srl_container;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.comment_input;
      View commentInputView = ViewBindings.findChildViewById(rootView, id);
      if (commentInputView == null) {
        break missingId;
      }
      // The found view is wrapped in its own CommentInputBinding, and the input bar's controls are
      // reached through that binding.
      CommentInputBinding commentInput = CommentInputBinding.bind(commentInputView);

      id = R.id.modal_app_comment;
      FrameLayout modalAppComment = ViewBindings.findChildViewById(rootView, id);
      if (modalAppComment == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout, and otherwise it throws
      // ClassCastException.
      return new FragmentCommentsBinding((FrameLayout) rootView, srlContainer, rvComments, commentInput, modalAppComment);
    }
    // getResourceName gives the full resource name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
