package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's root Subscription type; operations build their rootField() from it.
 */
class Subscription {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Subscription").build()
    }
}
