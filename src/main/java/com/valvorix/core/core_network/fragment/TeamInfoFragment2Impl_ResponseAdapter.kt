/*
 * Converts the JSON of one side of a meeting into TeamInfoFragment2 and back, with one adapter
 * object for each nested type. TeamInfoFragment2 reads score and penaltyScore itself and hands the
 * club object to Club. Club in turn hands its details object to Details. Club wraps Details with
 * obj(true), which buffers the details object so Details can read it twice: once for its own three
 * fields, then again from the start by the tag fragment adapter that fills localizedName. A
 * required field that never arrives ends parsing in missingField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*

object TeamInfoFragment2Impl_ResponseAdapter {
  object TeamInfoFragment2 : Adapter<com.valvorix.core.core_network.fragment.TeamInfoFragment2> {
    /**
     * These are the field names that selectName matches against. The when branches below depend on
     * each name's position in this list, so reordering the list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("club", "score", "penaltyScore")

    /**
     * Each known field is collected into a nullable local, and the value is built after the loop.
     * score is required, so a response without it throws in missingField. A missing club or
     * penaltyScore simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamInfoFragment2 {
      var _club: com.valvorix.core.core_network.fragment.TeamInfoFragment2.Club? = null
      var _score: Int? = null
      var _penaltyScore: Int? = null

      // selectName consumes the next field name and returns its index in RESPONSE_NAMES. Any
      // result outside the listed indexes falls to the else branch and ends the loop, and only
      // then are the collected locals checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null club becomes a null Club instead of reaching the
          // object adapter.
          0 -> _club = TeamInfoFragment2Impl_ResponseAdapter.Club.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _penaltyScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamInfoFragment2(
        club = _club,
        score = _score ?: missingField(reader, "score"),
        penaltyScore = _penaltyScore
      )
    }

    /**
     * The three names are written in the same order as RESPONSE_NAMES. An absent club or
     * penaltyScore is written as an explicit null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamInfoFragment2) {
      writer.name("club")
      TeamInfoFragment2Impl_ResponseAdapter.Club.obj().nullable().toJson(writer, customScalarAdapters, value.club)
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("penaltyScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.penaltyScore)
    }
  }

  object Club : Adapter<com.valvorix.core.core_network.fragment.TeamInfoFragment2.Club> {
    val RESPONSE_NAMES: List<String> = listOf("id", "details", "image", "name")

    /**
     * id and image are required and go through missingField. details and name may be absent or
     * null and then stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamInfoFragment2.Club {
      var _id: String? = null
      var _details: com.valvorix.core.core_network.fragment.TeamInfoFragment2.Details? = null
      var _image: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the details object because Details.fromJson rewinds into it to read
          // the same fields a second time.
          1 -> _details = TeamInfoFragment2Impl_ResponseAdapter.Details.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamInfoFragment2.Club(
        id = _id ?: missingField(reader, "id"),
        details = _details,
        image = _image ?: missingField(reader, "image"),
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamInfoFragment2.Club) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("details")
      TeamInfoFragment2Impl_ResponseAdapter.Details.obj(true).nullable().toJson(writer, customScalarAdapters, value.details)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Details : Adapter<com.valvorix.core.core_network.fragment.TeamInfoFragment2.Details> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "logo")

    /**
     * Reads __typename, id and logo by name, then reads the same object again as a
     * TagTeamInfoFragment to fill localizedName, which has no entry in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamInfoFragment2.Details {
      var ___typename: String? = null
      var _id: String? = null
      var _logo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered details object, so the tag fragment adapter sees
      // every field, including those the loop above already consumed. The buffering comes from
      // obj(true) in Club.
      reader.rewind()
      val _localizedName = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      // The fragment is parsed before the required __typename and id are checked, so a malformed
      // fragment fails before a missing id is reported.
      return com.valvorix.core.core_network.fragment.TeamInfoFragment2.Details(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        logo = _logo,
        localizedName = _localizedName
      )
    }

    /**
     * After logo, no name is written for the fragment. Its fields go straight into the same
     * details object, mirroring how fromJson took them from that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamInfoFragment2.Details) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.localizedName)
    }
  }
}
