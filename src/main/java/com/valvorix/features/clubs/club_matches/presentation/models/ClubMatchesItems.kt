package com.valvorix.features.clubs.club_matches.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/** The row shown while the screen loads. */
object ClubMatchesLoadingItem : FeedItem("club_matches_loading_item_id")

/** The row shown when the selected mode has nothing to list. */
object EmptyStateItem : FeedItem("club_matches_empty_state_item_id")

/** The line between the table filters and the table. */
object FilterDividerItem : FeedItem("club_matches_filter_divider_item_id")
