/*
 * Forwards straight to TableRepository.loadFifaTable, with no localization step, unlike the
 * tournament and team interactors.
 */
package com.valvorix.common.common_bl.table.data.tournament

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor

class GetFifaTableInteractorImpl(
    private val repository: TableRepository,
) : GetFifaTableInteractor {
    override suspend fun execute() = repository.loadFifaTable()
}
