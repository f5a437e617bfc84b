// Stand-in for the device's calendar provider (the system's `com.android.calendar` authority that
// CalendarContract names), which a phone has and Robolectric lacks. It holds one primary calendar
// and keeps the events and reminders inserted into it in memory; each insert answers with the new
// row's uri. A query, update or delete takes a selection of `column = value` terms joined by AND.
package calendarprovider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract

class CalendarProvider : ContentProvider() {
    private val tables = mapOf(
        "calendars" to mutableListOf(
            mutableMapOf<String, Any?>(
                CalendarContract.Calendars._ID to 1L,
                CalendarContract.Calendars.IS_PRIMARY to 1,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME to "Calendar",
                CalendarContract.Calendars.VISIBLE to 1,
            )
        ),
        "events" to mutableListOf(),
        "reminders" to mutableListOf(),
    )

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = null

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val found = rows(uri, selection, selectionArgs)
        val columns = projection ?: found.flatMap { it.keys }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { found.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val table = tables[uri.pathSegments.firstOrNull()] ?: return null
        val id = (table.maxOfOrNull { it[CalendarContract.Events._ID] as Long } ?: 0L) + 1
        table += values?.valueSet().orEmpty().associate { it.key to it.value }.toMutableMap().apply { put(CalendarContract.Events._ID, id) }
        context?.contentResolver?.notifyChange(uri, null)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        rows(uri, selection, selectionArgs).onEach { row -> values?.valueSet()?.forEach { row[it.key] = it.value } }.size

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val gone = rows(uri, selection, selectionArgs)
        tables[uri.pathSegments.firstOrNull()]?.removeAll { row -> gone.any { it === row } }
        return gone.size
    }

    /** The rows of the uri's table (or its one row, for a uri ending in an id) that the selection keeps. */
    private fun rows(uri: Uri, selection: String?, selectionArgs: Array<String>?): List<MutableMap<String, Any?>> {
        val args = selectionArgs.orEmpty().iterator()
        val terms = selection?.split(Regex("(?i)\\s+AND\\s+"))?.filter { it.isNotBlank() }.orEmpty().map { term ->
            val (column, value) = term.split('=', limit = 2).map { it.trim().removeSurrounding("'") }
            column to if (value == "?") args.next() else value
        } + listOfNotNull(uri.pathSegments.getOrNull(1)?.let { CalendarContract.Events._ID to it })
        return tables[uri.pathSegments.firstOrNull()].orEmpty().filter { row -> terms.all { (column, value) -> row[column]?.toString() == value } }
    }
}
