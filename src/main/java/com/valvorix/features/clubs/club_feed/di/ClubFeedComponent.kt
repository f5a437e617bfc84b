/*
 * Declares the club feed's injection entry points, one inject overload per fragment type, which
 * DaggerClubFeedComponent's inner implementation fills in. create wires a component from the
 * external dependencies.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment

/**
 * Internal, so only this module sees it; its abstract methods are implemented by
 * DaggerClubFeedComponent.ClubFeedComponentImpl.
 */
internal abstract class ClubFeedComponent {

    abstract fun inject(fragment: ClubFeedContainerFragment)

    abstract fun inject(fragment: ClubFeedMainFragment)

    abstract fun inject(fragment: ClubFeedPostsFragment)

    abstract fun inject(fragment: ClubFeedNewsFragment)

    companion object {

        // Builds a new component on every call, so ClubFeedComponentHolder keeps the shared one.
        fun create(dependencies: ClubFeedDependencies): ClubFeedComponent =
            DaggerClubFeedComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
