/*
 * Checks the endpoint override in the network settings local source, backed by a DataStore in a
 * temporary file. A non-empty override takes the place of the endpoint saved with the server
 * settings. Setting the override to an empty string makes getEndpointUrl return the server
 * endpoint again.
 */
package com.valvorix.core.core_settings

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import com.valvorix.core.core_settings.data.SettingsDataStores
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkSettingsEndpointTest {

    /**
     * A new folder for each test, so the settings file starts absent and no stored values carry
     * over between runs.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Connects a DataStore on the given file, using the SettingsDataStores serializer, to the
     * Robolectric application context.
     */
    private fun source(file: File) = NetworkSettingsLocalSourceImpl(
        DataStoreFactory.create(serializer = SettingsDataStores, produceFile = { file }),
        RuntimeEnvironment.getApplication()
    )

    @Test
    fun overrideWinsOverServerEndpointAndEmptyOverrideFallsBack() = runBlocking {
        val source = source(File(folder.root, "settings.pb"))
        // Saves server-side settings in which only the endpoint matters to this test; every ad and
        // premium field gets an empty, zero or false value.
        source.setNetworkSettings(
            antiDDOSHeader = "h",
            endpointUrl = "http://server.example/graphql",
            adDisabled = false,
            adInterstitialScreenNumbers = "",
            adNativeNewsFeedFrequency = 0,
            adNativePostsFeedFrequency = 0,
            adAppOpenUnitId = "",
            adTeaserUnitId = "",
            adNativeUnitId = "",
            adCatfishUnitId = "",
            hasPlayMarketActivePremium = false,
        )
        source.setOverwrittenEndpointUrl("http://127.0.0.1:8765/graphql")
        assertEquals("http://127.0.0.1:8765/graphql", source.getEndpointUrl())

        source.setOverwrittenEndpointUrl("")
        assertEquals("http://server.example/graphql", source.getEndpointUrl())
    }
}
