package com.valvorix.common.common_main.navigation.app_screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen

/**
 * Opens the url in the app that handles it (a browser for web pages).
 */
class ActivityAppScreen(private val url: String) : ActivityScreen {
    override fun createIntent(context: Context): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
