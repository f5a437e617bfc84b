/*
 * Converts NewsFeedFragment2 to and from JSON, with one adapter object per nested class. Reading
 * starts in the NewsFeedFragment2 adapter, which walks the root object's keys and hands each value
 * to Item, LastMatch or Matches. Matches in turn hands its entries to LastMatch1, CurrentMatch and
 * NextMatch. Those three read __typename, rewind, and read the same object again with the
 * MatchDetailsFragment2 adapter, which works because their callers wrap them in obj(true), a
 * buffered object adapter. Writing mirrors reading field by field, and every field is written,
 * with JSON null where a value is absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

/**
 * The nested objects hold no state beyond their constant RESPONSE_NAMES lists, so they share
 * nothing but the reader or writer passed to each call.
 */
object NewsFeedFragment2Impl_ResponseAdapter {
  object Item : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item> {
    /**
     * selectName returns a position in this list, so "news" must stay at 0, "post" at 1 and "poll"
     * at 2 to reach the matching branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("news", "post", "poll")

    /**
     * Reads keys until selectName reports the end of the object, and the reader skips keys not in
     * RESPONSE_NAMES. No key is required, so {"post":{...}} gives Item(news = null, post = ...,
     * poll = null). If a key repeats, the variable is overwritten and the last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item {
      var _news: NewsContentFeedFragment? = null
      var _post: PostContentFragment? = null
      var _poll: PollFeedFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads each part through a buffered object adapter, and nullable() turns a
          // JSON null into a null part instead of passing it on to the part's adapter.
          0 -> _news = NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _post = PostContentFragmentImpl_ResponseAdapter.PostContentFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _poll = PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item(
        news = _news,
        post = _post,
        poll = _poll
      )
    }

    /**
     * Writes all three keys in a fixed order, with JSON null for any absent part.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item) {
      writer.name("news")
      NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.news)
      writer.name("post")
      PostContentFragmentImpl_ResponseAdapter.PostContentFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
      writer.name("poll")
      PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.poll)
    }
  }

  object LastMatch : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    /**
     * A missing "result" key and "result": null both give LastMatch(result = null).
     * StatResultAdapter turns any other value into a StatResult.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch {
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch(
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch) {
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Matches : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2.Matches> {
    val RESPONSE_NAMES: List<String> = listOf("lastMatches", "currentMatch", "nextMatches")

    /**
     * All three keys are optional. In each list chain, the inner nullable() admits null entries
     * and the outer one admits a null list. For example, "lastMatches":[null,{...}] reads as a
     * two-entry list whose first entry is null, and "lastMatches":null reads as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2.Matches {
      var _lastMatches: List<com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch1?>? = null
      var _currentMatch: com.valvorix.core.core_network.fragment.NewsFeedFragment2.CurrentMatch? = null
      var _nextMatches: List<com.valvorix.core.core_network.fragment.NewsFeedFragment2.NextMatch?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LastMatch1.fromJson rewinds the reader, and the buffered obj(true) wrapper is what
          // lets that rewind work.
          0 -> _lastMatches = NewsFeedFragment2Impl_ResponseAdapter.LastMatch1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _currentMatch = NewsFeedFragment2Impl_ResponseAdapter.CurrentMatch.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _nextMatches = NewsFeedFragment2Impl_ResponseAdapter.NextMatch.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2.Matches(
        lastMatches = _lastMatches,
        currentMatch = _currentMatch,
        nextMatches = _nextMatches
      )
    }

    /**
     * Writes lastMatches, currentMatch and nextMatches in that order, through the same buffered
     * wrappers used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2.Matches) {
      writer.name("lastMatches")
      NewsFeedFragment2Impl_ResponseAdapter.LastMatch1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastMatches)
      writer.name("currentMatch")
      NewsFeedFragment2Impl_ResponseAdapter.CurrentMatch.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentMatch)
      writer.name("nextMatches")
      NewsFeedFragment2Impl_ResponseAdapter.NextMatch.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nextMatches)
    }
  }

  object LastMatch1 : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the same object twice. The loop picks up only __typename and lets the reader skip
     * every other key. rewind() then returns to the object's start so MatchDetailsFragment2 can
     * read its own fields. The typename check runs after both passes, so a missing __typename
     * throws from missingField only after the details have been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch1 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This must come after the loop. Without it, the details adapter would start past the
      // object's last field.
      reader.rewind()
      val _matchDetailsFragment2 = MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchDetailsFragment2 = _matchDetailsFragment2
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same JSON object.
     * The object is opened and closed by the enclosing obj(true) wrapper, not here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.toJson(writer, customScalarAdapters, value.matchDetailsFragment2)
    }
  }

  /**
   * Uses the same two-pass read and flat write as LastMatch1, here for the single current match.
   */
  object CurrentMatch : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2.CurrentMatch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2.CurrentMatch {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _matchDetailsFragment2 = MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2.CurrentMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchDetailsFragment2 = _matchDetailsFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2.CurrentMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.toJson(writer, customScalarAdapters, value.matchDetailsFragment2)
    }
  }

  /**
   * Uses the same two-pass read and flat write as LastMatch1, applied to each entry of
   * nextMatches.
   */
  object NextMatch : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2.NextMatch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2.NextMatch {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _matchDetailsFragment2 = MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2.NextMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchDetailsFragment2 = _matchDetailsFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2.NextMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.toJson(writer, customScalarAdapters, value.matchDetailsFragment2)
    }
  }

  object NewsFeedFragment2 : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2> {
    val RESPONSE_NAMES: List<String> = listOf("items", "lastMatches", "matches")

    /**
     * Entry point for the whole fragment. Item and Matches get plain obj() wrappers because their
     * own fromJson never rewinds. Nothing at this level is required: {} yields
     * NewsFeedFragment2(items = null, lastMatches = null, matches = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2 {
      var _items: List<com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item>? = null
      var _lastMatches: List<com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch?>? = null
      var _matches: com.valvorix.core.core_network.fragment.NewsFeedFragment2.Matches? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items allows a null list, but its entries have no nullable() wrapper, unlike
          // lastMatches on the next line, which allows both.
          0 -> _items = NewsFeedFragment2Impl_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lastMatches = NewsFeedFragment2Impl_ResponseAdapter.LastMatch.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _matches = NewsFeedFragment2Impl_ResponseAdapter.Matches.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2(
        items = _items,
        lastMatches = _lastMatches,
        matches = _matches
      )
    }

    /**
     * Writes items, lastMatches and matches in that order, each as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2) {
      writer.name("items")
      NewsFeedFragment2Impl_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("lastMatches")
      NewsFeedFragment2Impl_ResponseAdapter.LastMatch.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastMatches)
      writer.name("matches")
      NewsFeedFragment2Impl_ResponseAdapter.Matches.obj().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }
}
