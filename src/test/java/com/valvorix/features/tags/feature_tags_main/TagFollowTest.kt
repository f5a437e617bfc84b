/*
 * Drives the follow icon through a TagsMainViewModel built on the real interactor, repository and
 * settings classes, with the network and other collaborators faked. Settings live in a DataStore
 * file inside a temporary folder. Every page made by openPage shares that one lazily built
 * settings instance, so a follow stored by one page is what the next page loads. Follow state is
 * observed only through ShowFollowState side effects, awaited after the load and after each tap.
 */
package com.valvorix.features.tags.feature_tags_main

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.SettingsDataStores
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.features.tags.feature_tags_main.data.repository.TagsMainRepositoryImpl
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractorImpl
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainSideEffect.ShowFollowState
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainViewModel
import java.io.File
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The follow icon of a tag page: a tap follows or unfollows the tag, kept on the device per tag
 * id, and a reopened page shows it after its load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagFollowTest {

    /**
     * TemporaryFolder gives each test a new directory and removes it afterwards, so the settings
     * file starts empty and no follow carries over between runs.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Lazy because folder.root throws until JUnit has applied the rule, which happens after
     * construction; lazy also makes both pages use one instance.
     */
    private val settings by lazy {
        // The other two collaborators are fakes whose handlers return null for any call.
        SettingsLocalSourceImpl(
            DataStoreFactory.create(serializer = SettingsDataStores, produceFile = { File(folder.root, "settings.pb") }),
            fakeOf { _, _ -> null },
            fakeOf { _, _ -> null },
        )
    }
    /**
     * Returns the same TagModel for any call, so both pages load the same tag.
     */
    private val network = fakeOf<TagInformationNetworkSource> { _, _ ->
        TagModel("1044515", "northbridge", "", "Northbridge FC", "Northbridge FC", TagCategory.FOOTBALL_TEAM, "bayern_munich", emptyList<Any>(), emptyList<Any>())
    }

    /**
     * Builds a new view model on each call; apart from the interactor chain and TagsTabMapper,
     * every argument is null or a fake with a fixed answer, one of which returns a Failure.
     */
    private fun openPage() = TagsMainViewModel(
        TagIdModel("northbridge", TagIdModel.Type.HRU), null, null, null, null, null, null,
        TagsMainInteractorImpl(TagsMainRepositoryImpl(network, settings, testResultCatcher)),
        fakeOf { _, _ -> "" },
        fakeOf { _, _ -> null },
        fakeOf { _, _ -> OperationResult.Failure(IllegalStateException("signed out")) },
        fakeOf { _, _ -> Unit },
        fakeOf { _, _ -> emptyFlow<Any>() },
        TagsTabMapper(),
        fakeOf { _, _ -> Unit },
    )

    /**
     * Skips other side effects until a ShowFollowState arrives; withTimeout turns a missing effect
     * into a TimeoutCancellationException after five seconds instead of a hung test.
     */
    private suspend fun TagsMainViewModel.nextFollowState() =
        withTimeout(5_000) { container.sideEffectFlow.first { it is ShowFollowState } }

    @Test
    fun followIsKeptForTheTagAndShownWhenThePageReopens() = runBlocking {
        val page = openPage()
        // The fresh settings file holds nothing for this tag, so the state after load is not
        // followed.
        assertEquals(ShowFollowState(false), page.nextFollowState())
        page.onFollowClicked()
        // The tap flips the state, and the new value arrives as a further side effect.
        assertEquals(ShowFollowState(true), page.nextFollowState())

        val reopened = openPage()
        // A new view model reads the follow stored through the shared settings during its own
        // load.
        assertEquals(ShowFollowState(true), reopened.nextFollowState())
        reopened.onFollowClicked()
        // A second tap unfollows, so the stored value changes in both directions.
        assertEquals(ShowFollowState(false), reopened.nextFollowState())
    }
}
