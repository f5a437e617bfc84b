/*
 * Empty abstract holder with no members, so it binds nothing.
 */
package com.valvorix.common.common_utils.di;

public abstract class CommonUtilsBindings {}
