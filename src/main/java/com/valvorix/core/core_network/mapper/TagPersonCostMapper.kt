package com.valvorix.core.core_network.mapper

/**
 * The person cost tab's mapper, taken by TagCostPersonNetworkSourceImpl.
 */
class TagPersonCostMapper
