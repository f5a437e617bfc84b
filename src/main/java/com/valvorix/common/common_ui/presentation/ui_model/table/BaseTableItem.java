/*
 * Base for table rows in the feed; every subclass gets a null FeedItem id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table;

import com.valvorix.common.common_models.domain.FeedItem;

public abstract class BaseTableItem extends FeedItem {
    protected BaseTableItem() {
        super(null);
    }
}
