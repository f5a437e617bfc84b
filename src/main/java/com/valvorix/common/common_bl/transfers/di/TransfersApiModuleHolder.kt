package com.valvorix.common.common_bl.transfers.di

/**
 * Base of the transfers component built by [DaggerTransfersComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class TransfersApiModuleHolder : TransfersApi {
    companion object {
        fun create(dependencies: TransfersModuleApi): TransfersApi =
            DaggerTransfersComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
