package com.valvorix.common.common_main.navigation.app_screens

import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen

/**
 * A screen in another app that may be missing; fallback() is the intent opened instead.
 */
interface ExternalActivityScreen : ActivityScreen {
    fun fallback(): Intent
}
