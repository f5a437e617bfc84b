/*
 * Changes a match's notification subscription and reads the ids of subscribed matches, using
 * Apollo GraphQL. changeMatchSubscriptionStatus returns an OperationResult and checks the change
 * against the state the server sends back. getSubscribedMatchesIds returns a plain list and lets
 * errors reach the caller as exceptions.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ChangeMatchSubscriptionStatusMutation
import com.valvorix.core.core_network.GetSubscribedMatchesIdsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource

class SubscriptionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
) : SubscriptionsNetworkSource {

    override suspend fun changeMatchSubscriptionStatus(
        matchId: String,
        enabled: Boolean,
        locale: String,
    ): OperationResult<Boolean> =
        try {
            val response = apolloClient.mutation(
                ChangeMatchSubscriptionStatusMutation(
                    matchId,
                    enabled,
                    localeMapper.toLanguage(locale)
                )
            ).execute()
            val changeMatchStatus = response.data?.subscriptionMutations?.changeMatchStatus?.matches

            // The mutation can return several matches, and only the entry whose matchId equals the
            // requested id is checked.
            val data = changeMatchStatus?.firstOrNull { it.matchId == matchId }

            // The server must report the requested state. For example, a request for enabled=true
            // that gets enabled=false back is a Failure, and so is a missing entry.
            if (data != null && data.enabled == enabled) {
                OperationResult.Success(enabled)
            } else {
                // The message holds the first GraphQL error message, or the text null when errors
                // is null or empty.
                OperationResult.Failure(
                    EmptyServerDataException("changeMatchSubscriptionStatus ${response.errors?.firstOrNull()?.message}")
                )
            }
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }

    override suspend fun getSubscribedMatchesIds(token: String): List<String> {
        // A null data payload throws instead of giving an empty list, and exceptions from execute
        // also reach the caller.
        val subscriptions = apolloClient.query(GetSubscribedMatchesIdsQuery(token)).execute().data
            ?: throw EmptyServerDataException("GetSubscribedMatchesIdsQuery")

        // A null anywhere below data gives an empty list, and only the ids of entries with enabled
        // set to true are returned.
        return subscriptions.notificationsQueries?.getSettings?.stat?.matches?.matches?.filter { it.enabled }
            ?.map { it.matchID }?.toList()
            ?: emptyList()
    }
}
