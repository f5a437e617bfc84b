/*
 * One shared feed item marks the best-posts footer; the private constructor leaves INSTANCE as the
 * only one, spanning 8.
 */
package com.valvorix.common.common_ui.presentation.ui_model.best_posts;

import com.valvorix.common.common_models.domain.FeedItem;

public final class BestPostsFooterItem extends FeedItem {
    public static final BestPostsFooterItem INSTANCE = new BestPostsFooterItem();
    public static final int SPAN_SIZE = 8;

    private BestPostsFooterItem() {
        super("BestPostsFooterItemId");
    }
}
