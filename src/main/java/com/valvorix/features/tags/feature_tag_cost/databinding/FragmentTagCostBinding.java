/*
 * Typed handle to the views of the tag cost layout. bind looks up each required child of an
 * inflated view by the ids in TagCostViewIds, in a fixed order. It stops at the first child that
 * is absent and throws with that id's resource name. When all eight are found, it wraps them in
 * one immutable holder, with the view itself as a FrameLayout root. getRoot hands that root back
 * to any ViewBinding caller.
 */
package com.valvorix.features.tags.feature_tag_cost.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_cost.TagCostViewIds;

public final class FragmentTagCostBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ComposeView composeView;
    public final ConstraintLayout constraintLayout;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView firstIcon;
    public final LinearLayoutCompat linearLayout;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final TextView titleText;

    /**
     * The parameter order follows the call in bind, not the field order. The three image views
     * share one type, so swapping them would still compile but would attach the wrong views to the
     * fields.
     */
    private FragmentTagCostBinding(FrameLayout rootView, AppCompatImageView firstIcon, AppCompatImageView secondIcon, LinearLayoutCompat linearLayout, TextView titleText, ConstraintLayout constraintLayout, AppCompatImageView thirdIcon, ComposeView composeView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
        this.firstIcon = firstIcon;
        this.fragmentContainer = fragmentContainer;
        this.linearLayout = linearLayout;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
    }

    public static FragmentTagCostBinding bind(View view) {
        // i always holds the id of the latest lookup, so when a lookup fails, the throw below
        // reports exactly that id. For example, if second_icon is absent, i is secondIconId and
        // the message names second_icon.
        int i = TagCostViewIds.firstIconId;
        AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (firstIcon != null) {
            i = TagCostViewIds.secondIconId;
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (secondIcon != null) {
                i = TagCostViewIds.linearLayoutId;
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = TagCostViewIds.thirdIconId;
                    AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (thirdIcon != null) {
                        i = TagCostViewIds.titleTextId;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (titleText != null) {
                            i = TagCostViewIds.constraintLayoutId;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = TagCostViewIds.composeViewId;
                                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                                if (composeView != null) {
                                    i = TagCostViewIds.fragmentContainerId;
                                    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
                                    if (fragmentContainer != null) {
                                        // The root is cast rather than searched for, so bind needs
                                        // a FrameLayout root view. Any other root type raises
                                        // ClassCastException here.
                                        return new FragmentTagCostBinding((FrameLayout) view, firstIcon, secondIcon, linearLayout, titleText, constraintLayout, thirdIcon, composeView, fragmentContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id held
        // in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
