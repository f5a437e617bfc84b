/*
 * A single feed row with the fixed id career_loader_item_id. The private constructor keeps
 * INSTANCE the only object, so an identity check is enough to recognise it.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

import com.valvorix.common.common_models.domain.FeedItem;

public final class LoaderCareerItem extends FeedItem {
    public static final LoaderCareerItem INSTANCE = new LoaderCareerItem();
    public static final int SPAN_COUNT = 8;

    private LoaderCareerItem() {
        super("career_loader_item_id");
    }
}
