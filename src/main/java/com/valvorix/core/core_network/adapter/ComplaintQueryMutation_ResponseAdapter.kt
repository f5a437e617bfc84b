/*
 * Turns the JSON response of a complaint mutation into model objects and back. Data reads
 * complaintQueryMutation, which reads complaint, which reads status through the enum adapter for
 * ComplaintContentStatus. toJson writes the same three levels from the outside in. Every field is
 * nullable, so a missing key at any level gives null in the model rather than an error, and the
 * parse stops descending there.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.ComplaintContentStatus
import com.valvorix.core.core_network.type.adapter.ComplaintContentStatusAdapter
import com.valvorix.core.core_network.ComplaintQueryMutation

object ComplaintQueryMutation_ResponseAdapter {
  object Complaint : Adapter<ComplaintQueryMutation.Complaint> {
    /**
     * selectName returns 0 for "status"; any other result ends the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintQueryMutation.Complaint {
      var _status: ComplaintContentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as null before the enum adapter would be asked
          // to read it.
          0 -> _status = ComplaintContentStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ComplaintQueryMutation.Complaint(
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintQueryMutation.Complaint) {
      writer.name("status")
      // A null status is written as JSON null, so the "status" key appears in every output.
      ComplaintContentStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object ComplaintMutations : Adapter<ComplaintQueryMutation.ComplaintMutations> {
    val RESPONSE_NAMES: List<String> = listOf("complaint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintQueryMutation.ComplaintMutations {
      var _complaint: ComplaintQueryMutation.Complaint? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Complaint.fromJson, and
          // nullable() returns null when the value is JSON null.
          0 -> _complaint = ComplaintQueryMutation_ResponseAdapter.Complaint.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ComplaintQueryMutation.ComplaintMutations(
        complaint = _complaint
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintQueryMutation.ComplaintMutations) {
      writer.name("complaint")
      ComplaintQueryMutation_ResponseAdapter.Complaint.obj().nullable().toJson(writer, customScalarAdapters, value.complaint)
    }
  }

  object Data : Adapter<ComplaintQueryMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("complaintQueryMutation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintQueryMutation.Data {
      var _complaintQueryMutation: ComplaintQueryMutation.ComplaintMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the entry point for the response body: the parsed ComplaintMutations, or null,
          // becomes the only field of Data.
          0 -> _complaintQueryMutation = ComplaintQueryMutation_ResponseAdapter.ComplaintMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ComplaintQueryMutation.Data(
        complaintQueryMutation = _complaintQueryMutation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintQueryMutation.Data) {
      writer.name("complaintQueryMutation")
      ComplaintQueryMutation_ResponseAdapter.ComplaintMutations.obj().nullable().toJson(writer, customScalarAdapters, value.complaintQueryMutation)
    }
  }
}
