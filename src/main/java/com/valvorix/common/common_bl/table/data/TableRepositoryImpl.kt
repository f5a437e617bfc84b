/*
 * Fetches tables through TableNetworkSource. Each request runs inside
 * ResultCatcher.catchingResult, so its outcome comes back as an OperationResult. onError then logs
 * the throwable, and its result is what the caller gets.
 */
package com.valvorix.common.common_bl.table.data

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Each table call asks in the locale stored in the main settings; failures are logged.
 */
class TableRepositoryImpl(
    private val tableNetworkSource: TableNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : TableRepository {

    override suspend fun loadFifaTable(): OperationResult<TableModel> =
        resultHandler.catchingResult {
            // The locale is read on every call rather than stored, so a changed locale setting
            // applies to the next request.
            tableNetworkSource.loadFifaTable(locale = settingsLocalSource.getLocaleCode())
        }.onError { AppLogger.logThrowable(it) }

    override suspend fun loadTournamentTable(seasonId: String, tournamentId: String): OperationResult<List<TableModel>> =
        resultHandler.catchingResult {
            // The arguments are named, so their order here need not match the parameter order;
            // tournamentId is sent exactly as the caller gave it.
            tableNetworkSource.loadTableByTournamentId(
                seasonId = seasonId,
                locale = settingsLocalSource.getLocaleCode(),
                tournamentId = tournamentId,
            )
        }.onError { AppLogger.logThrowable(it) }
}
