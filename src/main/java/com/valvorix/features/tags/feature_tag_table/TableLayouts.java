/*
 * Keeps the layout resource ids of the table tab's loader and empty rows.
 */
package com.valvorix.features.tags.feature_tag_table;

public abstract class TableLayouts {
    public static int loaderLayout = R.layout.item_loader;
    public static int emptyLayout = R.layout.item_empty;
}
