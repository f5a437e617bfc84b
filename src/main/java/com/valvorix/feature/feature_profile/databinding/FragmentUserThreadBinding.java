/*
 * Binds the user thread screen: a back button, a swipe-to-refresh container, a recycler and an
 * embedded comment input from the common delegates module. inflate builds the tree, then bind
 * resolves each id in that order. bind also wraps the comment input view in its own
 * CommentInputBinding, so callers reach its inner views through commentInput.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.databinding.CommentInputBinding;
import com.valvorix.feature.feature_profile.R;

/**
 * Binds fragment_user_thread.xml.
 */
public final class FragmentUserThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding rather than a View; its own fields come from CommentInputBinding.bind, which
   * runs on the view found under comment_input.
   */
  @NonNull
  public final CommentInputBinding commentInput;

  private FragmentUserThreadBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView recycler,
      @NonNull CommentInputBinding commentInput) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.srlContainer = srlContainer;
    this.recycler = recycler;
    this.commentInput = commentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserThreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids use underscores, as btn_back, while fields use camel case, as btnBack.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.srl_container;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Searched from the root rather than from srlContainer, so the recycler is found whether or
      // not it sits inside the refresh layout.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.comment_input;
      View commentInputView = ViewBindings.findChildViewById(rootView, id);
      if (commentInputView == null) {
        break missingId;
      }
      // Binding the nested layout happens last, after all direct lookups here have passed.
      CommentInputBinding commentInput = CommentInputBinding.bind(commentInputView);

      return new FragmentUserThreadBinding((LinearLayout) rootView, btnBack, srlContainer, recycler,
          commentInput);
    }
    // Example: a layout without comment_input leaves id at R.id.comment_input, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
