/*
 * Declares a single refresh call that takes no arguments and returns nothing.
 */
package com.valvorix.common.common_models.domain;

public interface Refreshable {
    void refresh();
}
