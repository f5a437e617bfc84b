/*
 * Sends an object's id and class, optionally the parent it sits under, and the complaint text as
 * one mutation, then reads back a single status. The variables adapter writes the constructor
 * values, and the document renames them into the complaint input. The response adapter builds
 * Data, ComplaintMutations and Complaint in turn.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ComplaintQueryMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.ComplaintQueryMutation_VariablesAdapter
import com.valvorix.core.core_network.type.ComplaintContentStatus
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Files a complaint about a comment, post or other object and returns the complaint's status.
 */
class ComplaintQueryMutation(
    val objectId: String,
    val objectClass: ObjectClass,
    val parentId: Optional<String?> = Optional.Absent,
    val parentType: Optional<ObjectClass?> = Optional.Absent,
    val text: String
) : Mutation<ComplaintQueryMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ComplaintQueryMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // parentId and parentType default to Optional.Absent, meaning no value was given, and the
    // document declares both as nullable. When they are set, they are sent as parentObjectID and
    // parentObjectClass. objectId, objectClass and text are always required.
    ComplaintQueryMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * complaintQueryMutation matches the document's root field name. It and status may both be null,
   * so a caller must handle a reply that carries no status.
   */
  data class Data(
      val complaintQueryMutation: ComplaintMutations?,
  ) : Mutation.Data

  data class ComplaintMutations(
      val complaint: Complaint?,
  )

  data class Complaint(
      val status: ComplaintContentStatus?,
  )

  companion object {
    const val OPERATION_ID: String = "3b0cc0a06a9618258dac956085a93513c6e2428946d805bf319de8df921f227f"

    /**
     * Only status is selected from the complaint, so nothing else about the new complaint comes
     * back.
     */
    const val OPERATION_DOCUMENT: String = "mutation ComplaintQuery(\$objectId: ID!, \$objectClass: ObjectClass!, \$parentId: ID, \$parentType: ObjectClass, \$text: String!) { complaintQueryMutation { complaint(input: { objectID: \$objectId, objectClass: \$objectClass, parentObjectID: \$parentId, parentObjectClass: \$parentType, text: \$text }) { status } } }"

    const val OPERATION_NAME: String = "ComplaintQuery"
  }
}
