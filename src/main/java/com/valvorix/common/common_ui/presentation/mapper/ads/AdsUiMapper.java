/*
 * Turns a list of ad domain models into one bookmakers UI model with one ad item per entry, in
 * list order, copying the button title, image URL, banner background colour and click action.
 */
package com.valvorix.common.common_ui.presentation.mapper.ads;

import com.valvorix.common.common_models.domain.ads.AdsDomainModel;
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBookmakersUIModel;
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsItemUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdsUiMapper {
    public final AdBookmakersUIModel mapAdsList(List list) {
        // A null list gives null, not an empty model; an empty list gives a model with no items.
        if (list == null) {
            return null;
        }
        List<AdsDomainModel> ads = list;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(ads, 10));
        for (AdsDomainModel adsDomainModel : ads) {
            items.add(new AdsItemUiModel(adsDomainModel.getButtonTitle(), adsDomainModel.getImageUrl(), adsDomainModel.getBannerBackgroundColor(), adsDomainModel.getOnClick()));
        }
        return new AdBookmakersUIModel(items);
    }
}
