/*
 * Binds the views of the tags main layout to typed fields, so a screen reaches them without
 * looking them up by id. inflate builds the view tree from R.layout.fragment_tags_main and passes
 * its root to bind. bind looks up each required child by id, wraps the loadingShimmer child in its
 * own TagsMainLoadingShimmerBinding and hands everything to the private constructor. The root must
 * be a CoordinatorLayout because bind casts it. If any required id is absent, bind throws a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these views
 * fails at bind time rather than later.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.tag.feature_tags_main.R;

public final class FragmentTagsMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView ivFollow;

  /**
   * This is a nested binding, not a view. The ShimmerFrameLayout itself is reached through
   * loadingShimmer.getRoot().
   */
  @NonNull
  public final TagsMainLoadingShimmerBinding loadingShimmer;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ComposeView tabsComposeView;

  @NonNull
  public final TextView tagToolbarTitle;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final View vTabLayoutDivider;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * This is a ViewStub. Inflating the stub replaces it in the hierarchy with the stub's layout,
   * and this field keeps pointing at the stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub vsEmptyState;

  /**
   * Private, so only bind creates instances. bind passes only references it has already
   * null-checked, which keeps every field non-null.
   */
  private FragmentTagsMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout headerContainer,
      @NonNull ImageView ivFollow,
      @NonNull TagsMainLoadingShimmerBinding loadingShimmer,
      @NonNull ImageView profile,
      @NonNull ImageView search,
      @NonNull ImageView share,
      @NonNull ComposeView tabsComposeView,
      @NonNull TextView tagToolbarTitle,
      @NonNull View toolbarBackground,
      @NonNull ImageView tvBack,
      @NonNull View vTabLayoutDivider,
      @NonNull ViewPager2 vpContainer,
      @NonNull ViewStub vsEmptyState) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.ivFollow = ivFollow;
    this.loadingShimmer = loadingShimmer;
    this.profile = profile;
    this.search = search;
    this.share = share;
    this.tabsComposeView = tabsComposeView;
    this.tagToolbarTitle = tagToolbarTitle;
    this.toolbarBackground = toolbarBackground;
    this.tvBack = tvBack;
    this.vTabLayoutDivider = vTabLayoutDivider;
    this.vpContainer = vpContainer;
    this.vsEmptyState = vsEmptyState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's layout_ attributes
    // against, so those attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attaching is done
    // by hand below. This way the root is already in the parent when bind runs.
    View root = inflater.inflate(R.layout.fragment_tags_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block. Each lookup stores its id before searching, and a null result breaks out of
    // the block. So after the block, id holds the one view that was missing, and the code below
    // reports it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }
      id = R.id.loadingShimmer;
      // Looked up as a plain View because the included layout has its own binding class. That
      // class's bind casts the view, so the include's root must be a ShimmerFrameLayout.
      View loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An include root of the wrong type fails here with a
      // ClassCastException, not with the missing-id exception.
      TagsMainLoadingShimmerBinding binding_loadingShimmer = TagsMainLoadingShimmerBinding.bind(loadingShimmer);
      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      id = R.id.tabsComposeView;
      ComposeView tabsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tabsComposeView == null) {
        break missingId;
      }
      id = R.id.tagToolbarTitle;
      TextView tagToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagToolbarTitle == null) {
        break missingId;
      }
      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }
      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      id = R.id.vTabLayoutDivider;
      View vTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayoutDivider == null) {
        break missingId;
      }
      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }
      id = R.id.vsEmptyState;
      ViewStub vsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (vsEmptyState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentTagsMainBinding((CoordinatorLayout) rootView, appbar, contentContainer, headerContainer, ivFollow, binding_loadingShimmer, profile, search, share, tabsComposeView, tagToolbarTitle, toolbarBackground, tvBack, vTabLayoutDivider, vpContainer, vsEmptyState);
    }
    // getResourceName returns the full name of the id. For example, a missing tvBack yields a name
    // ending in ":id/tvBack", which makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
