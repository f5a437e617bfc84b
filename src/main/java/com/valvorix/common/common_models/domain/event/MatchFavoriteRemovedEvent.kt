/*
 * Always named match_removed_from_favorite, and carries the match id as its data.
 */
package com.valvorix.common.common_models.domain.event

class MatchFavoriteRemovedEvent(val matchId: String) : DomainEvent("match_removed_from_favorite", matchId)
