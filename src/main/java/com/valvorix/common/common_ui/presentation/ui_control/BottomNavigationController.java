/*
 * Gives access to the bottom navigation layout and lets a caller, passed as any object, hide or
 * show it.
 */
package com.valvorix.common.common_ui.presentation.ui_control;

import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout;

public interface BottomNavigationController {
    BottomNavigationLayout getBottomNavigationLayout();

    void hideNavigation(Object caller);

    void showNavigation(Object caller);
}
