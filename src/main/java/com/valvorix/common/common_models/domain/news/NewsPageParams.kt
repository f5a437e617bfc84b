package com.valvorix.common.common_models.domain.news

class NewsPageParams
