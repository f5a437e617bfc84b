package com.valvorix.common.common_models.domain.subscriptions

interface SubscriptionProduct2
