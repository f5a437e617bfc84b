/*
 * Shows a checklist of personalized feed items and lets the user save a selection or skip. Clicks
 * and item checks go to a presenter that Koin resolves with this activity as its parameter. The
 * activity also implements the view callbacks that update the list, the loading bar and the action
 * button. The action button is enabled only while some item is checked, and a saved selection is
 * logged and ends the screen.
 */
package etalon.sports.ru.feed.personalize.screens

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import entity.PersonalizedFeedEntity
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.feed.R
import etalon.sports.ru.feed.databinding.ActivityPersonalizedFeedBinding
import etalon.sports.ru.feed.module.feedDataModule
import etalon.sports.ru.feed.module.personalizedFeedModule
import etalon.sports.ru.feed.personalize.PersonalizedFeedAdapter
import etalon.sports.ru.feed.toAnalyticsLabel
import model.PersonalizedFeedItem
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class PersonalizedFeedActivity :
    BaseActivity(),
    PersonalizedFeedView {

    /**
     * Bound from the root view id on first access, so it must not be read before the layout is in
     * place.
     */
    private val viewBinding: ActivityPersonalizedFeedBinding by viewBinding(
        ActivityBindingProvider(R.id.personalizedFeedRoot)
    )

    /**
     * Koin resolves the presenter on first use and passes this activity as its definition
     * parameter through ActivityScopeProvider.
     */
    private val presenter: PersonalizedFeedPresenter by inject(
        parameters = ActivityScopeProvider()
    )

    /**
     * Created on first use, with a listener that forwards each item check to the presenter.
     */
    private val personalizedAdapter: PersonalizedFeedAdapter by lazy {
        PersonalizedFeedAdapter(AdapterSelectionListener())
    }

    override fun getLayoutResId() = R.layout.activity_personalized_feed

    override fun subscribeItemDecorations(): List<Module> = listOf(
        personalizedFeedModule,
        feedDataModule
    )

    override fun showLoading(loading: Boolean) = with(viewBinding) {
        progressBar.isVisible = loading
    }

    override fun showPersonalizedFeed(personalizedFeedList: List<PersonalizedFeedItem>) {
        personalizedAdapter.updateItems(personalizedFeedList)
    }

    override fun close() {
        finish()
    }

    override fun getScreenAnalyticData(): Map<String, Any> = AnalyticsScreen.PERSONALIZE_FEED.toAnalyticData()

    override fun onResume() {
        super.onResume()

        // The ad place is set again on every resume, not only once at creation.
        setAdPlace(AdsConfig.getPersonalizeFeedAdPlace())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            personalizedFeedList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = personalizedAdapter
            }
            presenter.loadPersonalizedFeed()

            // Skip tells the presenter first and then logs a skip analytics event.
            skipButton.setOnClickListener {
                presenter.onSkipClicked()
                sendAnalyticsEvent(
                    AnalyticsEvent.PERSONALIZED_FEED.build("skip")
                )
            }
            btnPersonalizedAction.setOnClickListener {
                presenter.onActionClicked()
            }
        }
        presenter.loadPersonalizedFeed()
    }

    /**
     * Every event is sent together with this screen's analytic data.
     */
    override fun sendAnalyticsEvent(event: Map<String, Any>) {
        Analytics.sendEvent(
            event,
            getScreenAnalyticData()
        )
    }

    /**
     * Refreshes the adapter first, then recomputes the action button from the adapter's current
     * items.
     */
    override fun onItemsChanged() = with(personalizedAdapter) {
        refreshItems()

        updateActionButton(items)
    }

    /**
     * Sends a success event labelled from the saved entity, then closes the screen.
     */
    override fun onPersonalizedFeedSaved(entity: PersonalizedFeedEntity) {
        sendAnalyticsEvent(
            event = AnalyticsEvent.PERSONALIZED_FEED_SUCCESS.build(
                entity.toAnalyticsLabel()
            )
        )
        finish()
    }

    /**
     * Enables the button if any item is a checked PersonalizedFeedItem. For example, [other
     * object, unchecked, checked] enables it, while an empty list or only unchecked items disable
     * it.
     */
    private fun updateActionButton(adapterItems: List<Any>) {
        val anyChecked = adapterItems
            .filter { it is PersonalizedFeedItem && it.isChecked }
            .isNotEmpty()

        viewBinding.btnPersonalizedAction.isEnabled = anyChecked
    }

    private inner class AdapterSelectionListener : Function3<Boolean, Int, PersonalizedFeedItem, Unit> {
        override fun invoke(checked: Boolean, position: Int, checkedClass: PersonalizedFeedItem) {
            presenter.onItemChecked(checked, position, checkedClass)
        }
    }

    /**
     * Supplies this activity as the Koin parameter for the presenter definition.
     */
    private inner class ActivityScopeProvider : Function0<DefinitionParameters> {
        override fun invoke(): DefinitionParameters = parametersOf(this@PersonalizedFeedActivity)
    }
}
