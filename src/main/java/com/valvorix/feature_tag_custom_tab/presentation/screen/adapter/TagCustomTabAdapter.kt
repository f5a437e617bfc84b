/*
 * Builds the list adapter for the tag custom tab screen: it diffs each submitted list off the main
 * thread and hands every item to whichever registered delegate accepts its type. Structured body
 * blocks (text, images, galleries, video, social posts, iframes, player) get the screen's link,
 * image, visibility and content blocker callbacks. Video, social post, iframe and player blocks
 * also get the lifecycle owner and screen key. Shared delegates draw the spacing, background,
 * loader and error items, and a static delegate draws the custom tab item. The adapter holds no
 * state of its own beyond the items it is given.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.feature_tag_custom_tab.presentation.screen.adapter.delegate.CustomTabDelegate
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates

/**
 * Each callback is captured once at construction and shared by every delegate that takes it.
 * structuredBodyShownListener defaults to a no-op, so a caller that passes nothing gets no
 * visibility events. Items are typed as Any, so one list can mix feed models with UI-only items
 * such as spaces and backgrounds.
 */
class TagCustomTabAdapter(
    lifecycleOwner: LifecycleOwner,
    retryLoadListener: () -> Unit,
    textLinkListener: (String) -> Unit,
    imageLinkListener: (String) -> Unit,
    iFrameLinkListener: (String) -> Unit,
    structuredBodyShownListener: (String) -> Unit = {},
    imageClicked: (String) -> Unit,
    onContentBlockerUpdateClick: () -> Unit,
    onContentBlockerCloseClick: (String) -> Unit,
    screenKey: String
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>()
        .apply {
            // Paragraph, heading and list blocks all send link taps in their text to the same
            // textLinkListener.
            addDelegate(
                StructuredBodyDelegates.paragraphDelegate(
                    textLinkListener = textLinkListener,
                    shownChangedListener = structuredBodyShownListener
                )
            )

            addDelegate(
                StructuredBodyDelegates.headingDelegate(
                    textLinkListener = textLinkListener,
                    shownChangedListener = structuredBodyShownListener
                )
            )

            addDelegate(
                StructuredBodyDelegates.listDelegate(
                    textLinkListener = textLinkListener,
                    shownChangedListener = structuredBodyShownListener
                )
            )

            // Single images report taps through imageLinkListener, while the gallery delegate
            // below uses the separate imageClicked callback. Both share the content blocker update
            // and close callbacks.
            addDelegate(
                StructuredBodyDelegates.imageDelegate(
                    imageClickListener = imageLinkListener,
                    shownChangedListener = structuredBodyShownListener,
                    onContentBlockerUpdateClick = onContentBlockerUpdateClick,
                    onContentBlockerCloseActionClick = onContentBlockerCloseClick
                )
            )

            addDelegate(
                StructuredBodyDelegates.galleryDelegate(
                    shownChangedListener = structuredBodyShownListener,
                    imageClicked = imageClicked,
                    onContentBlockerUpdateClick = onContentBlockerUpdateClick,
                    onContentBlockerCloseActionClick = onContentBlockerCloseClick
                )
            )

            // Video, social post, iframe and player blocks are the only delegates given
            // lifecycleOwner and screenKey, and all four receive the same pair.
            addDelegate(
                StructuredBodyDelegates.videoDelegate(
                    shownChangedListener = structuredBodyShownListener,
                    onContentBlockerUpdateClick = onContentBlockerUpdateClick,
                    onContentBlockerCloseActionClick = onContentBlockerCloseClick,
                    lifecycleOwner = lifecycleOwner,
                    key = screenKey
                )
            )

            addDelegate(
                StructuredBodyDelegates.socialPostDelegate(
                    shownChangedListener = structuredBodyShownListener,
                    onContentBlockerUpdateClick = onContentBlockerUpdateClick,
                    onContentBlockerCloseActionClick = onContentBlockerCloseClick,
                    lifecycleOwner = lifecycleOwner,
                    key = screenKey
                )
            )

            addDelegate(
                StructuredBodyDelegates.iFrameDelegate(
                    iFrameClickListener = iFrameLinkListener,
                    shownChangedListener = structuredBodyShownListener,
                    onContentBlockerUpdateClick = onContentBlockerUpdateClick,
                    onContentBlockerCloseActionClick = onContentBlockerCloseClick,
                    lifecycleOwner = lifecycleOwner,
                    key = screenKey
                )
            )

            addDelegate(
                StructuredBodyDelegates.playerDelegate(
                    lifecycleOwner = lifecycleOwner,
                    shownChangedListener = structuredBodyShownListener,
                    onContentBlockerUpdateClick = onContentBlockerUpdateClick,
                    onContentBlockerCloseActionClick = onContentBlockerCloseClick,
                    key = screenKey
                )
            )

            // Space, background, loader and error items come from the shared delegates, so the mapper's
            // SpaceItem, BackgroundItem, LoaderItem and ErrorItem need no delegate here.
            addDelegate(
                CommonDelegates.verticalSpaceDelegate()
            )

            addDelegate(
                CommonDelegates.mainBackgroundDelegate()
            )

            addDelegate(
                CommonNewsDelegates.loaderDelegate()
            )

            // The error item's action button calls retryLoadListener. The mapper shows this item
            // alone when the screen is in its error state.
            addDelegate(
                CommonDelegates.errorWithActionDelegate(
                    retryClickListener = retryLoadListener
                )
            )

            // Registered last. AdapterDelegatesManager assigns view types in registration order,
            // so reordering these calls changes the numeric view types.
            addDelegate(CustomTabDelegate.createDelegate())
        }
)
