/*
 * Stateless composable for the email verification step. It renders the given
 * EmailVerificationScreenState and forwards each tap to the callback it receives, so every
 * decision lives in the caller. Items stack in one full-size column with 16dp padding and 12dp
 * gaps: title, the text holding the email, an optional error line, the primary button or a
 * spinner, the resend button and, outside inner mode, the leave button.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R as CommonStrings
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.EmailVerificationScreenState

/**
 * Asks the user to confirm the email. The primary button signs in once it is confirmed, the
 * secondary one sends the link again when the wait is over, and the tertiary one leaves; inside
 * the profile tab the host handles leaving, so it is not shown there.
 */
@Composable
fun ProfileEmailVerificationScreen(
    state: EmailVerificationScreenState,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    email: String,
    innerMode: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = stringResource(R.string.auth_email_verification_title))
        Text(text = stringResource(R.string.auth_email_verification_text, email))
        // Shown only while isError is set. EmailVerificationState.withLoading clears it when a new
        // request starts.
        if (state.isError) {
            Text(text = stringResource(CommonStrings.string.error_while_sending_auth_information))
        }
        // While loading, the spinner takes the primary button's place, so it cannot be tapped
        // again until the request ends.
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = onPrimaryAction, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.auth_email_verification_confirmed))
            }
        }
        // Enabled only while resendTimerText is null, that is, when no countdown is running.
        TextButton(
            onClick = onSecondaryAction,
            enabled = state.resendTimerText == null,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // During the wait the label is the formatted countdown from the state; otherwise it is
            // the plain resend text.
            Text(text = state.resendTimerText ?: stringResource(R.string.auth_email_verification_resend))
        }
        // The leave button is left out entirely in inner mode, so onTertiaryAction cannot fire
        // there.
        if (!innerMode) {
            TextButton(onClick = onTertiaryAction, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.auth_back))
            }
        }
    }
}
