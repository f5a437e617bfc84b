/*
 * Declares an empty interface with no members for implementers to fulfil.
 */
package com.valvorix.common_tool.net_inspect;

public interface NetInspectObserver {
}
