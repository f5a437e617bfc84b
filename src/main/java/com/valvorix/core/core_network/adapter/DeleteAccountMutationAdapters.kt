/*
 * Turns the JSON response of an account-deletion mutation into model objects and back. Data reads
 * authMutations, which may be missing or null. AuthMutations reads the boolean delete, which is
 * required, so a response object without delete fails through missingField. The top-level
 * DeleteAccountMutation_ResponseAdapter forwards every call to the Data adapter through Kotlin
 * delegation.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteAccountMutation

object DeleteAccountMutationAdapters {
  object AuthMutations : Adapter<DeleteAccountMutation.AuthMutations> {
    val RESPONSE_NAMES: List<String> = listOf("delete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.AuthMutations {
      // Kept as a nullable Boolean so that a missing key can be told apart from false.
      var _delete: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _delete = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A delete key holding false is kept as false; only the key's absence calls missingField.
      return DeleteAccountMutation.AuthMutations(
        delete = _delete ?: missingField(reader, "delete")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.AuthMutations) {
      writer.name("delete")
      // delete is non-null, so the plain BooleanAdapter is used without nullable().
      BooleanAdapter.toJson(writer, customScalarAdapters, value.delete)
    }
  }

  object Data : Adapter<DeleteAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("authMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Data {
      var _authMutations: DeleteAccountMutation.AuthMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object around AuthMutations.fromJson, and nullable() returns
          // null for a JSON null.
          0 -> _authMutations = DeleteAccountMutationAdapters.AuthMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteAccountMutation.Data(
        authMutations = _authMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.Data) {
      writer.name("authMutations")
      DeleteAccountMutationAdapters.AuthMutations.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
    }
  }
}

/**
 * The adapter DeleteAccountMutation.adapter() uses: the Data adapter of DeleteAccountMutationAdapters.
 */
object DeleteAccountMutation_ResponseAdapter : Adapter<DeleteAccountMutation.Data> by DeleteAccountMutationAdapters.Data
