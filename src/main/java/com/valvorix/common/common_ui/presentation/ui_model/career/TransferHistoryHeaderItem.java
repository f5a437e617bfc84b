/*
 * One shared feed item marks the transfer history header; the private constructor leaves INSTANCE
 * as the only one, spanning 8.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career;

import com.valvorix.common.common_models.domain.FeedItem;

public final class TransferHistoryHeaderItem extends FeedItem {
    public static final TransferHistoryHeaderItem INSTANCE = new TransferHistoryHeaderItem();
    public static final int SPAN_SIZE = 8;

    private TransferHistoryHeaderItem() {
        super("transfer_history_header_id");
    }
}
