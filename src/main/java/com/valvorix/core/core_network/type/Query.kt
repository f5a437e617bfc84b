package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's root Query type; operations build their rootField() from it.
 */
class Query {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Query").build()
    }
}
