/*
 * Converts PollContentOptionFragment and its nested types between JSON and Kotlin. Reading starts
 * in the last adapter, which picks out __typename and then rewinds the same JSON object. It reads
 * the object again with PollOption for CustomPollOption or with TagOptionFragment for
 * TagPollOption, and any other type name leaves both null. Those two adapters read their fields
 * straight from that object and descend through obj() into OptionText, Tag, Logo and Title.
 * Writing takes the same path in reverse, placing whichever branch is set into the object after
 * __typename. Because of the rewind, the reader given to the top adapter has to allow rewind.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Each nested adapter reads fields only from an object its caller has already opened; obj() on the
 * caller's side supplies the beginning and end of that object.
 */
object PollContentOptionFragmentImpl_ResponseAdapter {
  object OptionText : Adapter<com.valvorix.core.core_network.fragment.PollContentOptionFragment.OptionText> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollContentOptionFragment.OptionText {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null defaultValue gives OptionText(null); nothing in this object is
          // required.
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PollContentOptionFragment.OptionText(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollContentOptionFragment.OptionText) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object PollOption : Adapter<com.valvorix.core.core_network.fragment.PollContentOptionFragment.PollOption> {
    /**
     * selectName returns the position in this list: optionID 0, optionText 1, pictureURL 2, votes
     * 3, votesPercentage 4, isChosen 5. So a "votes" key selects branch 3 and IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("optionID", "optionText", "pictureURL", "votes", "votesPercentage", "isChosen")

    /**
     * The six locals start as null so that the constructor call can tell a missing field from one
     * that was read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollContentOptionFragment.PollOption {
      var _optionID: String? = null
      var _optionText: com.valvorix.core.core_network.fragment.PollContentOptionFragment.OptionText? = null
      var _pictureURL: String? = null
      var _votes: Int? = null
      var _votesPercentage: Double? = null
      var _isChosen: Boolean? = null

      // Runs on the rewound option object, so __typename and any other unlisted key are skipped;
      // -1 at the end ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _optionID = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only optionText and pictureURL accept JSON null; the other four fields use adapters
          // without nullable().
          1 -> _optionText = PollContentOptionFragmentImpl_ResponseAdapter.OptionText.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _pictureURL = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _votes = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _votesPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isChosen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // optionID, votes, votesPercentage and isChosen are required. Each missing one fails via
      // missingField, checked in argument order, so an object lacking both votes and isChosen
      // reports votes.
      return com.valvorix.core.core_network.fragment.PollContentOptionFragment.PollOption(
        optionID = _optionID ?: missingField(reader, "optionID"),
        optionText = _optionText,
        pictureURL = _pictureURL,
        votes = _votes ?: missingField(reader, "votes"),
        votesPercentage = _votesPercentage ?: missingField(reader, "votesPercentage"),
        isChosen = _isChosen ?: missingField(reader, "isChosen")
      )
    }

    /**
     * Writes no object start of its own: the parent adapter has already opened the object and
     * written __typename, so these six keys land beside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollContentOptionFragment.PollOption) {
      writer.name("optionID")
      StringAdapter.toJson(writer, customScalarAdapters, value.optionID)
      writer.name("optionText")
      PollContentOptionFragmentImpl_ResponseAdapter.OptionText.obj().nullable().toJson(writer, customScalarAdapters, value.optionText)
      writer.name("pictureURL")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.pictureURL)
      writer.name("votes")
      IntAdapter.toJson(writer, customScalarAdapters, value.votes)
      writer.name("votesPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.votesPercentage)
      writer.name("isChosen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChosen)
    }
  }

  object Logo : Adapter<com.valvorix.core.core_network.fragment.PollContentOptionFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollContentOptionFragment.Logo {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter returns the value in whatever form the JSON held it, for example a string
          // or a map, so url is not limited to text.
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PollContentOptionFragment.Logo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollContentOptionFragment.Logo) {
      writer.name("url")
      // On write, url goes back through AnyAdapter, which emits it as the same kind of JSON value.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Title has the same shape and rules as OptionText: a single nullable defaultValue.
   */
  object Title : Adapter<com.valvorix.core.core_network.fragment.PollContentOptionFragment.Title> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollContentOptionFragment.Title {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PollContentOptionFragment.Title(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollContentOptionFragment.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object Tag : Adapter<com.valvorix.core.core_network.fragment.PollContentOptionFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "logo", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollContentOptionFragment.Tag {
      var _id: String? = null
      var _logo: com.valvorix.core.core_network.fragment.PollContentOptionFragment.Logo? = null
      var _title: com.valvorix.core.core_network.fragment.PollContentOptionFragment.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logo = PollContentOptionFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // title uses obj() without nullable(), so it is required at construction together with
          // id; only logo may be absent or null.
          2 -> _title = PollContentOptionFragmentImpl_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PollContentOptionFragment.Tag(
        id = _id ?: missingField(reader, "id"),
        logo = _logo,
        title = _title ?: missingField(reader, "title")
      )
    }

    /**
     * Writes all three keys; title goes through obj() without nullable() because the data class
     * holds it as non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollContentOptionFragment.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      PollContentOptionFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("title")
      PollContentOptionFragmentImpl_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object TagOptionFragment : Adapter<com.valvorix.core.core_network.fragment.PollContentOptionFragment.TagOptionFragment> {
    /**
     * The order here is isChosen 0, votesPercentage 1, votes 2, optionID 3, tag 4. It differs from
     * PollOption's order, so the when branches below must follow this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("isChosen", "votesPercentage", "votes", "optionID", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollContentOptionFragment.TagOptionFragment {
      var _isChosen: Boolean? = null
      var _votesPercentage: Double? = null
      var _votes: Int? = null
      var _optionID: String? = null
      var _tag: com.valvorix.core.core_network.fragment.PollContentOptionFragment.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isChosen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _votesPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _votes = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _optionID = StringAdapter.fromJson(reader, customScalarAdapters)
          // tag is a nested object read through obj(); without nullable() it is required, like the
          // four scalars.
          4 -> _tag = PollContentOptionFragmentImpl_ResponseAdapter.Tag.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required; missingField reports the first absent one in argument order.
      return com.valvorix.core.core_network.fragment.PollContentOptionFragment.TagOptionFragment(
        isChosen = _isChosen ?: missingField(reader, "isChosen"),
        votesPercentage = _votesPercentage ?: missingField(reader, "votesPercentage"),
        votes = _votes ?: missingField(reader, "votes"),
        optionID = _optionID ?: missingField(reader, "optionID"),
        tag = _tag ?: missingField(reader, "tag")
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, with tag last as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollContentOptionFragment.TagOptionFragment) {
      writer.name("isChosen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChosen)
      writer.name("votesPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.votesPercentage)
      writer.name("votes")
      IntAdapter.toJson(writer, customScalarAdapters, value.votes)
      writer.name("optionID")
      StringAdapter.toJson(writer, customScalarAdapters, value.optionID)
      writer.name("tag")
      PollContentOptionFragmentImpl_ResponseAdapter.Tag.obj().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object PollContentOptionFragment : Adapter<com.valvorix.core.core_network.fragment.PollContentOptionFragment> {
    /**
     * Only __typename is listed, so this first pass skips every other key and only learns the
     * type.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PollContentOptionFragment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The two branches test different strings, so at most one runs. For example, __typename
      // "CustomPollOption" fills pollOption and leaves tagOptionFragment null.
      var _pollOption: com.valvorix.core.core_network.fragment.PollContentOptionFragment.PollOption? = null
      if (___typename == "CustomPollOption") {
        // The first pass consumed the object, so rewind restarts it and PollOption reads its
        // fields from the same keys. There is no obj() here because the object is already open.
        reader.rewind()
        _pollOption = PollContentOptionFragmentImpl_ResponseAdapter.PollOption.fromJson(reader, customScalarAdapters)
      }
      var _tagOptionFragment: com.valvorix.core.core_network.fragment.PollContentOptionFragment.TagOptionFragment? = null
      // The same rewind pattern applies for TagPollOption.
      if (___typename == "TagPollOption") {
        reader.rewind()
        _tagOptionFragment = PollContentOptionFragmentImpl_ResponseAdapter.TagOptionFragment.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename matches neither branch and then fails here via missingField.
      return com.valvorix.core.core_network.fragment.PollContentOptionFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pollOption = _pollOption,
        tagOptionFragment = _tagOptionFragment
      )
    }

    /**
     * Emits __typename, then the fields of whichever branch is set, all into one object; when both
     * branches are null, only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PollContentOptionFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // These null checks keep an unset branch from writing anything, so a CustomPollOption value
      // writes only __typename and the six PollOption keys.
      if (value.pollOption != null) {
        PollContentOptionFragmentImpl_ResponseAdapter.PollOption.toJson(writer, customScalarAdapters, value.pollOption)
      }
      if (value.tagOptionFragment != null) {
        PollContentOptionFragmentImpl_ResponseAdapter.TagOptionFragment.toJson(writer, customScalarAdapters, value.tagOptionFragment)
      }
    }
  }
}
