/*
 * One shared feed item marks the best-posts header; the private constructor leaves INSTANCE as the
 * only one, spanning 8.
 */
package com.valvorix.common.common_ui.presentation.ui_model.best_posts;

import com.valvorix.common.common_models.domain.FeedItem;

public final class BestPostsHeaderItem extends FeedItem {
    public static final BestPostsHeaderItem INSTANCE = new BestPostsHeaderItem();
    public static final int SPAN_SIZE = 8;

    private BestPostsHeaderItem() {
        super("BestPostsHeaderItemId");
    }
}
