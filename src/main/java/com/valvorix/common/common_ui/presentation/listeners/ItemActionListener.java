/*
 * Callbacks a list's host receives when a sport item or an app link is clicked, or retry is
 * requested.
 */
package com.valvorix.common.common_ui.presentation.listeners;

import com.valvorix.common.common_models.domain.SportModel;
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel;

public interface ItemActionListener {
    void onItemClicked(SportModel sportModel);

    void onAppLinkClicked(AppLinkUiModel appLinkUiModel);

    void onRetryClicked();
}
