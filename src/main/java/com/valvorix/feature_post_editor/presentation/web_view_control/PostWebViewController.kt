package com.valvorix.feature_post_editor.presentation.web_view_control

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_ui.presentation.extensions.runOnDestroy
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.util.function.UserAgentProvider

/**
 * Контроллер управления WebView в рамках редактора постов.
 *
 */
internal class PostWebViewController(
    private val jsLoader: JsLoader,
    private val webModelParser: WebEventParser,
) {

    /**
     * Both are set in attachWebView and nulled when the lifecycle owner is destroyed.
     */
    private var webView: WebView? = null
    private var onWebEvent: ((WebEvent) -> Unit)? = null

    /** Callback для получения результата выбора файла из WebView. */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** Заголовки авторизации (x-auth-token-mobile) и User-Agent для загрузки страниц */
    private var headers: Map<String, String> = emptyMap()

    /**
     * Создаёт и возвращает JavaScript bridge для взаимодействия WebView с Android-кодом.
     *
     * Предоставляет три метода, которые вызываются из JavaScript:
     *
     * - `exitFromPost` - выход из редактора поста
     * - `webPageStatus(data)` - сообщение о состоянии веб-страницы (загрузка поста, удаление и т.д.)
     * - `postPublishStatus(data)` - сообщение о публикации поста
     *
     * @return Объект JavaScript bridge
     */
    private fun createJsBridge(): Any {
        // Exposed to page JavaScript under JS_BRIDGE_NAME; only methods marked
        // @JavascriptInterface can be called from the page.
        return object {

            /**
             * WebView calls bridge methods on its own background thread, not the main thread, so
             * onWebEvent receives these events on that thread.
             */
            @JavascriptInterface
            fun exitFromPost() {
                onWebEvent?.invoke(WebEvent.ExitPost)
            }

            @JavascriptInterface
            fun postPublishStatus(postPublishStatus: String) {
                AppLogger.instance.logMessage("postPublishStatus$postPublishStatus")
                // A JSONException from malformed data is thrown inside this bridge call.
                val event = webModelParser.parsePostPublishStatus(postPublishStatus)
                event?.let { onWebEvent?.invoke(it) }
            }

            @JavascriptInterface
            fun webPageStatus(webPageStatus: String) {
                AppLogger.instance.logMessage("webPageStatus$webPageStatus")
                val event = webModelParser.parseWebPageStatus(webPageStatus)
                event?.let { onWebEvent?.invoke(it) }
            }
        }
    }

    /**
     * Создаёт [WebChromeClient] для обработки расширенных функций WebView.
     *
     * Поддерживает выбор файлов через вызов [FileChooserParams] и сохраняет callback
     * для последующей передачи результата обратно в WebView.
     *
     * @param launchFilePicker Callback для запуска системного пикера файлов
     * @return Настроенный WebChromeClient
     */
    private fun createChromeClient(launchFilePicker: (Intent) -> Unit): WebChromeClient {
        return object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is stored even if createIntent returns null. Returning true means
                // this controller must answer it through onFileChooserResult.
                fileChooserParams?.createIntent()?.let { launchFilePicker(it) }
                // Kept until onFileChooserResult delivers the picked files.
                this@PostWebViewController.filePathCallback = filePathCallback
                return true
            }
        }
    }

    /**
     * Создаёт [WebViewClient] для обработки событий жизненного цикла страницы.
     *
     * Обрабатывает момент видимости страницы и логирует ошибки загрузки.
     *
     * @return Настроенный WebViewClient
     */
    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            /**
             * Raised for every committed page, so reloads and navigations send PageVisible again.
             */
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                onWebEvent?.invoke(WebEvent.PageVisible)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Load errors are only logged; no WebEvent reaches onWebEvent for them.
                super.onReceivedError(view, request, error)
                AppLogger.instance.logMessage("onReceivedError: ${error?.description}")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                AppLogger.instance.logMessage("onReceivedHttpError: url: ${request?.url}")
                AppLogger.instance.logMessage("onReceivedHttpError: ${errorResponse?.statusCode}")
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Регистрирует слушатель жизненного цикла для автоматической очистки ссылок
     * на WebView и callbacks при уничтожении LifecycleOwner.
     */
    private fun registerLifecycleCleanup(lifecycleOwner: LifecycleOwner) {
        // After the owner is destroyed, loadUrl and bridge events do nothing because both
        // references are null.
        lifecycleOwner.runOnDestroy { clearReferences() }
    }

    /**
     * Очищает все внутренние ссылки
     */
    private fun clearReferences() {
        webView = null
        onWebEvent = null
    }

    /**
     * Обновляет заголовки с токеном авторизации и User-Agent для загрузки страниц.
     */
    fun updateHeaders(token: String) {
        AppLogger.instance.logMessage("token added")
        // The map is replaced as a whole. User-Agent comes from the attached WebView's context, so
        // calling this before attachWebView sends an empty User-Agent.
        headers = mapOf(
            X_AUTH_TOKEN_MOBILE to token,
            USER_AGENT to (webView?.context?.let { UserAgentProvider.getUserAgent(it) } ?: "")
        )
    }

    /**
     * Настраивает и присоединяет [WebView] к контроллеру для последующей загрузки контента.
     *
     * Выполняет полную инициализацию WebView:
     *
     * **Настройки:**
     * - DOM Storage (localStorage, sessionStorage)
     * - JavaScript включен
     * - Кэширование отключено (LOAD_NO_CACHE)
     * - Отладка WebView отключена
     * - Приоритет рендерера (Android 8.0+)
     *
     * **Функциональность:**
     * - Загрузка файлов через WebView
     * - JavaScript bridge для взаимодействия
     *
     * @param lifecycleOwner Владелец жизненного цикла, при уничтожении которого ссылки очищаются
     * @param webView View на котором будет выполняться отображение веб страницы
     * @param onWebEvent (WebEvent) -> Unit Возвращает наружу
     *      изменения страницы или данные об опубликованных постах
     * @param launchFilePicker Callback для запуска системного пикера файлов
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun attachWebView(
        lifecycleOwner: LifecycleOwner,
        webView: WebView,
        onWebEvent: (WebEvent) -> Unit,
        launchFilePicker: (Intent) -> Unit,
    ) {
        this.webView = webView
        this.onWebEvent = onWebEvent
        // Every attach adds another destroy listener to the given owner.
        registerLifecycleCleanup(lifecycleOwner)

        webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            // LOAD_NO_CACHE always goes to the network, so each load sends the current headers to
            // the server.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // This is a static switch and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)

        // setRendererPriorityPolicy exists only from API 26. BOUND with true lets the renderer
        // priority drop while the view is not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_BOUND,
                true
            )
        }

        webView.webViewClient = createWebViewClient()
        webView.webChromeClient = createChromeClient(launchFilePicker)
        // An added interface is seen by the page only after the next load, so this must run before
        // loadUrl.
        webView.addJavascriptInterface(createJsBridge(), JS_BRIDGE_NAME)
    }

    /**
     * Загружает указанный URL с передачей кастомных HTTP-заголовков.
     *
     * Заголовки включают:
     * - `x-auth-token-mobile` - токен авторизации мобильного приложения
     * - `User-Agent` - строка идентификации приложения
     *
     * @param url Полный URL для загрузки
     */
    fun loadUrl(url: String) {
        // Only header names are logged, keeping the token value out of the log.
        AppLogger.instance.logMessage("headers: ${headers.keys}")
        AppLogger.instance.logMessage("loadUrl: $url")
        // Does nothing if no WebView is attached or it was cleared on destroy.
        webView?.loadUrl(url, headers)
    }

    /**
     * Обрабатывает результат, полученный из системного пикера файлов.
     *
     * Преобразует результат (resultCode + intent) в массив URI и
     * передаёт его обратно в WebView через callback [filePathCallback].
     * После передачи callback очищается.
     *
     * @param resultCode Код результата из onActivityResult (RESULT_OK, RESULT_CANCELED и т.д.)
     * @param data Intent с URI выбранного файла(ов) или null
     */
    fun onFileChooserResult(resultCode: Int, data: Intent?) {
        // parseResult gives null on cancel or with no data, and the page's file input gets that
        // null.
        filePathCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        )
        // Cleared so each chooser callback is answered at most once.
        filePathCallback = null
    }

    /**
     * Загружает стандартный web-editor в WebView.
     *
     * Это основной URL редактора постов, который используется по умолчанию.
     * Для загрузки кастомных URL используется метод [loadUrl].
     */
    fun loadDefaultUrl() {
        // Uses the headers set so far, so updateHeaders must come first for the token to be sent.
        loadUrl(jsLoader.getEditorUrl())
    }

    private companion object {
        /** Имя JavaScript bridge объекта, доступного из JS-кода страницы. */
        const val JS_BRIDGE_NAME = "Android"

        const val X_AUTH_TOKEN_MOBILE = "x-auth-token-mobile"

        const val USER_AGENT = "User-Agent"
    }
}
