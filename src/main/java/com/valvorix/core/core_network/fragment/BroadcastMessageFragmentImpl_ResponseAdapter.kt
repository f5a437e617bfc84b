/*
 * Converts one broadcast message between JSON and BroadcastMessageFragment. The top adapter reads
 * the message fields, using the enum adapters for icon type and match status. It hands the image
 * object to Image, which hands its ratio object to Ratio. The top adapter reads and writes the
 * fields of an object its caller has already opened, which lets Item and Message in
 * BroadcastFragmentImpl_ResponseAdapter share one object with __typename. The nested image and
 * ratio objects get their braces from obj().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus
import com.valvorix.core.core_network.type.adapter.BroadcastMessageIconTypeAdapter
import com.valvorix.core.core_network.type.adapter.BroadcastMessageMatchStatusAdapter

object BroadcastMessageFragmentImpl_ResponseAdapter {
  object BroadcastMessageFragment : Adapter<com.valvorix.core.core_network.fragment.BroadcastMessageFragment> {
    /**
     * Seven names whose positions 0..6 are the when branches in fromJson; reordering one side
     * alone would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "iconType", "matchStatus", "minute", "text", "title", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastMessageFragment {
      var _id: String? = null
      var _iconType: BroadcastMessageIconType? = null
      var _matchStatus: BroadcastMessageMatchStatus? = null
      var _minute: Int? = null
      var _text: String? = null
      var _title: String? = null
      var _image: com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Image? = null

      // Reads until selectName returns something outside 0..6; fields may come in any order, and a
      // repeated name keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through their type adapters, and a JSON null leaves the field null.
          1 -> _iconType = BroadcastMessageIconTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _matchStatus = BroadcastMessageMatchStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _minute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // image is optional as a whole, and when present it is read as an object by Image.
          6 -> _image = BroadcastMessageFragmentImpl_ResponseAdapter.Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required: {"id":"7","minute":45} gives minute = 45 and every other field null,
      // while a message without id fails in missingField.
      return com.valvorix.core.core_network.fragment.BroadcastMessageFragment(
        id = _id ?: missingField(reader, "id"),
        iconType = _iconType,
        matchStatus = _matchStatus,
        minute = _minute,
        text = _text,
        title = _title,
        image = _image
      )
    }

    /**
     * Writes all seven names in RESPONSE_NAMES order, using JSON null for unset optional fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastMessageFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("iconType")
      BroadcastMessageIconTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
      writer.name("matchStatus")
      BroadcastMessageMatchStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.matchStatus)
      writer.name("minute")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      BroadcastMessageFragmentImpl_ResponseAdapter.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("value", "ratio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Image {
      var _value: Any? = null
      var _ratio: com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Ratio? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value is read by AnyAdapter without conversion to a specific type, or is null.
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _ratio = BroadcastMessageFragmentImpl_ResponseAdapter.Ratio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is required, so {} gives Image(value = null, ratio = null).
      return com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Image(
        value = _value,
        ratio = _ratio
      )
    }

    /**
     * Writes value back through AnyAdapter, and writes the ratio as a nested object via obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Image) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("ratio")
      BroadcastMessageFragmentImpl_ResponseAdapter.Ratio.obj().nullable().toJson(writer, customScalarAdapters, value.ratio)
    }
  }

  object Ratio : Adapter<com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Ratio> {
    val RESPONSE_NAMES: List<String> = listOf("width", "divisor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Ratio {
      var _width: Float? = null
      var _divisor: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // width is read as a Float and divisor as an Int; both may be absent or null.
          0 -> _width = FloatAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _divisor = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"width":1.5,"divisor":2}, this builds Ratio(width = 1.5f, divisor = 2); no check ties
      // the two values together.
      return com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Ratio(
        width = _width,
        divisor = _divisor
      )
    }

    /**
     * Writes width and then divisor, each as JSON null when it is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BroadcastMessageFragment.Ratio) {
      writer.name("width")
      FloatAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("divisor")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.divisor)
    }
  }
}
