/*
 * Reads and writes the JSON response of GoogleAuthByIdTokenMutation as nested adapters, following
 * the shape Data → authMutations → googleSigninByIdToken. Data calls AuthMutations, and
 * AuthMutations calls GoogleSigninByIdToken. The innermost adapter reads __typename first, then
 * rewinds and hands the same JSON object to AuthResultFragment. Because of that rewind, its parent
 * wraps it with obj(true). Required keys that are missing end the parse through missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.AuthResultFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GoogleAuthByIdTokenMutation

object GoogleAuthByIdTokenMutation_ResponseAdapter {
  object GoogleSigninByIdToken : Adapter<GoogleAuthByIdTokenMutation.GoogleSigninByIdToken> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one JSON object. The first pass collects only __typename, and the
     * second lets the fragment adapter read the authResult fields from the start of the same
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthByIdTokenMutation.GoogleSigninByIdToken {
      var ___typename: String? = null

      // The loop ends when selectName returns an index outside RESPONSE_NAMES. If __typename
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the current object so that AuthResultFragment sees
      // every field again. Without this call the fragment would start reading after __typename.
      reader.rewind()
      val _authResult = AuthResultFragmentImpl_ResponseAdapter.AuthResultFragment.fromJson(reader, customScalarAdapters)
      return GoogleAuthByIdTokenMutation.GoogleSigninByIdToken(
        __typename = ___typename ?: missingField(reader, "__typename"),
        authResult = _authResult
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthByIdTokenMutation.GoogleSigninByIdToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into the same object right after __typename,
      // matching the single object that fromJson reads twice.
      AuthResultFragmentImpl_ResponseAdapter.AuthResultFragment.toJson(writer, customScalarAdapters, value.authResult)
    }
  }

  object AuthMutations : Adapter<GoogleAuthByIdTokenMutation.AuthMutations> {
    val RESPONSE_NAMES: List<String> = listOf("googleSigninByIdToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthByIdTokenMutation.AuthMutations {
      var _googleSigninByIdToken: GoogleAuthByIdTokenMutation.GoogleSigninByIdToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests a buffered object reader, which the rewind in
          // GoogleSigninByIdToken.fromJson relies on.
          0 -> _googleSigninByIdToken = GoogleAuthByIdTokenMutation_ResponseAdapter.GoogleSigninByIdToken.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GoogleAuthByIdTokenMutation.AuthMutations(
        googleSigninByIdToken = _googleSigninByIdToken ?: missingField(reader, "googleSigninByIdToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthByIdTokenMutation.AuthMutations) {
      writer.name("googleSigninByIdToken")
      GoogleAuthByIdTokenMutation_ResponseAdapter.GoogleSigninByIdToken.obj(true).toJson(writer, customScalarAdapters, value.googleSigninByIdToken)
    }
  }

  object Data : Adapter<GoogleAuthByIdTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("authMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthByIdTokenMutation.Data {
      var _authMutations: GoogleAuthByIdTokenMutation.AuthMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // authMutations is nullable. A JSON null yields null, and unlike the nested required
          // keys, a missing authMutations key also leaves the field null instead of calling
          // missingField.
          0 -> _authMutations = GoogleAuthByIdTokenMutation_ResponseAdapter.AuthMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GoogleAuthByIdTokenMutation.Data(
        authMutations = _authMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthByIdTokenMutation.Data) {
      writer.name("authMutations")
      // A null authMutations is written as an explicit "authMutations": null instead of leaving
      // the key out.
      GoogleAuthByIdTokenMutation_ResponseAdapter.AuthMutations.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
    }
  }
}

/**
 * The adapter GoogleAuthByIdTokenMutation.adapter() uses: the Data adapter of GoogleAuthByIdTokenMutation_ResponseAdapter.
 */
object GoogleAuthByIdTokenMutationResponseAdapter : Adapter<GoogleAuthByIdTokenMutation.Data> by GoogleAuthByIdTokenMutation_ResponseAdapter.Data
