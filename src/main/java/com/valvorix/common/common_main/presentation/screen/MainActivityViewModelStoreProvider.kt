/*
 * Each invoke reads the given activity's ViewModelStore at call time and does not cache it at
 * construction.
 */
package com.valvorix.common.common_main.presentation.screen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(private val activity: ComponentActivity) {
    operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
