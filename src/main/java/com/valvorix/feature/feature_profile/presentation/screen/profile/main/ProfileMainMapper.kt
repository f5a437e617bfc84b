package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.R

/**
 * Titles of the profile's pages, in the order ProfileMainFragment shows them: posts, comments,
 * chat messages.
 */
class ProfileMainMapper(private val resourceManager: ResourceManager) {
    fun mapTabTitles(): List<String> = listOf(
        resourceManager.getString(CommonStringIds.POSTS),
        resourceManager.getString(R.string.profile_tab_comments),
        resourceManager.getString(CommonStringIds.chat_messages_title),
    )
}
