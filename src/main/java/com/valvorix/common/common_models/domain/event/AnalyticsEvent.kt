package com.valvorix.common.common_models.domain.event

/**
 * Callers name the event eventName, name or event, and its payload params, data or event_params;
 * each later name defaults to the earlier one.
 */
class AnalyticsEvent(
    eventName: String = "",
    params: Any? = null,
    name: String = eventName,
    data: Any? = params,
    event: String = name,
    event_params: Any? = data,
) : DomainEvent(event, event_params)
