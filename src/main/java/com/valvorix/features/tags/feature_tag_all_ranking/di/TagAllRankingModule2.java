/*
 * Declares no members; as an abstract class it cannot be instantiated directly.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di;

public abstract class TagAllRankingModule2 {
}
