/*
 * Callback that receives a selected TagCategory through onTagCategorySelected.
 */
package com.valvorix.features.tags.feature_tags_main.domain;

import com.valvorix.common.common_models.domain.tags.TagCategory;

public interface TagCategoryCallback {
    void onTagCategorySelected(TagCategory tagCategory);
}
