/*
 * Converts blog data between JSON and BlogInfoFragment objects. The outer BlogInfoFragment adapter
 * reads field names in any order. It hands the image object to BlogImage and the owner object to
 * Owner through obj() wrappers, and checks required fields only after the whole object has been
 * read. Writing goes the other way, in the fixed order of each RESPONSE_NAMES list, and no adapter
 * keeps state between calls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BlogInfoFragmentImpl_ResponseAdapter {
  object BlogImage : Adapter<com.valvorix.core.core_network.fragment.BlogInfoFragment.BlogImage> {
    /**
     * The position of each name here is the index that selectName returns and the when branches in
     * fromJson match, so reordering this list without the branches would store url in main.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BlogInfoFragment.BlogImage {
      var _url: String? = null
      var _main: String? = null

      // Fields may arrive in any order, a repeated name overwrites the earlier value, and any
      // result outside the listed indices ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: an object with only url, for example, reaches missingField for
      // main and the parse fails.
      return com.valvorix.core.core_network.fragment.BlogInfoFragment.BlogImage(
        url = _url ?: missingField(reader, "url"),
        main = _main ?: missingField(reader, "main")
      )
    }

    /**
     * Writes only name/value pairs; the surrounding braces come from the obj() wrapper used by the
     * outer adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BlogInfoFragment.BlogImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("main")
      StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
  }

  object Owner : Adapter<com.valvorix.core.core_network.fragment.BlogInfoFragment.Owner> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BlogInfoFragment.Owner {
      var _id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is kept untyped through AnyAdapter and may be JSON null, so an owner object with no
          // id still parses as Owner(id = null).
          0 -> _id = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.BlogInfoFragment.Owner(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BlogInfoFragment.Owner) {
      writer.name("id")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }

  object BlogInfoFragment : Adapter<com.valvorix.core.core_network.fragment.BlogInfoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "image", "description", "owner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BlogInfoFragment {
      var _id: String? = null
      var _name: String? = null
      var _image: com.valvorix.core.core_network.fragment.BlogInfoFragment.BlogImage? = null
      var _description: String? = null
      var _owner: com.valvorix.core.core_network.fragment.BlogInfoFragment.Owner? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // image has obj() but no nullable() wrapper, unlike owner below, so it is read as a
          // required object.
          2 -> _image = BlogInfoFragmentImpl_ResponseAdapter.BlogImage.obj().fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // owner may be JSON null or absent, and both leave _owner null.
          4 -> _owner = BlogInfoFragmentImpl_ResponseAdapter.Owner.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, name and image are checked; {"id":"b1","name":"N","image":{"url":"u","main":"m"}}
      // yields description = null and owner = null.
      return com.valvorix.core.core_network.fragment.BlogInfoFragment(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        image = _image ?: missingField(reader, "image"),
        description = _description,
        owner = _owner
      )
    }

    /**
     * Writes into an object the caller has already opened, in RESPONSE_NAMES order, and uses JSON
     * null for an unset description or owner.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BlogInfoFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image")
      BlogInfoFragmentImpl_ResponseAdapter.BlogImage.obj().toJson(writer, customScalarAdapters, value.image)
      writer.name("description")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("owner")
      BlogInfoFragmentImpl_ResponseAdapter.Owner.obj().nullable().toJson(writer, customScalarAdapters, value.owner)
    }
  }
}
