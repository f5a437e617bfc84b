/*
 * Checks that PostEditorFragment answers a pending web file chooser when the picker result comes
 * back cancelled. The test installs proxies as the WebView factory's provider. It attaches a
 * PostWebViewController to a real WebView so that the controller sets the WebView's chrome client,
 * then opens the chooser through that client with a recording callback. Finally it calls the
 * fragment's private handleActivityResult by reflection and checks what the callback received.
 */
package com.valvorix.feature_post_editor.presentation.screen

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewFactory
import android.webkit.WebViewFactoryProvider
import androidx.activity.result.ActivityResult
import com.valvorix.feature_post_editor.presentation.web_view_control.JsLoader
import com.valvorix.feature_post_editor.presentation.web_view_control.PostWebViewController
import com.valvorix.feature_post_editor.presentation.web_view_control.WebEventParser
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PostEditorFragmentTest {

    /** A cancelled pick answers the page's file input with no files, so the page can ask again. */
    @Test
    fun cancellingTheFilePickerAnswersThePage() {
        // A stand-in for the device's WebView provider, which parses a cancelled pick to no files.
        val loader = WebViewFactoryProvider::class.java.classLoader
        // Every call on statics answers null, whatever the method.
        val statics = Proxy.newProxyInstance(loader, arrayOf(WebViewFactoryProvider.Statics::class.java)) { _, _, _ -> null }
        // Every call on provider answers statics, so any lookup made through the provider ends in
        // a null answer.
        val provider = Proxy.newProxyInstance(loader, arrayOf(WebViewFactoryProvider::class.java)) { _, _, _ -> statics }
        // Set on WebViewFactory's static field so the platform code finds these proxies; the field
        // is process-wide, hence the reset in finally.
        ReflectionHelpers.setStaticField(WebViewFactory::class.java, "sProviderInstance", provider)
        val fragment = PostEditorFragment()
        val webView = WebView(RuntimeEnvironment.getApplication())
        fragment.webViewController = PostWebViewController(JsLoader(), WebEventParser()).apply {
            // launchFilePicker does nothing, so no picker opens; the picker's result is handed in
            // directly below.
            attachWebView(fragment, webView, onWebEvent = {}, launchFilePicker = {})
        }
        val answers = mutableListOf<Array<Uri>?>()
        // The callback appends each answer it gets, so the list shows how many times the page was
        // answered and with what.
        webView.webChromeClient!!.onShowFileChooser(webView, ValueCallback { answers += it }, null)

        try {
            // handleActivityResult is private and so is reached by reflection; it is given
            // RESULT_CANCELED with null data.
            PostEditorFragment::class.java.getDeclaredMethod("handleActivityResult", ActivityResult::class.java)
                .apply { isAccessible = true }
                .invoke(fragment, ActivityResult(Activity.RESULT_CANCELED, null))
        } finally {
            // Cleared even when the call throws, so later tests in the same process do not meet
            // the proxy provider.
            ReflectionHelpers.setStaticField(WebViewFactory::class.java, "sProviderInstance", null)
        }

        // Exactly one answer, and it is null: the chooser is answered once, with no files.
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }
}
