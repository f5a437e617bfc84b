/*
 * Parses and writes TagPopularPostsQuery responses: Data requires a tag, Tag holds an optional
 * popularPosts, and PopularPosts pairs its __typename with the fields read by the shared
 * PostMainFeedFragment adapter. Reading PopularPosts takes two passes over one JSON object: first
 * for __typename, then, after a rewind, for the fragment's own fields. For that reason Tag hands
 * it a buffered reader through obj(true). Writing does the same work in one pass, emitting
 * __typename and then letting the fragment add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.PostMainFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.TagPopularPostsQuery

object TagPopularPostsQuery_ResponseAdapter {
  object PopularPosts : Adapter<TagPopularPostsQuery.PopularPosts> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPopularPostsQuery.PopularPosts {
      var ___typename: String? = null

      while (true) {
        // Only __typename is selected on this pass; selectName skips every other key, such as the
        // post fields, and those are picked up later by the fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the reader back to the start of this object so the fragment adapter can
      // select its keys from the beginning; this relies on the buffering that obj(true) in Tag
      // sets up.
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, missingField throws with the field name instead of building
      // a PopularPosts without a type.
      return TagPopularPostsQuery.PopularPosts(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPopularPostsQuery.PopularPosts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name is written before this call, because the fragment adapter writes its own keys
      // directly into the object that already holds __typename.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object Tag : Adapter<TagPopularPostsQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("popularPosts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPopularPostsQuery.Tag {
      var _popularPosts: TagPopularPostsQuery.PopularPosts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole popularPosts object so PopularPosts.fromJson can rewind
          // it, and nullable() turns a JSON null into a null popularPosts.
          0 -> _popularPosts = TagPopularPostsQuery_ResponseAdapter.PopularPosts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagPopularPostsQuery.Tag(
        popularPosts = _popularPosts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPopularPostsQuery.Tag) {
      writer.name("popularPosts")
      TagPopularPostsQuery_ResponseAdapter.PopularPosts.obj(true).nullable().toJson(writer, customScalarAdapters, value.popularPosts)
    }
  }

  object Data : Adapter<TagPopularPostsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPopularPostsQuery.Data {
      var _tag: TagPopularPostsQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tag = TagPopularPostsQuery_ResponseAdapter.Tag.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // tag is required: if the key never appears in the object, missingField throws instead of
      // returning a Data.
      return TagPopularPostsQuery.Data(
        tag = _tag ?: missingField(reader, "tag")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPopularPostsQuery.Data) {
      writer.name("tag")
      TagPopularPostsQuery_ResponseAdapter.Tag.obj().toJson(writer, customScalarAdapters, value.tag)
    }
  }
}
