/*
 * Shows a bottom sheet that collects a user's reasons for cancelling a subscription and then
 * thanks them. The public modal keeps track of which of two screens is showing and swaps them with
 * an animation. The feedback screen holds its own list of options in state and builds a new list
 * on each checkbox or text change. It derives from that list whether the text field and the
 * continue button are enabled. On continue, the current options are put into a copy of the given
 * model and handed to the caller before the thank-you screen appears.
 */
package com.valvorix.common.common_main.presentation.feedback_subscription.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackOption
import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.CommonPrimaryButton
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple

import compose.ThemeColors
import compose.Typography

/**
 * Keeps every other field of the given model and replaces only its options with the list now in
 * state, so unchecked options are sent too, with isChecked false.
 */
private fun submitFeedback(
	feedbackModel: FeedbackModel,
	onSubmit: (FeedbackModel) -> Unit,
	state: MutableState<List<FeedbackOption>>
) {

	val finalFeedback = getFeedbackItems(state)
	onSubmit(feedbackModel.copy(options = finalFeedback))
}

/**
 * Second screen of the modal. Its button only forwards to the dismiss callback and does not change
 * the screen state itself.
 */
@Composable
private fun SubscriptionCancelThankYouView(
	onDismiss: () -> Unit,
) {

	Column(
		modifier = Modifier
			.padding(horizontal = 16.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {

		Text(
			text = stringResource(CommonStringIds.thankYouTitle),
			style = Typography.instance.titleLarge,
			color = ColorResolver(ThemeColors.instance.primaryText())
		)

		VerticalSpacer(16.dp)

		Text(
			text = stringResource(CommonStringIds.thankYouMessage),
			style = Typography.instance.labelLarge,
			color = ColorResolver(ThemeColors.instance.secondaryText())
		)

		VerticalSpacer(40.dp)

		CommonPrimaryButton(
			text = stringResource(CommonStringIds.dismissButton),
			onClick = onDismiss,
			fillMaxWidth = true,
		)

		VerticalSpacer(30.dp)
	}
}

private fun readScreen(state: MutableState<SubscriptionCancelFeedbackScreen>): SubscriptionCancelFeedbackScreen {

	return state.value
}

private fun writeScreen(state: MutableState<SubscriptionCancelFeedbackScreen>, screen: SubscriptionCancelFeedbackScreen) {

	state.value = screen
}

private fun getFeedbackItems(state: MutableState<List<FeedbackOption>>): List<FeedbackOption> {

	return state.value
}

/**
 * True only when an option marked isOther is checked, so a checked ordinary option alone gives
 * false. Example: [A checked, Other unchecked] gives false.
 */
private fun hasSelectedItems(state: MutableState<List<FeedbackOption>>): Boolean {

	return getFeedbackItems(state).any { it.isOther && it.isChecked }
}

@Composable
private fun InputField(
	isError: Boolean,
	onValueChange: (text: String) -> Unit,
	modifier: Modifier,
	enabled: Boolean,
	maxLength: Int = 200
) {

	// The typed text lives here rather than in the options, so it stays in the field when the
	// field is disabled or the other option is unchecked.
	val inputText = remember { mutableStateOf("") }
	val interactionSource = remember { MutableInteractionSource() }

	val focusRequester = remember { FocusRequester() }

	val colors = TextFieldDefaults.outlinedTextFieldColors(
		textColor = ColorResolver(ThemeColors.instance.primaryText()),
		placeholderColor = ColorResolver(ThemeColors.instance.placeholderText()),
		cursorColor = ColorResolver(ThemeColors.instance.cursor()),
		focusedBorderColor = ColorResolver(ThemeColors.instance.focusedBorder()),
		unfocusedBorderColor = ColorResolver(ThemeColors.instance.unfocusedBorder()),
		errorBorderColor = ColorResolver(ThemeColors.instance.errorBorder()),
	)

	Column(
		modifier = modifier
	) {

		// An edit longer than maxLength is rejected as a whole rather than cut. With the default
		// 200, pasting 250 characters into an empty field leaves it empty. The parent callback
		// runs only for edits that are accepted.
		OutlinedTextField(
			value = inputText.value,
			onValueChange = { text ->
				if (text.length <= maxLength) {
					inputText.value = text
					onValueChange(text)
				}
			},
			enabled = enabled,
			modifier = Modifier
				.fillMaxWidth()
				.wrapContentHeight()
				.defaultMinSize(minHeight = 40.dp)
				.padding(end = 8.dp)
				.focusRequester(focusRequester),
			textStyle = Typography.instance.input,
			placeholder = {
				androidx.compose.material.Text(
					text = stringResource(CommonStringIds.inputPlaceholder),
					color = colors.placeholderColor(true).value,
					style = Typography.instance.input,
				)
			},
			isError = isError,
			colors = colors,
			interactionSource = interactionSource,
			shape = RoundedCornerShape(8.dp),
		)
	}
}

/**
 * The sheet skips its partly expanded state. A swipe or outside tap calls onDismiss from either
 * screen, and if that happens on the feedback screen, onContinue is never called.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionCancelFeedbackModalView(
	feedbackModel: FeedbackModel,
	onDismiss: () -> Unit,
	onContinue: (feedback: FeedbackModel) -> Unit,
) {

	// Starts on the feedback screen. Only the feedback screen's continue action moves it forward,
	// and nothing moves it back.
	val stateScreen = remember { mutableStateOf(SubscriptionCancelFeedbackScreen.FEEDBACK) }

	ModalBottomSheet(
		onDismissRequest = onDismiss,
		containerColor = ColorResolver(ThemeColors.instance.bottomSheetBackground()),
		sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
		content = {

			AnimatedContent(
				targetState = readScreen(stateScreen),
				label = "Modal Transition"
			) { targetState ->

				when (targetState) {

					SubscriptionCancelFeedbackScreen.FEEDBACK -> {
						// The caller receives the feedback first, then the content animates to the
						// thank-you screen; the sheet itself is not closed here.
						SubscriptionCancelFeedbackView(
							feedbackModel = feedbackModel,
							onContinue = { feedback ->

								onContinue(feedback)
								writeScreen(stateScreen, SubscriptionCancelFeedbackScreen.THANK_YOU)
							},
						)
					}

					SubscriptionCancelFeedbackScreen.THANK_YOU -> {
						SubscriptionCancelThankYouView(
							onDismiss = onDismiss,
						)
					}
				}
			}
		}
	)
}

@Composable
private fun SubscriptionCancelFeedbackView(
	onContinue: (feedback: FeedbackModel) -> Unit,
	feedbackModel: FeedbackModel
) {

	// Options are taken from feedbackModel once, when this is first composed, so a later
	// feedbackModel with different options does not reset this list.
	val state = remember { mutableStateOf(feedbackModel.options) }

	// Recomputed whenever state.value is given a new list, and used to enable the text field.
	// Example for the check below: [A unchecked, Other checked with blank text] gives hasSelected
	// true and canSubmit false. Typing "x" stores otherText "x" and makes canSubmit true.
	val hasSelected by remember { derivedStateOf { hasSelectedItems(state) } }

	// Some option must be checked; a checked free-text option also needs non-blank text
	val canSubmit by remember { derivedStateOf { getFeedbackItems(state).any { it.isChecked } && (!hasSelected || getFeedbackItems(state).any { it.isOther && it.otherText.isNotBlank() }) } }

	Column(
		modifier = Modifier
			.padding(horizontal = 16.dp),
	) {

		Text(
			text = stringResource(CommonStringIds.feedbackTitle),
			style = Typography.instance.titleLarge,
			color = ColorResolver(ThemeColors.instance.primaryText())
		)

		VerticalSpacer(16.dp)

		Text(
			text = stringResource(CommonStringIds.feedbackMessage),
			style = Typography.instance.subtitle,
			color = ColorResolver(ThemeColors.instance.primaryText())
		)

		VerticalSpacer(8.dp)

		// A row click flips the option at its index. The list is rebuilt with mapIndexed rather
		// than changed in place, because writing a new list into state is what triggers
		// recomposition and updates the derived flags.
		getFeedbackItems(state).forEachIndexed { index, feedbackItem ->

			Row(
				modifier = Modifier
					.wrapContentWidth()
					.clickableWithLightRipple(onClick = { state.value = getFeedbackItems(state).mapIndexed { i, item -> if (i == index) item.copy(isChecked = !item.isChecked) else item } }),
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.Start,
			) {

				// Writes the value the checkbox reports instead of flipping it, which gives the
				// same result as a row click.
				Checkbox(
					modifier = Modifier
						.size(24.dp)
						.padding(4.dp),
					checked = feedbackItem.isChecked,
					colors = CheckboxDefaults.colors(checkedColor = ColorResolver(ThemeColors.instance.checkboxChecked())),
					onCheckedChange = { isChecked -> state.value = getFeedbackItems(state).mapIndexed { i, item -> if (i == index) item.copy(isChecked = isChecked) else item } }
				)

				HorizontalSpacer(8.dp)

				Text(
					text = feedbackItem.title,
					style = Typography.instance.labelLarge,
					color = ColorResolver(ThemeColors.instance.primaryText())
				)
			}

			VerticalSpacer(8.dp)
		}

		// Each accepted edit is written into every option that is both isOther and checked, and
		// other options keep their text. Unchecking later leaves otherText on the item, because
		// toggling copies only isChecked.
		InputField(
			isError = false,
			modifier = Modifier
				.fillMaxWidth(),
			onValueChange = { text ->

				val finalFeedback = getFeedbackItems(state).map { item ->

					if (!item.isOther || !item.isChecked) {
						item
					} else {
						item.copy(otherText = text)
					}
				}

				state.value = finalFeedback
			},
			enabled = hasSelected
		)

		VerticalSpacer(16.dp)

		// Disabled until canSubmit holds. When pressed, it sends the whole current option list
		// through submitFeedback.
		CommonPrimaryButton(
			text = stringResource(CommonStringIds.continueButton),
			onClick = { submitFeedback(feedbackModel, onContinue, state) },
			isEnabled = canSubmit,
			fillMaxWidth = true,
		)

		VerticalSpacer(30.dp)
	}
}
