/*
 * One shared feed item stands for the match screen's load-more entry; the private constructor
 * leaves INSTANCE as the only one, spanning 8.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches;

import com.valvorix.common.common_models.domain.FeedItem;

public final class MatchScreenLoadMoreItem extends FeedItem {
    public static final MatchScreenLoadMoreItem INSTANCE = new MatchScreenLoadMoreItem();
    public static final int SPAN_SIZE = 8;

    private MatchScreenLoadMoreItem() {
        super("match_screen_load_more_item_id");
    }
}
