/*
 * Runs the profile edit screen, where the user changes nickname, bio, country and avatar, and
 * hands each change to AvatarPresenter. onCreate wires the toolbar, the two text watchers and the
 * pickers. Every edit reports a value to the presenter, or null when it matches the stored user,
 * and then calls refreshMenu, which asks presenter.canSave() whether to enable the save item. The
 * avatar goes from a gallery chooser to UserCropActivity, and the "avatar_url" string it returns
 * reaches the presenter. The presenter answers through the AvatarView callbacks: showProfile,
 * onProfileSaved and onServerError.
 */
package etalon.sports.ru.user.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.api.error.InternalServerErrorException
import etalon.sports.ru.api.error.InvalidArgumentErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.chat.module.ChatModule
import etalon.sports.ru.comment.module.CommentModule
import etalon.sports.ru.content.module.ContentModule
import etalon.sports.ru.extension.loadUrlWithOptions
import etalon.sports.ru.extension.loadUserAvatar
import etalon.sports.ru.user.model.CountryModel
import etalon.sports.ru.user.model.UserAuthorizedModel
import etalon.sports.ru.user.module.UserApiModule
import etalon.sports.ru.user.module.UserDataModule
import etalon.sports.ru.user.module.UserModule
import etalon.sports.ru.user.ui.authorized.AvatarPresenter
import etalon.sports.ru.user.ui.authorized.AvatarView
import etalon.sports.ru.user.ui.authorized.module.AuthorizedUserModule
import etalon.sports.ru.user.ui.databinding.ActivityProfileEditBinding
import etalon.sports.ru.user.ui.notification.module.NotificationModule
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import utils.dpToPx

/**
 * Implements AvatarView so the presenter can push the loaded profile, save results and server
 * errors back to this screen.
 */
class UserEditActivity : BaseActivity(), AvatarView {

    private val viewBinding: ActivityProfileEditBinding by viewBinding(
        ActivityProfileEditBinding::bind,
        R.id.activity_root
    )

    /**
     * Koin builds the presenter with this activity as its parameter; it is detached in onDestroy.
     */
    private val presenter: AvatarPresenter by inject { parametersOf(this) }
    private val navigator: Navigator by inject()

    override fun getLayoutId(): Int = R.layout.activity_profile_edit
    override fun getModules() = listOf(
        UserModule.create(),
        UserApiModule.create(),
        AuthorizedUserModule.create(),
        UserDataModule.create(),
        NotificationModule.create(),
        CommentModule.create(),
        ChatModule.create(),
        ContentModule.create()
    )

    override fun getScreenParams(): Map<String, Any> = AnalyticsScreen.EDIT_PROFILE.toParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // The menu must be inflated before refreshMenu runs; otherwise findItem finds no
            // action_save and the update returns early.
            toolbar.inflateMenu(R.menu.profile_edit)
            refreshMenu()
            toolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.action_save) {
                    saveProfile()
                    true
                } else {
                    // Any other menu item falls through to the activity's normal option handling.
                    super.onOptionsItemSelected(menuItem)
                }
            }


            imgAvatar.setOnClickListener { launchImagePicker() }
            btnAvatar.setOnClickListener { launchImagePicker() }
            btnCountry.setOnClickListener {
                val model = presenter.getCurrentUser()
                // The current country's ISO2 code is null when there is no current user or no
                // country, so the picker opens with nothing preselected.
                countryLauncher.launch(navigator.countryIntent(model?.country?.iso2))
            }

            etUsername.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // The counter shows remaining characters: a 12-character nickname gives 40 -
                    // 12 = 28. Text equal to the stored nickname is reported as null, so the
                    // presenter sees no pending nickname change. The username error is hidden on
                    // any edit.
                    override fun afterTextChanged(s: Editable?) {
                        val username = etUsername.text.toString()
                        txtUsernameCounter.text =
                            (MAX_USERNAME_SIZE - etUsername.text.length).toString()
                        presenter.onNicknameChanged(
                            if (presenter.getCurrentUser()?.nickname == username) null
                            else username
                        )
                        refreshMenu()
                        txtErrorUsername.isVisible = false
                    }
                }
            )

            etBio.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val bio = etBio.text.toString()
                        // Same remaining-count rule as the nickname: a 100-character bio shows 140
                        // - 100 = 40.
                        txtBioCounter.text = (MAX_BIO_SIZE - bio.length).toString()
                        presenter.onBioChanged(if (presenter.getCurrentUser()?.bio == bio) null else bio)
                        refreshMenu()
                    }
                }
            )
            presenter.setFormEnabled(false)
        }
    }


    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling into this view once it is
        // gone.
        presenter.detach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        loadAds(
            AdsConfig.instance.getAdsConfig(),
        )
    }

    override fun onProfileSaved(model: UserAuthorizedModel) {
        // Re-evaluates canSave so the save icon reflects the presenter's state after saving.
        refreshMenu()
        Toast.makeText(this, R.string.profile_saved, Toast.LENGTH_SHORT).show()
    }

    override fun showProfile(model: UserAuthorizedModel) {
        // setText fires the nickname watcher, so the stored value is compared again. If the stored
        // nickname has surrounding spaces, the trimmed text differs from it and is reported to the
        // presenter as a change.
        viewBinding.etUsername.setText(model.nickname.orEmpty().trim())
        viewBinding.txtUsernameCounter.text =
            (MAX_USERNAME_SIZE - viewBinding.etUsername.text.trim().length).toString()
        // Null country, bio or avatar leaves the matching view as it is.
        model.country?.let { showCountry(it) }
        model.bio?.let { viewBinding.etBio.setText(it) }
        model.avatarUrl?.let { loadAvatar(it) }
    }

    override fun onServerError(exception: ServerErrorException) {
        // Internal errors only show a toast. InvalidArgumentErrorException is treated as a
        // rejected username and shown under the field. Other errors go to the base handling.
        if (exception is InternalServerErrorException) {
            Toast.makeText(this, R.string.error_internal_server, Toast.LENGTH_SHORT).show()
        } else if (exception is InvalidArgumentErrorException) {
            showUsernameError(getString(R.string.error_username_invalid))
        } else {
            super.onServerError(exception)
        }
    }

    override fun onAnalyticsEvent(event: Map<String, Any>) {
        trackEvent(event)
    }

    override fun trackEvent(event: Map<String, Any>) {
        // Every event is sent together with this screen's EDIT_PROFILE params.
        Analytics.tracker.send(event, getScreenParams())
    }

    private fun refreshMenu() {
        // A toolbar with no menu yet makes this a no-op.
        with(viewBinding.toolbar.menu ?: return) {
            updateSaveMenuItem(this)
        }
    }

    private fun updateSaveMenuItem(menu: Menu) {
        setSaveItemState(
            item = menu.findItem(R.id.action_save) ?: return,
            enabled = presenter.canSave()
        )
    }

    private fun saveProfile() {
        // An empty username shows an inline error and never reaches the presenter. Otherwise
        // saving happens only while canSave is true, the same check that drives the save icon.
        if (viewBinding.etUsername.text.toString().isEmpty()) {
            showUsernameError(getString(R.string.error_username_empty))
        } else if (presenter.canSave()) {
            presenter.save()
        }
    }

    private fun loadAvatar(url: String) {
        viewBinding.imgAvatar.loadUserAvatar(url, R.drawable.ic_avatar_placeholder)
    }

    /**
     * The launcher is registered in a property initializer, which runs during construction, before
     * the activity starts, as registerForActivityResult requires. A result counts only with
     * RESULT_OK and a "country" parcelable extra.
     */
    private val countryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<CountryModel>("country")?.let {
                presenter.onCountryChanged(it)
                showCountry(it)
                refreshMenu()
            }
        }
    }

    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The crop screen returns the avatar as a URL string, which goes to the presenter and
            // is loaded into the avatar view.
            result.data?.getStringExtra("avatar_url")?.let {
                presenter.onAvatarChanged(it)
                loadAvatar(it)
                refreshMenu()
            }
        }
    }

    /**
     * Asks for any image type through a chooser. The "photo"/"click" event is tracked when the
     * chooser opens, whether or not an image is then picked.
     */
    private fun launchImagePicker() {
        val intent = Intent().apply {
            setType("image/*")
            setAction(Intent.ACTION_GET_CONTENT)
        }
        galleryLauncher.launch(Intent.createChooser(intent, getString(R.string.choose_photo)))
        trackEvent(AnalyticsEvent.EDIT_PROFILE_DATA_CHANGE.toParams("photo", "click"))
    }

    /**
     * The gallery result is not used directly. Its Uri is forwarded to the crop screen, whose
     * result arrives in cropLauncher.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleGalleryResult(result) {
            cropLauncher.launch(UserCropActivity.newIntent(this, it))
        }
    }

    // Passes the picked image uri on when the picker returned successfully
    private fun handleGalleryResult(result: ActivityResult, onUriSelected: (Uri) -> Unit) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled picker, or a result with no data Uri, does nothing.
            result.data?.data?.let { uri -> onUriSelected(uri) }
        }
    }

    companion object {
        /**
         * These limits are used here only to compute the remaining-character counters.
         */
        const val MAX_USERNAME_SIZE = 40
        const val MAX_BIO_SIZE = 140
    }

    private fun setSaveItemState(item: MenuItem, enabled: Boolean) {
        item.isEnabled = enabled
        // The icon is swapped to match the enabled state, and mutate gives the drawable its own
        // state so other uses of the same resource are unaffected.
        item.icon = if (enabled) {
            ContextCompat.getDrawable(this, R.drawable.ic_save_enabled)
        } else ContextCompat.getDrawable(this, R.drawable.ic_save_disabled)
        item.icon?.mutate()
    }

    private fun showCountry(model: CountryModel) {
        with(viewBinding) {
            // A country with an empty name shows the "not selected" string instead.
            txtCountry.text = if (model.name.isNotEmpty()) model.name else getString(R.string.country_not_selected)
            imgFlag.isVisible = true
            imgFlag.loadUrlWithOptions(
                model.picture?.main,
                RequestOptions().apply {
                    // A 2 dp corner radius is converted to pixels for this device's density.
                    transform(RoundedCorners(dpToPx(this@UserEditActivity, 2)))
                }
            )
            // The flag is shown before loading, then hidden when the country has no main picture
            // URL.
            imgFlag.isVisible = model.picture?.main != null
        }
    }

    private  fun showUsernameError(message: String?) {
        // A null message hides the error; a non-null message shows it with that text.
        viewBinding.txtErrorUsername.isVisible = message != null
        if (message != null) {
            viewBinding.txtErrorUsername.text = message
        }
    }
}
