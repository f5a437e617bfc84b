/*
 * Suspend-style contract for loading the career data of one tag id.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor;

import kotlin.coroutines.Continuation;

public interface CareerInteractor {

    Object loadCareer(String tagId, Continuation continuation);
}
