/*
 * Exposes the page container view id from the tournaments module's R class.
 */
package com.valvorix.features.feature_tournaments

object TournamentsIdRes {
    val pageContainer = R.id.pageContainer
}
