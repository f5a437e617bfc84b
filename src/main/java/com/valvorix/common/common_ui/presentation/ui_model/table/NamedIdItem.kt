/*
 * Holds a private id and a public name; instances compare by identity.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class NamedIdItem(private val id: String, val name: String)
