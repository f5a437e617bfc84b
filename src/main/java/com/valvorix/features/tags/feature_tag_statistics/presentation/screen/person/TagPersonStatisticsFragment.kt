/*
 * Shows a tag's person statistics screen in Compose and lets its table be captured as a bitmap for
 * sharing. In onAttach the fragment obtains the feature dependencies from the application,
 * initialises TagStatisticsComponentHolder and injects its fields, and onDestroy resets that
 * holder. The view model's state is collected into a private Screen composable, which turns each
 * user callback into a view model call. Once the view exists, a bitmap capture is configured,
 * registered under a screen key and given an action that renders the same Screen off-screen.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.bitmap.PaddingTransformation
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.captureComposeBitmap
import com.valvorix.common_tool.share.bitmap_capture.compose.ComposeBitmapCaptureFactory
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsTagFeatureApi
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsComponentHolder
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose.TagPersonStatisticsScreen
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

internal class TagPersonStatisticsFragment : Fragment() {

    /**
     * Argument keys for newInstance, plus the widget key that both configure and
     * PaddingTransformation use, so both must name the same table.
     */
    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        private const val TAG_PERSON_STAT_TABLE = "person_stat_table"

        /**
         * Both ids go into the arguments Bundle, which the framework keeps when the fragment is
         * recreated.
         */
        fun newInstance(tagId: String, tagObjectId: String): TagPersonStatisticsFragment {
            return TagPersonStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, tagId)
                    putString(ARG_TAG_OBJECT_ID, tagObjectId)
                }
            }
        }
    }

    @Inject
    lateinit var injector: dagger.Lazy<*>

    @Inject
    lateinit var viewModelFactory: PersonStatisticsViewModelFactory

    /**
     * The delegate is lazy, so viewModelFactory must already be injected in onAttach before the
     * view model is first read in onCreateView or onResume.
     */
    private val viewModel: PersonStatisticsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * One capture instance per fragment. It is released in onDestroyView and configured again in
     * onViewCreated each time a new view is built.
     */
    private val bitmapCapture = ComposeBitmapCaptureFactory.create()

    /**
     * Passes a null bitmapCapture for the on-screen UI and the real capture only when the capture
     * action renders off-screen.
     */
    @Composable
    private fun Screen(
        state: PersonStatisticsScreenState,
        bitmapCapture: BitmapCapture? = null
    ) {
        TagPersonStatisticsScreen(
            state = state,
            bitmapCapture = bitmapCapture,
            onItemClick = { statId, isClubDetails -> viewModel.onMatchClick(statId, isClubDetails) },
            onBottomSheetDismiss = { viewModel.onBottomSheetDismiss() },
            onErrorButtonClick = { viewModel.onRetryClick() },
            onEventsTableItemClick = { matchId -> viewModel.onBottomSheetMatchClick(matchId) },
            onSaveScrollState = { scrollState -> viewModel.saveScrollState(scrollState) },
            onEventsFilterItemSelect = { item -> viewModel.onFilterItemSelect(item) },
            addHintShownCounter = { viewModel.increaseHintShownCounter() },
            dismissHint = { viewModel.dismissHint() },
            onMatchRatingClick = { viewModel.onSummaryStatsRatingClick() },
            onCompetitionSelect = { competitionId ->
                viewModel.onTournamentClick(competitionId)
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = TagStatisticsComponentHolder
        // Feature dependencies are provided by the application through the host activity
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${StatisticsTagFeatureApi::class.java} $this"
            )
        // The safe cast gives null when the application does not implement
        // ComponentDependenciesProvider, and the lookups that follow do the same, so any missing
        // link ends in the IllegalStateException below.
        val dependenciesProvider = hostActivity.applicationContext as? ComponentDependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(StatisticsTagFeatureApi::class.java)
        val dependencies = provider?.get() as ModuleInjector?
        if (dependencies != null) {
            // The holder has to be initialised before get() is called. inject then fills the
            // @Inject fields of this fragment.
            componentHolder.init(dependencies as StatisticsTagFeatureApi)
            componentHolder.get().inject(this)
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for ${StatisticsTagFeatureApi::class.java} $hostActivity"
        )
    }

    override fun onDestroy() {
        // Clears the shared component. A fragment attached later builds it again in onAttach.
        TagStatisticsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeViewInFragment {
        // Collects the orbit state, so the Screen is recomposed whenever the view model publishes
        // a new state.
        val state by viewModel.collectAsState()
        Screen(state)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the capture with the view. The next onViewCreated sets it up again.
        bitmapCapture.release()
    }

    override fun onResume() {
        super.onResume()
        // Reports to the view model on every resume, not only the first one.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration needs viewLifecycleOwner, which is only valid from onViewCreated on.
        registerScreenWidgetsCapture()
    }

    private fun registerScreenWidgetsCapture() {
        // Sets up the capture for the statistics table widget key.
        bitmapCapture.configure(TAG_PERSON_STAT_TABLE, 9)
        // Adds 20 dp of padding, converted to pixels, on the start and end of the captured table,
        // filled with the alternative background colour.
        bitmapCapture.setStyle(
            PaddingTransformation(
                widgetKey = TAG_PERSON_STAT_TABLE,
                startPx = requireContext().dpToPx(20),
                endPx = requireContext().dpToPx(20),
                color = ContextCompat.getColor(requireContext(), ColorResources.background_alternative)
            )
        )
        // The registration is tied to the view's lifecycle owner, so it follows the view rather
        // than the fragment.
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_statistic_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture
        )
        // When triggered, the capture renders Screen off-screen with its own state collection and
        // passes bitmapCapture so widgets can report their bitmaps. The capture stops waiting
        // after 5000 ms.
        bitmapCapture.setCaptureAction {
            captureComposeBitmap(
                context = requireContext(),
                listener = bitmapCapture.captureItems(),
                timeoutMs = 5000,
                content = {
                    val state by viewModel.collectAsState()
                    Screen(
                        state = state,
                        bitmapCapture = bitmapCapture
                    )
                }
            )
        }
    }
}
