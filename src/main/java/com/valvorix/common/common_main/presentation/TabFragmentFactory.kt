/*
 * Builds the Fragment for each bottom-navigation tab and can defer to a caller-supplied factory
 * first. The app type is read from AppTypeHolder once, when the factory is constructed, and its
 * two ids are reused by every club-specific tab. The MAIN tab also checks the app type group on
 * each call to pick between the club feed and the general sports feed.
 */
package com.valvorix.common.common_main.presentation

import androidx.fragment.app.Fragment
import com.example.feature_search.presentation.screen.SearchFragment
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.TopCostTournamentsFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

class TabFragmentFactory(
    private val appTypeHolder: AppTypeHolder,
) {

    /**
     * Both ids are read once, when the factory is constructed, so a later change to the app type
     * in AppTypeHolder does not reach these values. They are passed under different parameter
     * names: as appConfigKey/appConfigLabel to the club containers and as tagId/statObjectId to
     * the team screen.
     */
    private val appConfigKey = appTypeHolder.getAppType().teamTagId
    private val appConfigLabel = appTypeHolder.getAppType().statObjectId

    /**
     * Returns the customFactory result if it is non-null. If customFactory is absent or returns
     * null for this tab, the built-in mapping is used. The when is an expression with no else
     * branch, so the compiler requires every BottomTabs value to have a branch here.
     */
    fun createFragment(
        tab: BottomTabs,
        customFactory: ((BottomTabs) -> Fragment?)? = null,
    ): Fragment {
        return customFactory?.invoke(tab) ?: when (tab) {
            BottomTabs.MAIN -> {
                // The group is checked on every call, unlike the ids above. A CLUB group gets the
                // club feed bound to this app's ids, and any other group gets the general sports
                // feed.
                if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) {
                    ClubFeedContainerFragment.newInstance(
                        appConfigKey = appConfigKey,
                        appConfigLabel = appConfigLabel,
                    )
                } else {
                    MainFeedSportsFragment.newInstance()
                }
            }

            BottomTabs.CLUB_MATCHES -> {
                ClubMatchesContainerFragment.newInstance(
                    appConfigKey = appConfigKey,
                    appConfigLabel = appConfigLabel,
                )
            }

            BottomTabs.PROFILE -> ProfileContainerFragment.newInstance(
                inStack = false,
            )
            BottomTabs.TEAM -> ClubAppTeamFragment.newInstance(
                tagId = appConfigKey,
                statObjectId = appConfigLabel,
            )

            BottomTabs.CHATS -> ChatFeedFragment.create()

            BottomTabs.NEWS -> NewsFeedFragment.createFragment()
            BottomTabs.SEARCH -> SearchFragment.newInstance()

            BottomTabs.POSTS -> PostsContainerFragment.newInstance()

            // The tag id here is a fixed literal rather than one of the app-type ids, so every app
            // type opens the same tag, shown in tab mode.
            BottomTabs.TRANSFERS -> TagsMainFragment.createInTabMode(
                tagId = TagIdModel(
                    id = "1685208",
                    type = TagIdModel.Type.ID,
                ),
                isInTabMode = true,
            )

            BottomTabs.TOURNAMENTS -> TournamentsMainFragment.newInstance(true)

            BottomTabs.MATCH_CENTER -> MatchCenterMainFragment.newInstance()

            BottomTabs.COST -> TopCostTournamentsFragment.newInstance()
        }
    }

}
