/*
 * Converts the MatchHomeTabDataQuery response between JSON and Kotlin through a tree of Apollo
 * adapters rooted at Data, which requires stat, broadcastQueries and matchNews. From stat the tree
 * reaches football, then an optional statMatch and an optional team. broadcastQueries leads to an
 * optional broadcast, and matchNews leads to a nullable list of items, each holding optional news
 * or post. Adapters that mix in fragments read their listed keys first, then rewind and let each
 * fragment adapter parse the same object. Their callers use obj(true) so the object is buffered
 * and can be rewound, while structural adapters that never rewind use plain obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*

object MatchHomeTabDataQuery_ResponseAdapter {
  // Root of the tree. All three children are required, so a response missing any of them fails
  // before a Data exists.
  object Data : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Data> {
    /**
     * Index 0 is stat, 1 is broadcastQueries and 2 is matchNews. The when in fromJson maps these
     * numbers back, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat", "broadcastQueries", "matchNews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Data {
      var _stat: com.valvorix.core.core_network.MatchHomeTabDataQuery.Stat? = null
      var _broadcastQueries: com.valvorix.core.core_network.MatchHomeTabDataQuery.BroadcastQueries? = null
      var _matchNews: com.valvorix.core.core_network.MatchHomeTabDataQuery.MatchNews? = null

      // Each pass reads one known key, in whatever order the server sent them. If a key appears
      // twice in the JSON, the later value wins, because each branch simply reassigns its
      // variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = MatchHomeTabDataQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          1 -> _broadcastQueries = MatchHomeTabDataQuery_ResponseAdapter.BroadcastQueries.obj().fromJson(reader, customScalarAdapters)
          2 -> _matchNews = MatchHomeTabDataQuery_ResponseAdapter.MatchNews.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated left to right, so missingField reports the first absent field in
      // the order stat, broadcastQueries, matchNews. For example, with both stat and matchNews
      // absent, the error names stat.
      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Data(
        stat = _stat ?: missingField(reader, "stat"),
        broadcastQueries = _broadcastQueries ?: missingField(reader, "broadcastQueries"),
        matchNews = _matchNews ?: missingField(reader, "matchNews")
      )
    }

    /**
     * Keys are written in list order, whatever order they were read in; fromJson accepts either
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Data) {
      writer.name("stat")
      MatchHomeTabDataQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
      writer.name("broadcastQueries")
      MatchHomeTabDataQuery_ResponseAdapter.BroadcastQueries.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)
      writer.name("matchNews")
      MatchHomeTabDataQuery_ResponseAdapter.MatchNews.obj().toJson(writer, customScalarAdapters, value.matchNews)
    }
  }

  // A pass-through level whose only field, football, is required. It is read through plain obj()
  // because Football itself never rewinds.
  object Stat : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Stat {
      var _football: com.valvorix.core.core_network.MatchHomeTabDataQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = MatchHomeTabDataQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Stat) {
      writer.name("football")
      MatchHomeTabDataQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  // Holds two optional branches that both carry fragments, statMatch and team, so each is read
  // through obj(true).
  object Football : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("statMatch", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Football {
      var _statMatch: com.valvorix.core.core_network.MatchHomeTabDataQuery.StatMatch? = null
      var _team: com.valvorix.core.core_network.MatchHomeTabDataQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // statMatch is buffered so StatMatch can rewind five times. A JSON null skips the
          // buffering and leaves the field null.
          0 -> _statMatch = MatchHomeTabDataQuery_ResponseAdapter.StatMatch.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _team = MatchHomeTabDataQuery_ResponseAdapter.Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent key and an explicit null both produce null here, so callers cannot tell which
      // one the server sent.
      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Football(
        statMatch = _statMatch,
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Football) {
      writer.name("statMatch")
      MatchHomeTabDataQuery_ResponseAdapter.StatMatch.obj(true).nullable().toJson(writer, customScalarAdapters, value.statMatch)
      writer.name("team")
      MatchHomeTabDataQuery_ResponseAdapter.Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  // Wraps one optional field named get, read as a Broadcast. This level reads no fragment and does
  // not rewind.
  object BroadcastQueries : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.BroadcastQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.BroadcastQueries {
      var _get: com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Broadcast rewinds for BroadcastFragment, so it is called through obj(true) even though
          // this level never rewinds.
          0 -> _get = MatchHomeTabDataQuery_ResponseAdapter.Broadcast.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.BroadcastQueries(
        get = _get
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.BroadcastQueries) {
      writer.name("get")
      MatchHomeTabDataQuery_ResponseAdapter.Broadcast.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Broadcast : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcast> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcast {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Broadcast's rewind lets the BroadcastFragment adapter start again at the object's first
      // field, __typename included.
      reader.rewind()
      val _broadcastFragment = com.valvorix.core.core_network.fragment.BroadcastFragmentImpl_ResponseAdapter.BroadcastFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcast(
        __typename = ___typename ?: missingField(reader, "__typename"),
        broadcastFragment = _broadcastFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcast) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.BroadcastFragmentImpl_ResponseAdapter.BroadcastFragment.toJson(writer, customScalarAdapters, value.broadcastFragment)
    }
  }

  object MatchNews : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.MatchNews> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.MatchNews {
      var _items: List<com.valvorix.core.core_network.MatchHomeTabDataQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of the wrappers matters: the list itself may be null, but each element is a
          // non-null Item read through plain obj(). "items": [] gives an empty list, while
          // "items": null or a missing key gives null.
          0 -> _items = MatchHomeTabDataQuery_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.MatchNews(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.MatchNews) {
      writer.name("items")
      MatchHomeTabDataQuery_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  // Each item may carry news, post, both or neither, since neither field is checked with
  // missingField.
  object Item : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("news", "post")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Item {
      var _news: com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemNews? = null
      var _post: com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemPost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only ItemNews and ItemPost rewind, so they are buffered here, while Item itself is
          // read through plain obj() by MatchNews.
          0 -> _news = MatchHomeTabDataQuery_ResponseAdapter.ItemNews.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _post = MatchHomeTabDataQuery_ResponseAdapter.ItemPost.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Item(
        news = _news,
        post = _post
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Item) {
      writer.name("news")
      MatchHomeTabDataQuery_ResponseAdapter.ItemNews.obj(true).nullable().toJson(writer, customScalarAdapters, value.news)
      writer.name("post")
      MatchHomeTabDataQuery_ResponseAdapter.ItemPost.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
    }
  }

  object ItemNews : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemNews> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemNews {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ItemNews rewinds so NewsContentFeedFragment parses the news object from its first field.
      reader.rewind()
      val _newsContentFeedFragment = com.valvorix.core.core_network.fragment.NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemNews(
        __typename = ___typename ?: missingField(reader, "__typename"),
        newsContentFeedFragment = _newsContentFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemNews) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.toJson(writer, customScalarAdapters, value.newsContentFeedFragment)
    }
  }

  object ItemPost : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemPost> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemPost {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Posts follow the same pattern as news, with the object parsed as a PostContentFragment.
      reader.rewind()
      val _postContentFragment = com.valvorix.core.core_network.fragment.PostContentFragmentImpl_ResponseAdapter.PostContentFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemPost(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postContentFragment = _postContentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemPost) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.PostContentFragmentImpl_ResponseAdapter.PostContentFragment.toJson(writer, customScalarAdapters, value.postContentFragment)
    }
  }

  // Mixes fields read by name with a fragment: __typename, homeSide and awaySide are read
  // directly, then the whole object is read again as a MatchTeamsFragment.
  object Team : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "homeSide", "awaySide")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Team {
      var ___typename: String? = null
      var _homeSide: com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeSide? = null
      var _awaySide: com.valvorix.core.core_network.MatchHomeTabDataQuery.AwaySide? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // homeSide and awaySide never rewind themselves, so plain obj() is enough. Their team
          // children are buffered one level down.
          1 -> _homeSide = MatchHomeTabDataQuery_ResponseAdapter.HomeSide.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _awaySide = MatchHomeTabDataQuery_ResponseAdapter.AwaySide.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // homeSide and awaySide are already parsed by this point. Rewinding makes MatchTeamsFragment
      // go over the same object, those keys included, a second time.
      reader.rewind()
      val _matchTeamsFragment = com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Team(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamsFragment = _matchTeamsFragment,
        homeSide = _homeSide,
        awaySide = _awaySide
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("homeSide")
      MatchHomeTabDataQuery_ResponseAdapter.HomeSide.obj().nullable().toJson(writer, customScalarAdapters, value.homeSide)
      writer.name("awaySide")
      MatchHomeTabDataQuery_ResponseAdapter.AwaySide.obj().nullable().toJson(writer, customScalarAdapters, value.awaySide)
      // Named keys are written first and the fragment's fields last, all into one object. Because
      // fromJson selects keys by name, this order still parses on the way back.
      com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.toJson(writer, customScalarAdapters, value.matchTeamsFragment)
    }
  }

  // HomeSide and AwaySide have the same shape but distinct types, so each keeps its own adapter.
  object HomeSide : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeSide> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeSide {
      var _team: com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeTeam? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // team may be null or absent. When present it is buffered, because HomeTeam rewinds
          // twice.
          0 -> _team = MatchHomeTabDataQuery_ResponseAdapter.HomeTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeSide(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeSide) {
      writer.name("team")
      MatchHomeTabDataQuery_ResponseAdapter.HomeTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  object AwaySide : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.AwaySide> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.AwaySide {
      var _team: com.valvorix.core.core_network.MatchHomeTabDataQuery.AwayTeam? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = MatchHomeTabDataQuery_ResponseAdapter.AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.AwaySide(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.AwaySide) {
      writer.name("team")
      MatchHomeTabDataQuery_ResponseAdapter.AwayTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  object HomeTeam : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // First rewind: MatchTeamFragment2 reads the home team object from its start.
      reader.rewind()
      val _matchTeamFragment2 = com.valvorix.core.core_network.fragment.MatchTeamFragment2Impl_ResponseAdapter.MatchTeamFragment2.fromJson(reader, customScalarAdapters)

      // A second rewind is needed because the previous fragment has moved the reader forward.
      // Without it, TeamBaseFragment would begin partway through the object.
      reader.rewind()
      val _team = com.valvorix.core.core_network.fragment.TeamBaseFragmentImpl_ResponseAdapter.TeamBaseFragment.fromJson(reader, customScalarAdapters)

      // The TeamBaseFragment result is stored in the field named team, which toJson later passes
      // back to the same fragment adapter.
      return com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamFragment2 = _matchTeamFragment2,
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchTeamFragment2Impl_ResponseAdapter.MatchTeamFragment2.toJson(writer, customScalarAdapters, value.matchTeamFragment2)
      com.valvorix.core.core_network.fragment.TeamBaseFragmentImpl_ResponseAdapter.TeamBaseFragment.toJson(writer, customScalarAdapters, value.team)
    }
  }

  // Parses the away team exactly as HomeTeam parses the home team. A fragment added to one takes
  // effect only if the same change is made in the other.
  object AwayTeam : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.AwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.AwayTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Reads the away team object from its start as a MatchTeamFragment2, the first of the two
      // fragments read here.
      val _matchTeamFragment2 = com.valvorix.core.core_network.fragment.MatchTeamFragment2Impl_ResponseAdapter.MatchTeamFragment2.fromJson(reader, customScalarAdapters)

      reader.rewind()
      // Rewinds again before TeamBaseFragment for the same reason as in HomeTeam.
      val _team = com.valvorix.core.core_network.fragment.TeamBaseFragmentImpl_ResponseAdapter.TeamBaseFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.AwayTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamFragment2 = _matchTeamFragment2,
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.AwayTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchTeamFragment2Impl_ResponseAdapter.MatchTeamFragment2.toJson(writer, customScalarAdapters, value.matchTeamFragment2)
      com.valvorix.core.core_network.fragment.TeamBaseFragmentImpl_ResponseAdapter.TeamBaseFragment.toJson(writer, customScalarAdapters, value.team)
    }
  }

  // The widest node in the tree: twelve keys read by name plus five fragments read from the same
  // object, all over one buffered copy supplied by obj(true) in Football.
  object StatMatch : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.StatMatch> {
    /**
     * Indices run from 0 to 11 in this order; for example, "tabs" is index 7 and "averageStats" is
     * index 11, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "status", "homeTeamInfo", "awayTeamInfo", "tableStage", "tournament", "tabs", "broadcasters", "matchEventsCount", "statsBestPlayers", "averageStats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.StatMatch {
      var ___typename: String? = null
      var _id: String? = null
      var _status: com.valvorix.core.core_network.type.MatchStatus? = null
      var _homeTeamInfo: com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamInfoNode? = null
      var _awayTeamInfo: com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamInfoNode? = null
      var _tableStage: com.valvorix.core.core_network.MatchHomeTabDataQuery.TableStage? = null
      var _tournament: com.valvorix.core.core_network.MatchHomeTabDataQuery.Tournament? = null
      var _tabs: List<com.valvorix.core.core_network.MatchHomeTabDataQuery.Tab>? = null
      var _broadcasters: com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcasters? = null
      var _matchEventsCount: Int? = null
      var _statsBestPlayers: com.valvorix.core.core_network.MatchHomeTabDataQuery.BestPlayers? = null
      var _averageStats: com.valvorix.core.core_network.MatchHomeTabDataQuery.AverageStats? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status has no nullable() wrapper, and an absent key ends in missingField after the
          // loop.
          2 -> _status = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          // Home and away team info share the TeamInfoNode adapter, buffered because TeamInfoNode
          // rewinds. Only the key that selects them differs.
          3 -> _homeTeamInfo = MatchHomeTabDataQuery_ResponseAdapter.TeamInfoNode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _awayTeamInfo = MatchHomeTabDataQuery_ResponseAdapter.TeamInfoNode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // TableStage and Tournament never rewind, so they use plain obj(). Only tableStage may
          // be null.
          5 -> _tableStage = MatchHomeTabDataQuery_ResponseAdapter.TableStage.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _tournament = MatchHomeTabDataQuery_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          // Each tab element is buffered separately, so every Tab can rewind within its own
          // object.
          7 -> _tabs = MatchHomeTabDataQuery_ResponseAdapter.Tab.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _broadcasters = MatchHomeTabDataQuery_ResponseAdapter.Broadcasters.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // matchEventsCount is a required Int. A count of 0 passes the ?: check below, because
          // only null triggers missingField.
          9 -> _matchEventsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _statsBestPlayers = MatchHomeTabDataQuery_ResponseAdapter.BestPlayers.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _averageStats = MatchHomeTabDataQuery_ResponseAdapter.AverageStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five rewinds follow, one before each fragment, because each fragment adapter moves the
      // reader forward through the object. The results become events, meetings, about, odds and
      // bettingFactoids, in that order.
      reader.rewind()
      val _events = com.valvorix.core.core_network.fragment.MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _meetings = com.valvorix.core.core_network.fragment.TournamentMatchesFragmentImpl_ResponseAdapter.TournamentMatchesFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _about = com.valvorix.core.core_network.fragment.AboutMatchFragmentImpl_ResponseAdapter.AboutMatchFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _odds = com.valvorix.core.core_network.fragment.MatchBettingOddsFragmentImpl_ResponseAdapter.MatchBettingOddsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _bettingFactoids = com.valvorix.core.core_network.fragment.BettingFactoidsFragmentImpl_ResponseAdapter.BettingFactoidsFragment.fromJson(reader, customScalarAdapters)

      // Required values are checked in argument order: __typename, id, status, then tournament and
      // matchEventsCount. The first missing one throws, and the rest are not checked.
      return com.valvorix.core.core_network.MatchHomeTabDataQuery.StatMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        events = _events,
        meetings = _meetings,
        about = _about,
        odds = _odds,
        bettingFactoids = _bettingFactoids,
        homeTeamInfo = _homeTeamInfo,
        awayTeamInfo = _awayTeamInfo,
        tableStage = _tableStage,
        tournament = _tournament ?: missingField(reader, "tournament"),
        tabs = _tabs,
        broadcasters = _broadcasters,
        matchEventsCount = _matchEventsCount ?: missingField(reader, "matchEventsCount"),
        statsBestPlayers = _statsBestPlayers,
        averageStats = _averageStats
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.StatMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("homeTeamInfo")
      MatchHomeTabDataQuery_ResponseAdapter.TeamInfoNode.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeamInfo)
      writer.name("awayTeamInfo")
      MatchHomeTabDataQuery_ResponseAdapter.TeamInfoNode.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeamInfo)
      writer.name("tableStage")
      MatchHomeTabDataQuery_ResponseAdapter.TableStage.obj().nullable().toJson(writer, customScalarAdapters, value.tableStage)
      writer.name("tournament")
      MatchHomeTabDataQuery_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("tabs")
      MatchHomeTabDataQuery_ResponseAdapter.Tab.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tabs)
      writer.name("broadcasters")
      MatchHomeTabDataQuery_ResponseAdapter.Broadcasters.obj(true).nullable().toJson(writer, customScalarAdapters, value.broadcasters)
      writer.name("matchEventsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchEventsCount)
      writer.name("statsBestPlayers")
      MatchHomeTabDataQuery_ResponseAdapter.BestPlayers.obj(true).nullable().toJson(writer, customScalarAdapters, value.statsBestPlayers)
      writer.name("averageStats")
      MatchHomeTabDataQuery_ResponseAdapter.AverageStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.averageStats)
      // The five fragments are written after all named keys, each adding its fields to the
      // StatMatch object without a key of its own.
      com.valvorix.core.core_network.fragment.MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.toJson(writer, customScalarAdapters, value.events)
      com.valvorix.core.core_network.fragment.TournamentMatchesFragmentImpl_ResponseAdapter.TournamentMatchesFragment.toJson(writer, customScalarAdapters, value.meetings)
      com.valvorix.core.core_network.fragment.AboutMatchFragmentImpl_ResponseAdapter.AboutMatchFragment.toJson(writer, customScalarAdapters, value.about)
      com.valvorix.core.core_network.fragment.MatchBettingOddsFragmentImpl_ResponseAdapter.MatchBettingOddsFragment.toJson(writer, customScalarAdapters, value.odds)
      com.valvorix.core.core_network.fragment.BettingFactoidsFragmentImpl_ResponseAdapter.BettingFactoidsFragment.toJson(writer, customScalarAdapters, value.bettingFactoids)
    }
  }

  // Used for both homeTeamInfo and awayTeamInfo. It reads __typename and a stats list by name,
  // then reads the same object as a MatchDetailsFragment.
  object TeamInfoNode : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamInfoNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamInfoNode {
      var ___typename: String? = null
      var _stats: List<com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamStat>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // stats may be null, but no element may be. Each element is buffered for TeamStat's
          // rewind.
          1 -> _stats = MatchHomeTabDataQuery_ResponseAdapter.TeamStat.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind happens after stats has been consumed, so MatchDetailsFragment passes over the
      // stats key again.
      reader.rewind()
      val _matchDetailsFragment = com.valvorix.core.core_network.fragment.MatchDetailsFragmentImpl_ResponseAdapter.MatchDetailsFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamInfoNode(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchDetailsFragment = _matchDetailsFragment,
        stats = _stats
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamInfoNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("stats")
      MatchHomeTabDataQuery_ResponseAdapter.TeamStat.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.stats)
      com.valvorix.core.core_network.fragment.MatchDetailsFragmentImpl_ResponseAdapter.MatchDetailsFragment.toJson(writer, customScalarAdapters, value.matchDetailsFragment)
    }
  }

  // One element of TeamInfoNode.stats: __typename, followed by a StatItemFragment read from the
  // start of the same object.
  object TeamStat : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamStat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamStat {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _statItemFragment = com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamStat(
        __typename = ___typename ?: missingField(reader, "__typename"),
        statItemFragment = _statItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamStat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.toJson(writer, customScalarAdapters, value.statItemFragment)
    }
  }

  // Reads id, typeId and table by name and has no fragment of its own, which is why StatMatch
  // calls it through plain obj().
  object TableStage : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.TableStage> {
    val RESPONSE_NAMES: List<String> = listOf("id", "typeId", "table")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.TableStage {
      var _id: String? = null
      var _typeId: String? = null
      var _table: com.valvorix.core.core_network.MatchHomeTabDataQuery.GroupStage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // typeId is the only nullable string at this level, while id is required.
          1 -> _typeId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _table = MatchHomeTabDataQuery_ResponseAdapter.GroupStage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is enforced, so a TableStage with both typeId and table null is still built.
      return com.valvorix.core.core_network.MatchHomeTabDataQuery.TableStage(
        id = _id ?: missingField(reader, "id"),
        typeId = _typeId,
        table = _table
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.TableStage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("typeId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.typeId)
      writer.name("table")
      MatchHomeTabDataQuery_ResponseAdapter.GroupStage.obj(true).nullable().toJson(writer, customScalarAdapters, value.table)
    }
  }

  // Buffered by TableStage's obj(true), so it can rewind into GroupStageNode.
  object GroupStage : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.GroupStage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.GroupStage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _groupStageNode = com.valvorix.core.core_network.fragment.GroupStageNodeImpl_ResponseAdapter.GroupStageNode.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.GroupStage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        groupStageNode = _groupStageNode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.GroupStage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.GroupStageNodeImpl_ResponseAdapter.GroupStageNode.toJson(writer, customScalarAdapters, value.groupStageNode)
    }
  }

  // All three fields are required. Because tournament is also required in StatMatch, a tournament
  // without a season makes the whole parse throw rather than yield a partial StatMatch.
  object Tournament : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Tournament {
      var _id: String? = null
      var _name: String? = null
      var _season: com.valvorix.core.core_network.MatchHomeTabDataQuery.Season? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // season has no nullable() wrapper and is checked with missingField below.
          2 -> _season = MatchHomeTabDataQuery_ResponseAdapter.Season.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Tournament(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        season = _season ?: missingField(reader, "season")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("season")
      MatchHomeTabDataQuery_ResponseAdapter.Season.obj().toJson(writer, customScalarAdapters, value.season)
    }
  }

  // A leaf node: two required strings and no nested objects, so no rewind or buffering is needed.
  object Season : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Season {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For a season object holding only id, missingField throws for name, and no Season is built.
      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Season(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Season) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  // One element of StatMatch.tabs, read as __typename plus a MatchPageFragment after a rewind.
  object Tab : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Tab> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Tab {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _matchPageFragment = com.valvorix.core.core_network.fragment.MatchPageFragmentImpl_ResponseAdapter.MatchPageFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Tab(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchPageFragment = _matchPageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Tab) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchPageFragmentImpl_ResponseAdapter.MatchPageFragment.toJson(writer, customScalarAdapters, value.matchPageFragment)
    }
  }

  // Separate from Broadcast: this object is parsed with BroadcastFragment2 rather than
  // BroadcastFragment, although both read a __typename first.
  object Broadcasters : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcasters> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcasters {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _broadcastFragment2 = com.valvorix.core.core_network.fragment.BroadcastFragment2Impl_ResponseAdapter.BroadcastFragment2.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcasters(
        __typename = ___typename ?: missingField(reader, "__typename"),
        broadcastFragment2 = _broadcastFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcasters) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.BroadcastFragment2Impl_ResponseAdapter.BroadcastFragment2.toJson(writer, customScalarAdapters, value.broadcastFragment2)
    }
  }

  // Backs StatMatch.statsBestPlayers, so the key and the type name differ. It is read as
  // __typename plus a BestPlayersFragment.
  object BestPlayers : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.BestPlayers> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.BestPlayers {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _bestPlayersFragment = com.valvorix.core.core_network.fragment.BestPlayersFragmentImpl_ResponseAdapter.BestPlayersFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.BestPlayers(
        __typename = ___typename ?: missingField(reader, "__typename"),
        bestPlayersFragment = _bestPlayersFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.BestPlayers) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.BestPlayersFragmentImpl_ResponseAdapter.BestPlayersFragment.toJson(writer, customScalarAdapters, value.bestPlayersFragment)
    }
  }

  // The last of the fragment-only nodes: __typename plus an AverageStatsFragment, read after a
  // rewind over the object buffered by StatMatch.
  object AverageStats : Adapter<com.valvorix.core.core_network.MatchHomeTabDataQuery.AverageStats> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHomeTabDataQuery.AverageStats {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _averageStatsFragment = com.valvorix.core.core_network.fragment.AverageStatsFragmentImpl_ResponseAdapter.AverageStatsFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHomeTabDataQuery.AverageStats(
        __typename = ___typename ?: missingField(reader, "__typename"),
        averageStatsFragment = _averageStatsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHomeTabDataQuery.AverageStats) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.AverageStatsFragmentImpl_ResponseAdapter.AverageStatsFragment.toJson(writer, customScalarAdapters, value.averageStatsFragment)
    }
  }
}
