/*
 * Suspend-style data contract with two fetches per tag id: the full career and its summary.
 */
package com.valvorix.features.tags.feature_tag_career.domain.repository;

import kotlin.coroutines.Continuation;

public interface CareerRepository {

    Object fetchCareer(String tagId, Continuation continuation);

    Object fetchCareerSummary(String tagId, Continuation continuation);
}
