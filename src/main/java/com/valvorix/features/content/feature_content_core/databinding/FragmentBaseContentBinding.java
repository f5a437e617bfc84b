/*
 * Binds the content screen: the refreshable list, the retry button, the comment input, the dugout ad and the app-install modal container.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.databinding.CommentInputBinding;
import com.valvorix.core.core_ads.databinding.InlineAdsBinding;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Keeps the seven views of fragment_base_content in final fields so callers skip findViewById;
 * bind finds six of them below the root, and the root is the view passed in.
 */
public final class FragmentBaseContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Button btnRetry;

  /**
   * commentInput and dugoutInclude are bindings of their own, built from the views found under
   * comment_input and dugout_include, so their inner views are reached through them.
   */
  @NonNull
  public final CommentInputBinding commentInput;

  @NonNull
  public final InlineAdsBinding dugoutInclude;

  @NonNull
  public final FrameLayout modalAppComment;

  private FragmentBaseContentBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlContainer,
      @NonNull RecyclerView rvContent,
      @NonNull Button btnRetry,
      @NonNull CommentInputBinding commentInput,
      @NonNull InlineAdsBinding dugoutInclude,
      @NonNull FrameLayout modalAppComment) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.rvContent = rvContent;
    this.btnRetry = btnRetry;
    this.commentInput = commentInput;
    this.dugoutInclude = dugoutInclude;
    this.modalAppComment = modalAppComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false the view is attached nowhere, and the root's layout_ attributes
    // get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root itself; attaching happens
    // afterwards, and attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from srl_container through modal_app_comment, and stop at the
    // first miss; id then holds that view's id, so if both btn_retry and comment_input are absent,
    // the message names only btn_retry.
    missingId: {
      id = R.id.srl_container;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.comment_input;
      View commentInputView = ViewBindings.findChildViewById(rootView, id);
      if (commentInputView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so a missing include never reaches
      // CommentInputBinding.bind.
      CommentInputBinding commentInput = CommentInputBinding.bind(commentInputView);

      id = R.id.dugout_include;
      View dugoutIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (dugoutIncludeView == null) {
        break missingId;
      }
      InlineAdsBinding dugoutInclude = InlineAdsBinding.bind(dugoutIncludeView);

      id = R.id.modal_app_comment;
      FrameLayout modalAppComment = ViewBindings.findChildViewById(rootView, id);
      if (modalAppComment == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast needs a FrameLayout root.
      return new FragmentBaseContentBinding((FrameLayout) rootView, srlContainer, rvContent, btnRetry, commentInput, dugoutInclude, modalAppComment);
    }
    // getResourceName turns the numeric id into its package:type/name form, and the message is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
