/*
 * Reads a protobuf boolean whose unset state resolves to true or false depending on which getter
 * reads it.
 */
package com.valvorix.core.core_settings.data.ext

import com.valvorix.core.core_settings.Settings

// isDefaultValue stays 0 until a value has been set explicitly
val Settings.BooleanDefaultTrue.booleanOrTrue: Boolean
    get() = if (this.isDefaultValue == 0) true else this.value

/**
 * Setting the flag to 1 makes both getters return the stored value from then on.
 */
fun Settings.BooleanDefaultTrue.BooleanDefaultTrueBuilder.withValue(value: Boolean): Settings.BooleanDefaultTrue.BooleanDefaultTrueBuilder =
    this.setIsDefaultValue(1)
        .setValue(value)

val Settings.BooleanDefaultTrue.booleanOrFalse: Boolean
    get() = if (this.isDefaultValue == 0) false else this.value
