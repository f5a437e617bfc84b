package com.valvorix.common.common_bl.leagues.di

/**
 * The name the generated application factories use for [LeaguesApi]; the leagues component is both.
 */
interface LeaguesBlApi : LeaguesApi
