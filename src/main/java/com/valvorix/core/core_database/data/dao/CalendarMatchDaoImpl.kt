/*
 * Room-style data access for the calendar_match table, whose rows pair a match id with a time in
 * milliseconds. Reads run through performSuspending on a read-only connection with no transaction,
 * and the insert runs on a writable connection inside a transaction. Each query prepares its
 * statement on the connection it is given and closes it in a finally block, so the statement is
 * released even when stepping or reading throws.
 */
package com.valvorix.core.core_database.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel
import kotlin.reflect.KClass

internal class CalendarMatchDaoImpl(
    private val __db: RoomDatabase,
) : CalendarMatchDao {

    private val __insertAdapterOfCalendarMatchDbModel: EntityInsertAdapter<CalendarMatchDbModel> =
        object : EntityInsertAdapter<CalendarMatchDbModel>() {
            // Placeholder 1 takes matchId and placeholder 2 takes timeMs, following the column
            // order in this statement. With OR REPLACE, a row that clashes on a unique or primary
            // key replaces the old one instead of failing.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `calendar_match` (`match_id`,`time_ms`) VALUES (?,?)"

            override fun bind(statement: SQLiteStatement, entity: CalendarMatchDbModel) {
                statement.bindText(index = 1, value = entity.matchId)
                statement.bindLong(index = 2, value = entity.timeMs)
            }
        }

    override suspend fun isCalendarMatch(matchId: String): Boolean {
        val _sql: String = "SELECT EXISTS(SELECT 1 FROM calendar_match WHERE match_id = ? LIMIT 1)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, matchId)
                val _result: Boolean
                // EXISTS yields one row holding 0 or 1, so a stored id reads as 1 and gives true.
                // The false branch covers a step that finds no row at all.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getAllCalendarMatches(): List<CalendarMatchDbModel> {
        val _sql: String = "SELECT * FROM calendar_match"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once, before the loop, because SELECT *
                // fixes no column order. A missing column throws.
                val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "match_id")
                val _columnIndexOfTimeMs: Int = getColumnIndexOrThrow(_stmt, "time_ms")
                val _result: MutableList<CalendarMatchDbModel> = mutableListOf()
                // Each step reads one row, so an empty table returns an empty list.
                while (_stmt.step()) {
                    val _item: CalendarMatchDbModel
                    val _tmpMatchId: String
                    _tmpMatchId = _stmt.getText(_columnIndexOfMatchId)
                    val _tmpTimeMs: Long
                    _tmpTimeMs = _stmt.getLong(_columnIndexOfTimeMs)
                    _item = CalendarMatchDbModel(matchId = _tmpMatchId, timeMs = _tmpTimeMs)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun insertCalendarMatch(entity: CalendarMatchDbModel) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfCalendarMatchDbModel.insert(_connection, entity)
        }
    }

    companion object {
        // This DAO needs no type converters.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
