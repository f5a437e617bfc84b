/*
 * Pairs an attach call that takes a ComposeView with a dispose call that takes no arguments.
 */
package com.valvorix.common.common_main.presentation.memory;

import androidx.compose.ui.platform.ComposeView;

public interface MemoryMonitorController {
    void attachView(ComposeView view);

    void dispose();
}
