/*
 * Converts poll feed JSON into the PollFeedFragment data class and back, with one Adapter object
 * per nested shape and one for the poll itself. Reading starts in PollFeedFragment.fromJson, which
 * hands each nested object to its own adapter wrapped in obj(), list() and nullable(); those
 * wrappers open and close the JSON object or array, so the inner adapters only deal with field
 * names. Three nested adapters read __typename, rewind, and read the same object again through
 * another fragment's adapter, so the poll adapter buffers their objects with obj(true). Each
 * toJson writes its keys in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.AuthPollType
import com.valvorix.core.core_network.type.PollType
import com.valvorix.core.core_network.type.VotingStatus
import com.valvorix.core.core_network.type.adapter.AuthPollTypeAdapter
import com.valvorix.core.core_network.type.adapter.PollTypeAdapter
import com.valvorix.core.core_network.type.adapter.VotingStatusAdapter

/**
 * Every adapter inside is an object whose only field is an immutable RESPONSE_NAMES list, so one
 * instance serves every parse.
 */
object PollFeedFragmentImpl_ResponseAdapter {
  /**
   * Reads one poll option: only __typename is picked out by name here, and the option's other
   * fields are left to PollContentOptionFragment's adapter, which reads the same object again
   * after the rewind.
   */
  object Option : Adapter<com.valvorix.core.core_network.fragment.PollFeedFragment.Option> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollFeedFragment.Option {
      var ___typename: String? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES, skipping keys it
      // does not list, and -1 once the object has no more; any value outside the branches reaches
      // else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object so the fragment adapter sees every key,
      // including those this loop skipped; this works because PollFeedFragment.fromJson wraps
      // Option in obj(true), which buffers the object in memory, and a streamed object without
      // that buffering cannot be rewound.
      reader.rewind()
      val _pollContentOptionFragment = PollContentOptionFragmentImpl_ResponseAdapter.PollContentOptionFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if the key never matched, the local is still null and missingField
      // throws, naming the field, instead of building an Option.
      return com.valvorix.core.core_network.fragment.PollFeedFragment.Option(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pollContentOptionFragment = _pollContentOptionFragment
      )
    }

    /**
     * No beginObject here: the obj() wrapper opens and closes the object, so __typename and the
     * fragment's own keys land side by side in one JSON object, matching how fromJson read both
     * from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollFeedFragment.Option) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PollContentOptionFragmentImpl_ResponseAdapter.PollContentOptionFragment.toJson(writer, customScalarAdapters, value.pollContentOptionFragment)
    }
  }

  /**
   * Poll title: a missing defaultValue key and a JSON null both give Title(defaultValue = null),
   * so this adapter never calls missingField.
   */
  object Title : Adapter<com.valvorix.core.core_network.fragment.PollFeedFragment.Title> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollFeedFragment.Title {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PollFeedFragment.Title(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollFeedFragment.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Same two-pass read as Option: __typename first, then rewind and a full read by
   * LocalizedSBFragment's adapter, which is why the poll adapter buffers it with obj(true).
   */
  object StructuredDescription : Adapter<com.valvorix.core.core_network.fragment.PollFeedFragment.StructuredDescription> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollFeedFragment.StructuredDescription {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _localizedSBFragment = LocalizedSBFragmentImpl_ResponseAdapter.LocalizedSBFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.PollFeedFragment.StructuredDescription(
        __typename = ___typename ?: missingField(reader, "__typename"),
        localizedSBFragment = _localizedSBFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollFeedFragment.StructuredDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedSBFragmentImpl_ResponseAdapter.LocalizedSBFragment.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }
  }

  /**
   * Same two-pass read; after the rewind the object goes through AuthorFragment's adapter and the
   * result is stored in authorShortInfoFragment, which toJson writes back through the same
   * adapter.
   */
  object PollAuthor : Adapter<com.valvorix.core.core_network.fragment.PollFeedFragment.PollAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollFeedFragment.PollAuthor {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _authorShortInfoFragment = AuthorFragmentImpl_ResponseAdapter.AuthorFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.PollFeedFragment.PollAuthor(
        __typename = ___typename ?: missingField(reader, "__typename"),
        authorShortInfoFragment = _authorShortInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollFeedFragment.PollAuthor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorFragmentImpl_ResponseAdapter.AuthorFragment.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
    }
  }

  /**
   * url is read with AnyAdapter, so any JSON value (string, number, map or list) is kept as
   * decoded; it is required, so a Logo object without url ends in missingField, while Tag lets the
   * whole Logo be absent.
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.PollFeedFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollFeedFragment.Logo {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PollFeedFragment.Logo(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollFeedFragment.Logo) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as Title but a separate type used for a tag's title; Tag requires the Title1 object
   * itself, though its defaultValue may still be null.
   */
  object Title1 : Adapter<com.valvorix.core.core_network.fragment.PollFeedFragment.Title1> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollFeedFragment.Title1 {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PollFeedFragment.Title1(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollFeedFragment.Title1) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Reads one tag: id and title must be present, logo may be missing or null. None of these nested
   * adapters rewind, so they use plain obj() without buffering.
   */
  object Tag : Adapter<com.valvorix.core.core_network.fragment.PollFeedFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "logo", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollFeedFragment.Tag {
      var _id: String? = null
      var _logo: com.valvorix.core.core_network.fragment.PollFeedFragment.Logo? = null
      var _title: com.valvorix.core.core_network.fragment.PollFeedFragment.Title1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps obj(): a JSON null becomes a null logo before Logo.fromJson runs, so
          // Logo only ever reads a real object.
          1 -> _logo = PollFeedFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, so title must be an object; a missing key leaves _title null
          // and reaches missingField below.
          2 -> _title = PollFeedFragmentImpl_ResponseAdapter.Title1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PollFeedFragment.Tag(
        id = _id ?: missingField(reader, "id"),
        logo = _logo,
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollFeedFragment.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      PollFeedFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("title")
      PollFeedFragmentImpl_ResponseAdapter.Title1.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Nested adapters share names with the data classes (PollFeedFragment, Title and so on), so an
   * unqualified name here would resolve to the adapter object; that is why the data types carry
   * their full package path.
   */
  object PollFeedFragment : Adapter<com.valvorix.core.core_network.fragment.PollFeedFragment> {
    /**
     * Each key's position is the index selectName returns and must match the when branches below;
     * inserting a key in the middle means renumbering every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "pollType", "endsAt", "votingStatus", "options", "title", "isVoted", "totalVotes", "structuredDescription", "publicationTime", "authPollType", "modifiedTime", "main", "mainSection", "commentsCount", "url", "pollAuthor", "tags")

    /**
     * Example: for {"id":"p1","isVoted":false,"totalVotes":0} selectName yields 0, 6 and 7; false
     * and 0 are non-null, so they pass the ?: missingField checks, which fire only for keys that
     * never matched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollFeedFragment {
      var _id: String? = null
      var _pollType: PollType? = null
      var _endsAt: Any? = null
      var _votingStatus: VotingStatus? = null
      var _options: List<com.valvorix.core.core_network.fragment.PollFeedFragment.Option>? = null
      var _title: com.valvorix.core.core_network.fragment.PollFeedFragment.Title? = null
      var _isVoted: Boolean? = null
      var _totalVotes: Int? = null
      var _structuredDescription: com.valvorix.core.core_network.fragment.PollFeedFragment.StructuredDescription? = null
      var _publicationTime: Any? = null
      var _authPollType: AuthPollType? = null
      var _modifiedTime: Any? = null
      var _main: Boolean? = null
      var _mainSection: Boolean? = null
      var _commentsCount: Int? = null
      var _url: String? = null
      var _pollAuthor: com.valvorix.core.core_network.fragment.PollFeedFragment.PollAuthor? = null
      var _tags: List<com.valvorix.core.core_network.fragment.PollFeedFragment.Tag>? = null

      // One pass per matched key; if a key repeats, its local is reassigned and the later value
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pollType = PollTypeAdapter.fromJson(reader, customScalarAdapters)
          // endsAt, publicationTime and modifiedTime keep whatever JSON value arrived, or null,
          // with no date parsing in this adapter.
          2 -> _endsAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _votingStatus = VotingStatusAdapter.fromJson(reader, customScalarAdapters)
          // Each option is buffered with obj(true) because Option.fromJson rewinds; the list has
          // no nullable(), so options must be present, though an empty array passes as an empty
          // list.
          4 -> _options = PollFeedFragmentImpl_ResponseAdapter.Option.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> _title = PollFeedFragmentImpl_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _isVoted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _totalVotes = IntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the rewind in StructuredDescription.fromJson; required.
          8 -> _structuredDescription = PollFeedFragmentImpl_ResponseAdapter.StructuredDescription.obj(true).fromJson(reader, customScalarAdapters)
          9 -> _publicationTime = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _authPollType = AuthPollTypeAdapter.fromJson(reader, customScalarAdapters)
          11 -> _modifiedTime = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> _main = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _mainSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the rewind in PollAuthor.fromJson.
          16 -> _pollAuthor = PollFeedFragmentImpl_ResponseAdapter.PollAuthor.obj(true).fromJson(reader, customScalarAdapters)
          // tags may be missing or null as a whole, but each element must be an object; Tag does
          // not rewind, so elements are not buffered.
          17 -> _tags = PollFeedFragmentImpl_ResponseAdapter.Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Thirteen fields go through ?: missingField and throw if their key never matched; endsAt,
      // title, publicationTime, modifiedTime and tags pass through and may be null.
      return com.valvorix.core.core_network.fragment.PollFeedFragment(
        id = _id ?: missingField(reader, "id"),
        pollType = _pollType ?: missingField(reader, "pollType"),
        endsAt = _endsAt,
        votingStatus = _votingStatus ?: missingField(reader, "votingStatus"),
        options = _options ?: missingField(reader, "options"),
        title = _title,
        isVoted = _isVoted ?: missingField(reader, "isVoted"),
        totalVotes = _totalVotes ?: missingField(reader, "totalVotes"),
        structuredDescription = _structuredDescription ?: missingField(reader, "structuredDescription"),
        publicationTime = _publicationTime,
        authPollType = _authPollType ?: missingField(reader, "authPollType"),
        modifiedTime = _modifiedTime,
        main = _main ?: missingField(reader, "main"),
        mainSection = _mainSection ?: missingField(reader, "mainSection"),
        commentsCount = _commentsCount ?: missingField(reader, "commentsCount"),
        url = _url ?: missingField(reader, "url"),
        pollAuthor = _pollAuthor ?: missingField(reader, "pollAuthor"),
        tags = _tags
      )
    }

    /**
     * Uses the same adapter chains as fromJson, including obj(true) where reading needs buffering;
     * nullable() writes an explicit JSON null for an absent optional field rather than omitting
     * its key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollFeedFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pollType")
      PollTypeAdapter.toJson(writer, customScalarAdapters, value.pollType)
      writer.name("endsAt")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("votingStatus")
      VotingStatusAdapter.toJson(writer, customScalarAdapters, value.votingStatus)
      writer.name("options")
      PollFeedFragmentImpl_ResponseAdapter.Option.obj(true).list().toJson(writer, customScalarAdapters, value.options)
      writer.name("title")
      PollFeedFragmentImpl_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("isVoted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVoted)
      writer.name("totalVotes")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalVotes)
      writer.name("structuredDescription")
      PollFeedFragmentImpl_ResponseAdapter.StructuredDescription.obj(true).toJson(writer, customScalarAdapters, value.structuredDescription)
      writer.name("publicationTime")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
      writer.name("authPollType")
      AuthPollTypeAdapter.toJson(writer, customScalarAdapters, value.authPollType)
      writer.name("modifiedTime")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.modifiedTime)
      writer.name("main")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.main)
      writer.name("mainSection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.mainSection)
      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("pollAuthor")
      PollFeedFragmentImpl_ResponseAdapter.PollAuthor.obj(true).toJson(writer, customScalarAdapters, value.pollAuthor)
      writer.name("tags")
      PollFeedFragmentImpl_ResponseAdapter.Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
