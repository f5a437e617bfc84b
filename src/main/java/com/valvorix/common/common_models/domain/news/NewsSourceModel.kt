/*
 * Pairs a news source name with its URL and passes the name to BaseSource.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.BaseSource

data class NewsSourceModel(
    val source: String,
    val url: String
) : BaseSource(source)
