/*
 * Category of a button: popular, team or coach trophies, new, editorial.
 */
package com.valvorix.common.common_models.domain.tags

enum class ButtonCategory {
    POPULAR, TROPHIES_TEAM, TROPHIES_COACH, NEW, EDITORIAL;
}
