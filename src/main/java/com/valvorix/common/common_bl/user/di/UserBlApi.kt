package com.valvorix.common.common_bl.user.di

/**
 * The name the generated application factories use for [UserApi]; the user component is both.
 */
interface UserBlApi : UserApi
