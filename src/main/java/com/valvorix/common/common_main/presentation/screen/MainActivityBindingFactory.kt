/*
 * Finds the activity's root view and binds ActivityMainBinding to it, returning the binding typed
 * only as ViewBinding.
 */
package com.valvorix.common.common_main.presentation.screen

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.valvorix.common.common_main.databinding.ActivityMainBinding

class MainActivityBindingFactory {
    fun createBinding(activity: ComponentActivity): ViewBinding {
        return ActivityMainBinding.bind(findRootView(activity))
    }
}
