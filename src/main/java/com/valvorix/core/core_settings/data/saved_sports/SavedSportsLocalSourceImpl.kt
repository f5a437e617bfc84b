/*
 * Persists the selected sport for the news, posts and main feeds in a DataStore of Settings. Each
 * write copies the current settings and replaces one feed's record, built by SelectedSportMapper
 * with the current locale. Each read takes the current settings snapshot and treats a record with
 * an empty id as unset. It also drops a record saved under another locale and returns
 * SportModel.empty() instead of null. The locale code is fetched from MainSettingsDataSource on
 * first use and reused afterwards.
 */
package com.valvorix.core.core_settings.data.saved_sports

import androidx.datastore.core.DataStore
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.mapper.SelectedSportMapper
import kotlinx.coroutines.flow.firstOrNull

class SavedSportsLocalSourceImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val settingsDataStore: DataStore<Settings>,
    private val settingsMapper: SelectedSportMapper
) : SavedSportsDataSource {

    /**
     * This class sets the cache on first use and never resets it, so every later read and write in
     * this instance uses that first value.
     */
    private var cachedLocaleCode: String? = null

    // The locale code is loaded once and then served from memory
    private suspend fun getLocaleCode(): String = cachedLocaleCode ?: settingsLocalSource
        .getLocaleCode()
        .also { cachedLocaleCode = it }

    override suspend fun setNewsFeedSavedSport(sportModel: SportModel) {
        // The locale is resolved inside the update transform. toBuilder keeps every other settings
        // field unchanged, so only the news-feed record is replaced.
        settingsDataStore.updateData {
            it
                .toBuilder()
                .setSelectedSportInNewsFeed(
                    settingsMapper.toSelectedSport(
                        sportModel = sportModel,
                        localeCode = getLocaleCode()
                    )
                )
                .build()
        }
    }

    override suspend fun setPostsFeedSavedSport(sportModel: SportModel) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setSelectedSportInPostsFeed(
                    settingsMapper.toSelectedSport(
                        sportModel = sportModel,
                        localeCode = getLocaleCode()
                    )
                )
                .build()
        }
    }

    override suspend fun getNewsFeedSavedSport(): SportModel {
        // firstOrNull yields the current snapshot, or null if the flow ends without emitting. An
        // unset message field reads back with an empty id, which takeIf turns into null.
        val selectedSport = settingsDataStore
            .data
            .firstOrNull()
            ?.selectedSportInNewsFeed
            ?.takeIf { it.id.isNotEmpty() }
        // A null mapper result, from a missing record or a locale mismatch, becomes
        // SportModel.empty(), so callers never receive null.
        return settingsMapper.toSportModel(
            sport = selectedSport,
            localeCode = getLocaleCode()
        ) ?: SportModel.empty()
    }

    override suspend fun getPostsFeedSavedSport(): SportModel {
        // This is the same lookup as for the news feed, applied to the posts-feed record.
        val selectedSport = settingsDataStore
            .data
            .firstOrNull()
            ?.selectedSportInPostsFeed
            ?.takeIf { it.id.isNotEmpty() }
        return settingsMapper.toSportModel(
            sport = selectedSport,
            localeCode = getLocaleCode()
        ) ?: SportModel.empty()
    }

    override suspend fun setMainFeedSavedSport(sportModel: SportModel) {
        // This mirrors the news-feed write but replaces only the main-feed record.
        settingsDataStore.updateData {
            it
                .toBuilder()
                .setSelectedSportInMainFeed(
                    settingsMapper.toSelectedSport(
                        sportModel = sportModel,
                        localeCode = getLocaleCode()
                    )
                )
                .build()
        }
    }

    override suspend fun getMainFeedSavedSport(): SportModel {
        val selectedSport = settingsDataStore
            .data
            .firstOrNull()
            ?.selectedSportInMainFeed
            ?.takeIf { it.id.isNotEmpty() }

        // As in the other getters, a missing or other-locale record falls back to
        // SportModel.empty().
        return settingsMapper.toSportModel(selectedSport, getLocaleCode()) ?: SportModel.empty()
    }
}
