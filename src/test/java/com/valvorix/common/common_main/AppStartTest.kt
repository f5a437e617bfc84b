package com.valvorix.common.common_main

import android.view.View
import android.view.View.MeasureSpec
import com.valvorix.common.common_main.databinding.ActivityMainBinding
import com.valvorix.common.common_main.presentation.screen.MainActivity
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.talnotix.bayern.App

/** The manifest's App and launcher MainActivity come up, the onboarding hides the ads and, past it, the first tab shows the stand-in's content. */
@RunWith(AppStartRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h820dp")
class AppStartTest {

    @Test
    fun appStartsAndShowsTheFirstTab() = StartHarness.withContentServer {
        assertTrue(RuntimeEnvironment.getApplication() is App)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        StartHarness.settle()
        // The onboarding asks the main screen to hide the ads, and an ad strip on leaves it its full height.
        val state = activity.viewModel.container.stateFlow
        repeat(10) { if (!state.value.isAdForceHidden) StartHarness.settle() }
        assertTrue(state.value.isAdForceHidden)
        val binding = ActivityMainBinding.bind(activity.findViewById<View>(R.id.container)!!.parent as View)
        binding.catfishContainer.visibility = View.VISIBLE
        binding.root.measure(MeasureSpec.makeMeasureSpec(binding.root.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(binding.root.height, MeasureSpec.EXACTLY))
        binding.root.layout(binding.root.left, binding.root.top, binding.root.right, binding.root.bottom)
        assertEquals(binding.root.height, binding.container.height)
        // A first start opens the onboarding: skip its sign-in page, close its paywall.
        listOf("tap:" + activity.getString(R.string.text_btn_skip), "tap:Close").forEach { step ->
            repeat(10) {
                if (runCatching { StartHarness.perform(controller, step) }.isSuccess) return@forEach
                StartHarness.settle()
            }
        }
        StartHarness.settle()

        val screen = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertNotNull(screen)
        assertTrue(screen!!.isAdded)
        // The first tab shows the club's news and posts that the stand-in serves.
        val data = Json.parseToJsonElement(File("stubs/contentserver/data.json").readText()).jsonObject
        val titles = listOf("news", "posts").flatMap { data[it]!!.jsonArray }.map { it.jsonObject["title"]!!.jsonPrimitive.content }
        // On a busy machine the content may come a little later: let the app run on meanwhile.
        var texts = StartHarness.texts(activity.window.decorView)
        repeat(10) {
            if (texts.none { text -> titles.any { it in text } }) {
                StartHarness.settle()
                texts = StartHarness.texts(activity.window.decorView)
            }
        }
        assertTrue(texts.toString(), texts.any { text -> titles.any { it in text } })
    }
}
