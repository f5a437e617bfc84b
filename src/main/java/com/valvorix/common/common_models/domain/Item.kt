package com.valvorix.common.common_models.domain

/**
 * An item of a simple list.
 */
interface Item
