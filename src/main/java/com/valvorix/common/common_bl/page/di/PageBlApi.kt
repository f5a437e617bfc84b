package com.valvorix.common.common_bl.page.di

/**
 * The name the generated application factories use for [PageApi]; the page component is both.
 */
interface PageBlApi : PageApi
