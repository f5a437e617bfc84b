/*
 * Shows a searchable list of countries and hands the chosen one back to the calling screen as an
 * activity result. The injected presenter gets the "current_country" extra and this activity as
 * its CountrySelectView. Queries go to presenter.search: an empty one on creation, then one per
 * text change or submit. Results come back through the view callbacks showProgress and
 * showCountries. A tapped row goes to presenter.selectCountry, and returnCountry finishes with
 * RESULT_OK and a "country" extra. The presenter is detached in onDestroy.
 */
package etalon.sports.ru.user.ui.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.user.model.CountryModel
import etalon.sports.ru.user.module.CountryModule
import etalon.sports.ru.user.module.ProfileModule
import etalon.sports.ru.user.module.SettingsModule
import etalon.sports.ru.user.ui.R
import etalon.sports.ru.user.ui.authorized.module.AuthorizedModule
import etalon.sports.ru.user.ui.databinding.ActivityCountrySelectBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CountrySelectActivity :
    BaseActivity(),
    CountrySelectView {

    /**
     * Koin's inject is lazy, so the intent extra and this are read on first use (the search call
     * in onCreate), not at construction; the parameter order must match the presenter's
     * definition.
     */
    private val presenter: CountrySelectPresenter by inject {
        parametersOf(intent?.getStringExtra("current_country"), this)
    }

    private val viewBinding by viewBinding(ActivityCountrySelectBinding::bind, R.id.content)

    override val modules
        get() = listOf(
            CountryModule.create(),
            ProfileModule.create(),
            SettingsModule.create(),
            AuthorizedModule.create()
        )

    override val screenParams
        get() = AnalyticsScreen.COUNTRY_LIST.params()

    /**
     * Row clicks pass the tapped CountryModel straight to the presenter.
     */
    private val adapter: CountryAdapter = CountryAdapter {
        presenter.selectCountry(it)
    }

    override val layoutRes
        get() = R.layout.activity_country_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewBinding.rvList.adapter = adapter
        // Sends an initial empty query so the list is requested before the user types anything.
        presenter.search("")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.country_select, menu)

        val myActionMenuItem = menu.findItem(R.id.search)
        val searchView = myActionMenuItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(s: String): Boolean {
                presenter.search(s)
                // Returning false leaves SearchView's default handling of the change in place.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Closes and collapses the search field on submit before running the final query.
                if (!searchView.isIconified) {
                    searchView.isIconified = true
                }
                myActionMenuItem.collapseActionView()
                presenter.search(query)
                return false
            }
        })

        return true
    }


    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter drops this view while the activity
        // still exists.
        presenter.detach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        showAds(AdsConfig.instance.getBannerConfig())
    }

    override fun trackEvent(event: Map<String, Any>) {
        Analytics.instance.send(event, screenParams)
    }

    /**
     * setResult returns Unit, so let only chains finish() after the result is set.
     */
    override fun returnCountry(country: CountryModel) = setResult(
        Activity.RESULT_OK,
        Intent()
            .putExtra("country", country)
    ).let { finish() }

    override fun showProgress(show: Boolean) {
        viewBinding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCountries(countries: List<CountryModel>) {
        adapter.setItems(countries)
    }

    companion object
}
