/*
 * Source of an embedded frame; UNKNOWN is the default of IframeBlock.
 */
package com.valvorix.common.common_models.domain.structured_body

enum class IframeType {
    FACEBOOK, STREAMABLE, TELEGRAM, TIKTOK, UNKNOWN;
}
