/*
 * Holds two BoxScope composable lambdas that draw the same side image for social proof. One is
 * shifted 8 dp right. The other is flipped horizontally and shifted 8 dp left, so the pair mirror
 * each other. Both have null content descriptions and are treated as decorative.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables

internal object SocialProofSingletons {
    val iconLambda: @Composable BoxScope.() -> Unit =
        {
            Image(
                painter = painterResource(CommonDrawables.ic_social_proof_side),
                contentDescription = null,
                modifier = Modifier.offset(x = 8.dp),
            )
        }

    /**
     * The offset is applied before the graphics layer, so the flip acts on the image in its
     * shifted position.
     */
    val mirroredIconLambda: @Composable BoxScope.() -> Unit =
        {
            Image(
                painter = painterResource(CommonDrawables.ic_social_proof_side),
                contentDescription = null,
                modifier =
                    Modifier
                        .offset(x = (-8).dp)
                        .graphicsLayer {
                            // A scale of -1 on the X axis mirrors the drawing about the layer's
                            // centre. It changes only how the image is drawn, not its layout size
                            // or position.
                            scaleX = -1f
                        },
            )
        }
}
