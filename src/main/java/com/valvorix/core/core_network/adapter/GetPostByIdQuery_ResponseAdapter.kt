/*
 * Turns the JSON data of the post-by-id query into nested objects and back, and also writes that
 * query's variables. Data holds optional usersQueries and postQueries; postQueries holds an
 * optional get, the post itself, whose sixteen fields are matched by index in RESPONSE_NAMES. The
 * placeholder, author wrapper, blog and reactions have adapters here, and both the post's main
 * sport and the current user are read with the news query's MainSport adapter. Almost every field
 * is nullable, so only the id of get and of blog and the __typename of reactions raise
 * missingField when absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetNewsByIdQuery
import com.valvorix.core.core_network.GetPostByIdQuery
import com.valvorix.core.core_network.fragment.ReactionsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * The body, tag, author and comment parts are read by GetNewsByIdQuery_ResponseAdapter, whose
 * classes GetPostByIdQuery shares.
 */
object GetPostByIdQuery_ResponseAdapter {
  object Placeholder : Adapter<GetPostByIdQuery.Placeholder> {
    val RESPONSE_NAMES: List<String> = listOf("text", "image")

    /**
     * Both fields are nullable and neither is required, so an empty object gives a Placeholder
     * with text and image both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostByIdQuery.Placeholder {
      var _text: String? = null
      var _image: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _image = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostByIdQuery.Placeholder(text = _text, image = _image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostByIdQuery.Placeholder) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("image")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Author : Adapter<GetPostByIdQuery.Author> {
    val RESPONSE_NAMES: List<String> = listOf("author")

    /**
     * Each Author entry wraps a nested author object that obj(true) buffers for the news author
     * adapter. A null or absent author gives an Author whose author is null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostByIdQuery.Author {
      var _author: GetNewsByIdQuery.NewsAuthor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = GetNewsByIdQuery_ResponseAdapter.NewsAuthor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostByIdQuery.Author(author = _author)
    }

    /**
     * Writes the inner author as an object, or a JSON null when it is null, under the author key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostByIdQuery.Author) {
      writer.name("author")
      GetNewsByIdQuery_ResponseAdapter.NewsAuthor.obj(true).nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  object Blog : Adapter<GetPostByIdQuery.Blog> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "avatar")

    /**
     * id is the only required field of the blog; title and avatar stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostByIdQuery.Blog {
      var _id: String? = null
      var _title: String? = null
      var _avatar: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostByIdQuery.Blog(id = _id ?: missingField(reader, "id"), title = _title, avatar = _avatar)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostByIdQuery.Blog) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  object Reactions : Adapter<GetPostByIdQuery.Reactions> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one object: the loop keeps __typename, then reader.rewind() returns to
     * the start so the reactions fragment adapter can read all the fields again. The rewind
     * depends on Get reading this adapter through obj(true), which buffers the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostByIdQuery.Reactions {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _reactionsFragment = ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename is raised only after the fragment has been read.
      return GetPostByIdQuery.Reactions(
        __typename = ___typename ?: missingField(reader, "__typename"),
        reactionsFragment = _reactionsFragment
      )
    }

    /**
     * The fragment's fields are written flat into the same object after __typename, matching the
     * way fromJson read them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostByIdQuery.Reactions) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.toJson(writer, customScalarAdapters, value.reactionsFragment)
    }
  }

  object Get : Adapter<GetPostByIdQuery.Get> {
    /**
     * The position of each name is the index selectName returns and that a when branch in fromJson
     * matches. For example, "mainSport" is at 7 and "topLevelComments" at 15, so inserting,
     * removing or reordering a name means renumbering every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id", "title", "label", "url", "status", "commentsCount", "publicationTime", "mainSport", "placeholder",
      "structuredDescription", "footer", "authors", "blog", "tags", "reactions", "topLevelComments",
    )

    /**
     * Each field starts null and is set when its key appears, in any order; a key given twice
     * keeps its last value. Only id is required, so an object holding just "id": "p1" gives a Get
     * with id p1 and the other fifteen fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostByIdQuery.Get {
      var _id: String? = null
      var _title: String? = null
      var _label: String? = null
      var _url: String? = null
      var _status: String? = null
      var _commentsCount: Int? = null
      var _publicationTime: Int? = null
      var _mainSport: GetNewsByIdQuery.MainSport? = null
      var _placeholder: GetPostByIdQuery.Placeholder? = null
      var _structuredDescription: GetNewsByIdQuery.Body? = null
      var _footer: GetNewsByIdQuery.Body? = null
      var _authors: List<GetPostByIdQuery.Author>? = null
      var _blog: GetPostByIdQuery.Blog? = null
      var _tags: List<GetNewsByIdQuery.Tag>? = null
      var _reactions: GetPostByIdQuery.Reactions? = null
      var _topLevelComments: GetNewsByIdQuery.TopLevelComments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _status = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _commentsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _publicationTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _mainSport = GetNewsByIdQuery_ResponseAdapter.MainSport.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _placeholder = Placeholder.obj().nullable().fromJson(reader, customScalarAdapters)
          // The same buffered Body adapter reads both structuredDescription and footer, so the two
          // fields have the same shape.
          9 -> _structuredDescription = GetNewsByIdQuery_ResponseAdapter.Body.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _footer = GetNewsByIdQuery_ResponseAdapter.Body.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // authors is a nullable list of Author wrappers, each read as an object through obj().
          // Null and absent both give null, while an empty JSON array gives an empty list.
          11 -> _authors = Author.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _blog = Blog.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _tags = GetNewsByIdQuery_ResponseAdapter.Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // reactions is wrapped in obj(true) because its adapter rewinds the reader. Among the
          // nested objects here, only the two Body fields also use obj(true); the rest use plain
          // obj().
          14 -> _reactions = Reactions.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> _topLevelComments = GetNewsByIdQuery_ResponseAdapter.TopLevelComments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The missingField check on id runs while the constructor arguments are built, after the
      // whole object has been read.
      return GetPostByIdQuery.Get(
        id = _id ?: missingField(reader, "id"),
        title = _title,
        label = _label,
        url = _url,
        status = _status,
        commentsCount = _commentsCount,
        publicationTime = _publicationTime,
        mainSport = _mainSport,
        placeholder = _placeholder,
        structuredDescription = _structuredDescription,
        footer = _footer,
        authors = _authors,
        blog = _blog,
        tags = _tags,
        reactions = _reactions,
        topLevelComments = _topLevelComments
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, with explicit JSON nulls for null fields,
     * so a field that was absent when read comes back out as a null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostByIdQuery.Get) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("status")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("commentsCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("publicationTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
      writer.name("mainSport")
      GetNewsByIdQuery_ResponseAdapter.MainSport.obj().nullable().toJson(writer, customScalarAdapters, value.mainSport)
      writer.name("placeholder")
      Placeholder.obj().nullable().toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("structuredDescription")
      GetNewsByIdQuery_ResponseAdapter.Body.obj(true).nullable().toJson(writer, customScalarAdapters, value.structuredDescription)
      writer.name("footer")
      GetNewsByIdQuery_ResponseAdapter.Body.obj(true).nullable().toJson(writer, customScalarAdapters, value.footer)
      writer.name("authors")
      Author.obj().list().nullable().toJson(writer, customScalarAdapters, value.authors)
      writer.name("blog")
      Blog.obj().nullable().toJson(writer, customScalarAdapters, value.blog)
      writer.name("tags")
      GetNewsByIdQuery_ResponseAdapter.Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("reactions")
      Reactions.obj(true).nullable().toJson(writer, customScalarAdapters, value.reactions)
      writer.name("topLevelComments")
      GetNewsByIdQuery_ResponseAdapter.TopLevelComments.obj().nullable().toJson(writer, customScalarAdapters, value.topLevelComments)
    }
  }

  object UsersQueries : Adapter<GetPostByIdQuery.UsersQueries> {
    val RESPONSE_NAMES: List<String> = listOf("current")

    /**
     * current is read with the same MainSport adapter as the post's mainSport field, and is null
     * when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostByIdQuery.UsersQueries {
      var _current: GetNewsByIdQuery.MainSport? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _current = GetNewsByIdQuery_ResponseAdapter.MainSport.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostByIdQuery.UsersQueries(current = _current)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostByIdQuery.UsersQueries) {
      writer.name("current")
      GetNewsByIdQuery_ResponseAdapter.MainSport.obj().nullable().toJson(writer, customScalarAdapters, value.current)
    }
  }

  object PostQueries : Adapter<GetPostByIdQuery.PostQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    /**
     * get is optional, so a response with no post, or a null one, yields a PostQueries with a null
     * get rather than missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostByIdQuery.PostQueries {
      var _get: GetPostByIdQuery.Get? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Get is read through plain obj(); the buffering that its reactions and body fields need
          // is set up inside Get through obj(true).
          0 -> _get = Get.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostByIdQuery.PostQueries(get = _get)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostByIdQuery.PostQueries) {
      writer.name("get")
      Get.obj().nullable().toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Data : Adapter<GetPostByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("usersQueries", "postQueries")

    /**
     * Neither child is required, so an empty data object gives a Data with both usersQueries and
     * postQueries null, and code using Data has to allow for either being null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostByIdQuery.Data {
      var _usersQueries: GetPostByIdQuery.UsersQueries? = null
      var _postQueries: GetPostByIdQuery.PostQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys are matched by name, so usersQueries and postQueries may come in either order.
          0 -> _usersQueries = UsersQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _postQueries = PostQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostByIdQuery.Data(usersQueries = _usersQueries, postQueries = _postQueries)
    }

    /**
     * Writes usersQueries then postQueries, each as a nested object or a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostByIdQuery.Data) {
      writer.name("usersQueries")
      UsersQueries.obj().nullable().toJson(writer, customScalarAdapters, value.usersQueries)
      writer.name("postQueries")
      PostQueries.obj().nullable().toJson(writer, customScalarAdapters, value.postQueries)
    }
  }
}

/**
 * Writes the post query's variables into a JSON object the caller has opened. id, commentsForLoad
 * and repliesLimit are always written; language and superTagForComments are written only when
 * their Optional is Present, where Present(null) writes a JSON null and Absent leaves the key out.
 */
object GetPostByIdVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetPostByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
    writer.name("commentsForLoad")
    IntAdapter.toJson(writer, customScalarAdapters, value.commentsForLoad)
    writer.name("repliesLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.repliesLimit)
    if (value.superTagForComments is Optional.Present) {
      writer.name("superTagForComments")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.superTagForComments.getOrNull())
    }
  }
}
