package com.valvorix.common.common_bl.admin.di

/**
 * The name the generated application factories use for [AdminApi]; the admin component is both.
 */
interface AdminBlApi : AdminApi
