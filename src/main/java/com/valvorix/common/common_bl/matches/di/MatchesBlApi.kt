package com.valvorix.common.common_bl.matches.di

/**
 * The name the generated application factories use for [MatchesApi]; the matches component is both.
 */
interface MatchesBlApi : MatchesApi
