/*
 * Declares the table tab's injection entry point; each create() call builds a new component
 * through DaggerTableComponent's builder.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment

/**
 * The table tab's component; DaggerTableComponent is its hand-kept implementation.
 */
internal abstract class TableComponent {
    abstract fun inject(fragment: TableFragment)

    companion object {
        fun create(dependencies: TableDependencies): TableComponent =
            DaggerTableComponent.builder()
                .tableDependencies(dependencies)
                .build()
    }
}
