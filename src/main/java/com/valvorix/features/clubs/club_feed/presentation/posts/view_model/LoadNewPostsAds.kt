/*
 * Asks the ads manager to attach post-page ads to a fetched batch of posts, and returns what
 * `attachAds` returns without reducing state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<ClubFeedPostsState, *>.loadNewPostsAds(
    model: ClubFeedPostsViewModel,
    data: PostsData,
) = model.adsManager.attachAds(
    pageNumber = state.page,
    posts = data.posts,
    adRequest = AdRequest(pageType = AdPageType.POST)
)
