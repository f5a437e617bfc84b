/*
 * Maps a tag's category to the header fragment shown for it, passing the same tag and object data
 * to each. Football and non-football persons share TagsPersonHeaderFragment, both tournament kinds
 * share TagsTournamentHeaderFragment, and a football team gets its own fragment. Any other
 * category yields null, so callers must be ready to show no header.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment

internal class TagsHeaderScreenProvider {
    fun createHeaderFragment(
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        tagId: String
    ): Fragment? {
        // newInstance takes tagId first and then the category, an order that differs from this
        // method's own parameter list.
        return when (tagCategory) {
            TagCategory.FOOTBALL_PERSON,
            TagCategory.NON_FOOTBALL_PERSON,
                -> TagsPersonHeaderFragment.newInstance(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)

            TagCategory.FOOTBALL_TEAM -> TagsTeamHeaderFragment.newInstance(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
            TagCategory.FOOTBALL_TOURNAMENT,
            TagCategory.NON_FOOTBALL_TOURNAMENT,
                -> TagsTournamentHeaderFragment.newInstance(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)

            else -> null
        }
    }
}
