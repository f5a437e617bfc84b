/*
 * The tabs a match page can show; MatchDetails3.tabs holds a list of them.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchTab {
    MAIN, BROADCAST, STATISTICS, CHAT, TABLE, SQUAD;
}
