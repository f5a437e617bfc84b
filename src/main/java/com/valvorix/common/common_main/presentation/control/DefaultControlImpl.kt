/*
 * Implements DefaultControl and adds no members to its interfaces.
 */
package com.valvorix.common.common_main.presentation.control

internal class DefaultControlImpl : DefaultControl
