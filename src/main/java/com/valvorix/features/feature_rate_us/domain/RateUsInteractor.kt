/*
 * Interface with no members; RateUsModule provides an anonymous object of it.
 */
package com.valvorix.features.feature_rate_us.domain

interface RateUsInteractor
