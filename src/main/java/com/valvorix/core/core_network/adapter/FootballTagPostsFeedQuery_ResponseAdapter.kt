/*
 * Converts the FootballTagPostsFeedQuery response between JSON and its model classes, with one
 * adapter per nested selection. Data is the entry point: it reads tag, which leads to Posts, whose
 * post fields come from PostMainFeedFragmentImpl_ResponseAdapter, and relatedTags, which leads
 * through TagResults and Feed to a list of LastFive items. Every fromJson loops on selectName,
 * matching keys against RESPONSE_NAMES until it returns -1, and then builds the model. Every key
 * read in these loops except __typename is nullable, so only a missing __typename makes
 * missingField throw.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.FootballTagPostsFeedQuery

object FootballTagPostsFeedQuery_ResponseAdapter {
  /**
   * Reads a posts object whose only own field is __typename; all its other fields belong to the
   * post fragment, which is decoded from the same object.
   */
  object Posts : Adapter<FootballTagPostsFeedQuery.Posts> {
    /**
     * Keys this adapter consumes itself, in the order toJson writes them; selectName returns an
     * index into this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Posts {
      var ___typename: String? = null

      while (true) {
        // selectName skips any key not in RESPONSE_NAMES, so the fragment's fields are passed over
        // on this first pass, and it returns -1 at the end of the object, which leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this object so the fragment adapter can read the fields
      // skipped above; this relies on the buffered object that Tag requests through obj(true).
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      return FootballTagPostsFeedQuery.Posts(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Posts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, mirroring
      // how fromJson reads both from one object.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object Tag : Adapter<FootballTagPostsFeedQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Tag {
      var _posts: FootballTagPostsFeedQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the posts object so that Posts.fromJson can rewind it, and
          // nullable() turns a JSON null into a null posts field.
          0 -> _posts = FootballTagPostsFeedQuery_ResponseAdapter.Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTagPostsFeedQuery.Tag(
        posts = _posts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Tag) {
      writer.name("posts")
      FootballTagPostsFeedQuery_ResponseAdapter.Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  /**
   * Holds one entry of the feed items list; its single result field is decoded by
   * StatResultAdapter.
   */
  object LastFive : Adapter<FootballTagPostsFeedQuery.LastFive> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.LastFive {
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null result to null, and a result key that never appears also
          // leaves _result null, so the two cases look the same afterwards.
          0 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTagPostsFeedQuery.LastFive(
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.LastFive) {
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Feed : Adapter<FootballTagPostsFeedQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Feed {
      var _items: List<FootballTagPostsFeedQuery.LastFive?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null: for items [null, {"result": null}] this
          // yields a two-element list whose first entry is null and whose second is a LastFive
          // with a null result.
          0 -> _items = FootballTagPostsFeedQuery_ResponseAdapter.LastFive.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTagPostsFeedQuery.Feed(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Feed) {
      writer.name("items")
      FootballTagPostsFeedQuery_ResponseAdapter.LastFive.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object TagResults : Adapter<FootballTagPostsFeedQuery.TagResults> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.TagResults {
      var _feed: FootballTagPostsFeedQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // feed is optional, so a null or absent feed yields TagResults(feed = null) instead of
          // an error.
          0 -> _feed = FootballTagPostsFeedQuery_ResponseAdapter.Feed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTagPostsFeedQuery.TagResults(
        feed = _feed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.TagResults) {
      writer.name("feed")
      FootballTagPostsFeedQuery_ResponseAdapter.Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object RelatedTags : Adapter<FootballTagPostsFeedQuery.RelatedTags> {
    val RESPONSE_NAMES: List<String> = listOf("tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.RelatedTags {
      var _tags: FootballTagPostsFeedQuery.TagResults? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tags = FootballTagPostsFeedQuery_ResponseAdapter.TagResults.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTagPostsFeedQuery.RelatedTags(
        tags = _tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.RelatedTags) {
      writer.name("tags")
      FootballTagPostsFeedQuery_ResponseAdapter.TagResults.obj().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  object Data : Adapter<FootballTagPostsFeedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tag", "relatedTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Data {
      var _tag: FootballTagPostsFeedQuery.Tag? = null
      var _relatedTags: FootballTagPostsFeedQuery.RelatedTags? = null

      // Keys may arrive in any order; each match sets its own variable, and a key that appears
      // twice keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tag = FootballTagPostsFeedQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _relatedTags = FootballTagPostsFeedQuery_ResponseAdapter.RelatedTags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are nullable, so {"tag": null} produces Data(tag = null, relatedTags = null)
      // without calling missingField.
      return FootballTagPostsFeedQuery.Data(
        tag = _tag,
        relatedTags = _relatedTags
      )
    }

    /**
     * Both keys are always written, with a JSON null for a null field rather than a dropped key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Data) {
      writer.name("tag")
      FootballTagPostsFeedQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("relatedTags")
      FootballTagPostsFeedQuery_ResponseAdapter.RelatedTags.obj().nullable().toJson(writer, customScalarAdapters, value.relatedTags)
    }
  }
}
