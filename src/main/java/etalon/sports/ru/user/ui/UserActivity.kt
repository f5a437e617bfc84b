/*
 * Hosts the user screen by resolving a user id and asking the presenter to load that user. The
 * presenter is built with this activity as its view and answers through showAuthorizedScreen or
 * openEditProfile. Each of these callbacks swaps the single fragment container's content.
 */
package etalon.sports.ru.user.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.user.UserPresenter
import etalon.sports.ru.user.UserView
import etalon.sports.ru.user.module.UserModule
import etalon.sports.ru.user.module.UserProviderModule
import etalon.sports.ru.user.module.UserRatingModule
import etalon.sports.ru.user.module.UserRoleModule
import etalon.sports.ru.user.ui.authorized.AuthorizedUserFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UserActivity : BaseActivity(),
    UserView {

    /**
     * Koin's inject is lazy, so the presenter is created on first use in onCreate and receives
     * this activity as its view parameter.
     */
    private val presenter: UserPresenter by inject {
        parametersOf(this)
    }

    // Falls back to the last path segment of a deep link
    private val userId by lazy {
        // For example, a deep link whose path is /users/42 yields "42". With neither an extra nor
        // a path segment, the id is the empty string.
        intent.getStringExtra(EXTRA_USER_ID) ?: intent.data?.pathSegments?.lastOrNull() ?: ""
    }

    override val layoutId get() = R.layout.activity_user

    override val modules
        get() = listOf(
            UserModule,
            UserRoleModule,
            UserRatingModule,
            UserProviderModule
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity loads the user again.
        presenter.loadUser(userId)
    }

    override fun showAuthorizedScreen() {
        showFragment(AuthorizedUserFragment.newInstance(true))
    }

    override fun openEditProfile() {
        showFragment(UserFragment.newInstance(userId))
    }

    private fun showFragment(fragment: Fragment) {
        // Replace removes whatever fragment the container held, so repeated callbacks never stack
        // screens. The commit itself is applied asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    companion object {
        private const val EXTRA_USER_ID = "user_id"
    }
}
