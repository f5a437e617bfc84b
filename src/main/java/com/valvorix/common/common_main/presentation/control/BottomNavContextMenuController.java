/*
 * Declares one show call that takes a View, a BottomTabs value and a one-argument Kotlin callback
 * for the selection.
 */
package com.valvorix.common.common_main.presentation.control;

import android.view.View;

import com.valvorix.common.common_models.domain.navigation.BottomTabs;

import kotlin.jvm.functions.Function1;

public interface BottomNavContextMenuController {
    void show(View view, BottomTabs bottomTabs, Function1 onItemSelected);
}
