package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A player's last name, plain and as his tag spells it.
 */
data class PlayerStatsFragment(
    val lastName: String?,
    val tag: Tag?
) : Fragment.Data {
    data class Tag(
        val extra: Extra?
    )

    data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?
    )

    data class OnTagPersonExtra(
        val lastName: LastName?
    )

    data class LastName(
        val defaultValue: String?
    )
}
