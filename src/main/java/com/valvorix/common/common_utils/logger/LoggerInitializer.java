/*
 * Declares a single no-argument initialize method for implementations to run their setup.
 */
package com.valvorix.common.common_utils.logger;

public interface LoggerInitializer {
    void initialize();
}
