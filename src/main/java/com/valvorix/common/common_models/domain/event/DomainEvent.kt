package com.valvorix.common.common_models.domain.event

/**
 * An event sent through the event mediator: a name and an optional payload. payload, value,
 * params and event_params all read the same payload.
 */
open class DomainEvent(val name: String, val data: Any? = null) {
    val payload: Any? get() = data
    val value: Any? get() = data
    val params: Any? get() = data
    val event_params: Any? get() = data

    override fun equals(other: Any?): Boolean =
        other is DomainEvent && other::class == this::class && other.name == name && other.data == data

    override fun hashCode(): Int = 31 * name.hashCode() + (data?.hashCode() ?: 0)

    override fun toString(): String = "${this::class.simpleName}(name=$name, data=$data)"
}
