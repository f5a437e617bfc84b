package com.valvorix.common.common_main

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import calendarprovider.CalendarProvider
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.firebase.FCMService
import java.io.File
import java.lang.reflect.Method
import java.net.Socket
import java.time.Duration
import java.util.UUID
import org.junit.Test
import org.junit.runners.model.FrameworkMethod
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.talnotix.bayern.App

/**
 * The start command (README): runs the app as Android would, with the content server stand-in on
 * 127.0.0.1, prints the texts of each screen it reaches and saves it as a PNG.
 *
 *     ./build.sh test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dsteps='tap:Matches;back'
 *
 * Steps (-Dsteps, ';' between them, or -Dsteps.file, one a line): tap:<text or description>, tap:#<view id>
 * (in popup menus and dialogs too), tapat:<x>,<y> (a finger's tap at that pixel of the screen images),
 * hold:<text or #id> (a long press),
 * type:<text or #id>=<value>, back, link:<url>, push:<data key>=<value>,..., wait:<ms>,
 * scroll or scroll:<text> (swipes up the first list or view that scrolls: by about a screen, or until
 * the text shows), allow (grants what the app asked for, or else notifications, and answers its request).
 * An activity that recreates itself (a theme switch) goes on as the new one.
 * -Dport (8765, the app's default endpoint) and -Dstart.out (target/start) are optional.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w411dp-h820dp")
class AppStart {

    @Test
    fun run() {
        val steps = System.getProperty("steps.file")?.let { File(it).readLines() }
            ?: System.getProperty("steps").orEmpty().split(';')
        StartHarness.withContentServer {
            // As on a first start after install, Firebase hands the app its push token.
            Robolectric.setupService(FCMService::class.java).onNewToken(UUID.randomUUID().toString())
            // The device's calendar, which "Save to device calendar" writes to.
            Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            StartHarness.settle()
            StartHarness.show(controller.get(), "start")
            steps.map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                StartHarness.perform(controller, step)
                StartHarness.settle()
                StartHarness.show(controller.get(), step)
            }
        }
    }
}

/**
 * Starts the app as Android does: the content providers of the manifest (Firebase's and
 * androidx.startup's) come up before Application.onCreate.
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // A crash of the app is printed (Crashlytics hands it on to this handler, else it ends the JVM).
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("the app crashed on $thread")
            error.printStackTrace()
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** The host's part of the start: the stand-in server, the user's steps and what the screen shows. */
object StartHarness {
    private val out = File(System.getProperty("start.out") ?: "target/start")
    private var screens = 0

    /** Runs [block] with the content server stand-in listening on 127.0.0.1 (started unless it already is). */
    fun <T> withContentServer(block: () -> T): T {
        // Frames come only as the harness moves the clock on (see settle), as on a device's vsync.
        ShadowChoreographer.setPaused(true)
        val port = (System.getProperty("port") ?: "8765").toInt()
        if (listening(port)) return block()
        val java = File(System.getProperty("java.home"), "bin/java").path
        val server = ProcessBuilder(
            java, "-cp", System.getProperty("java.class.path"), "contentserver.ContentServerKt",
            "--port", port.toString(), "--data", "stubs/contentserver/data.json",
        ).inheritIO().start()
        Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
        try {
            repeat(100) { if (!listening(port)) Thread.sleep(100) }
            return block()
        } finally {
            server.destroy()
        }
    }

    private fun listening(port: Int) = runCatching { Socket("127.0.0.1", port).close() }.isSuccess

    /**
     * Lets the app run for a while: the main looper's clock moves on frame by frame (a shimmer
     * animates for ever, so the looper is never idle) while its background work (network,
     * view-model intents) runs on its own threads.
     */
    fun settle(millis: Long = (System.getProperty("settle") ?: "3000").toLong()) {
        repeat((millis / FRAME_MS).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS))
            Thread.sleep(FRAME_MS)
        }
    }

    private const val FRAME_MS = 16L

    fun perform(controller: ActivityController<out Activity>, step: String) {
        val activity = controller.get()
        (activity as LifecycleOwner).lifecycle.addObserver(recreate)
        windows(activity).forEach { window -> runCatching { draw(window) } }
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> check(windows(activity).any { tap(it, arg) }) { "nothing to tap: $arg" }
            "tapat" -> tapAt(activity.window.decorView, arg.substringBefore(',').toFloat(), arg.substringAfter(',').toFloat())
            "hold" -> check(windows(activity).any { tap(it, arg, long = true) }) { "nothing to hold: $arg" }
            "type" -> check(windows(activity).any { type(it, arg.substringBefore('='), arg.substringAfter('=')) }) { "no field: $arg" }
            "back" -> back(activity, windows(activity).first())
            "link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
            "push" -> push(controller, arg.split(',').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') })
            "wait" -> settle(arg.toLong())
            "scroll" -> check(windows(activity).any { scroll(it, arg) }) { "nothing to scroll to: $arg" }
            "allow" -> allow(activity)
            else -> error("unknown step: $step")
        }
    }

    /**
     * An activity that recreates itself (a theme switch) has its controller make a new one: it makes
     * it visible and gives it the window focus at once, which needs its window laid out, at the next
     * frame. The paused Choreographer gives that frame only as the clock moves on: when the old one
     * ends, the clock is set to move one frame on within the recreate.
     */
    private val recreate = LifecycleEventObserver { owner, event ->
        if (event == Lifecycle.Event.ON_DESTROY && (owner as Activity).isChangingConfigurations) {
            Handler(Looper.getMainLooper()).post { ShadowSystemClock.advanceBy(Duration.ofMillis(FRAME_MS)) }
        }
    }

    private var answered: ShadowActivity.PermissionsRequest? = null

    /**
     * The user's part of Android's permission dialog, or of the app's notification setting when the
     * app asked for nothing: the permissions are granted and the app's request gets its result.
     */
    private fun allow(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it != answered }
        val permissions = request?.requestedPermissions ?: arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(activity.application).grantPermissions(*permissions)
        answered = request ?: return
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result)
    }

    /**
     * A push as Firebase delivers it: the app's FCMService gets a message with that data, and the
     * notification it posts is tapped.
     */
    private fun push(controller: ActivityController<out Activity>, data: Map<String, String>) {
        Robolectric.setupService(FCMService::class.java)
            .onMessageReceived(RemoteMessage.Builder("harness@fcm.googleapis.com").setData(data).build())
        settle(500)
        val notifications = shadowOf(controller.get().getSystemService(NotificationManager::class.java)).allNotifications
        val notification = checkNotNull(notifications.lastOrNull()) { "the push posted no notification: $data" }
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
    }

    /** Prints the visible texts (views and composables) and saves the screen as a PNG. */
    fun show(activity: Activity, title: String) {
        val root = activity.window.decorView
        windows(activity).forEach(::draw)
        println("=== screen ${++screens}: $title")
        texts(root).forEach { println("  $it") }
        windows(activity).filter { it != root }.forEach { window -> texts(window).forEach { println("  (popup) $it") } }
        // What the app handed to other apps (a chooser shows the intent it offers).
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started ->
            val intent = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
            println("  (sent) ${intent.action} ${intent.type} ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) }}")
        }
        out.mkdirs()
        val file = File(out, "screen-$screens.png")
        val image = draw(root)
        // Dialogs and popups are drawn over the activity where they show, the topmost last.
        windows(activity).filter { it != root }.reversed().forEach { window ->
            val at = IntArray(2).also(window::getLocationOnScreen)
            Canvas(image).apply { translate(at[0].toFloat(), at[1].toFloat()) }.also(window::draw)
        }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (${file.path})")
    }

    /** Robolectric never draws a window, and Compose lays out late content only when drawn. */
    private fun draw(root: View): Bitmap =
        Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { root.draw(Canvas(it)) }

    /** The root views of the app's windows, the topmost (popup menus, dialogs) first, the activity's last. */
    private fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<*>
        val roots = names.map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
        return roots.reversed().filter { it != activity.window.decorView } + activity.window.decorView
    }

    fun texts(root: View): List<String> = views(root).toList().flatMap { view ->
        when (view) {
            is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { nodeText(it) }.toList()
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            else -> emptyList()
        }
    }

    private fun views(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        if (node.boundsInRoot.isEmpty) return@sequence
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun nodeText(node: SemanticsNode): String? =
        (node.config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ", transform = AnnotatedString::text)
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))
            ?.takeIf { it.isNotBlank() }

    /** Taps (or long-presses) the view with that id (#name) or the first view or composable showing that text. */
    private fun tap(root: View, target: String, long: Boolean = false): Boolean {
        views(root).firstOrNull { matches(it, target) }?.let { view ->
            val views = generateSequence(view) { it.parent as? View }
            // A switch with no click listener toggles and answers false: a found view counts as tapped.
            if (long) views.firstOrNull { it.isLongClickable }?.let { return it.performLongClick() }
            else views.firstOrNull { it.isClickable || it.parent is AdapterView<*> }?.let { item ->
                // An item of a list (an old-style popup menu's) acts through its list's item click.
                val list = item.parent as? AdapterView<*>
                if (list == null) item.performClick()
                else list.getPositionForView(item).let { list.performItemClick(item, it, list.getItemIdAtPosition(it)) }
                return true
            }
        }
        val node = composeNodes(root).firstOrNull { nodeText(it) == target } ?: return false
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(action) }
        return click?.action?.invoke() ?: false
    }

    /**
     * Scrolls the first list or view on the screen that can scroll down by about its height, or
     * until [target] shows: a finger swipes up over it (a collapsing header above it gives way first).
     */
    private fun scroll(root: View, target: String): Boolean {
        repeat(50) {
            if (target.isNotEmpty() && (views(root).any { matches(it, target) && it.getGlobalVisibleRect(Rect()) } ||
                    composeNodes(root).any { nodeText(it) == target })) return true
            swipe(root, scrollable(root) ?: return false)
            if (target.isEmpty()) return true
            settle(FRAME_MS * 10)
            draw(root)
        }
        return false
    }

    /** Where the first view or composable that can scroll down shows, in its window. */
    private fun scrollable(root: View): Rect? = views(root).firstNotNullOfOrNull { view ->
        val shown = Rect().takeIf { view.getGlobalVisibleRect(it) } ?: return@firstNotNullOfOrNull null
        if (view !is ViewRootForTest) shown.takeIf { view.canScrollVertically(1) }
        else nodes(view.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true
        }?.boundsInWindow?.let { Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }?.takeIf { it.intersect(shown) }
    }

    /** A finger's swipe up over [area], held still before it lifts (so it doesn't fling on). */
    private fun swipe(root: View, area: Rect) {
        val start = SystemClock.uptimeMillis()
        val (x, from, to) = Triple(area.exactCenterX(), area.bottom - area.height() / 10f, area.top + area.height() / 10f)
        fun touch(action: Int, y: Float, time: Long) =
            MotionEvent.obtain(start, start + time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, from, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, from + (to - from) * it / 10, it * 10L) }
        touch(MotionEvent.ACTION_UP, to, 400)
    }

    /** Back goes to the topmost window: a dialog or popup closes, else the activity handles it. */
    private fun back(activity: Activity, top: View) {
        if (top == activity.window.decorView) return activity.onBackPressed()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
    }

    /** A finger's tap at that point of the window: down, a few frames (the app's touch handling runs), then up. */
    private fun tapAt(root: View, x: Float, y: Float) {
        val start = SystemClock.uptimeMillis()
        MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        settle(FRAME_MS * 3)
        MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
    }

    private fun type(root: View, target: String, value: String): Boolean {
        (views(root).firstOrNull { it is EditText && matches(it, target) } as? EditText)?.let {
            it.setText(value)
            return true
        }
        val node = composeNodes(root).firstOrNull { field ->
            field.config.getOrNull(SemanticsActions.SetText) != null && nodes(field).any { nodeText(it) == target }
        }
        return node?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) ?: false
    }

    private fun matches(view: View, target: String): Boolean =
        if (target.startsWith("#")) {
            view.id != View.NO_ID && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == target.drop(1)
        } else {
            (view as? TextView)?.text?.toString() == target || view.contentDescription?.toString() == target
        }

    private fun composeNodes(root: View): Sequence<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
}
