/*
 * A named event with optional data; equal only to another NamedEvent with the same name and data.
 */
package com.valvorix.common.common_models.domain.event

class NamedEvent(name: String, data: Any? = null) : DomainEvent(name, data)
