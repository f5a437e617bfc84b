package com.valvorix.common.common_main.presentation.control

/**
 * A screen-level UI control the main graph hands out.
 */
interface Control
