/*
 * Names the tournaments page kinds; football is the only one.
 */
package com.valvorix.features.feature_tournaments.presentation.model

enum class TournamentsPageType {
    FOOTBALL
}
