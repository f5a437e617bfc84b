package com.valvorix.common.common_bl.ads.di

/**
 * The name the generated application factories use for [AdsApi]; the ads component is both.
 */
interface AdsBlApi : AdsApi
