package com.valvorix.common.common_bl.table.di

/**
 * Base of the table component built by [DaggerTableComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class TableApiModuleHolder : TableApi {
    companion object {
        fun create(dependencies: TableModuleApi): TableApi =
            DaggerTableComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
