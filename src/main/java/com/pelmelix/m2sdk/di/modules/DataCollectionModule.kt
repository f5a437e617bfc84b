/*
 * Registers the data-collection graph in a Koin module: network, location and Wi-Fi components,
 * the data factory, collectors, the collection config, nine cell-technology strategies and the
 * cell info collector. Every registration is a single, so the container builds one instance on
 * first request and hands back that same instance afterwards. Each lambda forwards its scope and
 * parameters to a shared definition object and casts the result to the declared type. The order of
 * lines fixes no creation order, because dependencies are resolved only when an instance is first
 * requested.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.data_collection.factory.DataFactory
import com.pelmelix.m2sdk.data_collection.location.LocationProvider
import com.pelmelix.m2sdk.data_collection.location.LocationCollector2
import com.pelmelix.m2sdk.data_collection.DataCollectionConfig
import com.pelmelix.m2sdk.data_collection.network.cell_info.CellInfoCollector
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.FirstTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.SecondTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.ThirdTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.FourthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.FifthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.SixthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.SeventhTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.EighthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies.NinthTechnologyStrategy
import com.pelmelix.m2sdk.data_collection.network.NetworkCollector
import com.pelmelix.m2sdk.data_collection.network.NetworkListener
import com.pelmelix.m2sdk.data_collection.network.NetworkManager
import com.pelmelix.m2sdk.data_collection.DataCollector
import com.pelmelix.m2sdk.data_collection.wifi.WifiScanner
import com.pelmelix.m2sdk.data_collection.wifi.WifiScanCoordinator
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal class DataCollectionModule: Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * Adds definitions only to the module it receives and returns nothing.
     */
    override fun invoke(p1: Module) {
        p1.apply {
            // Inside the lambda, this is the resolving scope and it is the caller's parameters. If
            // the definition returns another type, the cast throws, and this shows up as a failure
            // on the first lookup.
            single<NetworkManager> { NetworkDefinition.instance.invoke(this, it) as NetworkManager }
            single<LocationProvider> { LocationProviderDefinition.instance.invoke(this, it) as LocationProvider }
            single<WifiScanCoordinator> { WifiScanCoordinatorDefinition.instance.invoke(this, it) as WifiScanCoordinator }
            single<DataFactory> { DataFactoryDefinition.instance.invoke(this, it) as DataFactory }
            single<NetworkCollector> { NetworkCollectorDefinition.instance.invoke(this, it) as NetworkCollector }
            // Lookups go by the type argument, not by the definition object's name, so consumers
            // request LocationCollector2 here and NetworkListener on the next line.
            single<LocationCollector2> { LocationControllerDefinition.instance.invoke(this, it) as LocationCollector2 }
            single<NetworkListener> { LocationCollectorDefinition.instance.invoke(this, it) as NetworkListener }
            single<WifiScanner> { WifiScannerDefinition.instance.invoke(this, it) as WifiScanner }
            single<DataCollector> { DataCollectorDefinition.instance.invoke(this, it) as DataCollector }
            // Because the config is a single, every component that asks for DataCollectionConfig
            // shares the same object.
            single<DataCollectionConfig> { MeasurementDefinition.instance.invoke(this, it) as DataCollectionConfig }
            // Each technology strategy has its own key type, so each of the nine can be requested
            // on its own.
            single<FirstTechnologyStrategy> { CellTechnologyFDefinition.instance.invoke(this, it) as FirstTechnologyStrategy }
            single<SecondTechnologyStrategy> { CellTechnologyGDefinition.instance.invoke(this, it) as SecondTechnologyStrategy }
            single<ThirdTechnologyStrategy> { CellTechnologyHDefinition.instance.invoke(this, it) as ThirdTechnologyStrategy }
            single<FourthTechnologyStrategy> { CellTechnologyIDefinition.instance.invoke(this, it) as FourthTechnologyStrategy }
            single<FifthTechnologyStrategy> { CellTechnologyJDefinition.instance.invoke(this, it) as FifthTechnologyStrategy }
            single<SixthTechnologyStrategy> { CellTechnologyKDefinition.instance.invoke(this, it) as SixthTechnologyStrategy }
            single<SeventhTechnologyStrategy> { CellTechnologyLDefinition.instance.invoke(this, it) as SeventhTechnologyStrategy }
            single<EighthTechnologyStrategy> { CellTechnologyMDefinition.instance.invoke(this, it) as EighthTechnologyStrategy }
            single<NinthTechnologyStrategy> { CellTechnologyODefinition.instance.invoke(this, it) as NinthTechnologyStrategy }
            // Being registered last has no effect on timing: any strategy its definition requests
            // is built at that moment if it does not exist yet.
            single<CellInfoCollector> { CellInfoManagerDefinition.instance.invoke(this, it) as CellInfoCollector }
        }
    }

    companion object {
        /**
         * The class holds no fields, so one instance serves every module declaration.
         */
        val instance: DataCollectionModule = DataCollectionModule()
    }
}
