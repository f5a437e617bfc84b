package com.valvorix.common.common_ui.presentation.mapper.feed;

import com.valvorix.common.common_models.domain.poll.PollModel;
import com.valvorix.common.common_models.domain.poll.PollOptionModel;
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PollFeedMapper {
    public static final List<PollFeedWidgetOptionUIModel> mapPollToFeed(PollModel pollModel) {
        return mapPollOptions(pollModel);
    }

    private static final List<PollFeedWidgetOptionUIModel> mapPollOptions(PollModel pollModel) {
        ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(pollModel.getOptions(), 10));
        Iterator it = pollModel.getOptions().iterator();
        while (it.hasNext()) {
            PollOptionModel pollOptionModel = (PollOptionModel) it.next();
            // The item id is derived from the poll id and the option id. For example, option "7"
            // of poll "3" gives "option_3_7_item_id".
            String itemId = "option_" + pollModel.getId() + "_" + pollOptionModel.getId() + "_item_id";
            String optionId = pollOptionModel.getId();
            // The percent is scaled to a fraction and also shown as a label: 45 gives 0.45 and "45
            // %". Polls that are voted or closed show results; otherwise they show multi-choice or
            // single-choice.
            // The option's share of all votes, in whole percent; a poll without votes gives 0.
            int percent = pollModel.getTotalVotes() == 0 ? 0 : pollOptionModel.getVotes() * 100 / pollModel.getTotalVotes();
            options.add(new PollFeedWidgetOptionUIModel(itemId, optionId, pollModel.getId(), null, percent / 100.0f, percent + " %", pollOptionModel.getTitle(), pollOptionModel.getVotes(), pollOptionModel.isSelected(), pollModel.getNeedAuth(), (pollModel.isVoted() || !pollModel.isOpened()) ? PollFeedWidgetOptionUIModel.Type.RESULT : pollModel.getHasMultiChoice() ? PollFeedWidgetOptionUIModel.Type.MULTI_CHOICE : PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE));
        }
        return options;
    }
}
