/*
 * Builds the Apollo query that reads one match's poll by match id and declares the result it
 * decodes into. Apollo sends the document or its id, writes matchId through the variables adapter,
 * and decodes the reply into Data, where both poll and matchPoll may be null. The query is a plain
 * class, so equals compares instances, not matchId.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchPollQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.MatchPollQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.MatchPollFragment

/**
 * The match's 1X2 poll: the vote counts, the user's own vote and whether voting is open.
 */
class MatchPollQuery(
    val matchId: String
) : Query<MatchPollQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MatchPollQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MatchPollQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val poll: Poll?,
  ) : Query.Data

  data class Poll(
      val matchPoll: MatchPollFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "bf156db7747d08af45e40bb6c87d3d4ca14ec2b8f49ccf31738c0819f1b1a5fc"

    /**
     * MatchPollFragment selects status, the home, draw and away vote counts, and userVote. The $
     * of the variable is escaped so Kotlin does not treat it as a template.
     */
    const val OPERATION_DOCUMENT: String = "query MatchPoll(\$matchId: ID!) { poll { matchPoll(matchId: \$matchId) { __typename ...MatchPollFragment } } }  fragment MatchPollFragment on MatchPoll { status votes { home draw away } userVote }"

    const val OPERATION_NAME: String = "MatchPoll"
  }
}
