/*
 * Typed handle to the views of the tag cost layout. bind looks up each required child of an
 * inflated view by its R.id, in a fixed order. It stops at the first child that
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

import com.valvorix.features.tags.feature_tag_cost.R;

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
        // reports exactly that id. For example, if second_icon is absent, i is R.id.second_icon and
        // the message names second_icon.
        int i = R.id.first_icon;
        AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (firstIcon != null) {
            i = R.id.second_icon;
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (secondIcon != null) {
                i = R.id.linear_layout;
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.third_icon;
                    AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (thirdIcon != null) {
                        i = R.id.title_text;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (titleText != null) {
                            i = R.id.constraint_layout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = R.id.ads_compose_view;
                                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                                if (composeView != null) {
                                    i = R.id.fragment_container;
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
