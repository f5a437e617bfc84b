// Stand-in for the device's calendar provider (the system's `com.android.calendar` authority that
// CalendarContract names), which a phone has and Robolectric lacks. It holds one primary calendar
// and keeps the events and reminders inserted into it in memory; each insert answers with the new
// row's uri. A query takes a selection of `column = value` terms joined by AND (no arguments). The
// app changes no rows, so an update or delete changes none.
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
            )
        ),
        "events" to mutableListOf(),
        "reminders" to mutableListOf(),
    )

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = null

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val terms = selection?.split(" AND ")?.map { term -> term.split('=').map { it.trim() } }.orEmpty()
        val found = tables[uri.pathSegments.firstOrNull()].orEmpty().filter { row -> terms.all { (column, value) -> row[column]?.toString() == value } }
        val columns = projection ?: found.flatMap { it.keys }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { found.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val table = tables[uri.pathSegments.firstOrNull()] ?: return null
        val id = (table.maxOfOrNull { it[CalendarContract.Events._ID] as Long } ?: 0L) + 1
        table += values?.valueSet().orEmpty().associate { it.key to it.value }.toMutableMap().apply { put(CalendarContract.Events._ID, id) }
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
}
