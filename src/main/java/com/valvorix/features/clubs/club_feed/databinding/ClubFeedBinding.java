/*
 * Binds an inflated club feed view. It looks up three required children by id, wraps each one in
 * its own binding and keeps them with the root FrameLayout. The constructor is private, so bind is
 * the only way to get one, and it throws rather than return a partial binding.
 */
package com.valvorix.features.clubs.club_feed.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.DelegateViewBinding;
import com.valvorix.common.common_delegates.databinding.TeaserContainerBinding;
import com.valvorix.features.clubs.club_feed.R;

public final class ClubFeedBinding implements ViewBinding {
    public final TeaserContainerBinding headerBinding;
    public final DelegateViewBinding contentBinding;
    public final ClubFeedFooterBinding footerBinding;
    private final FrameLayout rootView;

    private ClubFeedBinding(FrameLayout frameLayout, TeaserContainerBinding headerBinding, DelegateViewBinding contentBinding,
                            ClubFeedFooterBinding footerBinding) {
        rootView = frameLayout;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
    }

    public static ClubFeedBinding bind(View view) {
        // The id in i is reused for the error message, so the name reported is always the one that
        // was just looked up.
        int i = R.id.club_feed_content;
        // The child with club_feed_content is the one bound as the TeaserContainerBinding header.
        View headerView = ViewBindings.findChildViewById(view, i);
        if (headerView == null) {
            // getResourceName turns the id into its resource name for the message and itself
            // throws if the id is not a known resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        TeaserContainerBinding teaserContainerBinding = TeaserContainerBinding.bind(headerView);
        i = R.id.club_feed_ads;
        // The child with club_feed_ads is bound as the DelegateViewBinding content.
        View contentView = ViewBindings.findChildViewById(view, i);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        DelegateViewBinding delegateViewBinding = DelegateViewBinding.bind(contentView);
        i = R.id.club_feed_bottom;
        // The child with club_feed_bottom is bound as the footer.
        View footerView = ViewBindings.findChildViewById(view, i);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        ClubFeedFooterBinding clubFeedFooterBinding = ClubFeedFooterBinding.bind(footerView);
        // The cast requires the passed view itself to be a FrameLayout; any other root type throws
        // ClassCastException after all three children were found.
        return new ClubFeedBinding((FrameLayout) view, teaserContainerBinding, delegateViewBinding, clubFeedFooterBinding);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
