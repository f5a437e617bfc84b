/*
 * Maps the JSON of a team's name block to TeamNameFragment and back, with one adapter per nested
 * type. The TeamNameFragment adapter at the end is the entry point. It reads id directly and
 * delegates each object field to its own adapter: Title, Logo, TagRef with Entity, TagCountry, and
 * Extra with OnTagTeamExtra and InterfaceTitle. On reading, the name field arrives as an object
 * and is reduced to its defaultValue string; on writing, it is wrapped back in a Title. Extra is
 * buffered so it can rewind and read its object again when __typename selects the TagTeamExtra
 * branch.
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

object TeamNameFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes an object whose only field is a nullable defaultValue. The entry adapter uses
   * it for two fields: title, where the whole object is kept, and name, where only the string is
   * kept.
   */
  object Title : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment.Title> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment.Title {
      var _defaultValue: String? = null

      // With a single listed name, index 0 fills defaultValue, and any other result from
      // selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object whose defaultValue is missing or null gives Title(null) rather than an error.
      return com.valvorix.core.core_network.fragment.TeamNameFragment.Title(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * url may be null or absent, yet the entry adapter requires the logo object itself to be
   * present.
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamNameFragment.Logo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment.Logo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * id is the only field and is required, so an entity object without it throws in missingField.
   */
  object Entity : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment.Entity> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment.Entity {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamNameFragment.Entity(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment.Entity) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * A null or absent entity gives TagRef(null). An entity that is present must carry an id,
   * because Entity enforces that.
   */
  object TagRef : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment.TagRef> {
    val RESPONSE_NAMES: List<String> = listOf("entity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment.TagRef {
      var _entity: com.valvorix.core.core_network.fragment.TeamNameFragment.Entity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _entity = TeamNameFragmentImpl_ResponseAdapter.Entity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamNameFragment.TagRef(
        entity = _entity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment.TagRef) {
      writer.name("entity")
      TeamNameFragmentImpl_ResponseAdapter.Entity.obj().nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  /**
   * flag goes through AnyAdapter, so its JSON shape is not checked here. Whatever value AnyAdapter
   * produces is stored as Any? and handed back to AnyAdapter on writing.
   */
  object TagCountry : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment.TagCountry> {
    val RESPONSE_NAMES: List<String> = listOf("flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment.TagCountry {
      var _flag: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flag = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamNameFragment.TagCountry(
        flag = _flag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment.TagCountry) {
      writer.name("flag")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.flag)
    }
  }

  /**
   * Has the same shape as Title, but it is a separate type so that OnTagTeamExtra holds its own
   * class.
   */
  object InterfaceTitle : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment.InterfaceTitle> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment.InterfaceTitle {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamNameFragment.InterfaceTitle(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment.InterfaceTitle) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Extra calls this only after a rewind, so it reads the same object as Extra and picks
   * interfaceTitle out of it.
   */
  object OnTagTeamExtra : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment.OnTagTeamExtra> {
    val RESPONSE_NAMES: List<String> = listOf("interfaceTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment.OnTagTeamExtra {
      var _interfaceTitle: com.valvorix.core.core_network.fragment.TeamNameFragment.InterfaceTitle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interfaceTitle = TeamNameFragmentImpl_ResponseAdapter.InterfaceTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamNameFragment.OnTagTeamExtra(
        interfaceTitle = _interfaceTitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment.OnTagTeamExtra) {
      writer.name("interfaceTitle")
      TeamNameFragmentImpl_ResponseAdapter.InterfaceTitle.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
    }
  }

  object Extra : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment.Extra> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first and decides the type branch from it, so the extra object must be
     * buffered by the caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment.Extra {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onTagTeamExtra: com.valvorix.core.core_network.fragment.TeamNameFragment.OnTagTeamExtra? = null
      // Only the TagTeamExtra type fills the branch. For any other __typename, or none at all,
      // onTagTeamExtra stays null. For example,
      // {"__typename":"TagTeamExtra","interfaceTitle":{"defaultValue":"Reds"}} gives
      // onTagTeamExtra.interfaceTitle.defaultValue equal to Reds.
      if (___typename == "TagTeamExtra") {
        // Goes back to the start of the object buffered by obj(true) in the entry adapter, so
        // OnTagTeamExtra can find interfaceTitle even though the loop above has already passed it.
        reader.rewind()
        _onTagTeamExtra = TeamNameFragmentImpl_ResponseAdapter.OnTagTeamExtra.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename throws here. The type check above has already skipped the branch in
      // that case, because null never equals TagTeamExtra.
      return com.valvorix.core.core_network.fragment.TeamNameFragment.Extra(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onTagTeamExtra = _onTagTeamExtra
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment.Extra) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch fields are written inline into the extra object with no name of their own, and
      // only when the branch is present. This matches how fromJson took them from that object.
      if (value.onTagTeamExtra != null) {
        TeamNameFragmentImpl_ResponseAdapter.OnTagTeamExtra.toJson(writer, customScalarAdapters, value.onTagTeamExtra)
      }
    }
  }

  object TeamNameFragment : Adapter<com.valvorix.core.core_network.fragment.TeamNameFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "logo", "tag", "country", "extra")

    /**
     * id, name and logo are required. title, tag, country and extra stay null when absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamNameFragment {
      var _id: String? = null
      var _name: String? = null
      var _title: com.valvorix.core.core_network.fragment.TeamNameFragment.Title? = null
      var _logo: com.valvorix.core.core_network.fragment.TeamNameFragment.Logo? = null
      var _tag: com.valvorix.core.core_network.fragment.TeamNameFragment.TagRef? = null
      var _country: com.valvorix.core.core_network.fragment.TeamNameFragment.TagCountry? = null
      var _extra: com.valvorix.core.core_network.fragment.TeamNameFragment.Extra? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name arrives as an object such as {"defaultValue":"Reds"}, and only its string is
          // kept. If defaultValue is null or missing, _name stays null and the return below throws
          // through missingField for name. Unlike title, this adapter is not wrapped in
          // nullable().
          1 -> _name = TeamNameFragmentImpl_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters).defaultValue
          // Uses the same Title adapter as name but keeps the whole object, and nullable() allows
          // a JSON null.
          2 -> _title = TeamNameFragmentImpl_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _logo = TeamNameFragmentImpl_ResponseAdapter.Logo.obj().fromJson(reader, customScalarAdapters)
          4 -> _tag = TeamNameFragmentImpl_ResponseAdapter.TagRef.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _country = TeamNameFragmentImpl_ResponseAdapter.TagCountry.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the extra object so Extra.fromJson can rewind into it.
          6 -> _extra = TeamNameFragmentImpl_ResponseAdapter.Extra.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamNameFragment(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        title = _title,
        logo = _logo ?: missingField(reader, "logo"),
        tag = _tag,
        country = _country,
        extra = _extra
      )
    }

    /**
     * Writes the seven names in RESPONSE_NAMES order, so the output can be read back by fromJson
     * above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamNameFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      // Rebuilds the object form of name from the plain string, so a name of Reds is written as
      // {"defaultValue":"Reds"}, the shape fromJson expects.
      TeamNameFragmentImpl_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, com.valvorix.core.core_network.fragment.TeamNameFragment.Title(value.name))
      writer.name("title")
      TeamNameFragmentImpl_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("logo")
      TeamNameFragmentImpl_ResponseAdapter.Logo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      TeamNameFragmentImpl_ResponseAdapter.TagRef.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("country")
      TeamNameFragmentImpl_ResponseAdapter.TagCountry.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("extra")
      // Extra is written through the same buffered, nullable wrapper used for reading, and a null
      // extra is written as an explicit null.
      TeamNameFragmentImpl_ResponseAdapter.Extra.obj(true).nullable().toJson(writer, customScalarAdapters, value.extra)
    }
  }
}
