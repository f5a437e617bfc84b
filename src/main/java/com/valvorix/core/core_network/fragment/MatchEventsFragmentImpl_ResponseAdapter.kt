/*
 * Converts the JSON for a list of match events to and from the MatchEventsFragment model and its
 * nested types, using one Apollo Adapter object per nested type. Reading starts at the fragment
 * adapter, which reads an optional array of events. Each event holds a polymorphic value, and the
 * value adapter reads its __typename first. It then rewinds the same buffered object and hands it
 * to the one on-type adapter whose name matches, for yellow cards, red cards, yellow-red cards,
 * score changes, substitutions and penalty shootouts. Each on-type nests person adapters, and each
 * person nests a tag adapter. Writing mirrors reading in the same key order, so output parsed back
 * gives an equal model.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus
import com.valvorix.core.core_network.type.adapter.StatPenaltyShootoutStatusAdapter

/**
 * Groups the adapters as a tree: fragment, then Event, then Value, then six on-type adapters, each
 * of which points to its own person adapters and tag adapters. Every object is stateless, so the
 * same instance can serve any number of reads and writes.
 */
object MatchEventsFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment root, which has a single key, events. It reads and writes the fields
   * of an object that its caller has already opened, so it emits no braces of its own.
   */
  object MatchEventsFragment : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below switch on, so reordering this list without updating the branches would send
     * values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("events")

    /**
     * Reads keys in any order until the reader reports no further listed key. An empty object
     * leaves events null, and the fragment is still built because the field is optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment {
      var _events: List<com.valvorix.core.core_network.fragment.MatchEventsFragment.Event>? = null

      // selectName yields the index of the next key found in RESPONSE_NAMES and passes over keys
      // that are not listed; the else branch ends the loop when no listed key remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapping runs inside out: nullable turns JSON null into a null list, list walks
          // the array, and obj opens and closes each element object around Event. An empty array
          // gives an empty list, and list entries have no nullable wrapper of their own.
          0 -> _events = MatchEventsFragmentImpl_ResponseAdapter.Event.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A repeated events key overwrites the earlier one, so the last occurrence is the one
      // stored.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment(
        events = _events
      )
    }

    /**
     * Writes events under its key even when the list is null, so the output always carries the
     * key, with an explicit JSON null when there are no events.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment) {
      writer.name("events")
      // Uses the same adapter chain as fromJson, so a value written here reads back through
      // fromJson unchanged.
      MatchEventsFragmentImpl_ResponseAdapter.Event.obj().list().nullable().toJson(writer, customScalarAdapters, value.events)
    }
  }

  /**
   * Reads one event object: a required id, optional type and outcome strings, and an optional
   * polymorphic value.
   */
  object Event : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.Event> {
    /**
     * Four keys, indexed 0 to 3 in the when below; the order matches the writes in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "outcome", "value")

    /**
     * For example, {"id":"e1","value":null} yields Event(id="e1", type=null, outcome=null,
     * value=null), and the same object without id ends in missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.Event {
      var _id: String? = null
      var _type: String? = null
      var _outcome: String? = null
      var _value: com.valvorix.core.core_network.fragment.MatchEventsFragment.Value? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the plain StringAdapter with no nullable wrapper, unlike the three fields
          // after it, so a non-null string is expected here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent key and an explicit JSON null both leave type null, and after parsing the
          // two cases cannot be told apart.
          1 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _outcome = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole value object before Value.fromJson runs, and that
          // buffering is what lets Value call rewind and read the same object a second time.
          3 -> _value = MatchEventsFragmentImpl_ResponseAdapter.Value.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, naming the field and using the reader for context, so an Event is
      // never built without an id; the nullable fields pass through unchanged.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.Event(
        id = _id ?: missingField(reader, "id"),
        type = _type,
        outcome = _outcome,
        value = _value
      )
    }

    /**
     * Writes all four keys in a fixed order, and writes explicit nulls for missing optional
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.Event) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("outcome")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
      writer.name("value")
      // Uses the same buffered obj(true) wrapper as reading, so both directions treat the value
      // object identically.
      MatchEventsFragmentImpl_ResponseAdapter.Value.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads a polymorphic event value in two passes over one buffered object: the first pass finds
   * __typename, and the second reads the type-specific fields.
   */
  object Value : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.Value> {
    /**
     * Only __typename is listed, so the first pass skips every other key, and those keys stay
     * available in the buffer for the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Worked case: {"__typename":"statScoreChange","matchTime":67} gives onStatScoreChange with
     * matchTime 67 and the other fields of that type null, while the other five on-fields stay
     * null. An unrecognized __typename leaves all six null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.Value {
      var ___typename: String? = null

      // After this loop the reader stands at the end of the object, which is why each branch below
      // must rewind before reading again.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onStatYellowCard: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowCard? = null
      // Matching is exact, case-sensitive string equality. The six checks compare against distinct
      // strings, so at most one on-field can become non-null.
      if (___typename == "statYellowCard") {
        // Returns the reader to the start of the buffered object; without this the on-type adapter
        // would start at the end and find no fields.
        reader.rewind()
        // Called directly, not through obj(), because the object is already open. The on-type
        // adapter reads the fields it lists from the same object and skips __typename.
        _onStatYellowCard = MatchEventsFragmentImpl_ResponseAdapter.OnStatYellowCard.fromJson(reader, customScalarAdapters)
      }

      var _onStatRedCard: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatRedCard? = null
      // Same rewind-then-read step as above, taken only when __typename is statRedCard.
      if (___typename == "statRedCard") {
        reader.rewind()
        _onStatRedCard = MatchEventsFragmentImpl_ResponseAdapter.OnStatRedCard.fromJson(reader, customScalarAdapters)
      }

      var _onStatYellowRedCard: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowRedCard? = null
      // Taken only for statYellowRedCard, which is compared as a whole string, so it cannot also
      // match the statYellowCard or statRedCard branches.
      if (___typename == "statYellowRedCard") {
        reader.rewind()
        _onStatYellowRedCard = MatchEventsFragmentImpl_ResponseAdapter.OnStatYellowRedCard.fromJson(reader, customScalarAdapters)
      }

      var _onStatScoreChange: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatScoreChange? = null
      // Chosen for statScoreChange. The adapter it calls reads two person objects, goalScorer and
      // assist.
      if (___typename == "statScoreChange") {
        reader.rewind()
        _onStatScoreChange = MatchEventsFragmentImpl_ResponseAdapter.OnStatScoreChange.fromJson(reader, customScalarAdapters)
      }

      var _onStatSubstitution: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatSubstitution? = null
      // Chosen for statSubstitution. The adapter it calls reads playerIn and playerOut.
      if (___typename == "statSubstitution") {
        reader.rewind()
        _onStatSubstitution = MatchEventsFragmentImpl_ResponseAdapter.OnStatSubstitution.fromJson(reader, customScalarAdapters)
      }

      var _onStatPenaltyShootout: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatPenaltyShootout? = null
      // Chosen for statPenaltyShootout. This is the only on-type whose fields include a status
      // enum.
      if (___typename == "statPenaltyShootout") {
        reader.rewind()
        _onStatPenaltyShootout = MatchEventsFragmentImpl_ResponseAdapter.OnStatPenaltyShootout.fromJson(reader, customScalarAdapters)
      }

      // The __typename check runs only here, after the branches. A null __typename matches none of
      // them, and missingField then throws.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.Value(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onStatYellowCard = _onStatYellowCard,
        onStatRedCard = _onStatRedCard,
        onStatYellowRedCard = _onStatYellowRedCard,
        onStatScoreChange = _onStatScoreChange,
        onStatSubstitution = _onStatSubstitution,
        onStatPenaltyShootout = _onStatPenaltyShootout
      )
    }

    /**
     * Writes __typename first and then merges the fields of any non-null on-type into the same
     * object, so the result has the flat shape that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.Value) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The on-type adapters are called without obj(), so their keys land beside __typename and no
      // nested object is created. If more than one on-field were set, their shared keys such as
      // team would be written twice.
      if (value.onStatYellowCard != null) {
        MatchEventsFragmentImpl_ResponseAdapter.OnStatYellowCard.toJson(writer, customScalarAdapters, value.onStatYellowCard)
      }
      if (value.onStatRedCard != null) {
        MatchEventsFragmentImpl_ResponseAdapter.OnStatRedCard.toJson(writer, customScalarAdapters, value.onStatRedCard)
      }
      if (value.onStatYellowRedCard != null) {
        MatchEventsFragmentImpl_ResponseAdapter.OnStatYellowRedCard.toJson(writer, customScalarAdapters, value.onStatYellowRedCard)
      }
      if (value.onStatScoreChange != null) {
        MatchEventsFragmentImpl_ResponseAdapter.OnStatScoreChange.toJson(writer, customScalarAdapters, value.onStatScoreChange)
      }
      if (value.onStatSubstitution != null) {
        MatchEventsFragmentImpl_ResponseAdapter.OnStatSubstitution.toJson(writer, customScalarAdapters, value.onStatSubstitution)
      }
      if (value.onStatPenaltyShootout != null) {
        MatchEventsFragmentImpl_ResponseAdapter.OnStatPenaltyShootout.toJson(writer, customScalarAdapters, value.onStatPenaltyShootout)
      }
    }
  }

  /**
   * Reads the fields of a yellow-card value: an optional player object, an optional team string,
   * and two optional integers.
   */
  object OnStatYellowCard : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowCard> {
    /**
     * The same four names are used by the red-card and yellow-red-card adapters, but each of those
     * adapters has its own player type.
     */
    val RESPONSE_NAMES: List<String> = listOf("player", "team", "matchTime", "stoppageMin")

    /**
     * Every field is nullable, so an object holding only __typename still yields an
     * OnStatYellowCard with all four fields null, and it does not throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowCard {
      var _player: com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayer? = null
      var _team: String? = null
      var _matchTime: Int? = null
      var _stoppageMin: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The player object is opened and closed by obj() and may be JSON null; its own id and
          // name are required inside YellowCardPlayer.
          0 -> _player = MatchEventsFragmentImpl_ResponseAdapter.YellowCardPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // matchTime and stoppageMin are read as integers and passed through with no range check;
          // for example, 90 and 3 are stored as 90 and 3.
          2 -> _matchTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _stoppageMin = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so this constructor call has no missingField checks, unlike the
      // person adapters below.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowCard(
        player = _player,
        team = _team,
        matchTime = _matchTime,
        stoppageMin = _stoppageMin
      )
    }

    /**
     * Writes the four keys without opening an object, because Value.toJson has already opened the
     * shared object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowCard) {
      writer.name("player")
      MatchEventsFragmentImpl_ResponseAdapter.YellowCardPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("team")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("matchTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matchTime)
      writer.name("stoppageMin")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.stoppageMin)
    }
  }

  /**
   * Reads a person object for a yellow card: id and name are required, while firstName, lastName,
   * avatar and tag are optional.
   */
  object YellowCardPlayer : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayer> {
    /**
     * Six names give indices 0 to 5; the when below and the writes in toJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    /**
     * A repeated key overwrites the earlier value, so {"id":"a","id":"b","name":"n"} yields id b.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayer {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayerTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and name are the only non-nullable reads in this adapter; the four reads after them
          // accept JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The tag is a nested object with a single id, read through obj() so that its braces are
          // consumed here.
          5 -> _tag = MatchEventsFragmentImpl_ResponseAdapter.YellowCardPlayerTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both required checks sit in the constructor call. When both id and name are absent, the id
      // check runs first, because Kotlin evaluates arguments in order.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayer(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        tag = _tag
      )
    }

    /**
     * Writes all six keys every time, and writes null for each optional field that is not set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      MatchEventsFragmentImpl_ResponseAdapter.YellowCardPlayerTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads the tag nested under a yellow-card person; it has one required id.
   */
  object YellowCardPlayerTag : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayerTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * An empty tag object leaves _id null, and missingField then throws, so a tag cannot exist
     * without an id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayerTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The tag is built only after the loop, so keys that are not listed are skipped first and
      // the object is read to its end.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayerTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes only the id key into the object that the obj() wrapper in YellowCardPlayer.toJson
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowCardPlayerTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the fields of a red-card value, which have the same shape as the yellow-card fields but
   * use the RedCardPlayer type.
   */
  object OnStatRedCard : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatRedCard> {
    val RESPONSE_NAMES: List<String> = listOf("player", "team", "matchTime", "stoppageMin")

    /**
     * Runs only after Value.fromJson has rewound the buffer, and therefore sees __typename again,
     * which is not listed here and is skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatRedCard {
      var _player: com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayer? = null
      var _team: String? = null
      var _matchTime: Int? = null
      var _stoppageMin: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The player is decoded by RedCardPlayer, so the result type differs from the
          // yellow-card player even though the JSON shape is the same.
          0 -> _player = MatchEventsFragmentImpl_ResponseAdapter.RedCardPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _matchTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _stoppageMin = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are optional, so this adapter never throws for a missing key of its own.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatRedCard(
        player = _player,
        team = _team,
        matchTime = _matchTime,
        stoppageMin = _stoppageMin
      )
    }

    /**
     * Keys are written in the order of RESPONSE_NAMES, so a written value reads back through
     * fromJson with each index unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatRedCard) {
      writer.name("player")
      MatchEventsFragmentImpl_ResponseAdapter.RedCardPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("team")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("matchTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matchTime)
      writer.name("stoppageMin")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.stoppageMin)
    }
  }

  /**
   * Reads the player of a red-card event: id and name are required, and the rest may be null or
   * absent.
   */
  object RedCardPlayer : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    /**
     * Uses the same six-key loop as the other person adapters, but builds RedCardPlayer with
     * RedCardPlayerTag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayer {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayerTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tag = MatchEventsFragmentImpl_ResponseAdapter.RedCardPlayerTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or name throws through missingField; the four optional values are kept
      // exactly as they were read, including null.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayer(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        tag = _tag
      )
    }

    /**
     * Each optional field is written with the nullable wrapper, so null becomes an explicit JSON
     * null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      MatchEventsFragmentImpl_ResponseAdapter.RedCardPlayerTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads the single-id tag of a red-card person.
   */
  object RedCardPlayerTag : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayerTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayerTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The id is required, so {} fails in missingField, while {"id":"t1"} yields a tag with id
      // t1.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayerTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.RedCardPlayerTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the fields of a yellow-red-card value: an optional player, team, matchTime and
   * stoppageMin.
   */
  object OnStatYellowRedCard : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowRedCard> {
    val RESPONSE_NAMES: List<String> = listOf("player", "team", "matchTime", "stoppageMin")

    /**
     * Reached only when __typename equals statYellowRedCard exactly, and only after the rewind in
     * Value.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowRedCard {
      var _player: com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayer? = null
      var _team: String? = null
      var _matchTime: Int? = null
      var _stoppageMin: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The player is decoded by YellowRedCardPlayer, a separate type from the yellow-card and
          // red-card players.
          0 -> _player = MatchEventsFragmentImpl_ResponseAdapter.YellowRedCardPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _matchTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _stoppageMin = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns an object whose four fields may all be null, for example when the value carries
      // only __typename.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowRedCard(
        player = _player,
        team = _team,
        matchTime = _matchTime,
        stoppageMin = _stoppageMin
      )
    }

    /**
     * Writes into the object already opened for the value, next to __typename, and adds no object
     * of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatYellowRedCard) {
      writer.name("player")
      MatchEventsFragmentImpl_ResponseAdapter.YellowRedCardPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("team")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("matchTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matchTime)
      writer.name("stoppageMin")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.stoppageMin)
    }
  }

  /**
   * Reads the person of a yellow-red-card event, with required id and name and optional firstName,
   * lastName, avatar and tag.
   */
  object YellowRedCardPlayer : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    /**
     * Keys may arrive in any order because the loop dispatches on the index of each key, not on
     * its position in the input.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayer {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayerTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tag = MatchEventsFragmentImpl_ResponseAdapter.YellowRedCardPlayerTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required checks throw, naming id or name, when the key was absent or never assigned.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayer(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        tag = _tag
      )
    }

    /**
     * Writes id and name without the nullable wrapper, matching the required reads in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      MatchEventsFragmentImpl_ResponseAdapter.YellowRedCardPlayerTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads the one-field tag of a yellow-red-card person.
   */
  object YellowRedCardPlayerTag : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayerTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayerTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent id throws through missingField rather than yielding a tag with a null id.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayerTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.YellowRedCardPlayerTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the fields of a score-change value, which carry two person objects, goalScorer and
   * assist, along with the method string, team and the two integers.
   */
  object OnStatScoreChange : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatScoreChange> {
    /**
     * Six names, with goalScorer at index 0 and stoppageMin at index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("goalScorer", "assist", "methodScore", "team", "matchTime", "stoppageMin")

    /**
     * For example,
     * {"__typename":"statScoreChange","goalScorer":{"id":"p1","name":"A"},"methodScore":null}
     * gives goalScorer p1 and leaves assist, methodScore, team, matchTime and stoppageMin null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatScoreChange {
      var _goalScorer: com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorer? = null
      var _assist: com.valvorix.core.core_network.fragment.MatchEventsFragment.Assist? = null
      var _methodScore: String? = null
      var _team: String? = null
      var _matchTime: Int? = null
      var _stoppageMin: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // goalScorer may be null, but when present its id and name are required by
          // GoalScorer.fromJson.
          0 -> _goalScorer = MatchEventsFragmentImpl_ResponseAdapter.GoalScorer.obj().nullable().fromJson(reader, customScalarAdapters)
          // assist is read independently of goalScorer, so either one may appear without the
          // other.
          1 -> _assist = MatchEventsFragmentImpl_ResponseAdapter.Assist.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _methodScore = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _matchTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _stoppageMin = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is nullable, so a score change with no keys of its own still builds
      // successfully.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatScoreChange(
        goalScorer = _goalScorer,
        assist = _assist,
        methodScore = _methodScore,
        team = _team,
        matchTime = _matchTime,
        stoppageMin = _stoppageMin
      )
    }

    /**
     * Writes goalScorer and assist through obj(), so each becomes a nested object, while the other
     * four keys are written as scalars.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatScoreChange) {
      writer.name("goalScorer")
      MatchEventsFragmentImpl_ResponseAdapter.GoalScorer.obj().nullable().toJson(writer, customScalarAdapters, value.goalScorer)
      writer.name("assist")
      MatchEventsFragmentImpl_ResponseAdapter.Assist.obj().nullable().toJson(writer, customScalarAdapters, value.assist)
      writer.name("methodScore")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.methodScore)
      writer.name("team")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("matchTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matchTime)
      writer.name("stoppageMin")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.stoppageMin)
    }
  }

  /**
   * Reads the goal scorer person, with required id and name and four optional fields, the last of
   * which is a nested tag.
   */
  object GoalScorer : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    /**
     * Follows the same read pattern as the other person adapters but returns GoalScorer and uses
     * GoalScorerTag for the tag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorer {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorerTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tag = MatchEventsFragmentImpl_ResponseAdapter.GoalScorerTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An input with id but no name still fails, because name is checked second and is also
      // required.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorer(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        tag = _tag
      )
    }

    /**
     * Writes the six keys in the order they are read, and writes nulls for any optional field that
     * is not set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      MatchEventsFragmentImpl_ResponseAdapter.GoalScorerTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads the tag of the goal scorer, which holds only an id.
   */
  object GoalScorerTag : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorerTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorerTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails through missingField when the tag object has no id key.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorerTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.GoalScorerTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the assisting person, with the same required and optional fields as the goal scorer but
   * different model types.
   */
  object Assist : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.Assist> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    /**
     * Reached only through OnStatScoreChange when its assist key holds an object and not JSON
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.Assist {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchEventsFragment.AssistTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tag = MatchEventsFragmentImpl_ResponseAdapter.AssistTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Requires both id and name, and keeps firstName, lastName, avatar and tag as they were
      // read.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.Assist(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        tag = _tag
      )
    }

    /**
     * Uses the same six keys in the same order as fromJson, so a value written here reads back
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.Assist) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      MatchEventsFragmentImpl_ResponseAdapter.AssistTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads the id-only tag of the assisting person.
   */
  object AssistTag : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.AssistTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.AssistTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds AssistTag only when an id was read; otherwise missingField throws.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.AssistTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.AssistTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the fields of a substitution value, which carry two person objects, playerIn and
   * playerOut, along with team and the two integers.
   */
  object OnStatSubstitution : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatSubstitution> {
    /**
     * Five names, indexed 0 to 4; team sits at index 2 here, unlike in the card adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("playerIn", "playerOut", "team", "matchTime", "stoppageMin")

    /**
     * Both person fields are optional, so a substitution may arrive with only one side present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatSubstitution {
      var _playerIn: com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerIn? = null
      var _playerOut: com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOut? = null
      var _team: String? = null
      var _matchTime: Int? = null
      var _stoppageMin: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decodes playerIn with its own adapter, so playerIn and playerOut use distinct model
          // types even though their JSON shape is the same.
          0 -> _playerIn = MatchEventsFragmentImpl_ResponseAdapter.PlayerIn.obj().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null for playerOut is accepted through the nullable wrapper and leaves the
          // field null.
          1 -> _playerOut = MatchEventsFragmentImpl_ResponseAdapter.PlayerOut.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _matchTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _stoppageMin = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Assembles the substitution with no required checks; a missing field inside either nested
      // person is the only way this read can throw.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatSubstitution(
        playerIn = _playerIn,
        playerOut = _playerOut,
        team = _team,
        matchTime = _matchTime,
        stoppageMin = _stoppageMin
      )
    }

    /**
     * Writes playerIn and playerOut as nested objects into the value object that Value.toJson
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatSubstitution) {
      writer.name("playerIn")
      MatchEventsFragmentImpl_ResponseAdapter.PlayerIn.obj().nullable().toJson(writer, customScalarAdapters, value.playerIn)
      writer.name("playerOut")
      MatchEventsFragmentImpl_ResponseAdapter.PlayerOut.obj().nullable().toJson(writer, customScalarAdapters, value.playerOut)
      writer.name("team")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("matchTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matchTime)
      writer.name("stoppageMin")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.stoppageMin)
    }
  }

  /**
   * Reads the incoming person of a substitution, with required id and name and optional firstName,
   * lastName, avatar and tag.
   */
  object PlayerIn : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerIn> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    /**
     * Uses the same six-key loop as every person adapter here, building PlayerIn with PlayerInTag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerIn {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerInTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tag = MatchEventsFragmentImpl_ResponseAdapter.PlayerInTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or name throws; for example, {"name":"B"} fails on id.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerIn(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        tag = _tag
      )
    }

    /**
     * Writes required fields with the plain StringAdapter and optional ones with the nullable
     * wrapper, and writes the tag as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerIn) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      MatchEventsFragmentImpl_ResponseAdapter.PlayerInTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads the single-id tag of the incoming person.
   */
  object PlayerInTag : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerInTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerInTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The id is required, so an empty tag object ends in missingField.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerInTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerInTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the outgoing person of a substitution, with the same field rules as PlayerIn but its own
   * model types.
   */
  object PlayerOut : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOut> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    /**
     * Reached only through OnStatSubstitution when its playerOut key holds a non-null object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOut {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOutTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tag = MatchEventsFragmentImpl_ResponseAdapter.PlayerOutTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks id and then name, and passes the four optional fields through unchanged.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOut(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        tag = _tag
      )
    }

    /**
     * Writes the six keys in the order that fromJson reads them, and writes explicit nulls for
     * unset optional fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOut) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      MatchEventsFragmentImpl_ResponseAdapter.PlayerOutTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads the single-id tag of the outgoing person.
   */
  object PlayerOutTag : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOutTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOutTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws through missingField when id was never read.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOutTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.PlayerOutTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the fields of a penalty-shootout value: a player, a status enum, team and the two
   * integers.
   */
  object OnStatPenaltyShootout : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatPenaltyShootout> {
    /**
     * Five names, with status at index 1, between player and team.
     */
    val RESPONSE_NAMES: List<String> = listOf("player", "status", "team", "matchTime", "stoppageMin")

    /**
     * For example, {"__typename":"statPenaltyShootout","team":"home","matchTime":120} gives team
     * home and matchTime 120, with player, status and stoppageMin null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatPenaltyShootout {
      var _player: com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayer? = null
      var _status: StatPenaltyShootoutStatus? = null
      var _team: String? = null
      var _matchTime: Int? = null
      var _stoppageMin: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The player is decoded by PenaltyPlayer, so its id and name are required when the
          // object is present.
          0 -> _player = MatchEventsFragmentImpl_ResponseAdapter.PenaltyPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
          // status is converted by StatPenaltyShootoutStatusAdapter into
          // StatPenaltyShootoutStatus, and the nullable wrapper maps JSON null to null.
          1 -> _status = StatPenaltyShootoutStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _matchTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _stoppageMin = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is optional, so this adapter never calls missingField itself.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatPenaltyShootout(
        player = _player,
        status = _status,
        team = _team,
        matchTime = _matchTime,
        stoppageMin = _stoppageMin
      )
    }

    /**
     * Writes status through the same enum adapter used for reading, so the written text reads back
     * as the same enum value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.OnStatPenaltyShootout) {
      writer.name("player")
      MatchEventsFragmentImpl_ResponseAdapter.PenaltyPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("status")
      StatPenaltyShootoutStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("team")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("matchTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matchTime)
      writer.name("stoppageMin")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.stoppageMin)
    }
  }

  /**
   * Reads the person taking a penalty, with required id and name and optional firstName, lastName,
   * avatar and tag.
   */
  object PenaltyPlayer : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    /**
     * Uses the same loop and required fields as the other person adapters, building PenaltyPlayer
     * with PenaltyPlayerTag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayer {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayerTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tag = MatchEventsFragmentImpl_ResponseAdapter.PenaltyPlayerTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and name must both be present; a missing one throws, and id is checked first.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayer(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        tag = _tag
      )
    }

    /**
     * Writes all six keys, and writes nulls for any optional field that is not set, so absent and
     * null inputs both come out as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      MatchEventsFragmentImpl_ResponseAdapter.PenaltyPlayerTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads the single-id tag of the penalty taker.
   */
  object PenaltyPlayerTag : Adapter<com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayerTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayerTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws through missingField when the tag lacks an id, and otherwise wraps the id string.
      return com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayerTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes only the id key, into the object that the obj() wrapper in PenaltyPlayer.toJson
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchEventsFragment.PenaltyPlayerTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
