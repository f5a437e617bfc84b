/*
 * One shared feed item marks the play history header; the private constructor leaves INSTANCE as
 * the only one, spanning 8.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career;

import com.valvorix.common.common_models.domain.FeedItem;

public final class PlayHistoryHeaderItem extends FeedItem {
    public static final PlayHistoryHeaderItem INSTANCE = new PlayHistoryHeaderItem();
    public static final int SPAN_SIZE = 8;

    private PlayHistoryHeaderItem() {
        super("play_history_header_id");
    }
}
