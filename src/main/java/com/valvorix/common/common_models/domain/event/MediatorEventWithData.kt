/*
 * A named event with optional data; it never equals events of other subclasses.
 */
package com.valvorix.common.common_models.domain.event

class MediatorEventWithData(name: String, data: Any? = null) : DomainEvent(name, data)
