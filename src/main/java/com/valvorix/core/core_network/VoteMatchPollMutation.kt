/*
 * Sends one vote for a match poll and describes how its reply is read. postId and pollItem are
 * written as the $postId and $pollItem variables by VoteMatchPollMutation_VariablesAdapter, and
 * the reply is parsed by the Data adapter of VoteMatchPollMutation_ResponseAdapter into Data, Vote
 * and a MatchPollFragment. The mutation text passes postId to the matchId argument of matchPoll.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.VoteMatchPollMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.VoteMatchPollMutation_VariablesAdapter
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.valvorix.core.core_network.type.MatchPollOption

/**
 * Votes in a match's 1X2 poll and returns the poll as it stands after the vote.
 */
class VoteMatchPollMutation(
    val postId: String,
    val pollItem: MatchPollOption
) : Mutation<VoteMatchPollMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * id(), document() and name() each return a companion constant, so editing OPERATION_DOCUMENT
   * does not change the value id() returns.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = VoteMatchPollMutation_ResponseAdapter.Data.obj()

  /**
   * Delegates to the variables adapter and passes this so it can read postId and pollItem;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    VoteMatchPollMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val vote: Vote?,
  ) : Mutation.Data

  /**
   * matchPoll holds the fragment fields status, votes with home, draw and away, and userVote, and
   * is null when the reply has no poll.
   */
  data class Vote(
      val matchPoll: MatchPollFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "44ae36a35fc14a1b0864d7370d230b1b43bab6c6af712f0cd0ca3bfb4e07f372"

    /**
     * Selects __typename next to the fragment spread, and the fragment text follows the operation
     * in the same string, so changing what MatchPollFragment selects means editing this string as
     * well.
     */
    const val OPERATION_DOCUMENT: String = "mutation VoteMatchPoll(\$postId: ID!, \$pollItem: MatchPollOption!) { vote { matchPoll(matchId: \$postId, option: \$pollItem) { __typename ...MatchPollFragment } } }  fragment MatchPollFragment on MatchPoll { status votes { home draw away } userVote }"

    const val OPERATION_NAME: String = "VoteMatchPoll"
  }
}
