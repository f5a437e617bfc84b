/*
 * Describes a GraphQL mutation with no variables that asks the server to delete the account, for
 * an Apollo client to send and decode. The client builds the request from document(), id() and
 * name(), calls serializeVariables, which writes nothing here, and decodes the reply into Data
 * through the adapter from adapter().
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DeleteAccountMutation_ResponseAdapter

class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): Adapter<Data> = DeleteAccountMutation_ResponseAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This operation has no variables.
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The class holds no state, so any two instances compare equal and share one hash code, taken
     * from the class object.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == DeleteAccountMutation::class.java

    override fun hashCode(): Int = DeleteAccountMutation::class.hashCode()

    companion object {
        const val OPERATION_ID = "b46f46023ad83055277525714c46e9361c1bc56c3e973e6672da9b5b1eb2b604"
        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteAccount { authMutations { delete } }"
        const val OPERATION_NAME = "DeleteAccount"
    }

    /**
     * authMutations may be null, while delete inside it is a non-null Boolean, so a present
     * authMutations always carries a true or false result.
     */
    data class Data(
        val authMutations: AuthMutations?
    ) : Mutation.Data

    data class AuthMutations(
        val delete: Boolean
    )
}
