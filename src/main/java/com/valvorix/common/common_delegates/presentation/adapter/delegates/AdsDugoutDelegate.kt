/*
 * Supplies a feed adapter delegate for one ad slot driven by a single AdsDugoutViewController.
 * Every view holder this delegate creates shares the controller passed to createDelegate. A holder
 * shows the controller's web view while its item view is attached to the window, and calls release
 * when the view is detached. The close button calls closeDugout, and when it is enabled again
 * depends on whether the button is attached.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.DugoutItemBinding
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdDugoutItem
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController

object AdsDugoutDelegate {

    /**
     * This delegate handles only AdDugoutItem entries. The block runs once per created holder, so
     * listeners are installed when the holder is built, not on each bind.
     */
    fun createDelegate(controller: AdsDugoutViewController): AdapterDelegate<List<FeedItem>> = adapterDelegateViewBinding<AdDugoutItem, FeedItem, DugoutItemBinding>(
        viewBinding = ::createBinding,
        block = {
            bindDugoutItem(controller, this)
        },
    )

    private fun createBinding(inflater: LayoutInflater, parent: ViewGroup): DugoutItemBinding {
        return DugoutItemBinding.inflate(
            inflater,
            parent,
            false,
        )
    }

    private fun bindDugoutItem(
        adsDugoutViewController: AdsDugoutViewController,
        adapterDelegateViewBindingViewHolder: AdapterDelegateViewBindingViewHolder<AdDugoutItem, DugoutItemBinding>,
    ) {
        with(adapterDelegateViewBindingViewHolder) {
            binding.close.setOnClickListener(DugoutCloseClickListener(adsDugoutViewController))
            // The web view is placed when the view attaches to the window, not when it is bound,
            // so it is hosted only while the slot is on screen.
            onViewAttachedToWindow {
                attachWebView(adsDugoutViewController, this)
            }
            onViewDetachedFromWindow {
                releaseAds(adsDugoutViewController)
            }
        }
    }

    private fun attachWebView(
        adsDugoutViewController: AdsDugoutViewController,
        adapterDelegateViewBindingViewHolder: AdapterDelegateViewBindingViewHolder<AdDugoutItem, DugoutItemBinding>,
    ) {
        // A null web view leaves the container empty. Otherwise the web view fills the container
        // in both dimensions.
        adsDugoutViewController.webView?.let {
            adapterDelegateViewBindingViewHolder.binding.adContainer.addView(
                it,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }
    }

    private fun releaseAds(
        adsDugoutViewController: AdsDugoutViewController,
    ) {
        adsDugoutViewController.release()
    }

    // Disables the close button for a short time after a click to prevent repeated clicks
    private class DugoutCloseClickListener(private val adsDugoutViewController: AdsDugoutViewController) : View.OnClickListener {
        override fun onClick(v: View) {
            adsDugoutViewController.closeDugout()
            v.isEnabled = false
            val runnable = Runnable {
                v.isEnabled = true
            }
            v.postDelayed(runnable, 500)
            // A runnable posted to a detached view may wait until that view attaches. So here the
            // runnable is dropped and the button is enabled at once, rather than staying disabled.
            if (v.isAttachedToWindow.not()) {
                v.removeCallbacks(runnable)
                v.isEnabled = true
            } else {
                v.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) = Unit

                        // If the button leaves the window before the 500 ms pass, the pending
                        // re-enable is cancelled and done directly. The listener then removes
                        // itself.
                        override fun onViewDetachedFromWindow(view: View) {
                            v.removeOnAttachStateChangeListener(this)
                            v.removeCallbacks(runnable)
                            v.isEnabled = true
                        }
                    }
                )
            }
        }
    }
}
