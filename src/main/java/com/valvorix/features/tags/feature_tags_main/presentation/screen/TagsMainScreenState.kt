/*
 * Holds what is needed to choose and build the tag tabs: the tag's identity and category, the
 * available and custom tab lists, the requested start tab and sub-tab, and loading and error
 * flags. createDefault gives the initial value. TagsMainTabsMapper.buildTabs reads the remaining
 * fields to build tab models.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagCustomTabInfo
import com.valvorix.common.common_models.domain.tags.TagsTab

internal data class TagsMainScreenState(
    val tagId: String,
    val tagHRU: String,
    val tagCategory: TagCategory,
    val tagObjectName: String,
    val tagObjectLogo: String,
    val tagObjectId: String,
    val tournamentTour: Int?,
    val requestedStartAnchorItemId: String? = null,
    val matchesTabMode: TabMatchesTimeMode? = null,
    val availableTabs: List<TagsTab>,
    val customTabs: List<TagCustomTabInfo>,
    val startTab: TagsTab?,
    val pageSubTab: String?,
    val customTabHru: String?,
    val loading: Boolean,
    val error: Boolean,
) {
    companion object {
        /**
         * Only the two navigation arguments come from the caller. Every tag field starts empty or
         * null, both tab lists start empty, loading is true and error is false.
         */
        @Suppress("LongParameterList")
        fun createDefault(
            pageSubTab: String?,
            customTabHru: String?,
        ) = TagsMainScreenState(
            tagId = "",
            tagHRU = "",
            tagCategory = TagCategory.ALL,
            tagObjectName = "",
            tagObjectLogo = "",
            tagObjectId = "",
            tournamentTour = null,
            availableTabs = emptyList(),
            customTabs = emptyList(),
            startTab = null,
            pageSubTab = pageSubTab,
            customTabHru = customTabHru,
            loading = true,
            error = false,
        )
    }
}
