/*
 * A named DomainEvent with optional data; it never equals an event of another subclass, even when
 * name and data match.
 */
package com.valvorix.common.common_models.domain.event

class ActionEvent(name: String, data: Any? = null) : DomainEvent(name, data)
