/*
 * A single feed item with a fixed id string. Every feed that includes it shares the same instance
 * and the same id.
 */
package com.valvorix.features.match.feature_match_home.presentation.ui_models;

import com.valvorix.common.common_models.domain.FeedItem;

public final class FullTableButtonItem extends FeedItem {
   public static final FullTableButtonItem INSTANCE = new FullTableButtonItem();
   public static final int SPAN_COUNT = 8;

   private FullTableButtonItem() {
      super("full_table_button_item_id");
   }
}
