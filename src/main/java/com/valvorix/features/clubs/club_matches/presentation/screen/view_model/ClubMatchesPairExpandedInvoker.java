/*
 * Function1 adapter that, when invoked, passes its view model, table item and the incoming argument to the
 * pair-expanded reducer and returns whatever that reducer returns.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model;

import com.valvorix.common.common_ui.presentation.ui_model.table.BaseTableItem;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class ClubMatchesPairExpandedInvoker implements Function1 {

    public final ClubMatchesViewModel viewModel;

    private final BaseTableItem tableItem;

    public ClubMatchesPairExpandedInvoker(ClubMatchesViewModel viewModel, BaseTableItem tableItem) {
        this.viewModel = viewModel;
        this.tableItem = tableItem;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any argument not of type SimpleContext fails here with a ClassCastException.
        return ClubMatchesViewModel$pairExpandedStateChanged$1.reducePairExpandedState(this.viewModel, this.tableItem, (SimpleContext) p1);
    }
}
