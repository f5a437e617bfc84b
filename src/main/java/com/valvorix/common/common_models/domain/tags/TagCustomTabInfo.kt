package com.valvorix.common.common_models.domain.tags

/**
 * A tag page's custom tab. A non-empty subtitle makes it a header without a page; its hru is the
 * tab's url.
 */
data class TagCustomTabInfo(
    val tabId: String,
    val tabName: String,
    val tabLogo: String,
    val tabUrl: String,
    val subtitle: String = "",
) {
    val id: String get() = tabId
    val title: String get() = tabName
    val tabHru: String get() = tabUrl
}
