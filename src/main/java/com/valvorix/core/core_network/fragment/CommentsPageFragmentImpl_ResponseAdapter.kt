/*
 * Converts between JSON and the CommentsPageFragment classes. Reading enters at the
 * CommentsPageFragment adapter, which passes each element of the optional edges array to Edge.
 * Edge reads node with the comment fragment adapter and repliesRef through RepliesRef, whose
 * comments key reuses the CommentListFragment entry adapter. The pageInfo object goes through
 * PageInfo to the BooleanFragment adapter. Every fragment adapter is wrapped with obj(true), so
 * each one receives a buffered object. Of the keys read in this file, only Edge.node is required;
 * every other field may be absent or null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CommentsPageFragmentImpl_ResponseAdapter {
  object RepliesRef : Adapter<com.valvorix.core.core_network.fragment.CommentsPageFragment.RepliesRef> {
    /**
     * This is the only key, so a RepliesRef with no comments key, or with a null one, holds
     * comments = null.
     */
    val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentsPageFragment.RepliesRef {
      var _comments: CommentListFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Hands the nested object to the buffered CommentListFragment entry adapter, which
          // requires items inside it, so {"comments":{}} throws there while {"comments":null} does
          // not.
          0 -> _comments = CommentListFragmentImpl_ResponseAdapter.CommentListFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CommentsPageFragment.RepliesRef(
        comments = _comments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentsPageFragment.RepliesRef) {
      writer.name("comments")
      // Writes comments as a nested object, or as null, using the same buffered adapter as the
      // read path.
      CommentListFragmentImpl_ResponseAdapter.CommentListFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  object Edge : Adapter<com.valvorix.core.core_network.fragment.CommentsPageFragment.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node", "repliesRef")

    /**
     * node and repliesRef may come in either order in the JSON; both land in locals, and the Edge
     * is built once the object closes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentsPageFragment.Edge {
      var _node: CommentFragment? = null
      var _repliesRef: com.valvorix.core.core_network.fragment.CommentsPageFragment.RepliesRef? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node has no nullable() wrapper, unlike repliesRef, which matches its non-null type in
          // Edge.
          0 -> _node = CommentFragmentImpl_ResponseAdapter.CommentFragment.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _repliesRef = CommentsPageFragmentImpl_ResponseAdapter.RepliesRef.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An edge without a node key throws from missingField, while a missing repliesRef stays
      // null.
      return com.valvorix.core.core_network.fragment.CommentsPageFragment.Edge(
        node = _node ?: missingField(reader, "node"),
        repliesRef = _repliesRef
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentsPageFragment.Edge) {
      writer.name("node")
      CommentFragmentImpl_ResponseAdapter.CommentFragment.obj(true).toJson(writer, customScalarAdapters, value.node)
      writer.name("repliesRef")
      CommentsPageFragmentImpl_ResponseAdapter.RepliesRef.obj().nullable().toJson(writer, customScalarAdapters, value.repliesRef)
    }
  }

  object PageInfo : Adapter<com.valvorix.core.core_network.fragment.CommentsPageFragment.PageInfo> {
    /**
     * hasNext here is a whole BooleanFragment object, not a plain Boolean as in
     * CommentListFragment.Flag.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentsPageFragment.PageInfo {
      var _hasNext: BooleanFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave _hasNext null; otherwise the buffered
          // BooleanFragment adapter reads the nested object.
          0 -> _hasNext = BooleanFragmentImpl_ResponseAdapter.BooleanFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CommentsPageFragment.PageInfo(
        hasNext = _hasNext
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentsPageFragment.PageInfo) {
      writer.name("hasNext")
      BooleanFragmentImpl_ResponseAdapter.BooleanFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.hasNext)
    }
  }

  /**
   * This is the entry adapter for a comments page, and nothing in it is required, so {} parses to
   * CommentsPageFragment(edges = null, pageInfo = null).
   */
  object CommentsPageFragment : Adapter<com.valvorix.core.core_network.fragment.CommentsPageFragment> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentsPageFragment {
      var _edges: List<com.valvorix.core.core_network.fragment.CommentsPageFragment.Edge>? = null
      var _pageInfo: com.valvorix.core.core_network.fragment.CommentsPageFragment.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper order matters: list() followed by nullable() lets the whole array be null,
          // while each element read by Edge.obj() must be an object.
          0 -> _edges = CommentsPageFragmentImpl_ResponseAdapter.Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = CommentsPageFragmentImpl_ResponseAdapter.PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // edges = null, from an absent or null key, differs from an empty list, which comes from [].
      return com.valvorix.core.core_network.fragment.CommentsPageFragment(
        edges = _edges,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentsPageFragment) {
      writer.name("edges")
      // The write path uses the same wrapper chain as the read path, so a null edges value is
      // written as JSON null and not as an empty array.
      CommentsPageFragmentImpl_ResponseAdapter.Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      CommentsPageFragmentImpl_ResponseAdapter.PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
