/*
 * Declares one void select call that receives a SportModel and returns nothing to the caller.
 */
package com.valvorix.common.common_models.domain;

public interface SportSelectable {
    void select(SportModel sportModel);
}
