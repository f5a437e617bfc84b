/*
 * Holds likeCount, dislikeCount and an optional userReaction whose one field is a ReactionType, as
 * Apollo fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.ReactionType

data class ReactionsFragment(
    val likeCount: kotlin.Int,
    val dislikeCount: kotlin.Int,
    val userReaction: UserReaction?,
) : Fragment.Data {

    data class UserReaction(
        val reactionType: ReactionType,
    )
}
