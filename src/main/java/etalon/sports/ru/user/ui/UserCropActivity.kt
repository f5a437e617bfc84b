/*
 * Lets the user crop a photo given by URI and upload the result as an avatar. createIntent puts
 * the URI in an extra. onCreate wires the toolbar and has Glide decode the URI into a bitmap for
 * the crop view. Save hands the cropped bitmap and the cache directory to the presenter, which
 * toggles progress and finally calls returnAvatarUrl. That call sets RESULT_OK with the URL and
 * finishes. The presenter is detached in onDestroy.
 */
package etalon.sports.ru.user.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.chat.module.ChatProviderModule
import etalon.sports.ru.comment.module.CommentsProviderModule
import etalon.sports.ru.content.module.ContentRouterModule
import etalon.sports.ru.extension.logException
import etalon.sports.ru.user.model.UserAuthorizedModel
import etalon.sports.ru.user.module.UserProviderModule
import etalon.sports.ru.user.module.UserRatingModule
import etalon.sports.ru.user.module.UserRoleModule
import etalon.sports.ru.user.ui.authorized.AvatarPresenter
import etalon.sports.ru.user.ui.authorized.AvatarView
import etalon.sports.ru.user.ui.authorized.module.AuthorizedUserProviderModule
import etalon.sports.ru.user.ui.databinding.ActivityPhotoCropBinding
import etalon.sports.ru.user.ui.notification.module.UserNotifyModule
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UserCropActivity : BaseActivity(),
    AvatarView {

    private val presenter: AvatarPresenter by inject {
        parametersOf(this)
    }

    /**
     * Binds against the view with id photoCropRoot inside the inflated layout.
     */
    private val viewBinding: ActivityPhotoCropBinding
            by viewBinding(ActivityPhotoCropBinding::bind, R.id.photoCropRoot)

    override val layoutId get() = R.layout.activity_photo_crop

    override val modules
        get() = listOf(
            UserRoleModule,
            UserRatingModule,
            AuthorizedUserProviderModule,
            UserProviderModule,
            UserNotifyModule,
            CommentsProviderModule,
            ChatProviderModule,
            ContentRouterModule
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            // Back navigation finishes without a result, which a caller receives as canceled.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbar.inflateMenu(R.menu.photo_crop)
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.save) {
                    try {
                        // If cropping yields null, the !! below throws; the catch logs it and the
                        // screen stays open with nothing uploaded.
                        val bitmap = cropView.getCroppedBitmap()
                        presenter.uploadAvatar(bitmap!!, toolbar.context.cacheDir)
                    } catch (e: Exception) {
                        logException(e)
                    }

                    // The save item counts as handled whether or not the upload started.
                    true
                } else {
                    // Any other menu item falls through to the activity's default handling.
                    super.onOptionsItemSelected(it)
                }
            }

            loadPhoto()
        }
    }

    override fun onDestroy() {
        // Detaches the view before teardown so later presenter callbacks no longer reach this
        // activity.
        presenter.detachView()

        super.onDestroy()
    }

    /**
     * These overrides only forward to AvatarView's own default bodies, keeping the interface
     * behaviour for these callbacks.
     */
    override fun onUserUpdated(model: UserAuthorizedModel) {
        super<AvatarView>.onUserUpdated(model)
    }

    override fun trackEvent(event: Map<String, Any>) {
        super<AvatarView>.trackEvent(event)
    }

    override fun showModel(value: UserAuthorizedModel?) {
        super<AvatarView>.showModel(value)
    }

    override fun returnAvatarUrl(url: String) {
        // Callers read the uploaded URL from the avatar_url extra.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_AVATAR_URL, url))

        finish()
    }

    override fun setProgressVisible(value: Boolean) {
        viewBinding.progressAvatarLoad.isVisible = value
    }

    /**
     * A missing photo_uri extra passes null to Glide; with no failure callback overridden, the
     * crop view then stays empty.
     */
    private fun loadPhoto() = Glide.with(this)
        .asBitmap()
        .load(intent.getParcelableExtra<Uri>(EXTRA_PHOTO_URI))
        .into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                viewBinding.cropView.setBitmap(resource)
            }

            // Nothing is reset when Glide clears the target; the crop view keeps the bitmap it
            // already received.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })

    companion object {
        private const val EXTRA_AVATAR_URL = "avatar_url"
        private const val EXTRA_PHOTO_URI = "photo_uri"

        // The avatar URL comes back only as an activity result, so the caller must launch this
        // intent in a way that receives one.
        fun createIntent(context: Context, uri: Uri): Intent =
            Intent(context, UserCropActivity::class.java)
                .putExtra(EXTRA_PHOTO_URI, uri)
    }
}
