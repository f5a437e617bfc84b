/*
 * Describes a GraphQL query that sends one token and reads back the match IDs in that token's
 * notification settings, each with an enabled flag. The token is written as the $token variable by
 * serializeVariables, and the response is parsed by the data adapter into the nested classes
 * below. Those classes follow the selection path notificationsQueries, getSettings, stat, matches,
 * matches, one class per level.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetSubscribedMatchesIdsDataAdapter
import com.valvorix.core.core_network.adapter.GetSubscribedMatchesIdsOperationAdapter

public data class GetSubscribedMatchesIdsQuery(
  public val token: String,
) : Query<GetSubscribedMatchesIdsQuery.Data> {
  /**
   * The root field lists no selections, so the response shape is described only by
   * OPERATION_DOCUMENT and the adapter returned from adapter().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Query.type
  )
      .selections(selections = emptyList())
      .build()

  /**
   * A fixed operation identifier that goes with the exact text of OPERATION_DOCUMENT, so the two
   * belong together.
   */
  public override fun id(): String =
      "65e417152fd5abb2ac54a426c2762b3e472cab75a3befd4c1b34322511d3b4d3"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> =
      GetSubscribedMatchesIdsDataAdapter.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = GetSubscribedMatchesIdsOperationAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * Only notificationsQueries and getSettings are nullable; from stat down every level is
   * non-null, so present settings always carry a matches list, which may be empty.
   */
  public data class Data(
    public val notificationsQueries: NotificationsQueries?,
  ) : Query.Data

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
   * The query selects both fields and applies no filter, so entries can have enabled set to false
   * as well as true.
   */
  public data class Match(
    public val matchID: String,
    public val enabled: Boolean,
  )

  public companion object {
    /**
     * The document declares $token as String!, which matches the non-null token property.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetSubscribedMatchesIds(\$token: String!) { notificationsQueries { getSettings(token: \$token) { stat { matches { matches { matchID enabled } } } } } }"

    public const val OPERATION_NAME: String = "GetSubscribedMatchesIds"
  }
}
