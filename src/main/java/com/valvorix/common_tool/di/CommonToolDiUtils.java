/*
 * Declares an empty abstract class with no members.
 */
package com.valvorix.common_tool.di;

public abstract class CommonToolDiUtils {
}
