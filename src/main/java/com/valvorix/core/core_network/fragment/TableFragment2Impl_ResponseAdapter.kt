/*
 * Converts the JSON of a season table to TableFragment2 and back. The top adapter reads
 * seasonName, the tournament object and a list of stage items, and hands each nested object to the
 * adapter of the same name in this object. Each stage item is one buffered JSON object that is
 * read three times: once for its __typename, then twice more after rewinding, by the playoff-stage
 * adapter and the stage-fields adapter. Writing follows the same nesting in reverse. Any required
 * value that is absent makes parsing throw through missingField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TableFragment2Impl_ResponseAdapter {
  object TableFragment2 : Adapter<com.valvorix.core.core_network.fragment.TableFragment2> {
    val RESPONSE_NAMES: List<String> = listOf("seasonName", "tournament", "stageItems")

    /**
     * Fields may arrive in any order, and each listed name fills its own slot. Any selectName
     * result that is not a listed index ends the loop. A field that never appeared stays null, and
     * missingField then throws, so a response without stageItems fails rather than yielding an
     * empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TableFragment2 {
      var _seasonName: String? = null
      var _tournament: com.valvorix.core.core_network.fragment.TableFragment2.Tournament? = null
      var _stageItems: List<com.valvorix.core.core_network.fragment.TableFragment2.StageItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournament = TableFragment2Impl_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each stage item so that StageItem.fromJson can rewind over it. An
          // empty JSON array gives an empty list.
          2 -> _stageItems = TableFragment2Impl_ResponseAdapter.StageItem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TableFragment2(
        seasonName = _seasonName ?: missingField(reader, "seasonName"),
        tournament = _tournament ?: missingField(reader, "tournament"),
        stageItems = _stageItems ?: missingField(reader, "stageItems")
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order, using the same buffered list chain for
     * stageItems as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TableFragment2) {
      writer.name("seasonName")
      StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
      writer.name("tournament")
      TableFragment2Impl_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("stageItems")
      TableFragment2Impl_ResponseAdapter.StageItem.obj(true).list().toJson(writer, customScalarAdapters, value.stageItems)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.fragment.TableFragment2.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TableFragment2.Tournament {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TableFragment2.Tournament(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TableFragment2.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object StageItem : Adapter<com.valvorix.core.core_network.fragment.TableFragment2.StageItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reading __typename walks through the object's fields, so rewind restarts the object from its
     * first field before each fragment adapter reads it. Without the rewind, the second and third
     * reads would begin at the end of the object. The rewind relies on the buffered reader that
     * obj(true) supplies at the call site.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TableFragment2.StageItem {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _playoffStage = com.valvorix.core.core_network.fragment.PlayoffStageNodeImpl_ResponseAdapter.PlayoffStageNode.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _stageFields = com.valvorix.core.core_network.fragment.StageFieldsImpl_ResponseAdapter.StageFields.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.TableFragment2.StageItem(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playoffStage = _playoffStage,
        stageFields = _stageFields
      )
    }

    /**
     * No key is written before the two fragment writes, so whatever they write lands in the same
     * JSON object as __typename. This mirrors how one object fed all three reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TableFragment2.StageItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.PlayoffStageNodeImpl_ResponseAdapter.PlayoffStageNode.toJson(writer, customScalarAdapters, value.playoffStage)
      com.valvorix.core.core_network.fragment.StageFieldsImpl_ResponseAdapter.StageFields.toJson(writer, customScalarAdapters, value.stageFields)
    }
  }
}
