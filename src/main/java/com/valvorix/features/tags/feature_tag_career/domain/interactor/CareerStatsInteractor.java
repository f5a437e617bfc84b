/*
 * Suspend-style contract that loads a career list for one tag id.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor;

import kotlin.coroutines.Continuation;

public interface CareerStatsInteractor {

    Object loadCareerList(String tagId, Continuation continuation);
}
