/*
 * Builds the remote settings repository on a real Firebase service under Robolectric, with nothing
 * fetched, and checks that the endpoint URL and the share link come from the shipped defaults. The
 * app id from the holder object is what the expected store link carries as its id parameter. The
 * config call completes only while the main looper runs, so it is started on the IO dispatcher and
 * the test thread keeps stepping the looper until the deferred completes.
 */
package com.valvorix.core.core_remote_settings

import android.app.Application
import android.os.Looper
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.app.ProjectContext
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_remote_settings.di.RemoteSettingsModule
import com.valvorix.firebase.domain.FirebaseOptionsProvider
import com.valvorix.firebase.domain.impl.FirebaseServiceImpl
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class RemoteSettingsDefaultsTest {

    /**
     * Fixed answers for the app-type holder; of these, the app id is the one the assertions rely
     * on, through the share link.
     */
    private val appTypeHolder = object : AppTypeHolder {
        override fun getAppId() = "org.talnotix.bayern"
        override fun isWhiteLabel() = false
        override fun getAppTypeGroup(): AppTypeGroup = AppTypeGroup.CLUB
        override fun getProjectContext(): ProjectContext? = null
        override fun isPremium() = false
        override fun isTestBuild() = false
        override fun getAppTitle() = "Northbridge FC"
        override fun getAppIconId() = 0
        override fun getAppType() = AppType.FC_BAYERN
        override fun isTablet() = false
        override fun isRelease() = false
    }

    @Test
    fun withoutAFetchTheShippedDefaultsAnswer() {
        val context = RuntimeEnvironment.getApplication()
        val firebase = FirebaseServiceImpl(context, FirebaseOptionsProvider(appTypeHolder), appTypeHolder)
        // The service is initialized before the repository is built from it.
        firebase.initialize()
        val repository = RemoteSettingsModule().provideRemoteSettingsRepository(firebase)

        // Firebase answers on the main looper, so it is run here while the fetch is awaited.
        val config = CoroutineScope(Dispatchers.IO).async { repository.getRemoteConfig() }
        // Each round moves the main looper's clock on by 100 ms and runs the tasks that fall due;
        // without this loop the awaited fetch would never finish and the test would hang.
        while (!config.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        // getCompleted throws on a deferred that is still active, so it can be read here only
        // because the loop above ended once the deferred completed.
        assertEquals("http://127.0.0.1:8765/graphql", config.getCompleted().endpointUrl)
        assertEquals("http://play.google.com/store/apps/details?id=org.talnotix.bayern", config.getCompleted().shareAppLink)
    }
}
