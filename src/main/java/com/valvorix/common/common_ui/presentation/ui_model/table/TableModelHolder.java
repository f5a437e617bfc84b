/*
 * Stateless singleton with no fields, reachable only through INSTANCE.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table;

public final class TableModelHolder {
    public static final TableModelHolder INSTANCE = new TableModelHolder();

    private TableModelHolder() {
    }
}
