/*
 * Converts the JSON response of GetUserCommentsQuery into its Kotlin model classes and back, with
 * one adapter object per selection level. Data leads through optional userQueries and comments to
 * a nullable list of Node comments and an optional pageInfo, whose hasNext holds a nullable
 * Boolean. Each Node reads its required id, text, isModerated, author and counts, an untyped
 * timestamp, and four optional references (replyRef, newsRef, parentContent, pollRef), each parsed
 * by its own small adapter chain. Every fromJson gathers fields while selectName matches
 * RESPONSE_NAMES, then calls missingField for any required one. Every toJson writes the fields
 * back in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.adapter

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
import com.valvorix.core.core_network.GetUserCommentsQuery

object GetUserCommentsQuery_ResponseAdapter {
  /**
   * url is held as an untyped value. AnyAdapter reads whatever JSON sits under the key, whether
   * string, number, object or array, and nullable() maps JSON null to Kotlin null.
   */
  object Avatar : Adapter<GetUserCommentsQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Avatar {
      var _url: Any? = null

      // This loop is shared by every adapter in the file. selectName gives the index in
      // RESPONSE_NAMES of the next matching key, the reader skips unlisted keys, and any result
      // that is not an index ends the loop at the end of the object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Avatar has no required field, so an empty object {} gives Avatar(url = null).
      return GetUserCommentsQuery.Avatar(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Avatar) {
      writer.name("url")
      // Writes the same untyped value back; AnyAdapter chooses the JSON form from the runtime type
      // of url.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object NodeUser : Adapter<GetUserCommentsQuery.NodeUser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.NodeUser {
      var _id: String? = null
      var _name: String? = null
      var _avatar: GetUserCommentsQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // With obj().nullable(), a JSON null avatar becomes null instead of being handed to
          // Avatar.fromJson.
          2 -> _avatar = GetUserCommentsQuery_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and name must both appear or missingField throws. avatar stays null when the key is
      // missing or JSON null.
      return GetUserCommentsQuery.NodeUser(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        avatar = _avatar
      )
    }

    /**
     * Writes id, name and avatar in that order, with avatar as JSON null when the model holds
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.NodeUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatar")
      GetUserCommentsQuery_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  /**
   * Author wrapper of a comment. user is read through obj() without nullable(), so only a JSON
   * object is turned into a NodeUser.
   */
  object NodeAuthor : Adapter<GetUserCommentsQuery.NodeAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.NodeAuthor {
      var _user: GetUserCommentsQuery.NodeUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested user object and hands its fields to NodeUser.fromJson.
          0 -> _user = GetUserCommentsQuery_ResponseAdapter.NodeUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An author object without a user key throws here. That fails the whole Node and the
      // comments list containing it.
      return GetUserCommentsQuery.NodeAuthor(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.NodeAuthor) {
      writer.name("user")
      // user is written as a nested object through the same obj() adapter used when reading.
      GetUserCommentsQuery_ResponseAdapter.NodeUser.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Counts : Adapter<GetUserCommentsQuery.Counts> {
    val RESPONSE_NAMES: List<String> = listOf("likes", "dislikes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Counts {
      var _likes: Int? = null
      var _dislikes: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is used without nullable(), matching the non-null likes in the Counts
          // model.
          0 -> _likes = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dislikes = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both counters are required Ints. For example, {"likes":3} reads likes, then reaches
      // missingField(reader, "dislikes") and throws.
      return GetUserCommentsQuery.Counts(
        likes = _likes ?: missingField(reader, "likes"),
        dislikes = _dislikes ?: missingField(reader, "dislikes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Counts) {
      writer.name("likes")
      // Both counters are always written, even when zero.
      IntAdapter.toJson(writer, customScalarAdapters, value.likes)
      writer.name("dislikes")
      IntAdapter.toJson(writer, customScalarAdapters, value.dislikes)
    }
  }

  /**
   * User of the comment a reply points to. Only name is selected, and it is required.
   */
  object ReplyUser : Adapter<GetUserCommentsQuery.ReplyUser> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.ReplyUser {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A reply user without a name throws here rather than producing a blank name.
      return GetUserCommentsQuery.ReplyUser(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.ReplyUser) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same shape as NodeAuthor but with ReplyUser, so a replied-to author carries only a name, with
   * no id or avatar.
   */
  object ReplyAuthor : Adapter<GetUserCommentsQuery.ReplyAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.ReplyAuthor {
      var _user: GetUserCommentsQuery.ReplyUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // user is required here, as in NodeAuthor. JSON null is not mapped to null, since there
          // is no nullable() wrapper.
          0 -> _user = GetUserCommentsQuery_ResponseAdapter.ReplyUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.ReplyAuthor(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.ReplyAuthor) {
      writer.name("user")
      GetUserCommentsQuery_ResponseAdapter.ReplyUser.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object ReplyRef : Adapter<GetUserCommentsQuery.ReplyRef> {
    val RESPONSE_NAMES: List<String> = listOf("id", "text", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.ReplyRef {
      var _id: String? = null
      var _text: String? = null
      var _author: GetUserCommentsQuery.ReplyAuthor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // author goes through ReplyAuthor without nullable(), matching the non-null author of
          // ReplyRef.
          2 -> _author = GetUserCommentsQuery_ResponseAdapter.ReplyAuthor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields of the referenced comment are required. The reference as a whole is
      // optional only at Node level.
      return GetUserCommentsQuery.ReplyRef(
        id = _id ?: missingField(reader, "id"),
        text = _text ?: missingField(reader, "text"),
        author = _author ?: missingField(reader, "author")
      )
    }

    /**
     * Writes id, text and author in RESPONSE_NAMES order, with the author as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.ReplyRef) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("author")
      GetUserCommentsQuery_ResponseAdapter.ReplyAuthor.obj().toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * value may be missing or JSON null, and then stays null; Name has no required field.
   */
  object Name : Adapter<GetUserCommentsQuery.Name> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Name {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.Name(
        value = _value
      )
    }

    /**
     * The value key is written even when null, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Name) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Post : Adapter<GetUserCommentsQuery.Post> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Post {
      var _id: String? = null
      var _name: GetUserCommentsQuery.Name? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = GetUserCommentsQuery_ResponseAdapter.Name.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A post's name is optional, so a post with only an id yields Post(id, name = null).
      return GetUserCommentsQuery.Post(
        id = _id ?: missingField(reader, "id"),
        name = _name
      )
    }

    /**
     * name goes through the same obj().nullable() chain as in fromJson, so a null name is written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Post) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      GetUserCommentsQuery_ResponseAdapter.Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Wrapper used for Node.newsRef. Its post may be absent or null, giving PostRef(post = null).
   */
  object PostRef : Adapter<GetUserCommentsQuery.PostRef> {
    val RESPONSE_NAMES: List<String> = listOf("post")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.PostRef {
      var _post: GetUserCommentsQuery.Post? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // post is optional; a JSON null post is turned into null before Post.fromJson is
          // reached.
          0 -> _post = GetUserCommentsQuery_ResponseAdapter.Post.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.PostRef(
        post = _post
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.PostRef) {
      writer.name("post")
      GetUserCommentsQuery_ResponseAdapter.Post.obj().nullable().toJson(writer, customScalarAdapters, value.post)
    }
  }

  /**
   * Has the same single nullable value field as Name, but maps to the distinct NewsName model
   * type.
   */
  object NewsName : Adapter<GetUserCommentsQuery.NewsName> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.NewsName {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.NewsName(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.NewsName) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object News : Adapter<GetUserCommentsQuery.News> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.News {
      var _id: String? = null
      var _name: GetUserCommentsQuery.NewsName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Post and Poll, News requires its name. NewsName is read through obj() without
          // nullable(), and an absent name key throws below.
          1 -> _name = GetUserCommentsQuery_ResponseAdapter.NewsName.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.News(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    /**
     * name is written without nullable(), in line with how it is required when read above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.News) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      GetUserCommentsQuery_ResponseAdapter.NewsName.obj().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object ParentContent : Adapter<GetUserCommentsQuery.ParentContent> {
    val RESPONSE_NAMES: List<String> = listOf("news")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.ParentContent {
      var _news: GetUserCommentsQuery.News? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // news is optional here, so parentContent can be present while holding no news item.
          0 -> _news = GetUserCommentsQuery_ResponseAdapter.News.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.ParentContent(
        news = _news
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.ParentContent) {
      writer.name("news")
      GetUserCommentsQuery_ResponseAdapter.News.obj().nullable().toJson(writer, customScalarAdapters, value.news)
    }
  }

  /**
   * Has the same nullable value field as Name and NewsName, mapped to PollName.
   */
  object PollName : Adapter<GetUserCommentsQuery.PollName> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.PollName {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.PollName(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.PollName) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Poll : Adapter<GetUserCommentsQuery.Poll> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Poll {
      var _id: String? = null
      var _name: GetUserCommentsQuery.PollName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The poll name is optional, as for Post, while id remains required.
          1 -> _name = GetUserCommentsQuery_ResponseAdapter.PollName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.Poll(
        id = _id ?: missingField(reader, "id"),
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Poll) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      GetUserCommentsQuery_ResponseAdapter.PollName.obj().nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Wrapper used for Node.pollRef. A null or absent poll leaves PollRef(poll = null).
   */
  object PollRef : Adapter<GetUserCommentsQuery.PollRef> {
    val RESPONSE_NAMES: List<String> = listOf("poll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.PollRef {
      var _poll: GetUserCommentsQuery.Poll? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same optional wrapper as PostRef.post: JSON null or an absent key leaves poll null.
          0 -> _poll = GetUserCommentsQuery_ResponseAdapter.Poll.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.PollRef(
        poll = _poll
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.PollRef) {
      writer.name("poll")
      GetUserCommentsQuery_ResponseAdapter.Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll)
    }
  }

  object Node : Adapter<GetUserCommentsQuery.Node> {
    /**
     * Ten names give indices 0 to 9, matching the when branches in fromJson. Adding a name in the
     * middle means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "text", "timestamp", "isModerated", "author", "counts", "replyRef", "newsRef", "parentContent", "pollRef")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Node {
      var _id: String? = null
      var _text: String? = null
      // timestamp is untyped (Any?), so callers receive whatever AnyAdapter built from the JSON
      // value, not a parsed date.
      var _timestamp: Any? = null
      var _isModerated: Boolean? = null
      var _author: GetUserCommentsQuery.NodeAuthor? = null
      var _counts: GetUserCommentsQuery.Counts? = null
      var _replyRef: GetUserCommentsQuery.ReplyRef? = null
      // newsRef is stored as a PostRef, so it is read with the PostRef adapter at index 7.
      var _newsRef: GetUserCommentsQuery.PostRef? = null
      var _parentContent: GetUserCommentsQuery.ParentContent? = null
      var _pollRef: GetUserCommentsQuery.PollRef? = null

      // Keys may arrive in any order. Each selectName call finds the matching index, so the
      // branches do not depend on the JSON key order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timestamp = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          // isModerated is a required Boolean. A missing key throws below, while a false value is
          // kept as false.
          3 -> _isModerated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // author and counts are read as nested objects without nullable(), matching their
          // non-null model fields.
          4 -> _author = GetUserCommentsQuery_ResponseAdapter.NodeAuthor.obj().fromJson(reader, customScalarAdapters)
          5 -> _counts = GetUserCommentsQuery_ResponseAdapter.Counts.obj().fromJson(reader, customScalarAdapters)
          // The four references are read independently through nullable adapters. Nothing here
          // requires any particular one of them to be present.
          6 -> _replyRef = GetUserCommentsQuery_ResponseAdapter.ReplyRef.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _newsRef = GetUserCommentsQuery_ResponseAdapter.PostRef.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _parentContent = GetUserCommentsQuery_ResponseAdapter.ParentContent.obj().nullable().fromJson(reader, customScalarAdapters)
          // pollRef is index 9 because of its position in RESPONSE_NAMES, not because of where it
          // appears in the JSON.
          9 -> _pollRef = GetUserCommentsQuery_ResponseAdapter.PollRef.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required fields are id, text, isModerated, author and counts. For example, a comment
      // JSON with only those five keys gives a Node whose timestamp and four references are all
      // null.
      return GetUserCommentsQuery.Node(
        id = _id ?: missingField(reader, "id"),
        text = _text ?: missingField(reader, "text"),
        timestamp = _timestamp,
        isModerated = _isModerated ?: missingField(reader, "isModerated"),
        author = _author ?: missingField(reader, "author"),
        counts = _counts ?: missingField(reader, "counts"),
        replyRef = _replyRef,
        newsRef = _newsRef,
        parentContent = _parentContent,
        pollRef = _pollRef
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order. Null optional fields are written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("timestamp")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("isModerated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isModerated)
      writer.name("author")
      GetUserCommentsQuery_ResponseAdapter.NodeAuthor.obj().toJson(writer, customScalarAdapters, value.author)
      writer.name("counts")
      GetUserCommentsQuery_ResponseAdapter.Counts.obj().toJson(writer, customScalarAdapters, value.counts)
      writer.name("replyRef")
      GetUserCommentsQuery_ResponseAdapter.ReplyRef.obj().nullable().toJson(writer, customScalarAdapters, value.replyRef)
      writer.name("newsRef")
      GetUserCommentsQuery_ResponseAdapter.PostRef.obj().nullable().toJson(writer, customScalarAdapters, value.newsRef)
      writer.name("parentContent")
      GetUserCommentsQuery_ResponseAdapter.ParentContent.obj().nullable().toJson(writer, customScalarAdapters, value.parentContent)
      writer.name("pollRef")
      GetUserCommentsQuery_ResponseAdapter.PollRef.obj().nullable().toJson(writer, customScalarAdapters, value.pollRef)
    }
  }

  object HasNext : Adapter<GetUserCommentsQuery.HasNext> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.HasNext {
      var _value: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value is a nullable Boolean, so it ends up true, false, or null when the key is
          // missing or holds JSON null.
          0 -> _value = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.HasNext(
        value = _value
      )
    }

    /**
     * Writes value back as true, false or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.HasNext) {
      writer.name("value")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object PageInfo : Adapter<GetUserCommentsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.PageInfo {
      var _hasNext: GetUserCommentsQuery.HasNext? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasNext is optional as well, so reading the page status means checking pageInfo,
          // hasNext and value for null in turn.
          0 -> _hasNext = GetUserCommentsQuery_ResponseAdapter.HasNext.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.PageInfo(
        hasNext = _hasNext
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.PageInfo) {
      writer.name("hasNext")
      GetUserCommentsQuery_ResponseAdapter.HasNext.obj().nullable().toJson(writer, customScalarAdapters, value.hasNext)
    }
  }

  object Comments : Adapter<GetUserCommentsQuery.Comments> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Comments {
      var _items: List<GetUserCommentsQuery.Node>? = null
      var _pageInfo: GetUserCommentsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries are read without nullable() while the list itself is wrapped in nullable(),
          // matching List<Node>? in the model. The list may be null, but each item is a Node.
          0 -> _items = GetUserCommentsQuery_ResponseAdapter.Node.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = GetUserCommentsQuery_ResponseAdapter.PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is required, so {} as a comments object gives Comments(items = null,
      // pageInfo = null).
      return GetUserCommentsQuery.Comments(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    /**
     * Writes items through the same chain as fromJson, so a null list becomes JSON null while each
     * Node is written as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Comments) {
      writer.name("items")
      GetUserCommentsQuery_ResponseAdapter.Node.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      GetUserCommentsQuery_ResponseAdapter.PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object UserQueries : Adapter<GetUserCommentsQuery.UserQueries> {
    val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.UserQueries {
      var _comments: GetUserCommentsQuery.Comments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // comments is optional; a null value skips the whole list parse.
          0 -> _comments = GetUserCommentsQuery_ResponseAdapter.Comments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.UserQueries(
        comments = _comments
      )
    }

    /**
     * Writes comments as JSON null when the model holds null, mirroring the nullable read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.UserQueries) {
      writer.name("comments")
      GetUserCommentsQuery_ResponseAdapter.Comments.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  object Data : Adapter<GetUserCommentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Data {
      var _userQueries: GetUserCommentsQuery.UserQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The root field is optional too: {"userQueries":null} gives Data(userQueries = null)
          // without any exception. The chain from Data down to items has no required link.
          0 -> _userQueries = GetUserCommentsQuery_ResponseAdapter.UserQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCommentsQuery.Data(
        userQueries = _userQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Data) {
      writer.name("userQueries")
      GetUserCommentsQuery_ResponseAdapter.UserQueries.obj().nullable().toJson(writer, customScalarAdapters, value.userQueries)
    }
  }
}
