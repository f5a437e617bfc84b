/*
 * Hosts a web-based post editor in a WebView and loads either a create page or, when a post id is
 * passed, an edit page for that post. The activity implements CreateBlogPostView, and its
 * callbacks (page ready, drafted, published, back requested, publish error) move the screen
 * between loading, editor and error states. Page scripts reach the presenter through a JavaScript
 * bridge, and HTTP and load errors from the WebView also end in onPublishError. The
 * saveDraftOnPause flag is shared state: it stays true until a publish or an in-page back request,
 * and while it is true every onPause asks the page to save a draft.
 */
package etalon.sports.ru.blogs.create

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.api.error.StringException
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.blogs.R
import etalon.sports.ru.blogs.create.module.createBlogModule
import etalon.sports.ru.blogs.databinding.ActivityCreatePostBinding
import etalon.sports.ru.config.AppConfig
import etalon.sports.ru.extension.logException
import etalon.sports.ru.other.ValvorixWebView
import etalon.sports.ru.preference.stringPreference
import etalon.sports.ru.zero.ErrorController
import jsbridge.AndroidJsBridge
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The page runs with javaScriptEnabled and is driven through the injected snippets and the
 * "Android" bridge, so the lint warning for that setting is suppressed.
 */
@SuppressLint("SetJavaScriptEnabled")
class CreateBlogPostActivity : BaseActivity(), CreateBlogPostView {

    private val viewBinding: ActivityCreatePostBinding by viewBinding(ActivityCreatePostBinding::bind, R.id.root)
    private val sessionToken by stringPreference("session_token", "")
    /**
     * A no-argument Handler uses the looper of the thread that builds the activity, the main
     * thread, so hintTicker can touch views.
     */
    private val handler = Handler()
    /**
     * A mutable copy lets showNextHint remove each hint it shows, so no hint repeats during the
     * activity's lifetime, and the ticker stops once the list is empty.
     */
    private val hintList by lazy { resources.getStringArray(R.array.blogs_create_hint_list).toMutableList() }

    // Ticks once a second and shows the next hint on every tenth tick
    private val hintTicker = object : Runnable {
        // The count lives in the single Runnable object, so it keeps going across stop and start;
        // after a restart the next hint waits for the next multiple of ten.
        private var tickCount = 0

        private fun isHintTick() = tickCount % 10 == 0

        override fun run() {
            if (isHintTick()) {
                showNextHint()
            }

            // Tick 0 shows a hint at once, then ticks 10, 20 and so on show one every ten seconds,
            // until stopHintTicker removes the pending post.
            tickCount++

            handler.postDelayed(this, 1000L)
        }
    }
    /**
     * Cleared by onPostPublished and onBackRequested so that leaving the screen on purpose does
     * not send a save-draft event from onPause.
     */
    private var saveDraftOnPause = true
    /**
     * Read from preferences with "fcbayern" as the default and inserted into both editor URLs.
     */
    private val team by stringPreference("team_endpoint", "fcbayern")
    /**
     * An empty id means create mode; a non-empty id selects editUrl and the edit analytics screen.
     */
    private val postIdArg by lazy { intent.getStringExtra(ARG_BLOG_POST_ID) ?: "" }

    private val navigator by inject<Navigator>()
    private val presenter: CreateBlogPostPresenter by inject { parametersOf(this) }
    /**
     * The first callback is the retry action and reloads the page through loadContent; the second
     * does nothing.
     */
    private val errorView by lazy { ErrorController(viewBinding.containerError.root, { loadContent() }, {}) }

    /**
     * The string resource is chosen by layout, and the site domain and team are formatted into it.
     */
    private val createUrl by lazy {
        if (AppConfig.isValvorixLayout()) {
            getString(R.string.create_blog_url_valvorix, siteDomain(), team)
        } else {
            getString(R.string.create_blog_url, siteDomain(), team)
        }
    }

    /**
     * Builds the same base as createUrl and then appends the post id and a slash, so id 42 gives
     * the base followed by "42/".
     */
    private val editUrl by lazy {
        val blogsUrl = if (AppConfig.isValvorixLayout()) {
            getString(R.string.create_blog_url_valvorix, siteDomain(), team)
        } else {
            getString(R.string.create_blog_url, siteDomain(), team)
        }
        "$blogsUrl$postIdArg/"
    }

    override val layoutId = R.layout.activity_create_post

    override val modules get() = listOf(createBlogModule())

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        run {
            viewBinding.wvWysiwyg.settings.domStorageEnabled = true
            viewBinding.wvWysiwyg.settings.javaScriptEnabled = true
            // Together with the storage and cache clearing in loadContent, this makes every load
            // fetch a fresh editor page.
            viewBinding.wvWysiwyg.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            WebView.setWebContentsDebuggingEnabled(false)
            // CHANGING animates the hint layout when its size changes, for example when a longer
            // hint text replaces a shorter one.
            viewBinding.ltProgressWithHint.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Binds the renderer priority to the app's priority, and the true argument lets it
                // drop while the WebView is not visible.
                viewBinding.wvWysiwyg.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
            }

            viewBinding.wvWysiwyg.setWebViewClient(object : WebViewClient() {
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // Only responses from exactly valvorix.com count as a publish error; other
                    // hosts, including subdomains, are ignored.
                    if (request?.url?.toString().isValvorixHost()) {
                        // The status code may be null when errorResponse is null, giving
                        // "HttpError: null"; the message is logged and then passed on so that the
                        // error view replaces the editor.
                        val error = "HttpError: ${errorResponse?.statusCode}"
                        logException(StringException(error))
                        onPublishError(error)
                    }
                }
            })

            // Exposes AndroidJsBridge, which wraps the presenter, to page scripts as the global
            // object "Android".
            viewBinding.wvWysiwyg.addJavascriptInterface(AndroidJsBridge(presenter), "Android")
            viewBinding.wvWysiwyg.attach(this, object : ValvorixWebView.WebViewCallback() {
                override fun onWebError(errorCode: Int, description: String?, failingUrl: String?) {
                    Log.e("AppError", "$errorCode$description$failingUrl")
                    // The same host rule as onReceivedHttpError applies; load errors from other
                    // hosts are only written to the log.
                    if (failingUrl?.isValvorixHost() == true) {
                        val error = "HttpError: $errorCode; $description; $failingUrl"
                        logException(StringException(error))
                        onPublishError(error)
                    }
                }

                override fun onProgressChanged(progress: Int) {
                    // Each progress report starts a new animation; a report of 100 stops at 95
                    // until onPageReady finishes the bar.
                    viewBinding.ltProgressWithHint.pbWysiwyg.animateProgress(progress)
                }
            })

            if (savedInstanceState != null) {
                // On recreation the WebView state saved in onSaveInstanceState is restored, and no
                // new load takes place.
                viewBinding.wvWysiwyg.restoreState(savedInstanceState.getBundle(KEY_SAVED_WYSIWYG_STATE))
            } else {
                loadContent()
            }
        }
    }

    override fun onDestroy() {
        // The WebView is released and the presenter detached before super.onDestroy, while the
        // binding is still usable.
        viewBinding.wvWysiwyg.release()
        presenter.detachView()
        stopHintTicker()
        super.onDestroy()
    }

    override fun onPause() {
        if (saveDraftOnPause) {
            // The save-draft event is sent while the WebView is still active, before its own
            // onPause runs.
            triggerDraftSave(viewBinding.wvWysiwyg)
        }

        viewBinding.wvWysiwyg.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.wvWysiwyg.onResume()
        applyAds(AdsConfig.adsSettings())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val bundleWysiwyg = Bundle()
        // The WebView state goes into its own nested Bundle under KEY_SAVED_WYSIWYG_STATE, which
        // onCreate reads back.
        viewBinding.wvWysiwyg.saveState(bundleWysiwyg)
        outState.putBundle(KEY_SAVED_WYSIWYG_STATE, bundleWysiwyg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to the WebView without checking the request code.
        viewBinding.wvWysiwyg.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onPostDrafted(postId: String) {
        trackEvent(AnalyticsEvent.POST_DRAFT.params(postId))
    }

    override fun onPostPublished(postId: String) {
        saveDraftOnPause = false
        trackEvent(AnalyticsEvent.POST_PUBLISH.params(postId))
        startActivity(navigator.postIntent(postId))
        finish()
    }

    override fun onBackRequested() {
        saveDraftOnPause = false
        // runOnUiThread makes this callable from any thread, such as JavaScript interface calls,
        // which WebView runs off the main thread.
        runOnUiThread {
            onBackPressed()
        }
    }

    override fun onPublishError(errorMessage: String) {
        // The error text goes into the analytics event, so "success" from onPageReady and error
        // strings share one event.
        trackEvent(AnalyticsEvent.TO_POST_EDITOR_CREATE.params(errorMessage))
        errorView.show()
        viewBinding.ltProgressWithHint.root.isGone = true
        viewBinding.pbCircle.isGone = true
        // The WebView is made invisible rather than gone, so it keeps its layout while the error
        // view is shown.
        viewBinding.wvWysiwyg.isInvisible = true
        stopHintTicker()

        // In the Valvorix layout the toolbar is shown only while loading or on error, so the user
        // can still go back.
        if (AppConfig.isValvorixLayout()) {
            viewBinding.toolbar.isVisible = true
        }
    }

    override fun onPageReady() {
        trackEvent(AnalyticsEvent.TO_POST_EDITOR_CREATE.params("success"))
        // Outside the Valvorix layout the site's header, top placement and footer are hidden around the editor
        val js = if (AppConfig.isValvorixLayout()) {
            "javascript:(function() {})()"
        } else {
             """javascript:(function() {
                    var elToHide = [
                        'header',
                        'top-placement',
                        'footer'
                    ];
                    
                    function getElements(className = '') {
                        var header = document.getElementsByClassName(className);
                        if (header !== null && header[0]) {
                          header[0].style.display='none';
                        }
                    }
                    
                    for (var el of elToHide) {
                        getElements(el);
                    }
                    if (document 
                    && document.getElementsByClassName('footer-helper--with-menu')
                    && document.getElementsByClassName('footer-helper--with-menu')[0]) {
                          document.getElementsByClassName('footer-helper--with-menu')[0].style.padding='0';
                    }
            })()"""
        }
        // The empty script in the Valvorix layout keeps the same order: the script runs, then the
        // bar animates to 100 with no hold at 95, and only then does setLoading(false) reveal the
        // editor.
        viewBinding.wvWysiwyg.evaluateJavascript(js) {
            viewBinding.ltProgressWithHint.pbWysiwyg.animateProgress(100, triggerHide = false) {
                setLoading(false)
            }
        }
    }

    override fun trackEvent(event: Map<String, Any>) {
        Analytics.track(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> {
        // Create and edit screens differ only by whether a post id was passed, and the edit screen
        // carries that id.
        return if (postIdArg.isEmpty()) {
            AnalyticsScreen.POST_EDITOR_CREATE.params()
        } else {
            AnalyticsScreen.POST_EDITOR_EDIT.paramsWithId(postIdArg)
        }
    }

    // Asks the editor page to save the current draft
    private fun triggerDraftSave(wvCreate: ValvorixWebView) {
        // Dispatches a window event named EVENT_ANDROID_SAVE_DRAFT for the page to handle; the
        // script's return value is discarded.
        val js = """javascript:(function() {
                    window.dispatchEvent(new Event('${EVENT_ANDROID_SAVE_DRAFT}',  {
                        bubbles: true,
                    }))
            })()"""
        wvCreate.evaluateJavascript(js, NoOpValueCallback)
    }

    private fun attachAuthHeader(webView: ValvorixWebView) {
        // Called before every loadUrl in loadContent; if no token is stored, the header carries
        // the empty default.
        webView.addHeader("X-Auth-Token", sessionToken)
    }

    private fun String?.isValvorixHost(): Boolean {
        // A null string is parsed as empty, which has no host, so null or malformed input returns
        // false.
        val host = Uri.parse(this ?: "").host
        return host == "valvorix.com"
    }

    private fun loadContent() {
        setLoading(true)
        // All web storage, the cache and form data are wiped before each load, including retries
        // from the error view.
        WebStorage.getInstance().deleteAllData()
        viewBinding.wvWysiwyg.clearCache(true)
        viewBinding.wvWysiwyg.clearFormData()
        val url = if (postIdArg.isNotEmpty()) editUrl else createUrl
        attachAuthHeader(viewBinding.wvWysiwyg)
        viewBinding.wvWysiwyg.loadUrl(url)
    }

    // Progress is scaled by 1000 for a smooth animation; a full load stops at 95 unless triggerHide is false
    private fun ProgressBar.animateProgress(progress: Int, triggerHide: Boolean = true, onAnimEnd: (() -> Unit)? = null) {
        // For example, progress 100 with triggerHide true gives a goal of 95 and an animated value
        // of 95000; progress 60 gives 60000.
        val progressGoal = if (progress == 100 && triggerHide) progress - 5 else progress
        ObjectAnimator.ofInt(this, "progress", progressGoal * 1000).apply {
            duration = 1250L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Listeners are removed on the first end, so onAnimEnd runs at most once for
                    // each animator.
                    removeAllListeners()
                    onAnimEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }.start()
    }

    private fun setLoading(loading: Boolean) {
        // Hint mode shows the progress-with-hint layout and runs the ticker; the other mode shows
        // only the circular bar.
        if (AppConfig.isProgressWithHint()) {
            if (loading) {
                startHintTicker()
            } else {
                stopHintTicker()
            }

            viewBinding.ltProgressWithHint.root.isVisible = loading
        } else {
            viewBinding.pbCircle.isVisible = loading
        }

        // Invisible rather than gone, so the WebView keeps its size while loading.
        viewBinding.wvWysiwyg.isInvisible = loading

        // The error view is hidden on every loading change, so a retry clears an earlier error.
        errorView.hide()

        // Outside loading the toolbar is hidden in the Valvorix layout.
        if (AppConfig.isValvorixLayout()) {
            viewBinding.toolbar.isVisible = loading
        }
    }

    private fun showNextHint() {
        if (hintList.isNotEmpty()) {
            // A hint is picked at random and then removed from the list.
            val hint = hintList.random()
            viewBinding.ltProgressWithHint.txtHint.text = hint
            hintList.remove(hint)
        } else {
            // Once every hint has been shown, the ticker stops itself.
            stopHintTicker()
        }
    }

    private fun startHintTicker() {
        // post runs the first tick at once, so a hint appears as soon as loading starts.
        handler.post(hintTicker)
    }

    private fun stopHintTicker() {
        // Removes only the pending post; if nothing is pending, it has no effect.
        handler.removeCallbacks(hintTicker)
    }

    /**
     * Shared callback that ignores the result of the save-draft script.
     */
    private object NoOpValueCallback : ValueCallback<String> {
        override fun onReceiveValue(p0: String?) = Unit
    }

    companion object {

        private const val KEY_SAVED_WYSIWYG_STATE = "wysiwyg_state"
        private const val ARG_BLOG_POST_ID = "arg_blog_post_id"
        /**
         * Name of the window event that triggerDraftSave dispatches to the page.
         */
        private const val EVENT_ANDROID_SAVE_DRAFT = "androidSaveDraft"
    }
}
