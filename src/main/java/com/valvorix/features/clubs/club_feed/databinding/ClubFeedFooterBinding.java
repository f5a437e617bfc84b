package com.valvorix.features.clubs.club_feed.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the club feed footer, which has no child looked up by id; it only holds the root.
 */
public final class ClubFeedFooterBinding implements ViewBinding {
    private final View rootView;

    private ClubFeedFooterBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ClubFeedFooterBinding bind(View view) {
        return new ClubFeedFooterBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
