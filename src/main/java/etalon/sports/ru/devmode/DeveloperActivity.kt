/*
 * Hosts the developer screens in a single container. The first fragment is placed on a fresh
 * start. The config fragment then replaces it with a back-stack entry, so pressing Back returns to
 * the first screen.
 */
package etalon.sports.ru.devmode

import android.os.Bundle
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.devmode.config.ConfigFragment

class DeveloperActivity : BaseActivity(), DeveloperNavigator {
    override val dividers: List<ia.a_2>
        get() = listOf()

    override val layoutResId: Int
        get() = R.layout.activity_developer

    private fun showInitialFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, DeveloperFragment.newInstance())
            .commit()
    }

    override fun showConfigFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, ConfigFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is skipped on recreation, when the fragment manager has already restored the shown
        // fragment and its back stack. Replacing the fragment then would reset them.
        if (savedInstanceState == null) {
            showInitialFragment()
        }
    }
}
