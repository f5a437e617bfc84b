package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's root Mutation type; operations build their rootField() from it.
 */
class Mutation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
    }
}
