/*
 * Converts the GetNewsByIdQuery response into its Kotlin model and back, and writes the query's
 * variables. Parsing starts at Data, whose newsQueries is optional, then NewsQueries with an
 * optional get, then Get, where only id is required. Get fans out to MainSport, Video, NewsAuthor,
 * two Body values, a list of Tag and TopLevelComments. NewsAuthor and Body read __typename, rewind
 * and pass the same buffered object to a fragment adapter, so Get wraps them with obj(true).
 * GetNewsByIdVariablesAdapter works separately, writing request variables and leaving out optional
 * ones that are absent.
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
import com.valvorix.core.core_network.fragment.AuthorFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentsPageFragment
import com.valvorix.core.core_network.fragment.CommentsPageFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.LocalizedSBFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object GetNewsByIdQuery_ResponseAdapter {
  /**
   * A minimal object with a required id. Tag reuses this adapter for statObject, so both keys
   * expect an object carrying id.
   */
  object MainSport : Adapter<GetNewsByIdQuery.MainSport> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.MainSport {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with no id key throws here via missingField.
      return GetNewsByIdQuery.MainSport(id = _id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.MainSport) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Both url and previewUrl are optional, so {} parses to Video(url = null, previewUrl = null).
   */
  object Video : Adapter<GetNewsByIdQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf("url", "previewUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.Video {
      var _url: String? = null
      var _previewUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _previewUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNewsByIdQuery.Video(url = _url, previewUrl = _previewUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.Video) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("previewUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.previewUrl)
    }
  }

  /**
   * Reads __typename, then rewinds and lets AuthorFragment read the whole author object into
   * authorFragment.
   */
  object NewsAuthor : Adapter<GetNewsByIdQuery.NewsAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.NewsAuthor {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that NewsAuthor.obj(true) in Get supplies.
      reader.rewind()
      val _authorFragment = AuthorFragmentImpl_ResponseAdapter.AuthorFragment.fromJson(reader, customScalarAdapters)
      // The missingField check for __typename runs only after the fragment has already been
      // parsed.
      return GetNewsByIdQuery.NewsAuthor(
        __typename = ___typename ?: missingField(reader, "__typename"),
        authorFragment = _authorFragment
      )
    }

    /**
     * Writes __typename followed by the fragment's fields into the same open object, giving a flat
     * result.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.NewsAuthor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorFragmentImpl_ResponseAdapter.AuthorFragment.toJson(writer, customScalarAdapters, value.authorFragment)
    }
  }

  /**
   * One adapter serves both structuredBody and additionalStructuredBody, and their content comes
   * from LocalizedSBFragment after a rewind.
   */
  object Body : Adapter<GetNewsByIdQuery.Body> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.Body {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the obj(true) buffering that Get applies to both body keys.
      reader.rewind()
      val _localizedSBFragment = LocalizedSBFragmentImpl_ResponseAdapter.LocalizedSBFragment.fromJson(reader, customScalarAdapters)
      return GetNewsByIdQuery.Body(
        __typename = ___typename ?: missingField(reader, "__typename"),
        localizedSBFragment = _localizedSBFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedSBFragmentImpl_ResponseAdapter.LocalizedSBFragment.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }
  }

  /**
   * A tag entry where only id is required; hru, title, logo and type are optional strings.
   */
  object Tag : Adapter<GetNewsByIdQuery.Tag> {
    /**
     * Index 5, statObject, is read with the MainSport adapter, so its property type is
     * GetNewsByIdQuery.MainSport even though the key name differs.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "hru", "title", "logo", "type", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.Tag {
      var _id: String? = null
      var _hru: String? = null
      var _title: String? = null
      var _logo: String? = null
      var _type: String? = null
      var _statObject: GetNewsByIdQuery.MainSport? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hru = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Resolves to the same MainSport adapter that Get uses for mainSport, so a statObject
          // without id fails in missingField.
          5 -> _statObject = MainSport.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNewsByIdQuery.Tag(
        id = _id ?: missingField(reader, "id"),
        hru = _hru,
        title = _title,
        logo = _logo,
        type = _type,
        statObject = _statObject
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hru")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.hru)
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("statObject")
      MainSport.obj().nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
  }

  /**
   * Wraps one optional comments page that is parsed by CommentsPageFragment. The obj(true) buffers
   * the page object before the fragment adapter reads it.
   */
  object TopLevelComments : Adapter<GetNewsByIdQuery.TopLevelComments> {
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.TopLevelComments {
      var _page: CommentsPageFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = CommentsPageFragmentImpl_ResponseAdapter.CommentsPageFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no page key, or with "page": null, the result is TopLevelComments(page = null).
      return GetNewsByIdQuery.TopLevelComments(page = _page)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.TopLevelComments) {
      writer.name("page")
      CommentsPageFragmentImpl_ResponseAdapter.CommentsPageFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * The news item itself: fifteen keys, of which only id is required.
   */
  object Get : Adapter<GetNewsByIdQuery.Get> {
    /**
     * Positions in this list drive the when below. For example, commentsCount is index 6 and is
     * read with IntAdapter.nullable(). A new key must be appended here and given a matching
     * branch, local variable and constructor argument.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id", "title", "publicationTime", "label", "url", "status", "commentsCount", "mainPhoto", "mainSport", "video",
      "newsAuthor", "structuredBody", "additionalStructuredBody", "tags", "topLevelComments",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.Get {
      var _id: String? = null
      var _title: String? = null
      var _publicationTime: Int? = null
      var _label: String? = null
      var _url: String? = null
      var _status: String? = null
      var _commentsCount: Int? = null
      var _mainPhoto: String? = null
      var _mainSport: GetNewsByIdQuery.MainSport? = null
      var _video: GetNewsByIdQuery.Video? = null
      var _newsAuthor: GetNewsByIdQuery.NewsAuthor? = null
      var _structuredBody: GetNewsByIdQuery.Body? = null
      var _additionalStructuredBody: GetNewsByIdQuery.Body? = null
      var _tags: List<GetNewsByIdQuery.Tag>? = null
      var _topLevelComments: GetNewsByIdQuery.TopLevelComments? = null
      // Each selectName result picks the branch for that key's index, and any other result ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _publicationTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _status = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _commentsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _mainPhoto = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _mainSport = MainSport.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          // newsAuthor and both bodies are buffered with obj(true) because their adapters rewind;
          // the other nested objects are read in one pass.
          10 -> _newsAuthor = NewsAuthor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _structuredBody = Body.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> _additionalStructuredBody = Body.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The tags list may be null, but its elements are not wrapped in nullable(), matching
          // List<GetNewsByIdQuery.Tag> with non-null entries.
          13 -> _tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _topLevelComments = TopLevelComments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"n1"} alone yields a Get with id n1 and every other property null, while {}
      // throws in missingField.
      return GetNewsByIdQuery.Get(
        id = _id ?: missingField(reader, "id"),
        title = _title,
        publicationTime = _publicationTime,
        label = _label,
        url = _url,
        status = _status,
        commentsCount = _commentsCount,
        mainPhoto = _mainPhoto,
        mainSport = _mainSport,
        video = _video,
        newsAuthor = _newsAuthor,
        structuredBody = _structuredBody,
        additionalStructuredBody = _additionalStructuredBody,
        tags = _tags,
        topLevelComments = _topLevelComments
      )
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order, using explicit nulls for missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.Get) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("publicationTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("status")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("commentsCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("mainPhoto")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
      writer.name("mainSport")
      MainSport.obj().nullable().toJson(writer, customScalarAdapters, value.mainSport)
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
      writer.name("newsAuthor")
      NewsAuthor.obj(true).nullable().toJson(writer, customScalarAdapters, value.newsAuthor)
      writer.name("structuredBody")
      Body.obj(true).nullable().toJson(writer, customScalarAdapters, value.structuredBody)
      writer.name("additionalStructuredBody")
      Body.obj(true).nullable().toJson(writer, customScalarAdapters, value.additionalStructuredBody)
      writer.name("tags")
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("topLevelComments")
      TopLevelComments.obj().nullable().toJson(writer, customScalarAdapters, value.topLevelComments)
    }
  }

  /**
   * get is optional, so "get": null parses to NewsQueries(get = null) rather than failing.
   */
  object NewsQueries : Adapter<GetNewsByIdQuery.NewsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.NewsQueries {
      var _get: GetNewsByIdQuery.Get? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _get = Get.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNewsByIdQuery.NewsQueries(get = _get)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.NewsQueries) {
      writer.name("get")
      Get.obj().nullable().toJson(writer, customScalarAdapters, value.get)
    }
  }

  /**
   * Unlike the other query roots in these adapters, newsQueries is nullable, so {} parses to
   * Data(newsQueries = null) without reaching missingField.
   */
  object Data : Adapter<GetNewsByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("newsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsByIdQuery.Data {
      var _newsQueries: GetNewsByIdQuery.NewsQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newsQueries = NewsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNewsByIdQuery.Data(newsQueries = _newsQueries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsByIdQuery.Data) {
      writer.name("newsQueries")
      NewsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.newsQueries)
    }
  }
}

/**
 * The adapter GetNewsByIdQuery.adapter() uses: the Data adapter of GetNewsByIdQuery_ResponseAdapter.
 */
object GetNewsByIdDataAdapter : Adapter<GetNewsByIdQuery.Data> by GetNewsByIdQuery_ResponseAdapter.Data

/**
 * Writes the query's variables into the open JSON object. id, commentsForLoad and repliesLimit are
 * always written, while language and superTagForComments are written only when Optional.Present.
 */
object GetNewsByIdVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetNewsByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent leaves language out of the JSON entirely, while Present(null) writes an explicit
    // null.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
    // commentsForLoad and repliesLimit are plain ints and are written exactly as given, with no
    // range check on zero or negative values.
    writer.name("commentsForLoad")
    IntAdapter.toJson(writer, customScalarAdapters, value.commentsForLoad)
    writer.name("repliesLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.repliesLimit)
    // Follows the same rule as language: only a Present value, including Present(null), produces
    // the superTagForComments key.
    if (value.superTagForComments is Optional.Present) {
      writer.name("superTagForComments")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.superTagForComments.getOrNull())
    }
  }
}
