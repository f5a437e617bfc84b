/*
 * Same shape as the full-table button: one shared feed item whose id string never changes, plus a
 * public SPAN_COUNT of 8.
 */
package com.valvorix.features.match.feature_match_home.presentation.ui_models;

import com.valvorix.common.common_models.domain.FeedItem;

public final class TableBottomRoundedSpaceItem extends FeedItem {
   public static final TableBottomRoundedSpaceItem INSTANCE = new TableBottomRoundedSpaceItem();
   public static final int SPAN_COUNT = 8;

   private TableBottomRoundedSpaceItem() {
      super("table_bottom_rounded_space_item_id");
   }
}
