/*
 * Shows one image full screen from a URL kept in the fragment's arguments. newInstance puts the
 * URL in a bundle, onCreateView inflates the image layout, and onViewCreated binds that same view
 * again and hands the URL to loadImage. Keeping the URL in arguments rather than in a field means
 * it is still there when the system recreates the fragment.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.features.content.feature_content_core.databinding.ImageViewerBinding

/**
 * Shows one image of a content screen over the whole screen.
 */
class ImageViewerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageViewerBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment was built without newInstance there are no arguments, and null is passed
        // to loadImage.
        ImageViewerBinding.bind(view).ivImage.loadImage(arguments?.getString(ARG_IMAGE_URL))
    }

    companion object {
        private const val ARG_IMAGE_URL = "arg_image_url"

        fun newInstance(imageUrl: String): ImageViewerFragment =
            ImageViewerFragment().apply { arguments = bundleOf(ARG_IMAGE_URL to imageUrl) }
    }
}
