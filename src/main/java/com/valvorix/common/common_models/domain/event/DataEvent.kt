/*
 * A named event with optional data; it is equal only to another DataEvent with the same name and
 * data.
 */
package com.valvorix.common.common_models.domain.event

class DataEvent(name: String, data: Any? = null) : DomainEvent(name, data)
