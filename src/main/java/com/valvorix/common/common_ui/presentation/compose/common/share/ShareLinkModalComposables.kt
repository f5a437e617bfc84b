/*
 * Builds the inner content of the share button: a centered share label, a 4 dp gap, then the share
 * icon. The lambda holds no state. ShareLinkModalView passes it as-is to a Button's content slot,
 * which takes this RowScope receiver type.
 */
package com.valvorix.common.common_ui.presentation.compose.common.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.resolve
import compose.ThemeColors
import compose.Typography

internal object ShareLinkModalComposables {

    /**
     * The nested Row fills the button's width, so its Center arrangement keeps the label and icon
     * grouped in the middle of the button.
     */
    val content: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(CommonStringIds.share),
                color = resolve(ThemeColors.shareButtonText()),
                style = Typography.emphasisBody
            )
            HorizontalSpacer(4.dp)
            // With a null description, accessibility services skip the icon; the Text before it
            // supplies the spoken label.
            Image(
                painter = painterResource(CommonDrawables.icShare),
                contentDescription = null
            )
        }
    }
}
