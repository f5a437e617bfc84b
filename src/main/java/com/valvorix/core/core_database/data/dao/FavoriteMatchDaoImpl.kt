/*
 * Room-style data access for the favorite_match table, which marks matches as favorites together
 * with a time in milliseconds. The existence check and removal both key on match_id, and listing
 * returns every row. Reads use performSuspending on a read-only connection with no transaction,
 * while add and remove take a writable connection inside a transaction. Every prepared statement
 * is closed in a finally block.
 */
package com.valvorix.core.core_database.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel
import kotlin.reflect.KClass

internal class FavoriteMatchDaoImpl(
    private val __db: RoomDatabase,
) : FavoriteMatchDao {

    private val __insertAdapterOfFavoriteMatchDbModel: EntityInsertAdapter<FavoriteMatchDbModel> =
        object : EntityInsertAdapter<FavoriteMatchDbModel>() {
            // With OR REPLACE, adding an entry that clashes on a unique or primary key overwrites
            // the old row, so adding the same favorite twice does not fail.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `favorite_match` (`match_id`,`time_ms`) VALUES (?,?)"

            override fun bind(statement: SQLiteStatement, entity: FavoriteMatchDbModel) {
                statement.bindText(index = 1, value = entity.matchId)
                statement.bindLong(index = 2, value = entity.timeMs)
            }
        }

    override suspend fun isFavorite(matchId: String): Boolean {
        val _sql: String = "SELECT EXISTS(SELECT 1 FROM favorite_match WHERE match_id = ? LIMIT 1)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, matchId)
                val _result: Boolean
                // The EXISTS query returns a single row holding 0 or 1. A non-zero value means at
                // least one row carries this match_id.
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

    override suspend fun getAllFavorites(): List<FavoriteMatchDbModel> {
        val _sql: String = "SELECT * FROM favorite_match"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Positions come from the column names rather than from SELECT * order, and a
                // missing column throws before any row is read.
                val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "match_id")
                val _columnIndexOfTimeMs: Int = getColumnIndexOrThrow(_stmt, "time_ms")
                val _result: MutableList<FavoriteMatchDbModel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: FavoriteMatchDbModel
                    val _tmpMatchId: String
                    _tmpMatchId = _stmt.getText(_columnIndexOfMatchId)
                    val _tmpTimeMs: Long
                    _tmpTimeMs = _stmt.getLong(_columnIndexOfTimeMs)
                    _item = FavoriteMatchDbModel(matchId = _tmpMatchId, timeMs = _tmpTimeMs)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row whose match_id equals the argument. An id that is not stored deletes
     * nothing and raises no error, since the result of step is ignored.
     */
    override suspend fun removeFavorite(matchId: String) {
        val _sql: String = "DELETE FROM favorite_match WHERE match_id == (?)"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, matchId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes through the shared insert adapter, which binds matchId and then timeMs.
     */
    override suspend fun addFavorite(entity: FavoriteMatchDbModel) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfFavoriteMatchDbModel.insert(_connection, entity)
        }
    }

    companion object {
        // This DAO needs no type converters.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
