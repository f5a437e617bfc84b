package com.valvorix.common.common_models.domain.news

/**
 * Parameters a news feed passes when it opens a news page.
 */
class NewsPageParams
