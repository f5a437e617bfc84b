/*
 * Requests an avatar upload URL through a mutation that takes no variables. serializeVariables
 * writes nothing, OPERATION_DOCUMENT is sent unchanged, and the response adapter reads
 * usersMutations.uploadAvatar.url. The class is not a data class, so equals and hashCode are
 * written by hand.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.UploadAvatarMutation_ResponseAdapter

/**
 * Asks for a URL to upload a new avatar image to.
 */
class UploadAvatarMutation : Mutation<UploadAvatarMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UploadAvatarMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * Every instance equals every other, since the class holds no state; comparing javaClass makes
   * any other type unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == UploadAvatarMutation::class.java

  /**
   * A constant taken from the class keeps hashCode in line with equals, so equal instances hash
   * alike.
   */
  override fun hashCode(): Int = UploadAvatarMutation::class.hashCode()

  data class Data(
      val usersMutations: UsersMutations?,
  ) : Mutation.Data

  data class UsersMutations(
      val uploadAvatar: UploadAvatar?,
  )

  /**
   * url is typed Any?, so callers must check its type before using it as a link.
   */
  data class UploadAvatar(
      val url: Any?,
  )

  companion object {
    const val OPERATION_ID: String = "34a6d032bb9c5fd3f586ff6289f8878ebbefea5c0d7a1da29575b2af8d2fb659"

    const val OPERATION_DOCUMENT: String = "mutation UploadAvatar { usersMutations { uploadAvatar { url } } }"

    const val OPERATION_NAME: String = "UploadAvatar"
  }
}
