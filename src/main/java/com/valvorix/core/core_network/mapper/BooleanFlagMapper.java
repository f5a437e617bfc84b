/*
 * Turns optional GraphQL boolean fragments into plain booleans, treating any absent fragment or
 * value as false.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.core.core_network.fragment.BooleanFlagFragment;
import com.valvorix.core.core_network.fragment.BooleanFragment;

public final class BooleanFlagMapper {

    public final boolean mapFlag(BooleanFragment booleanFragment) {
        if (booleanFragment != null) {
            return booleanFragment.getValue();
        }
        return false;
    }

    public final boolean mapBooleanFlag(BooleanFlagFragment booleanFlagFragment) {
        java.lang.Boolean value;
        // The assignment inside the condition runs only for a non-null fragment. A null fragment
        // and a null Boolean value both give false.
        if (booleanFlagFragment == null || (value = booleanFlagFragment.getValue()) == null) {
            return false;
        }
        return value.booleanValue();
    }
}
