package com.valvorix.common.common_main.navigation.app_screens

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen

/**
 * Opens the fallback intent of an external screen whose app could not be started.
 */
class ActivityFallbackScreen(private val intent: Intent) : ActivityScreen {
    override fun createIntent(context: Context): Intent = intent
}
