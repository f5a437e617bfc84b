package com.valvorix.core.core_network

import com.apollographql.apollo.api.E
import com.apollographql.apollo.api.I
import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.d
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.adapter.GetSubscribedMatchesIdsDataAdapter
import com.valvorix.core.core_network.adapter.GetSubscribedMatchesIdsOperationAdapter

/**
 * Query for the match ids stored in the notification settings for token. token has no default and
 * is declared String! in the document.
 */
public data class GetSubscribedMatchesIdsQuery(
  public val token: String,
) : I<GetSubscribedMatchesIdsQuery.Data> {
  public override fun id(): String =
      "65e417152fd5abb2ac54a426c2762b3e472cab75a3befd4c1b34322511d3b4d3"

  public override fun b(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): a<Data> =
      GetSubscribedMatchesIdsDataAdapter.d()

  public override fun a(
    writer: f,
    customScalarAdapters: p,
    withDefaultValues: Boolean,
  ): Unit = GetSubscribedMatchesIdsOperationAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * notificationsQueries and getSettings are nullable, so missing settings come back as null
   * before any match list is reached.
   */
  public data class Data(
    public val notificationsQueries: NotificationsQueries?,
  ) : E.a

  public data class NotificationsQueries(
    public val getSettings: GetSettings?,
  )

  public data class GetSettings(
    public val stat: Stat,
  )

  public data class Stat(
    public val matches: Matches,
  )

  public data class Matches(
    public val matches: List<Match>,
  )

  /**
   * Each id comes with its enabled flag. The list is not filtered by that flag here.
   */
  public data class Match(
    public val matchID: String,
    public val enabled: Boolean,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query GetSubscribedMatchesIds(\$token: String!) { notificationsQueries { getSettings(token: \$token) { stat { matches { matches { matchID enabled } } } } } }"

    public const val OPERATION_NAME: String = "GetSubscribedMatchesIds"
  }
}
