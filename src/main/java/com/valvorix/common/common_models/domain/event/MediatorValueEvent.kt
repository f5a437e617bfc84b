/*
 * A named event with optional data; equality also requires the same class.
 */
package com.valvorix.common.common_models.domain.event

class MediatorValueEvent(name: String, data: Any? = null) : DomainEvent(name, data)
