/*
 * Drives the premium subscriptions manager against its billing dependency under Robolectric and
 * checks that premium stays off. Restoring purchases yields none, and buying a product the paywall
 * does list fails. The settings source is handed to the manager and also read directly, so both
 * the manager's own premium flag and the stored subscription flag are checked. Every billing call
 * goes through awaitOnMain, which keeps running the main looper until the call returns.
 */
package com.valvorix.core.core_subscriptions

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_settings.data.SettingsDataStores
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManagerImpl
import com.valvorix.core.core_subscriptions.mapper.AdaptySubscriptionMapper
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Billing answers unpaid (the Adapty stand-in), so premium must stay off whatever the user does.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumSubscriptionsManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Default and IO are the shared library dispatchers; appDispatcher runs on a single thread of
     * its own, created for each test instance.
     */
    private val dispatchers = object : DispatcherProvider {
        override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
        override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        override val appDispatcher: ExecutorCoroutineDispatcher =
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    /**
     * lazy defers reading folder.root until a test body runs; when the class is constructed, the
     * rule has not yet created the folder, and root would throw.
     */
    private val networkSettings by lazy {
        NetworkSettingsLocalSourceImpl(
            DataStoreFactory.create(serializer = SettingsDataStores, produceFile = { File(folder.root, "settings.pb") }),
            RuntimeEnvironment.getApplication()
        )
    }

    /**
     * Also lazy, because it needs networkSettings and so the temporary folder.
     */
    private val manager by lazy {
        PremiumSubscriptionsManagerImpl(
            mapper = AdaptySubscriptionMapper(DateFormatterImpl()),
            activitiesWatcher = ActivitiesWatcher(),
            eventMediator = EventMediatorImpl(),
            networkSettingsDataSource = networkSettings,
            dispatcherProvider = dispatchers,
        )
    }

    @Test
    fun restoringPurchasesLeavesPremiumOff() {
        // The restore result is the list of purchases brought back, which must be empty.
        val restored = awaitOnMain { manager.restorePurchases() }

        assertTrue(restored.isEmpty())
        assertFalse(manager.hasActivePremium.value)
        assertFalse(awaitOnMain { networkSettings.hasActiveSubscription() })
    }

    @Test
    fun purchaseOfAnOfferedProductFailsAndPremiumStaysOff() {
        // runCatching keeps a thrown error inside the deferred's value, so a failure is checked by
        // the assertions below and does not escape from the coroutine.
        val loaded = awaitOnMain { runCatching { manager.getPaywallProducts("paywall_main") } }
        val bought = awaitOnMain { runCatching { manager.purchase("premium_month") } }

        // getOrThrow rethrows if loading the paywall failed, so the test stops here before judging
        // the purchase.
        assertTrue(loaded.getOrThrow().any { it.vendorProductId == "premium_month" })
        assertTrue(bought.isFailure)
        assertFalse(manager.hasActivePremium.value)
    }

    /**
     * The billing SDK answers on the main looper, which the test thread has to run meanwhile.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        // Unconfined starts the block on the test thread and resumes it on whichever thread the
        // callback arrives, so the loop below can run the main-looper work the block is waiting
        // for.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The 1 ms pause gives a background thread time to post its answer before the next
            // idle pass.
            Thread.sleep(1)
        }
        return result.getCompleted()
    }
}
