package com.valvorix.common.common_main.presentation.control

/**
 * The main activity's menu handling.
 */
interface MenuController
