/*
 * Draws the body of a share sheet for one link: a rounded preview box showing the link text as
 * given, a bordered copy-link row, and a filled share button. The view keeps no state. Each tap
 * goes straight to onCopyLinkClick or onShareClick, so the caller handles copying, sharing and
 * dismissal. The share button takes its label and icon from ShareLinkModalComposables.content.
 */
package com.valvorix.common.common_ui.presentation.compose.common.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolve
import compose.ThemeColors
import compose.Typography

@Composable
fun ShareLinkModalView(link: String, onShareClick: () -> Unit, onCopyLinkClick: () -> Unit) {
    // The background comes before the padding, so the sheet colour covers the padded area. Only
    // the top corners are rounded, as for a sheet anchored at the bottom. The three padding calls
    // add up to 16 dp on each side, 24 dp at the top and 40 dp at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                resolve(ThemeColors.sheetBackground()),
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
            )
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp)
            .padding(bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Link preview field
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(resolve(ThemeColors.linkBackground()), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed 16 dp size keeps the icon small whatever the drawable's own dimensions are.
            Image(
                painter = painterResource(CommonDrawables.icLink),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            VerticalSpacer(8.dp)
            // No maxLines or overflow is set, so a long link wraps over as many lines as it needs
            // and makes the box taller.
            Text(
                text = link,
                color = resolve(ThemeColors.linkText()),
                style = Typography.bodyMedium
            )
        }
        // The 24 dp gap separates the preview from the two actions, which are themselves only 8 dp
        // apart.
        VerticalSpacer(24.dp)
        // The copy action is a plain Row, not a Button. Its border and ripple use the same 8 dp
        // shape, so the ripple stays inside the outline, and its 48 dp height matches the share
        // button below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(1.dp, resolve(ThemeColors.outline()), RoundedCornerShape(8.dp))
                .clickableWithLightRipple(shape = RoundedCornerShape(8.dp), onClick = { onCopyLinkClick() }),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(CommonStringIds.copyLink),
                color = resolve(ThemeColors.copyLinkText()),
                style = Typography.emphasisBody
            )
            HorizontalSpacer(4.dp)
            Image(
                painter = painterResource(CommonDrawables.icCopy),
                contentDescription = null
            )
        }
        VerticalSpacer(8.dp)
        // This is the Material Button, not the Material3 one, so its colour is set through
        // backgroundColor. Zero contentPadding lets the full-width Row in the shared content span
        // the whole button, which keeps the label and icon centred.
        Button(
            onClick = { onShareClick() },
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = resolve(ThemeColors.shareButtonBackground())
            ),
            contentPadding = PaddingValues(0.dp),
            content = ShareLinkModalComposables.content
        )
    }
}
