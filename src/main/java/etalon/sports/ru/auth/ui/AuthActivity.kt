/*
 * Hosts the auth screen. On creation it sets the orientation, builds an AuthController over the
 * bound root view and the intent, and then shows an AuthFragment in the fragment container. Back
 * presses go to the controller, and pause and resume are passed on to the topmost BaseFragment.
 * The binding is taken from the existing container view by id rather than inflated.
 */
package etalon.sports.ru.auth.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.auth.ui.databinding.ActivityAuthBinding
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.BaseFragment
import etalon.sports.ru.other.AuthController
import subscriptions.SubscriptionItem

class AuthActivity : BaseActivity() {

    private val controller by lazy {
        AuthController(viewBinding.root, intent, this)
    }

    private val viewBinding: ActivityAuthBinding by viewBinding(ViewBindingFactory(R.id.fragmentContainer))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only API 26 leaves orientation unspecified; every other version is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Runs after super.onCreate, because creating the controller reads viewBinding.root from
        // the activity's views.
        initController()
        showFragment(R.id.fragmentContainer, AuthFragment.newInstance(true), savedInstanceState)
    }

    override fun onBackPressed() {
        // Back handling is left entirely to the controller, and super.onBackPressed is not called
        // here.
        controller.handleBackPress()
    }

    // Touches the lazy controller so it gets created
    private fun initController() {
        controller
    }

    override fun getSubscriptionItems(): List<SubscriptionItem> = listOf()

    override fun getLayoutId(): Int = R.layout.activity_auth

    /**
     * Tells the last-added fragment before the activity pauses itself; an empty list or a fragment
     * that is not a BaseFragment is ignored.
     */
    override fun onPause() {
        (supportFragmentManager.fragments.lastOrNull() as? BaseFragment)?.onActivityPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (supportFragmentManager.fragments.lastOrNull() as? BaseFragment)?.onActivityResume()
    }

    /**
     * Binds the view found by the given id, so the binding's root is that view.
     */
    private class ViewBindingFactory(@param:IdRes private val id: Int) : (ComponentActivity) -> ActivityAuthBinding {

        override fun invoke(activity: ComponentActivity): ActivityAuthBinding {
            val view = ActivityCompat.requireViewById<View>(activity, id)
            return ActivityAuthBinding.bind(view)
        }
    }

}
