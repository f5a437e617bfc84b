/*
 * Sends the unsubscribe-all mutation. serializeVariables writes the input object by hand, DOCUMENT
 * passes it to notificationsMutations.unsubscribeAll, and the response adapter reads back a
 * nullable Boolean.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.UnsubscribeAllMutation_ResponseAdapter
import com.valvorix.core.core_network.type.UnsubscribeAllInput

/**
 * Drops every push subscription of a device's token.
 */
data class UnsubscribeAllMutation(
    val input: UnsubscribeAllInput,
) : Mutation<UnsubscribeAllMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val notificationsMutations: NotificationsMutations?
    ) : Mutation.Data

    /**
     * unsubscribeAll is nullable, so a null result is a separate case from false.
     */
    data class NotificationsMutations(
        val unsubscribeAll: Boolean?
    )

    override fun adapter(): Adapter<Data> = UnsubscribeAllMutation_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "UnsubscribeAll"
    /**
     * The id is a fixed string and is not derived from DOCUMENT, so editing the document does not
     * change it.
     */
    override fun id(): String = "unsubscribe-all"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes a single input key whose value is an object built by hand. beginObject and
        // endObject must stay paired, and only deviceId and pushToken of input are written into
        // it.
        writer.name("input")
        writer.beginObject()
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, input.deviceId)
        writer.name("pushToken")
        StringAdapter.toJson(writer, customScalarAdapters, input.pushToken)
        writer.endObject()
    }

    companion object {
        const val DOCUMENT: String =
            "mutation UnsubscribeAll(\$input: UnsubscribeAllInput!) { notificationsMutations { unsubscribeAll(input: \$input) } }"
    }
}
