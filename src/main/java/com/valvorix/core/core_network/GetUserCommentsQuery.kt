/*
 * Fetches one slice of a user's comments, selected by userId, limit and offset. Each comment comes
 * with its author, like and dislike counts, and optional links to the comment it replies to and to
 * a post, news item or poll. serializeVariables writes the three arguments, and adapter() parses
 * the reply into Data, whose userQueries, comments and items may all be null. This is a plain
 * class, so two instances with equal arguments are not equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetUserCommentsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetUserCommentsQuery_VariablesAdapter

/**
 * A user's comments, newest first, with what each one answers and where it was written.
 */
class GetUserCommentsQuery(
    val userId: String,
    val limit: Int,
    val offset: Int
) : Query<GetUserCommentsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetUserCommentsQuery_ResponseAdapter.Data.obj()

  /**
   * Writes userId, limit and offset. The document declares all three as non-null, so each one is
   * always sent.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetUserCommentsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val userQueries: UserQueries?,
  ) : Query.Data

  data class UserQueries(
      val comments: Comments?,
  )

  data class Comments(
      val items: List<Node>?,
      val pageInfo: PageInfo?,
  )

  /**
   * The flag sits at hasNext.value and both levels are nullable, so it can be missing at either
   * level.
   */
  data class PageInfo(
      val hasNext: HasNext?,
  )

  data class HasNext(
      val value: Boolean?,
  )

  /**
   * timestamp holds createdAt under an alias and is typed Any?. replyRef, newsRef, parentContent
   * and pollRef are each nullable, so a comment can carry any mix of them, including none.
   */
  data class Node(
      val id: String,
      val text: String,
      val timestamp: Any?,
      val isModerated: Boolean,
      val author: NodeAuthor,
      val counts: Counts,
      val replyRef: ReplyRef?,
      val newsRef: PostRef?,
      val parentContent: ParentContent?,
      val pollRef: PollRef?,
  )

  data class PollRef(
      val poll: Poll?,
  )

  data class Poll(
      val id: String,
      val name: PollName?,
  )

  data class PollName(
      val value: String?,
  )

  data class ParentContent(
      val news: News?,
  )

  /**
   * Unlike Post and Poll, News has a non-null name wrapper, though the value inside it may still
   * be null.
   */
  data class News(
      val id: String,
      val name: NewsName,
  )

  data class NewsName(
      val value: String?,
  )

  data class PostRef(
      val post: Post?,
  )

  data class Post(
      val id: String,
      val name: Name?,
  )

  data class Name(
      val value: String?,
  )

  data class ReplyRef(
      val id: String,
      val text: String,
      val author: ReplyAuthor,
  )

  data class ReplyAuthor(
      val user: ReplyUser,
  )

  data class ReplyUser(
      val name: String,
  )

  /**
   * likes and dislikes are non-null Ints, so every parsed comment has both counts.
   */
  data class Counts(
      val likes: Int,
      val dislikes: Int,
  )

  data class NodeAuthor(
      val user: NodeUser,
  )

  data class NodeUser(
      val id: String,
      val name: String,
      val avatar: Avatar?,
  )

  /**
   * url is typed Any?, so its runtime type is whatever the response adapter produces, and callers
   * must cast it.
   */
  data class Avatar(
      val url: Any?,
  )

  companion object {
    const val OPERATION_ID: String = "995eb39f48a6ef00db875e031176057b08216b0731d6e8f25549e09d372820b6"

    const val OPERATION_DOCUMENT: String = "query GetUserComments(\$userId: ID!, \$limit: Int!, \$offset: Int!) { userQueries { comments(userID: \$userId, limit: \$limit, offset: \$offset) { items { id text timestamp: createdAt isModerated author { user { id name avatar { url } } } counts { likes dislikes } replyRef { id text author { user { name } } } newsRef { post { id name { value } } } parentContent { news { id name { value } } } pollRef { poll { id name { value } } } } pageInfo { hasNext { value } } } } }"

    const val OPERATION_NAME: String = "GetUserComments"
  }
}
