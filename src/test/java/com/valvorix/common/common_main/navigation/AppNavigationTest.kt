/*
 * Tests the navigation layer without a real screen host, using the `proxy` helper below to stand
 * in for interfaces and record calls. The first test routes through a real Cicerone router whose
 * navigator turns each forward into a fragment. The two app-link tests send URLs through
 * `AppLinkResolver` and `AppLinkRouter` and compare the exact argument lists the navigator proxy
 * received. The last test listens on a real `EventMediatorImpl` for the event that
 * `BaseMainFragmentViewModel` sends. Each recorded list keeps call order, so the asserts also
 * check how many calls were made and in what order.
 */
package com.valvorix.common.common_main.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkResolver
import com.valvorix.common.common_main.navigation.app_links.AppLinkRouter
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter
import com.valvorix.common.common_main.navigation.deep_link.parser.ChatParser
import com.valvorix.common.common_main.navigation.deep_link.parser.MatchCenterParser
import com.valvorix.common.common_main.navigation.deep_link.parser.PollParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ProfileParser
import com.valvorix.common.common_main.navigation.deep_link.parser.SalariesParser
import com.valvorix.common.common_main.navigation.deep_link.parser.SubscriptionParser
import com.valvorix.common.common_main.navigation.deep_link.parser.TagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.BlogTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.MatchTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.NewsTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.AuthorBlogDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.BlogDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.MatchDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.NewsDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.SectionDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByProfileTagParser
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModel
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.event.BottomTabReselectedEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppNavigationTest {

    /** The profile's create post opens the post editor; "Forgot password?" opens the reset screen. */
    @Test
    fun createPostAndForgotPasswordOpenTheirScreens() {
        // `Cicerone.create` supplies both the router handed to `AppRouterImpl` and the holder on
        // which the recording navigator is set.
        val cicerone = Cicerone.create()
        val opened = mutableListOf<Any>()
        // Only `Forward` commands are kept, and each screen's fragment is built with a plain
        // `FragmentFactory`, so `opened` lists fragment instances in the order they were
        // forwarded; any other command type is dropped.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.filterIsInstance<Forward>().forEach { opened += (it.screen as FragmentScreen).createFragment(FragmentFactory()) }
            }
        })
        // Every `MainFragmentStarter` call answers null; the proxy only exists so `AppRouterImpl`
        // can be constructed.
        val navigator = AppNavigatorImpl(AppRouterImpl(cicerone.router, proxy<MainFragmentStarter> { _, _ -> null }))

        navigator.openPostEditor()
        navigator.showResetPasswordScreen(navToSuccess = false, navToSocial = false)
        // Idling the main looper runs any work posted to it before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected order matches the call order: the post editor first, then the reset screen.
        assertEquals(listOf(PostEditorFragment::class, ProfileResetPasswordFragment::class), opened.map { it::class })
    }

    /** The main host's links reach its parsers; a match link keeps the tab it names. */
    @Test
    fun appLinksOpenTheNewsAndTheMatchOnItsTab() {
        // This one holder is shared by the router, several parsers and the resolver, so they all
        // see `FC_BAYERN` and the same package name.
        val appTypeHolder = AppTypeHolderImpl(AppType.FC_BAYERN, "org.talnotix.bayern", 0, "")
        // The resolver gets a real `DeepLinkRouter` with the full parser set, so the news URL goes
        // through actual parsing.
        val resolver = AppLinkResolver(
            DeepLinkRouter(
                appTypeHolder, DeepLinkUaByTagParser(appTypeHolder), BlogDeepLinkParser(), DeepLinkIntTagParser(AppType.FC_BAYERN),
                ProfileParser(), BlogTagParser(), NewsTagParser(), NewsDeepLinkParser(), MatchCenterParser(), SectionDeepLinkParser(),
                AuthorBlogDeepLinkParser(), SubscriptionParser(appTypeHolder), MatchDeepLinkParser(), MatchTagParser(), TagParser(),
                ChatParser(), SalariesParser(), UaByProfileTagParser(), PollParser(),
            ),
            appTypeHolder,
        )
        // The path `football/n1` must resolve to a `NewsLink` with id "n1"; any other link type
        // fails the cast.
        val news = resolver.resolve(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/football/n1")))
        assertEquals("n1", (news as AppLink.NewsLink).newsId)

        val calls = mutableListOf<List<Any?>>()
        // Only `openMatch` is recorded, and each call adds one argument list; every other
        // navigator method is ignored and answers null.
        val navigator = proxy<AppNavigator> { name, args -> if (name == "openMatch") calls += args; null }
        // The activity is built but never created; it is only passed along as an argument.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The URL ends in `match/m1/stat`, so exactly one `openMatch("m1", MatchTab.STATISTICS)`
        // is expected: the `stat` segment selects the tab. The third flag is true here and false
        // in the next test.
        AppLinkRouter(resolver, navigator, appTypeHolder).handleUrl("https://portal.example/football/match/m1/stat", false, true, activity, { _, _ -> }, {})
        assertEquals(listOf(listOf<Any?>("m1", MatchTab.STATISTICS)), calls)
    }

    /** With the app not live, a club's posts-feed link opens the main tab on its posts feed. */
    @Test
    fun postsFeedLinkOpensTheMainTabWhenTheAppIsNotLive() {
        val appTypeHolder = AppTypeHolderImpl(AppType.FC_BAYERN, "org.talnotix.bayern", 0, "")
        // The first argument is a proxy that answers every call with `ClubAppPostsFeedLink`, so
        // resolution gives that link whatever URL is passed.
        val resolver = AppLinkResolver(proxy { _, _ -> AppLink.ClubAppPostsFeedLink }, appTypeHolder)
        val calls = mutableListOf<List<Any?>>()
        val navigator = proxy<AppNavigator> { name, args -> if (name == "navigateToTab") calls += args; null }
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        AppLinkRouter(resolver, navigator, appTypeHolder).handleUrl("https://portal.example/football/club/fcbayern/blogs", false, false, activity, { _, _ -> }, {})

        // Exactly one `navigateToTab` call is expected: the MAIN tab id, false, two nulls and the
        // POSTS club feed tab.
        assertEquals(listOf(listOf<Any?>(BottomTabs.MAIN.id, false, null, null, ClubFeedTabs.POSTS)), calls)
    }

    /** Reselecting the first tab sends the event its club feed's collectors wait for (they scroll back up). */
    @Test
    fun reselectingTheFirstTabReachesTheClubFeed() = runBlocking {
        val mediator = EventMediatorImpl()
        // `UNDISPATCHED` runs the body on this thread up to its first suspension, so `observe` is
        // already collecting before the event is sent. Started the default way inside
        // `runBlocking`, it would only begin after the view model call, and a mediator that does
        // not replay would never deliver the event.
        val received = async(start = CoroutineStart.UNDISPATCHED) { mediator.observe("bottom_tab_reselected").first() }

        // Only the mediator matters here; the other two constructor arguments are null-answering
        // proxies.
        BaseMainFragmentViewModel(proxy { _, _ -> null }, mediator, proxy { _, _ -> null }).onBottomTabReselected(BottomTabs.MAIN)

        // The five-second timeout makes a missing event fail with a timeout instead of hanging the
        // test; the cast also checks the event type.
        assertEquals(BottomTabs.MAIN, (withTimeout(5_000L) { received.await() } as BottomTabReselectedEvent).tab)
    }

    /**
     * Builds a JDK dynamic proxy implementing the interface `T` and hands each call's method name
     * and arguments to `answer`; a call with no arguments gets an empty list. `answer`'s result is
     * returned to the caller, and `equals`, `hashCode` and `toString` pass through it too.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList().orEmpty())
        } as T
}
