/*
 * A single feed row with the fixed id career_empty_item_id. The private constructor keeps INSTANCE
 * the only object, so an identity check is enough to recognise it.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class EmptyCareerItem extends FeedItem {
    public static final EmptyCareerItem INSTANCE = new EmptyCareerItem();
    public static final int SPAN_COUNT = 8;

    private EmptyCareerItem() {
        super("career_empty_item_id");
    }
}
