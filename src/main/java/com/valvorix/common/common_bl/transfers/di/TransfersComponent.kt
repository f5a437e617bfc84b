package com.valvorix.common.common_bl.transfers.di

/**
 * The name the generated application factories use for [TransfersModuleApi].
 */
interface TransfersComponent : TransfersModuleApi
