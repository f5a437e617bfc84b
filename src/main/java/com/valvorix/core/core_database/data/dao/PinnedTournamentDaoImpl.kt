/*
 * Room-style data access for the mc_tournament_pinned table, storing which tournaments are pinned
 * and when. The entity's id field maps to the tournament_id column and pinTimeMs maps to
 * pin_time_ms, both in the insert binding and when rows are read back. Pinning and unpinning run
 * on a writable connection inside a transaction, and listing runs on a read-only connection
 * without one. Statements are closed in finally blocks.
 */
package com.valvorix.core.core_database.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.valvorix.core.core_database.data.entitiy.McTournamentPinnedDbModel
import kotlin.reflect.KClass

internal class PinnedTournamentDaoImpl(
    private val __db: RoomDatabase,
) : PinnedMatchCenterTournamentsDao {

    private val __insertAdapterOfMcTournamentPinnedDbModel: EntityInsertAdapter<McTournamentPinnedDbModel> =
        object : EntityInsertAdapter<McTournamentPinnedDbModel>() {
            // OR REPLACE lets pinning a tournament again overwrite a row that clashes on a unique
            // or primary key, for example replacing an older pin time with a newer one.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `mc_tournament_pinned` (`tournament_id`,`pin_time_ms`) VALUES (?,?)"

            override fun bind(statement: SQLiteStatement, entity: McTournamentPinnedDbModel) {
                statement.bindText(index = 1, value = entity.id)
                statement.bindLong(index = 2, value = entity.pinTimeMs)
            }
        }

    override suspend fun pinTournament(entity: McTournamentPinnedDbModel) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMcTournamentPinnedDbModel.insert(_connection, entity)
        }
    }

    override suspend fun getAllPinnedTournaments(): List<McTournamentPinnedDbModel> {
        val _sql: String = "SELECT * FROM mc_tournament_pinned"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are resolved by column name before iterating, and a missing column
                // throws. An empty table yields an empty list.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "tournament_id")
                val _columnIndexOfPinTimeMs: Int = getColumnIndexOrThrow(_stmt, "pin_time_ms")
                val _result: MutableList<McTournamentPinnedDbModel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: McTournamentPinnedDbModel
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpPinTimeMs: Long
                    _tmpPinTimeMs = _stmt.getLong(_columnIndexOfPinTimeMs)
                    _item = McTournamentPinnedDbModel(id = _tmpId, pinTimeMs = _tmpPinTimeMs)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes all rows with this tournament_id. Unpinning an id that is not pinned changes
     * nothing.
     */
    override suspend fun unpinTournament(tournamentId: String) {
        val _sql: String = "DELETE FROM mc_tournament_pinned WHERE tournament_id == (?)"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, tournamentId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        // This DAO needs no type converters.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
