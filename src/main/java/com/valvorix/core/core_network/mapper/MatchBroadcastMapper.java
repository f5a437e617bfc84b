/*
 * Converts a BroadcastFragment2 into a BroadcastersDataModel. The title, each broadcaster and each
 * optional bookmaker are copied, with missing strings replaced by empty ones; a null fragment
 * yields null.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersBookmakerModel;
import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel;
import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcasterModel;
import com.valvorix.core.core_network.fragment.BroadcastFragment2;

import java.util.ArrayList;
import java.util.List;

public final class MatchBroadcastMapper {

    public final BroadcastersDataModel mapMatchBroadcast(BroadcastFragment2 broadcastFragment2) {
        List<BroadcastersBookmakerModel> bookmakerModels;
        if (broadcastFragment2 == null) {
            return null;
        }
        java.lang.String title = broadcastFragment2.getTitle();
        if (title == null) {
            title = "";
        }
        List<BroadcastFragment2.BroadcasterItem> broadcasters = broadcastFragment2.getBroadcasters();
        // collectionSizeOrDefault uses the list's size as initial capacity and falls back to 10
        // only for non-Collection iterables.
        ArrayList broadcasterModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(broadcasters, 10));
        for (BroadcastFragment2.BroadcasterItem broadcasterItem : broadcasters) {
            java.lang.String name = broadcasterItem.getName();
            BroadcastFragment2.BroadcasterLogo broadcasterLogo = broadcasterItem.getLogo();
            // A missing logo object or URL becomes an empty string, so BroadcasterModel receives
            // non-null logo text.
            java.lang.String logo = broadcasterLogo != null ? broadcasterLogo.getUrl() : null;
            if (logo == null) {
                logo = "";
            }
            java.lang.String valvorixLink = broadcasterItem.getValvorixLink();
            if (valvorixLink == null) {
                valvorixLink = "";
            }
            // The name is passed through as given; only the logo and link are defaulted.
            broadcasterModels.add(new BroadcasterModel(name, logo, valvorixLink));
        }
        List<BroadcastFragment2.BookmakerItem> bookmakers = broadcastFragment2.getBookmakers();
        // Bookmakers are optional. A null list skips mapping and is turned into an empty list
        // below, so the result never carries a null bookmaker list.
        if (bookmakers != null) {
            bookmakerModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bookmakers, 10));
            for (BroadcastFragment2.BookmakerItem bookmakerItem : bookmakers) {
                java.lang.String bookmakerTitle = bookmakerItem.getTitle();
                BroadcastFragment2.BookmakerLogo bookmakerLogo = bookmakerItem.getLogo();
                java.lang.String logo = bookmakerLogo != null ? bookmakerLogo.getUrl() : null;
                if (logo == null) {
                    logo = "";
                }
                // The bookmaker title and link go through unchanged; only the logo URL is
                // defaulted to an empty string.
                bookmakerModels.add(new BroadcastersBookmakerModel(bookmakerTitle, logo, bookmakerItem.getLink()));
            }
        } else {
            bookmakerModels = null;
        }
        if (bookmakerModels == null) {
            bookmakerModels = kotlin.collections.CollectionsKt.emptyList();
        }
        // Broadcaster order and bookmaker order follow the fragment's lists.
        return new BroadcastersDataModel(title, broadcasterModels, bookmakerModels);
    }
}
