/*
 * Converts between JSON and the CommentSourceFragment classes, which are imported under the short
 * alias Source. Parsing enters at the CommentSourceFragment adapter, which reads the items array
 * through Item. Item sends each key either to a scalar adapter or to ParentTitle, ParentObject
 * (which nests MainSport), Reactions or User. Reactions and User read __typename first, then
 * rewind the buffered reader and let a fragment adapter read the same object again, so they depend
 * on Item wrapping them with obj(true). Of the keys read in this file, only items, the item id and
 * the three __typename values are required; every other field falls back to null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.CommentSourceFragment as Source

object CommentSourceFragmentImpl_ResponseAdapter {
  object ParentTitle : Adapter<Source.ParentTitle> {
    /**
     * There is a single nullable key, so an absent or null defaultValue both give
     * ParentTitle(defaultValue = null).
     */
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Source.ParentTitle {
      var _defaultValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Source.ParentTitle(defaultValue = _defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Source.ParentTitle) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object MainSport : Adapter<Source.MainSport> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Source.MainSport {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // MainSport follows the same shape as ParentTitle, so a missing or null id gives
      // MainSport(id = null).
      return Source.MainSport(id = _id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Source.MainSport) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ParentObject : Adapter<Source.ParentObject> {
    /**
     * selectName matches keys in whatever order the JSON has them, so the position of a name here
     * only fixes its branch index and the order in which keys are written.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "mainSport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Source.ParentObject {
      var ___typename: String? = null
      var _id: String? = null
      var _mainSport: Source.MainSport? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-nullable StringAdapter, unlike id, which goes through
          // nullable().
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // MainSport.obj() reads one nested object, and nullable() turns a JSON null straight
          // into null.
          2 -> _mainSport = MainSport.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is checked here, so a parent with no id or mainSport still builds, with
      // those fields left null.
      return Source.ParentObject(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id,
        mainSport = _mainSport
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Source.ParentObject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("mainSport")
      MainSport.obj().nullable().toJson(writer, customScalarAdapters, value.mainSport)
    }
  }

  object Reactions : Adapter<Source.Reactions> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the same object twice: the first pass picks up only __typename, then rewind returns
     * the reader to the object's start and the ReactionsFragment adapter reads all of its fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Source.Reactions {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind needs the buffered reader that obj(true) supplies, so this adapter must be reached
      // through Reactions.obj(true), as Item does.
      reader.rewind()
      // The fragment adapter reads from the object's start, so it sees __typename and every other
      // key again.
      val _reactionsFragment = ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.fromJson(reader, customScalarAdapters)
      return Source.Reactions(
        __typename = ___typename ?: missingField(reader, "__typename"),
        reactionsFragment = _reactionsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Source.Reactions) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no name() before this call because the fragment adapter writes its fields flat
      // into the same object as __typename instead of nesting them.
      ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.toJson(writer, customScalarAdapters, value.reactionsFragment)
    }
  }

  object User : Adapter<Source.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as Reactions: __typename comes first, then rewind lets the
     * UserFragment2 adapter read the whole object into userShortDataFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Source.User {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _userShortDataFragment = UserFragment2Impl_ResponseAdapter.UserFragment2.fromJson(reader, customScalarAdapters)
      return Source.User(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userShortDataFragment = _userShortDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Source.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Reactions, the fragment's fields are written flat into the open object after
      // __typename.
      UserFragment2Impl_ResponseAdapter.UserFragment2.toJson(writer, customScalarAdapters, value.userShortDataFragment)
    }
  }

  object Item : Adapter<Source.Item> {
    /**
     * There are seven keys, and the branches 0 to 6 in fromJson follow this order, so adding a key
     * means adding both a list entry and a matching branch.
     */
    val RESPONSE_NAMES: List<String> =
      listOf("id", "text", "application", "parentTitle", "parentObject", "reactions", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Source.Item {
      var _id: String? = null
      var _text: String? = null
      var _application: String? = null
      var _parentTitle: Source.ParentTitle? = null
      var _parentObject: Source.ParentObject? = null
      var _reactions: Source.Reactions? = null
      var _user: Source.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the one required scalar, while text and application accept null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _application = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _parentTitle = ParentTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _parentObject = ParentObject.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reactions and User take obj(true) because their adapters rewind, and the nullable
          // wrapper returns null for a JSON null before the inner adapter runs.
          5 -> _reactions = Reactions.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"7","text":null} builds Item(id="7", text=null) with the other five fields
      // null, whereas {"text":"hi"} throws from missingField for id.
      return Source.Item(
        id = _id ?: missingField(reader, "id"),
        text = _text,
        application = _application,
        parentTitle = _parentTitle,
        parentObject = _parentObject,
        reactions = _reactions,
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Source.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("application")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.application)
      writer.name("parentTitle")
      ParentTitle.obj().nullable().toJson(writer, customScalarAdapters, value.parentTitle)
      writer.name("parentObject")
      ParentObject.obj().nullable().toJson(writer, customScalarAdapters, value.parentObject)
      writer.name("reactions")
      Reactions.obj(true).nullable().toJson(writer, customScalarAdapters, value.reactions)
      writer.name("user")
      // Writing uses the same buffered wrappers as reading, so the output keeps the same keys and
      // layout.
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * This is the entry point for the whole fragment; it reads the top-level object and expects an
   * items array.
   */
  object CommentSourceFragment : Adapter<com.valvorix.core.core_network.fragment.CommentSourceFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentSourceFragment {
      var _items: List<Source.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through Item.obj(), and list() has no nullable() wrapper
          // around it.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent items key throws, and an empty array yields an empty list.
      return com.valvorix.core.core_network.fragment.CommentSourceFragment(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentSourceFragment) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
