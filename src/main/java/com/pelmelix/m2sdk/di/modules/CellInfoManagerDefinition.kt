/*
 * Builds the cell-info collector for Koin from nine technology strategies, each resolved
 * separately from the calling scope and passed to it in one list.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.network.cell_info.CellInfoCollector
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.CellTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.EighthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.FifthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.FirstTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.FourthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.NinthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.SecondTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.SeventhTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.SixthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.ThirdTechnologyStrategy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds only the definition lambda, so a module can invoke it as
 * CellInfoManagerDefinition.instance(this, it) with its own scope and parameters.
 */
object CellInfoManagerDefinition {
    /**
     * The list keeps the written order, First through Ninth, and the explicit
     * CellTechnologyStrategy type argument makes it a list of that common supertype. Each get
     * resolves from the scope the lambda runs in. If any of the nine strategy types has no
     * definition there, Koin throws and no collector is built.
     */
    val instance: Scope.(ParametersHolder) -> CellInfoCollector = {
        CellInfoCollector(
            technologyStrategies = listOf<CellTechnologyStrategy>(
                get<FirstTechnologyStrategy>(),
                get<SecondTechnologyStrategy>(),
                get<ThirdTechnologyStrategy>(),
                get<FourthTechnologyStrategy>(),
                get<FifthTechnologyStrategy>(),
                get<SixthTechnologyStrategy>(),
                get<SeventhTechnologyStrategy>(),
                get<EighthTechnologyStrategy>(),
                get<NinthTechnologyStrategy>()
            )
        )
    }
}
