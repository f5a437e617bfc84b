package com.valvorix.common.common_models.domain.event

/**
 * Callers name the event name, key, eventName, type or screenName, and its payload data, value,
 * params or payload; each later name defaults to the earlier one. Screen events also carry the
 * screen class and content ids.
 */
class AnalyticsEvent2(
    name: String = "",
    data: Any? = null,
    key: String = name,
    value: Any? = data,
    eventName: String = key,
    params: Any? = value,
    type: String = eventName,
    val screenName: String? = null,
    payload: Any? = params,
    val screenClass: String? = null,
    val contentId: String? = null,
    val contentGroup: String? = null,
    val contentGroup2: String? = null,
) : DomainEvent(screenName ?: type, payload)
