/*
 * Builds the table screen's view model from injected interactor providers and from the arguments
 * bundle that the lifecycle library passes in creation extras. The create method checks the
 * requested class and pulls out the bundle. It then decodes the bundle through parseArgs into a
 * ViewModelArgs and resolves every provider only at that moment, so nothing is instantiated while
 * the factory is merely held. Enum-valued arguments are stored as a type-name marker plus an
 * ordinal, and parseArgs accepts the ordinal only when the marker equals the enum's simple class
 * name.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentPromotionInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TableAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.GetTournamentSeasonsInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenStateUpdater
import javax.inject.Provider

/**
 * Holds Provider wrappers rather than instances; each get() happens inside create, so dependencies
 * are obtained once per view model creation.
 */
internal class TableViewModelFactory(
    private val getTeamTableInteractor: Provider<GetTeamTableInteractor>,
    private val getTournamentTableInteractor: Provider<GetTournamentTableInteractor>,
    private val getTeamSeasonsAndTournamentsInteractor: Provider<GetTeamSeasonsAndTournamentsInteractor>,
    private val getTournamentSeasonsInteractor: Provider<GetTournamentSeasonsInteractor>,
    private val analyticsInteractor: Provider<TableAnalyticsInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val checkShouldShowTableHintInteractor: Provider<CheckShouldShowTableHintInteractor>,
    private val setNeverShowTableHintInteractor: Provider<SetNeverShowTableHintInteractor>,
    private val saveTableHintIsShownInteractor: Provider<SaveTableHintIsShownInteractor>,
    private val getTournamentTeaserMatchesInteractor: Provider<GetTournamentTeaserMatchesInteractor>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<SaveFavoriteMatchesInfoInteractor>,
    private val removeFavoriteMatchesInfoInteractor: Provider<RemoveFavoriteMatchesInfoInteractor>,
    private val getTournamentTopPlayersStatsInteractor: Provider<GetTournamentTopPlayersStatsInteractor>,
    private val getTeamTournamentPromotionInteractor: Provider<GetTeamTournamentPromotionInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val teamStateReducer: Provider<TableScreenStateUpdater>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any other class, which is what makes the unchecked
        // cast to T at the end of this method hold.
        require(modelClass == TableViewModel::class.java)
        // DEFAULT_ARGS_KEY carries the owner's default arguments bundle; creating without one
        // fails here with IllegalArgumentException rather than later on a null bundle.
        val bundle: Bundle = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // The teamStateReducer provider feeds the stateReducer parameter; the argument order
        // differs from the factory constructor's, which is harmless because every argument is
        // named.
        return TableViewModel(
            config = parseArgs(bundle),
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            getTeamTableInteractor = getTeamTableInteractor.get(),
            getTournamentTableInteractor = getTournamentTableInteractor.get(),
            getTeamSeasonsAndTournamentsInteractor = getTeamSeasonsAndTournamentsInteractor.get(),
            getTournamentSeasonsInteractor = getTournamentSeasonsInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            stateReducer = teamStateReducer.get(),
            eventMediator = eventMediator.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            getTournamentTeaserMatchesInteractor = getTournamentTeaserMatchesInteractor.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            getTournamentTopPlayersStatsInteractor = getTournamentTopPlayersStatsInteractor.get(),
            checkShouldShowTableHintInteractor = checkShouldShowTableHintInteractor.get(),
            setNeverShowTableHintInteractor = setNeverShowTableHintInteractor.get(),
            saveTableHintIsShownInteractor = saveTableHintIsShownInteractor.get(),
            getTeamTournamentPromotionInteractor = getTeamTournamentPromotionInteractor.get(),
        ) as T
    }

    // Reads the bundle keys written by whoever opens this screen; only the tag id and the tag
    // category marker are mandatory, and the rest fall back to empty strings or ALL.
    private fun parseArgs(bundle: Bundle): ViewModelArgs {
        val tagId = bundle.getString("arg_tag_id")
        // A missing tag id throws IllegalArgumentException with this message before the remaining
        // arguments are read.
        requireNotNull(tagId) { "tagId is not provided" }

        // a matching type marker without a stored index falls back to ALL
        val tagCategory: TagCategory = requireNotNull(
            bundle.getString("arg_tag_category_type")
                .takeIf { it == TagCategory::class.simpleName }
                ?.let {
                    // getInt returns -1 when the key is missing, and takeIf drops any negative
                    // value. For example, marker "TagCategory" with no index yields ALL, while
                    // index 2 yields TagCategory.values()[2]. If the marker string is absent or
                    // different, this let never runs and the surrounding requireNotNull throws.
                    bundle.getInt("arg_tag_category", -1).takeIf { it >= 0 }
                        ?.let { TagCategory.values()[it] } ?: TagCategory.ALL
                }
        )

        // An absent object id becomes an empty string instead of failing.
        val tagObjectId: String = bundle.getString("arg_object_id").orEmpty()

        // optional
        val startConfig: Bundle? = bundle.getBundle("arg_start_config")
        // Empty when the start config bundle or its season name key is absent.
        val selectSeasonName: String = startConfig?.getString("season_name").orEmpty()
        // Uses the same marker-plus-ordinal scheme as the tag category, but here an absent or
        // mismatched marker also falls back to ALL instead of throwing, because the elvis covers
        // the whole chain.
        val bubbleFilterType: TableFilterBubbleUIModel.Type = (startConfig?.getString("table_filter_bubble_type")
            .takeIf { it == TableFilterBubbleUIModel.Type::class.simpleName })
            ?.let { startConfig?.getInt("table_filter_bubble", -1)?.takeIf { it >= 0 } }
            ?.let { TableFilterBubbleUIModel.Type.values()[it] } ?: TableFilterBubbleUIModel.Type.ALL

        // Collects the decoded values into the read-only config passed to TableViewModel.
        return ViewModelArgs(
            tagId = tagId,
            tagCategory = tagCategory,
            tagObjectId = tagObjectId,
            selectSeasonName = selectSeasonName,
            filterBubbleType = bubbleFilterType,
        )
    }
}
