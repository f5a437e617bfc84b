/*
 * Binds a FrameLayout image overlay with two images, an included loading-state view and an overlay
 * container. bind looks up thumbnailImage, badgeImage, progressInclude and overlayContainer in
 * that order, storing the first two as leftImage and rightImage, and throws naming the first
 * missing id; inflate loads imageOverlayLayout and binds it.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.ContentLayoutIds;
import com.valvorix.features.content.feature_content_core.ContentViewIds;

public final class ImageOverlayBinding implements ViewBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LoadingStateBinding stateBinding;
    public final FrameLayout overlayContainer;
    private final FrameLayout rootLayout;

    private ImageOverlayBinding(FrameLayout rootLayout, ImageView leftImage, ImageView rightImage, LoadingStateBinding stateBinding, FrameLayout overlayContainer) {
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.stateBinding = stateBinding;
        this.overlayContainer = overlayContainer;
    }

    /**
     * A root that is not a FrameLayout fails with ClassCastException, but only once all four
     * children are found.
     */
    public static ImageOverlayBinding bind(View view) {
        int id = ContentViewIds.thumbnailImage;
        ImageView leftImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (leftImage != null) {
            id = ContentViewIds.badgeImage;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (rightImage != null) {
                id = ContentViewIds.progressInclude;
                View stateView = ViewBindings.findChildViewById(view, id);
                if (stateView != null) {
                    // Bound before overlayContainer is checked, so it is thrown away if that last
                    // child is missing; id then names overlayContainer.
                    LoadingStateBinding stateBinding = LoadingStateBinding.bind(stateView);
                    id = ContentViewIds.overlayContainer;
                    FrameLayout overlayContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (overlayContainer != null) {
                        return new ImageOverlayBinding((FrameLayout) view, leftImage, rightImage, stateBinding, overlayContainer);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ImageOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached using parent only for layout params; a true attachToParent with a null
        // parent throws NullPointerException at addView.
        View view = inflater.inflate(ContentLayoutIds.imageOverlayLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same view bind was given, cast to FrameLayout.
        return rootLayout;
    }
}
