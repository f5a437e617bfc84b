/*
 * Singleton feed entry for the rate-us banner: the private constructor leaves INSTANCE as the only
 * object, with a fixed id and view type 8.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rate_us;

import com.valvorix.common.common_models.domain.FeedItem;

public final class RateUsBannerItem extends FeedItem {

    public static final int VIEW_TYPE = 8;
    public static final RateUsBannerItem INSTANCE = new RateUsBannerItem();

    private RateUsBannerItem() {
        super("rate_us_banner_item_id");
    }
}
