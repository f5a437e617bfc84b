package com.valvorix.common.common_models.domain.event

/**
 * Callers name the event key, id or name, and its payload data or params; each later name
 * defaults to the earlier one.
 */
class MediatorEvent(
    key: String = "",
    data: Any? = null,
    id: String = key,
    name: String = id,
    params: Any? = data,
) : DomainEvent(name, params)
