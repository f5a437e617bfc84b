package com.valvorix.common.common_bl.discussions.di

/**
 * The name the generated application factories use for [DiscussionsApi]; the discussions component is both.
 */
interface DiscussionsBlApi : DiscussionsApi
