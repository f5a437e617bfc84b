/*
 * Holds a match poll's status, the user's own vote and, in Votes, the home, draw and away counts,
 * each non-null once votes exists.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchPollOption
import com.valvorix.core.core_network.type.MatchPollStatus

data class MatchPollFragment(
    val status: MatchPollStatus?,
    val votes: Votes?,
    val userVote: MatchPollOption?,
) : Fragment.Data {
  data class Votes(
      val home: Int,
      val draw: Int,
      val away: Int,
  )
}

