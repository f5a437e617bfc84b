/*
 * Reads and writes TagPostsQuery responses along the chain Data, then Tag, then Posts. Data fails
 * without a tag, Tag accepts a missing or null posts, and Posts joins its __typename with a
 * PostMainFeedFragment read from the same JSON object. Because Posts rewinds its object before the
 * fragment read, Tag must wrap it with obj(true) so the object is buffered. On output, Posts
 * writes __typename and the fragment writes its keys into the same open object.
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
import com.valvorix.core.core_network.TagPostsQuery

object TagPostsQuery_ResponseAdapter {
  object Posts : Adapter<TagPostsQuery.Posts> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPostsQuery.Posts {
      var ___typename: String? = null

      while (true) {
        // The first pass keeps only __typename and skips the remaining keys, which the fragment
        // adapter reads after the rewind below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the loop the reader sits at the end of this object. rewind takes it back to the
      // start so PostMainFeedFragment sees every key, which works because Tag supplied a buffered
      // reader.
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      // missingField throws when __typename was absent, even though the fragment has already been
      // parsed by this point.
      return TagPostsQuery.Posts(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPostsQuery.Posts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its fields to the current object; obj(true) in Tag supplies
      // the surrounding braces.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object Tag : Adapter<TagPostsQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPostsQuery.Tag {
      var _posts: TagPostsQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here because Posts.fromJson rewinds; a JSON null posts value
          // becomes null through nullable().
          0 -> _posts = TagPostsQuery_ResponseAdapter.Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagPostsQuery.Tag(
        posts = _posts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPostsQuery.Tag) {
      writer.name("posts")
      TagPostsQuery_ResponseAdapter.Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  object Data : Adapter<TagPostsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPostsQuery.Data {
      var _tag: TagPostsQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tag = TagPostsQuery_ResponseAdapter.Tag.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking the tag key makes missingField throw after the loop has read the whole
      // object.
      return TagPostsQuery.Data(
        tag = _tag ?: missingField(reader, "tag")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPostsQuery.Data) {
      writer.name("tag")
      TagPostsQuery_ResponseAdapter.Tag.obj().toJson(writer, customScalarAdapters, value.tag)
    }
  }
}
