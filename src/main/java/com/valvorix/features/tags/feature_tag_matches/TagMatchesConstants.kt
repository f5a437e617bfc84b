package com.valvorix.features.tags.feature_tag_matches

/** Layouts of the feature's own list rows. */
internal object TagMatchesConstants {
    val EMPTY_LAYOUT: Int = R.layout.tag_matches_empty
    val LOADER_LAYOUT: Int = R.layout.tag_matches_loader
}
