/*
 * Holds typed references to the children of a ConstraintLayout content screen. bind looks each
 * required child up by its ContentViewIds value in a fixed order, wraps the included ads and
 * comment-input views in their own bindings, and builds the object only once all eight are found;
 * the first missing child aborts it with an exception naming that id. There is no inflate method,
 * so callers inflate the layout themselves and pass its root.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.CommentInputBinding;
import com.valvorix.core.core_ads.databinding.InlineAdsBinding;
import com.valvorix.features.content.feature_content_core.ContentViewIds;

public final class ContentBaseBinding implements ViewBinding {

    public final FrameLayout bottomContainer;
    /**
     * Wraps the child found under inlineAdsContainer.
     */
    public final InlineAdsBinding adsBinding;
    /**
     * Wraps the child found under delegatesContainer as a CommentInputBinding.
     */
    public final CommentInputBinding delegatesBinding;
    public final TextView errorText;
    public final FrameLayout contentContainer;
    public final FrameLayout topContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The view passed to bind, kept as the value of getRoot.
     */
    private final ConstraintLayout rootLayout;

    private ContentBaseBinding(ConstraintLayout rootLayout, FrameLayout contentContainer, InlineAdsBinding adsBinding, CommentInputBinding delegatesBinding, FrameLayout topContainer, FrameLayout bottomContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView errorText) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.adsBinding = adsBinding;
        this.delegatesBinding = delegatesBinding;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.errorText = errorText;
    }

    /**
     * Precondition: view must be a ConstraintLayout; the cast happens only after every lookup
     * succeeds, so a wrong root type with all children present fails with ClassCastException
     * rather than the missing-view error.
     */
    public static ContentBaseBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup fails the message after the
        // nested ifs names that child; for example, a missing topContainer leaves id at
        // ContentViewIds.topContainer.
        int id = ContentViewIds.contentContainer;
        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (contentContainer != null) {
            id = ContentViewIds.inlineAdsContainer;
            View adsView = ViewBindings.findChildViewById(view, id);
            if (adsView != null) {
                // Nested bindings are built as soon as their view is found and simply discarded if
                // a later child turns out to be missing.
                InlineAdsBinding adsBinding = InlineAdsBinding.bind(adsView);
                id = ContentViewIds.delegatesContainer;
                View delegatesView = ViewBindings.findChildViewById(view, id);
                if (delegatesView != null) {
                    CommentInputBinding delegatesBinding = CommentInputBinding.bind(delegatesView);
                    id = ContentViewIds.topContainer;
                    FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (topContainer != null) {
                        id = ContentViewIds.bottomContainer;
                        FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (bottomContainer != null) {
                            id = ContentViewIds.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = ContentViewIds.swipeRefresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                if (swipeRefresh != null) {
                                    id = ContentViewIds.errorText;
                                    TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (errorText != null) {
                                        return new ContentBaseBinding((ConstraintLayout) view, contentContainer, adsBinding, delegatesBinding, topContainer, bottomContainer, recyclerView, swipeRefresh, errorText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource entry,
        // which would replace the message below.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
