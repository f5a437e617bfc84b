/*
 * App-level helpers on Context, Activity and View. They offer a dialog leading to the app's
 * notification settings, hide the soft keyboard, show a text popup below a view, run code on
 * lifecycle destroy, convert dp to pixels, parse color strings and restart the app. parseColor
 * relies on removeWhitespace and isHexColor to normalise input before Color.parseColor sees it.
 * restartAppWithoutLanguage reuses restartApp without a locale extra.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvorix.common.common_ui.databinding.PopupBinding
import com.valvorix.common.common_ui.presentation.extensions.domain.createOpenSettingsDialog
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Returns null when notifications are already enabled, so a dialog exists only when there is
 * something to turn on. Otherwise the dialog's action opens the notification settings screen.
 */
fun Context.createNotificationsDialog(): Dialog? {
    return if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
        null
    } else {
        createOpenSettingsDialog {
            openNotificationSettings(this)
        }
    }
}

@Suppress("DEPRECATION")
private fun openNotificationSettings(context: Context) {
    // Both branches use the same action. From API 26 the package goes in the platform extra, while
    // older systems get it as "app_package" together with the app's uid as "app_uid".
    Intent().apply {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            else -> {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", context.packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            }
        }
    }.also {
        context.startActivity(it)
    }
}

fun Activity.hideSoftInput() {
    val inputMethodManager: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Uses the window token of the view that currently has focus in the activity.
    inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.hideSoftInputFromView() {
    val inputMethodManager: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Inflates the popup layout with text and shows it as a drop-down anchored below this view. Its
 * height is WRAP_CONTENT and its width is the given width, MATCH_PARENT by default.
 */
fun View.showPopup(text: String, width: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
    val popupBinding = PopupBinding.inflate(LayoutInflater.from(context))
    val popupWindow = PopupWindow()
    popupWindow.apply {
        contentView = popupBinding.root
        popupBinding.text.text = text
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.width = width
        // These flags are set before showAsDropDown because a PopupWindow applies them when it is
        // shown.
        isOutsideTouchable = true
        isFocusable = true
        showAsDropDown(this@showPopup)
    }
}

/**
 * Runs run once when the owner reaches ON_DESTROY. The observer unregisters itself before calling
 * run.
 */
fun LifecycleOwner.runOnDestroy(run: () -> Unit) {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                lifecycle.removeObserver(this)
                run.invoke()
            }
        },
    )
}

fun Context.dpToPx(dp: Int): Int {
    val density = resources.displayMetrics.density
    // The product is truncated toward zero; for example, 3 dp at density 1.5 gives 4.5 and returns
    // 4.
    return (dp.toFloat() * density).toInt()
}

fun Context.getAppName(): String {
    return applicationInfo.loadLabel(packageManager).toString()
}

/**
 * Strips whitespace and adds a leading # when it is missing, then parses only strings that pass
 * isHexColor, falling back to Color.TRANSPARENT. For example, "ff 00 00" becomes "#ff0000" and
 * parses to opaque red, while null becomes "#null", fails the check and yields TRANSPARENT.
 */
fun parseColor(colorString: String?): Int {
    val hash = if (colorString?.contains("#") == true) colorString.removeWhitespace().orEmpty() else "#${colorString?.removeWhitespace()}"
    return if (hash.isHexColor()) Color.parseColor(hash) else Color.TRANSPARENT
}

fun Context.getColorRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Accepts a # followed by exactly 3, 6 or 8 hex digits and nothing else.
 */
fun String.isHexColor(): Boolean = this.matches(Regex("^#([A-Fa-f0-9]{3}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$"))

/**
 * Relaunches this activity's class in a fresh task as the launcher entry, optionally passing
 * locale under languageKey. It then finishes the activity and ends the current process.
 */
fun Activity.restartApp(languageKey: String, locale: Locale?) {
    val intent = Intent(this, this::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    // The Intent(Context, Class) constructor always sets a component, so the launcher action and
    // category are always added.
    intent.component?.let {
        intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
    }

    // The locale extra is added only when both a key and a locale are supplied;
    // restartAppWithoutLanguage passes neither.
    if (languageKey.isNotEmpty() && locale != null) {
        intent.putExtra(languageKey, locale)
    }

    finish()
    startActivity(intent)
    // startActivity is called before the process is killed, so the launch request is made while
    // the process is still alive.
    Process.killProcess(Process.myPid())
    exitProcess(10)
}

fun Activity.restartAppWithoutLanguage() {
    restartApp("", null)
}

fun String?.removeWhitespace(): String? = this?.replace("\\s+".toRegex(), "")

/**
 * Turns pull-to-refresh on or off, and always stops any refresh indicator currently showing.
 */
fun SwipeRefreshLayout.setRefreshEnabled(isEnabled: Boolean) {
    setEnabled(isEnabled)
    isRefreshing = false
}

/**
 * false hides the view as GONE by default, or as INVISIBLE when isGoneState is false so it keeps
 * its space.
 */
fun View.setVisibilityState(visibility: Boolean, isGoneState: Boolean = true) {
    this.visibility = if (visibility) View.VISIBLE else if (isGoneState) View.GONE else View.INVISIBLE
}
