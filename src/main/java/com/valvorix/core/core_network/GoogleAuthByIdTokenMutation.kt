/*
 * Builds the GraphQL mutation that sends an ID token to googleSigninByIdToken, and defines the
 * classes the server's answer is read into. The token is the only variable: serializeVariables
 * hands this instance to the variables adapter, adapter() supplies the response adapter, and
 * document() returns the companion text declaring $idToken. The result nests Data → AuthMutations
 * → GoogleSigninByIdToken, whose authResult holds the parsed AuthResultFragment with the new-user
 * flag, the session token and the user's short data. Equality and hashing across the mutation and
 * the result classes use every constructor property.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.valvorix.core.core_network.adapter.GoogleAuthByIdTokenMutationResponseAdapter
import com.valvorix.core.core_network.adapter.GoogleAuthByIdTokenMutationVariablesAdapter
import com.valvorix.core.core_network.fragment.AuthResultFragment

class GoogleAuthByIdTokenMutation(val idToken: String) : Mutation<GoogleAuthByIdTokenMutation.Data> {
    /**
     * The root type is Mutation rather than Query, and the selection list is empty, so parsing
     * relies only on adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The adapter receives the whole mutation and withDefaults unchanged. Its written name
        // must match $idToken in document.
        GoogleAuthByIdTokenMutationVariablesAdapter.marshal(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    override fun adapter(): Adapter<Data> =
        GoogleAuthByIdTokenMutationResponseAdapter.obj()

    override fun document(): String = document

    override fun id() = "15cfb09e292faa3d29d045d33b6a1862a4f1838eb355952709e03b8237ee42df"

    override fun name() = "GoogleAuthByIdToken"

    /**
     * Two mutations are equal exactly when their idToken strings are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoogleAuthByIdTokenMutation) {
            return false
        }
        if (idToken != other.idToken) {
            return false
        }
        return true
    }

    /**
     * The hash is idToken's string hash, matching equals.
     */
    override fun hashCode(): Int {
        var result = idToken.hashCode()
        return result
    }

    override fun toString(): String = "GoogleAuthByIdTokenMutation(idToken=$idToken)"

    /**
     * googleSigninByIdToken is non-null, so once authMutations is present a sign-in result is
     * always there.
     */
    class AuthMutations(val googleSigninByIdToken: GoogleSigninByIdToken) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AuthMutations) {
                return false
            }
            if (googleSigninByIdToken != other.googleSigninByIdToken) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = googleSigninByIdToken.hashCode()

        override fun toString(): String = "AuthMutations(googleSigninByIdToken=$googleSigninByIdToken)"
    }

    /**
     * authMutations is the one nullable level in this result. Callers must check it before reading
     * googleSigninByIdToken.
     */
    class Data(val authMutations: AuthMutations?) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (authMutations != other.authMutations) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = authMutations.hashCode()

        override fun toString(): String = "Data(authMutations=$authMutations)"
    }

    /**
     * authResult is filled from the AuthResult fragment spread in the document. __typename is the
     * concrete type the server reports for the sign-in result.
     */
    class GoogleSigninByIdToken(val __typename: String, val authResult: AuthResultFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GoogleSigninByIdToken) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (authResult != other.authResult) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + authResult.hashCode()
            return result
        }

        override fun toString(): String =
            "GoogleSigninByIdToken(__typename=$__typename, authResult=$authResult)"
    }

    companion object {
        /**
         * The operation comes first, then both fragment definitions, because AuthResult spreads
         * UserShortDataFragment. newUser, the session token and the user selection are what fill
         * authResult.
         */
        val document: String
            get() = "mutation GoogleAuthByIdToken(\$idToken: String!) { authMutations { googleSigninByIdToken(idToken: \$idToken) { __typename ...AuthResult } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }"
    }
}
