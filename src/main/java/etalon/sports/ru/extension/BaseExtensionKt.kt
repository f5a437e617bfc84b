/*
 * Extension helpers for Android views, text spans, Glide image loading, toasts and snackbars,
 * crash reporting, date formatting, GraphQL error checks and Rx scheduling. Most are independent
 * one-liners. All the date formatters share the single top-level dateFormat and set its pattern
 * just before formatting, so the pattern left on it is whatever the last call applied. Link
 * styling runs from setLinkEnable through Linkify into makeUrlsClickable, which swaps each URL
 * span and styles it with setMedium. The error checks turn the first GraphQL error into an
 * exception through ServerErrorFactory, then either log it with logException or throw it,
 * depending on whether the response carries data.
 */
package etalon.sports.ru.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Handler
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.apollographql.apollo.api.Response
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import etalon.sports.ru.R
import etalon.sports.ru.api.error.ServerErrorFactory
import etalon.sports.ru.api.error.ServerErrorType
import etalon.sports.ru.other.CustomTypefaceSpan
import etalon.sports.ru.other.FixedHeightSpan
import etalon.sports.ru.other.FontLoader
import etalon.sports.ru.other.SmoothLinearLayoutManager
import etalon.sports.ru.other.Store
import graphql.ApiResponse
import io.reactivex.Completable
import io.reactivex.h_2
import io.reactivex.m_2
import io.reactivex.x_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import me.lazmaid.kraph.Kraph
import retrofit2.HttpException
import com.google.android.material.R as MaterialR

/**
 * Shared by every date helper below, and each one reapplies its own pattern before formatting.
 * Month and weekday names come from the locale captured when this formatter was created, while
 * isGermanLocale reads the current default locale on every call.
 */
var dateFormat = SimpleDateFormat("", Locale.getDefault())

fun SpannableStringBuilder.setColor(text: String, color: Int) {
    // Colors the last text.length characters of the builder, so call it right after appending
    // text. For a builder "Score 3", setColor("3", red) colors range 6 to 7. If text is longer
    // than the builder the start goes negative and setSpan throws.
    setSpan(ForegroundColorSpan(color), length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Assigning layoutParams back, rather than only mutating the height field, is what makes the view
 * request a new layout. layoutParams must already exist, for example once the view sits in a
 * parent layout.
 */
fun ImageView.setHeight(height: Int) = layoutParams.let {
    it.height = height
    layoutParams = it
}

fun View.getColor(colorRes: Int) = ContextCompat.getColor(context, colorRes)

fun TextView.clearDrawables() {
    // Zero resource ids remove the drawables on all four sides.
    setCompoundDrawablesWithIntrinsicBounds(0x0, 0x0, 0x0, 0x0)
}

/**
 * Created once and shared by loadAvatar and loadUserAvatar, so both crop loaded images into a
 * circle.
 */
val circleCropOptions: RequestOptions = RequestOptions.circleCropTransform()

fun ImageView.loadAvatar(url: String?) {
    Glide.with(this).load(url).apply(circleCropOptions).into(this)
}

fun ImageView.loadUserAvatar(
    url: String? = null,
    placeholder: Int
) {
    Glide.with(this).load(url).apply(circleCropOptions.Z(placeholder)).into(this)
}

fun ImageView.loadUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Applies caller-supplied options, for example circleCropOptions, before loading into the view.
 */
fun ImageView.loadUrl(url: String?, options: RequestOptions) {
    Glide.with(this).load(url).apply(options).into(this)
}

/**
 * Fills the left slot, not the layout-direction-aware start slot, and clears the other three
 * sides.
 */
fun TextView.setStartDrawable(drawable: Int) =
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0x0, 0x0, 0x0)

/**
 * Fills only the top slot and clears the other three sides.
 */
fun TextView.setTopDrawable(drawable: Int) =
    setCompoundDrawablesWithIntrinsicBounds(0x0, drawable, 0x0, 0x0)

fun TextView.setLinkEnable(
    enable: Boolean = true,
    textColorRes: Int? = null,
    clickListener: (url: String) -> Unit
) {
    // With enable false nothing changes, so any existing links and movement method stay. Order
    // matters: Linkify creates the URL spans, the movement method makes them clickable, and
    // makeUrlsClickable then replaces those same spans.
    if (enable) {
        Linkify.addLinks(this, Linkify.ALL)
        movementMethod = LinkMovementMethod.getInstance()
        makeUrlsClickable(this, textColorRes) { clickListener(it) }
    }
}

/**
 * Replaces the URL spans of the text with ones that hand web links to [onLinkClick],
 * drawn without underline in medium typeface and, if given, in [color].
 */
private fun makeUrlsClickable(
    textView: TextView,
    color: Int?,
    onLinkClick: (url: String) -> Unit
) {
    // Copies the current text into a mutable builder so spans can be removed and added; the
    // TextView receives the result only once, at the end.
    val spannable = SpannableStringBuilder().apply { append(SpannableString.valueOf(textView.text)) }
    // getSpans returns an array snapshot, so removing and adding spans inside the loop does not
    // disturb the iteration.
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
        val start = spannable.getSpanStart(it)
        val end = spannable.getSpanEnd(it)
        // The old span is removed first so that only the new span handles clicks on this range.
        spannable.removeSpan(it)
        spannable.setSpan(
            object : URLSpan(it.url) {

                // Keeps the link color set by super, then turns off only the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // Matches a lowercased copy against WEB_URL but passes the original url to
                    // onLinkClick. Urls that do not match fall back to URLSpan's default click
                    // handling.
                    if (Patterns.WEB_URL.matcher(url.lowercase(Locale.getDefault())).matches()) onLinkClick(url)
                    else super.onClick(widget)
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setMedium(start, end)
        // color is a resource id, resolved through View.getColor; it is not a color int.
        color?.let { spannable.setSpan(ForegroundColorSpan(textView.getColor(it)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    textView.text = spannable
}

/**
 * Keeps the left, top and right padding and replaces only the bottom.
 */
fun View.setBottomPadding(padding: Int) = setPadding(paddingLeft, paddingTop, paddingRight, padding)

/**
 * When the fragment has no context it shows nothing and returns null; otherwise it returns the
 * Toast it has shown.
 */
fun Fragment.toast(message: CharSequence) = context?.let {
    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
}

fun Fragment.toast(message: Int) = context?.let {
    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
}

/**
 * Stores plain text under the label "message". A confirmation snackbar appears only when a view is
 * passed.
 */
fun Context.copyToClipboard(text: String, view: View? = null) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("message", text)
    clipboard.setPrimaryClip(clip)
    view?.snackbar(R.string.copied_to_clipboard, R.drawable.ic_copy)
}

/**
 * Shown immediately and returned. The action is attached only when actionText is non-null, so
 * without it the action lambda is ignored.
 */
fun View.snackbar(text: Int, icon: Int, actionText: Int? = null, action: () -> Unit = {}): Snackbar =
    Snackbar.make(this, text, Snackbar.LENGTH_LONG).apply {
        if (actionText != null) {
            setAction(actionText) { action() }
        }
        // Uses Material's message TextView to place the icon on its left, with padding taken from
        // a dimension resource.
        val textView = view.findViewById<TextView>(MaterialR.id.snackbar_text)
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        textView.compoundDrawablePadding = textView.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
        show()
    }

fun Throwable.logException() {
    val crashlytics = FirebaseCrashlytics.getInstance()

    // For HTTP errors, the request and the error body are added to the Crashlytics log before the
    // exception is recorded, so the report carries them. Reading the body with string() consumes
    // it, so it cannot be read again afterwards.
    if (this is HttpException) {
        crashlytics.log(response()?.raw()?.request.toString())
        crashlytics.log(response()?.errorBody()?.string() ?: "")
    }

    // Also writes the full stack trace to logcat under the tag AppError.
    Log.e("AppError", Log.getStackTraceString(this))
    crashlytics.recordException(this)
}

fun View.getDimensionPixelSize(id: Int) = resources.getDimensionPixelSize(id)

fun View.getString(id: Int): String = context.getString(id)

/**
 * Downsample a resource by power of 2, based on requested size
 */
fun decodeSampledBitmap(
    resId: Int = R.drawable.placeholder,
    context: Context,
    reqSize: Int
): Bitmap? {
    return BitmapFactory.Options().run {
        // The first pass fills only outWidth and outHeight without allocating pixels, which is
        // what calculateInSampleSize reads.
        inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, resId, this)
        inSampleSize = calculateInSampleSize(this, reqSize)
        // RGB_565 uses two bytes per pixel and has no alpha channel, half the memory of ARGB_8888.
        inPreferredConfig = Bitmap.Config.RGB_565
        inJustDecodeBounds = false
        // The second pass decodes real pixels at the chosen sample size; it may return null if the
        // resource cannot be decoded.
        BitmapFactory.decodeResource(context.resources, resId, this)
    }
}

fun calculateInSampleSize(options: BitmapFactory.Options, reqSize: Int): Int {
    val height = options.outHeight
    val width = options.outWidth
    // Stays 1 when neither side exceeds reqSize. Example with 2000x1500 and reqSize 300: the
    // halves are 1000 and 750, so the factor goes 1 to 2 (500 and 375 still exceed 300) to 4 (250
    // does not), giving a 500x375 bitmap.
    var inSampleSize = 1

    if (height > reqSize || width > reqSize) {

        val halfHeight = height / 2
        val halfWidth = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested size.
        while ((halfHeight / inSampleSize) > reqSize && (halfWidth / inSampleSize) > reqSize) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

/**
 * Trims, then collapses every whitespace run, newlines included, into one space: "a \n\n b"
 * becomes "a b".
 */
fun String.removeDoubleSpaceAndLines() = trim().replace("\\s+".toRegex(), " ")

/**
 * Keeps line breaks but merges consecutive newlines and runs of spaces separately. Tabs are
 * untouched, and "a \n b" stays as it is.
 */
fun String.removeDoubleSpaceAndDoubleLines() =
    trim().replace("\\n+".toRegex(), "\n").replace(" +".toRegex(), " ")

fun View.showKeyboard() {
    // Focus comes first. Showing the keyboard is then deferred by 100 ms through a Handler bound
    // to the calling thread's Looper, so this must run on a thread that has one, such as the main
    // thread.
    requestFocus()
    Handler().postDelayed({
        ((context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this,
            InputMethodManager.SHOW_FORCED
        ))
    }, 100)
}

fun Activity.closeSoftKeyboard() {
    // Does nothing when no view has focus. Otherwise it clears that focus and hides the keyboard
    // using the view's window token.
    val view = currentFocus
    if (view != null) {
        view.clearFocus()
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * The receiver view supplies only resources. The scroll_threshold integer becomes the item
 * distance for fast scrolling, and offset is the pixel offset of the final smooth scroll.
 */
fun View.smoothScrollToView(
    manager: SmoothLinearLayoutManager,
    adapterPosition: Int,
    offset: Int
) =
    manager.fastSmoothScrollToPositionWithOffset(
        adapterPosition,
        resources.getInteger(R.integer.scroll_threshold),
        offset
    )

/**
 * Monitors changes on motion layout
 */
fun MotionLayout.doOnChange(block: (m: MotionLayout?, startId: Int, endId: Int, progress: Float) -> Unit) =
    object : MotionLayout.TransitionListener {
        // Only onTransitionChange forwards to block; the started, trigger and completed callbacks
        // are empty. The listener object is returned to the caller.
        override fun onTransitionStarted(m: MotionLayout?, startId: Int, endId: Int) {}
        override fun onTransitionTrigger(
            m: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {}

        override fun onTransitionChange(
            m: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            block(m, startId, endId, progress)
        }

        override fun onTransitionCompleted(m: MotionLayout?, currentId: Int) {}

    }.also { V(it) }

/**
 * Only onPageSelected forwards to block. The created listener is returned so the caller can keep a
 * reference to it.
 */
fun ViewPager.doOnPageSelected(block: (position: Int) -> Unit) = object :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        block(position)
    }
}.also { c(it) }

fun SmoothLinearLayoutManager.isDown(position: Int) = position < f2()

/**
 * Jumps to [threshold] items before [position] when it lies more than [threshold] items
 * outside the visible range, so a following smooth scroll stays short.
 */
fun LinearLayoutManager.fastScrollIfNeeded(
    position: Int,
    threshold: Int
) {
    // Example with threshold 10 and b2() equal to 50: position 100 exceeds 60, so the list jumps
    // to item 90 at offset 0, leaving a 10-item smooth scroll.
    if (position > b2() + threshold) {
        scrollToPositionWithOffset(position - threshold, 0)
    } else if (position < f2() - threshold) {
        // Going backwards, it jumps to the item threshold places after the target, so the later
        // smooth scroll covers threshold items in the other direction.
        scrollToPositionWithOffset(position + threshold, 0)
    }
}

// String Formatting Extension Functions
fun String.getPath() = this.substringAfterLast("/")

/**
 * Replaces every slash, so "a/b/c" becomes "a-b-c".
 */
fun String.toSeasonName() = this.replace("/", "-")

/**
 * Both zero and negative scores render as "-".
 */
fun intToStringOrDash(score: Int): String {
    return if (score > 0) score.toString() else "-"
}

/**
 * Rewrites every occurrence of "mutation" in the string to "subscription", including any
 * occurrence inside field names or arguments.
 */
fun Kraph.requestSubscriptionString(): String = g().replace("mutation", "subscription")

// Date Formatting Functions
fun isGermanLocale(): Boolean = Locale.getDefault().language.startsWith("de")

/**
 * The receiver is seconds since the epoch, multiplied by 1000 for Date. Output uses the default
 * time zone.
 */
private fun Long.formatDayMonth(): String {
    dateFormat.applyPattern("d MMM")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDayDotMonth(): String {
    dateFormat.applyPattern("d. MMM")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDateDayMonthYear(): String {
    dateFormat.applyPattern("dd MMM yyyy")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDateDotMonthYear(): String {
    dateFormat.applyPattern("d. MMM yyyy")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDateMonthDayYear(): String {
    dateFormat.applyPattern("MMM d, yyyy")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDateMonthDayDotYear(): String {
    dateFormat.applyPattern("MMM d. yyyy")
    return dateFormat.format(Date(this * 1000))
}

/**
 * "yy" prints only the last two digits of the year.
 */
private fun Long.formatDateShortYear(): String {
    dateFormat.applyPattern("dd MMM yy")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDateDotMonthShortYear(): String {
    dateFormat.applyPattern("d. MMM yy")
    return dateFormat.format(Date(this * 1000))
}

/**
 * "MMMM" gives the full month name; the pattern also uses a 24-hour clock.
 */
private fun Long.formatDayFullMonthTime(): String {
    dateFormat.applyPattern("d MMMM HH:mm")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDayFullMonthDotTime(): String {
    dateFormat.applyPattern("d. MMMM, HH:mm")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonthTimeNoDot(): String {
    dateFormat.applyPattern("d MMM HH:mm")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonthTime(): String {
    dateFormat.applyPattern("d. MMM, HH:mm")
    return dateFormat.format(Date(this * 1000))
}

/**
 * "LLLL" is the stand-alone month name, which differs from "MMMM" in languages that inflect month
 * names.
 */
private fun Long.formatMonthName(): String {
    dateFormat.applyPattern("LLLL")
    return dateFormat.format(Date(this * 1000))
}

/**
 * Spaces around the colon are part of the pattern, giving "14 : 05".
 */
private fun Long.formatTimeSpaced(): String {
    dateFormat.applyPattern("HH : mm")
    return dateFormat.format(Date(this * 1000))
}

/**
 * "EEE" is the abbreviated weekday name.
 */
private fun Long.formatWeekdayTime(): String {
    dateFormat.applyPattern("EEE, HH:mm")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatWeekdayDayMonth(): String {
    dateFormat.applyPattern("EEE, d MMM")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatWeekdayDayDotMonth(): String {
    dateFormat.applyPattern("EEE, d. MMM")
    return dateFormat.format(Date(this * 1000))
}

/**
 * A 24-hour clock with leading zeros, for example "09:30".
 */
fun Long.formatTime(): String {
    dateFormat.applyPattern("HH:mm")
    return dateFormat.format(Date(this * 1000))
}

fun Long.formatMonthYear(): String {
    dateFormat.applyPattern("MMM yyyy")
    return dateFormat.format(Date(this * 1000))
}

// Localization Extension Functions
fun Long.formatDayMonthLocalized(): String {
    // German picks the variant with a dot after the day number; every other language gets the
    // plain pattern.
    return if (isGermanLocale()) formatDayDotMonth() else formatDayMonth()
}

fun Long.formatFullDate(): String {
    return if (isGermanLocale()) formatDateDotMonthYear() else formatDateDayMonthYear()
}

/**
 * Both variants put the month first; only German adds a dot after the day.
 */
fun Long.formatDateLongLocalized(): String {
    return if (isGermanLocale()) formatDateMonthDayDotYear() else formatDateMonthDayYear()
}

fun Long.formatDateShortLocalized(): String {
    return if (isGermanLocale()) formatDateDotMonthShortYear() else formatDateShortYear()
}

/**
 * Only the German variant adds a dot after the day and a comma before the time.
 */
fun Long.formatDateTimeLongLocalized(): String {
    return if (isGermanLocale()) formatDayFullMonthDotTime() else formatDayFullMonthTime()
}

fun Long.formatDateTimeLocalized(): String {
    return if (isGermanLocale()) formatDayMonthTime() else formatDayMonthTimeNoDot()
}

fun Long.formatWeekdayDateLocalized(): String {
    return if (isGermanLocale()) formatWeekdayDayDotMonth() else formatWeekdayDayMonth()
}

/**
 * The three wrappers below expose private formatters unchanged, with no locale switch.
 */
fun Long.formatMonthNameLabel(): String {
    return formatMonthName()
}

fun Long.formatTimeSpacedDisplay(): String {
    return formatTimeSpaced()
}

fun Long.formatWeekdayTimeOnly(): String {
    return formatWeekdayTime()
}

fun isZero(value: Int) = value == 0

/**
 * rem keeps the sign, so -3 gives -1 and returns false, while -4 returns true.
 */
fun isEven(value: Int) = value.rem(2) == 0

fun isPositive(number: Int) = number > 0

fun intOrZero(value: Int?) = value ?: 0

/**
 * message is ignored; the value comes back unchanged.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> passThrough(message: String, passValue: T): T = passValue

fun toInt(boolean: Boolean): Int = if (boolean) 1 else 0

/**
 * block runs only when both values are non-null; otherwise the result is null, and block itself
 * may also return null.
 */
fun <T1: Any, T2: Any, R: Any> ifBothNotNull(p1: T1?, p2: T2?, block: (p1: T1, p2: T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * Turns each real newline into the two characters backslash and n.
 */
private fun escapeNewlines(string: String): String = string.replace("\n", "\\n")

// API Extension Functions
fun Response<*>.checkErrorRequest() {
    val errors = errors
    if (!errors.isNullOrEmpty()) {
        val error = errors!!.first()
        // Reads statusString from the first error's "extensions" map. When the key is missing,
        // toString on null yields "null", which valueOf rejects.
        val statusString = (error.customAttributes["extensions"] as? Map<*, *>)?.get("statusString").toString()
        // Any name that is not a ServerErrorType constant becomes UNKNOWN instead of propagating.
        val type = try {
            ServerErrorType.valueOf(statusString)
        } catch (throwable: Throwable) {
            ServerErrorType.UNKNOWN
        }

        val exception = ServerErrorFactory.create(type, error.message)

        // When data is present the error is only logged, so partial results still reach the
        // caller; without data the exception is thrown.
        if (hasData(this)) {
            exception.logException()
        } else throw exception
    }
}

/**
 * True whenever data is non-null, an empty list included.
 */
private fun hasData(response: Response<*>): Boolean =
    response.data != null || (response.data is List<*> && (response.data as List<*>).isNotEmpty())

fun ApiResponse<*>.checkErrorRequest() {
    val errors = errors
    if (!errors.isNullOrEmpty()) {
        // Only the first error is used. Its statusString, possibly null, goes straight to the
        // factory.
        val error = errors!!.first()
        val extensions = errors!!.first().extensions
        val exception = ServerErrorFactory.create(extensions?.statusString, error.message)

        if (hasResponseData(this)) {
            exception.logException()
        } else throw exception
    }
}

private fun hasResponseData(response: ApiResponse<*>): Boolean =
    response.data != null || (response.data is List<*> && (response.data as List<*>).isNotEmpty())

/**
 * Collapses spaces and newlines, trims, then escapes newlines: "a  b\n\nc " becomes "a b" plus a
 * literal backslash-n plus "c".
 */
fun String.getCleanText() = escapeNewlines(skipWhitespaces())

/**
 * Newline runs and space runs are merged separately, so "a \n b" is unchanged apart from the trim.
 */
fun String.skipWhitespaces() = replace(" +".toRegex(), " ").replace("\n+".toRegex(), "\n").trim()

fun EditText.getTrimmedText(): String = text.toString().trim()

/**
 * An explicit inputType always wins. Otherwise read-only uses TYPE_NULL and editable uses
 * TYPE_CLASS_TEXT.
 */
fun EditText.setReadOnly(readOnly: Boolean, inputType: Int? = null) {
    isFocusable = !readOnly
    isFocusableInTouchMode = !readOnly
    setInputType(inputType ?: if (readOnly) InputType.TYPE_NULL else InputType.TYPE_CLASS_TEXT)
}

fun isWithinLastDay(date: Long): Boolean {
    // date is in seconds. One hour ago gives 3600 < 86400, which is true, and any future time also
    // passes because the difference is negative.
    return Date().time / 1000 - date < TimeUnit.DAYS.toSeconds(1)
}

/**
 * Treats the receiver as milliseconds, in the default time zone.
 */
private fun Long.toCalendar(): Calendar {
    val input = Calendar.getInstance()
    input.timeInMillis = this
    return input
}

/**
 * Compares year, month and day fields, so times a minute apart across midnight are different days.
 */
private fun isSameDay(first: Calendar, second: Calendar): Boolean =
    first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.MONTH) == second.get(Calendar.MONTH) &&
        first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH)

/**
 * time is in milliseconds, unlike the formatters above, which take seconds.
 */
fun isToday(time: Long): Boolean {
    val calendar = time.toCalendar()
    val today = Calendar.getInstance()
    return isSameDay(calendar, today)
}

/**
 * Splits the difference of two times in seconds into whole hours and minutes.
 */
fun getHoursAndMinutes(end: Long, start: Long): Pair<Int, Int> {
    val diff = end - start
    // Integer division truncates. A difference of 5430 gives 1 hour, a remainder of 1830, and 30
    // minutes; the leftover 30 seconds are dropped, so the result is (1, 30).
    val hours = diff / 3600
    val remainder = diff % 3600
    val minutes = remainder / 60
    val seconds = remainder % 60
    return Pair(hours.toInt(), minutes.toInt())
}

/**
 * Milliseconds to seconds, truncating.
 */
fun Long.timeInSeconds() = this / 1000

/**
 * Current distance from UTC in whole hours, without sign.
 */
fun TimeZone.getOffset(): Int {
    val calendar = GregorianCalendar.getInstance(this)
    // The offset at the current instant, daylight saving time included, is divided by 3,600,000 ms
    // and truncated, so +5:30 gives 5 and -3:00 gives 3.
    return abs(getOffset(calendar.timeInMillis) / 3600000)
}

/**
 * The medium sans-serif family, created once when the file loads.
 */
val mediumTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

/**
 * Pairs the elements at equal indices; elements without a counterpart are dropped.
 */
infix fun <I, T> List<I>.merge(list: List<T>): Collection<Pair<I, T>> {
    val zipped: MutableList<Pair<I, T>> = mutableListOf()
    forEachIndexed { index, it ->
        if (list.size > index) {
            if (index != -1)
                zipped.add(it to list[index])
        }
    }
    return zipped
}

fun <T> MutableList<T>.addAllFirst(list: List<T>) {
    // Inserts at the front and keeps the order of list: [3, 4] after addAllFirst([1, 2]) is [1, 2,
    // 3, 4].
    addAll(0, list)
}

fun <T : Any> MutableList<T>.addFirst(model: T) {
    add(0, model)
}

/**
 * Any Iterable that is not a Collection returns default without iterating.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int =
    if (this is Collection<*>) this.size else default

fun SmoothLinearLayoutManager.fastSmoothScrollToPositionWithOffset(
    position: Int,
    offset: Int,
    scrollOffset: Int
) {
    // Jumps first, so the smooth scroll covers at most offset items; scrollOffset is the pixel
    // offset of the final position.
    fastScrollIfNeeded(position, offset)
    smoothScrollToPositionWithOffset(position, scrollOffset)
}

fun <T> isNotEmpty(collection: Collection<T>?) = collection != null && !collection.isEmpty()

fun Context.getCurrentStore(): String {
    val installer = packageManager.getInstallerPackageName(packageName)
    // The two known installers map to store names. Any other non-empty installer package is
    // returned as is, and null or empty maps to Store.NONE.
    return when (installer) {
        Store.PLAY_STORE.installerPackage -> Store.PLAY_STORE.storeName
        Store.APP_GALLERY.installerPackage -> Store.APP_GALLERY.storeName
        else -> if (installer.isNullOrEmpty()) Store.NONE.storeName else installer
    }
}

/**
 * With attachToRoot false it returns the inflated view, using layout params from this parent,
 * without adding it to the parent.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

// Span helpers
fun SpannableStringBuilder.addLineBreak(): SpannableStringBuilder = append("\n")

fun SpannableStringBuilder.addSpace(): SpannableStringBuilder = append(" ")

fun SpannableStringBuilder.setCustomTypeface(
    baseContext: Context,
    typefaceAsset: String,
    text: String
): SpannableStringBuilder {
    // Covers the last text.length characters, like setColor, using a typeface loaded by FontLoader
    // from an asset name.
    setSpan(
        CustomTypefaceSpan(FontLoader.getTypeface(baseContext, typefaceAsset)),
        length - text.length,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setFixedHeightText(start: Int, end: Int, height: Int): SpannableStringBuilder {
    // Takes an explicit start and end instead of the trailing text.
    setSpan(FixedHeightSpan(height), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Applies the light sans-serif family to the trailing text.
 */
fun SpannableStringBuilder.setLight(text: String): SpannableStringBuilder =
    setTypeface("sans-serif-light", text)

fun SpannableStringBuilder.setMedium(start: Int, end: Int): SpannableStringBuilder =
    setTypeface("sans-serif-medium", start, end)

fun SpannableStringBuilder.setMedium(text: String): SpannableStringBuilder =
    setTypeface("sans-serif-medium", text)

fun SpannableStringBuilder.setSize(start: Int, end: Int, size: Int) {
    // true makes size a value in dip rather than pixels.
    setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setSize(text: String, size: Int) {
    // Sizes the trailing text.length characters, in dip.
    setSpan(AbsoluteSizeSpan(size, true), length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setTypeface(typeface: String, start: Int, end: Int): SpannableStringBuilder {
    // The family is given by name, for example "sans-serif-medium".
    setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.setTypeface(typeface: String, text: String): SpannableStringBuilder {
    // Applies the family to the trailing text.length characters.
    setSpan(TypefaceSpan(typeface), length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

// Rx helpers: subscribe on the IO scheduler, observe on the main thread
fun Completable.standartIO(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Same scheduling as the Completable variant: upstream work subscribes on the IO scheduler and
 * results arrive on the Android main thread, returning the same type so calls can chain.
 */
fun <T> h_2<T>.standartIO(): h_2<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> m_2<T>.standartIO(): m_2<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> x_2<T>.standartIO(): x_2<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
