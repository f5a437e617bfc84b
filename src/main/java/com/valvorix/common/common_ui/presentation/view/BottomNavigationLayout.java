/*
 * Keeps the menu items and the tab views in the same order, so a child's index is also its item's
 * index in items. setItems rebuilds the tabs and clears the selection. Taps and the two
 * setItemSelected methods both go through select, which brightens the chosen tab, dims the rest
 * and then calls the selected listeners. Each listener list is copied before it is walked, so a
 * listener may add or remove listeners while being called.
 */
package com.valvorix.common.common_ui.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvorix.common.common_ui.presentation.ui_model.bottom_nav.MainInnerScreenMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The bottom tab bar of the main screen: one tab (icon and title) per menu item. Tapping a tab
 * selects it and tells the selected listeners, tapping the selected tab again tells the reselected
 * listeners, and a long press tells the long-click listeners with the tab's view. Selecting an
 * item from code tells the selected listeners as a tap does.
 */
public final class BottomNavigationLayout extends LinearLayout {
    /**
     * Child view i is the tab for items.get(i); select relies on this, and setItems keeps the two
     * in step.
     */
    private final List<MainInnerScreenMenuItem> items = new ArrayList<>();
    private final List<Function1<MainInnerScreenMenuItem, Unit>> selectedListeners = new ArrayList<>();
    private final List<Function1<MainInnerScreenMenuItem, Unit>> reselectedListeners = new ArrayList<>();
    private final List<Function2<MainInnerScreenMenuItem, View, Unit>> longClickListeners = new ArrayList<>();
    /**
     * Null until the first selection and again after each setItems call.
     */
    private MainInnerScreenMenuItem selectedItem;

    public BottomNavigationLayout(Context context) {
        this(context, null);
    }

    public BottomNavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<MainInnerScreenMenuItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // Clearing the selection here means no new tab starts selected and no listener is called
        // until something selects an item.
        selectedItem = null;
        removeAllViews();
        for (MainInnerScreenMenuItem item : newItems) {
            // Zero width with weight 1 shares the bar equally: with four items, each tab takes a
            // quarter of the width.
            addView(createTab(item), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public List<MainInnerScreenMenuItem> getItems() {
        // A read-only view of the live list, so it shows later setItems calls too.
        return Collections.unmodifiableList(items);
    }

    public MainInnerScreenMenuItem getSelectedItem() {
        return selectedItem;
    }

    /** Selects the item with the given menu id; an unknown id changes nothing. */
    public void setItemSelected(int id) {
        for (MainInnerScreenMenuItem item : items) {
            // The first item with a matching id wins if ids repeat.
            if (item.getId() == id) {
                select(item);
                return;
            }
        }
    }

    /** Selects the item whose tab type has the given id; an unknown id changes nothing. */
    public void setItemSelectedByTypeId(int typeId) {
        for (MainInnerScreenMenuItem item : items) {
            if (item.getType().getId() == typeId) {
                select(item);
                return;
            }
        }
    }

    public void addOnSelectedListener(Function1<MainInnerScreenMenuItem, Unit> listener) {
        selectedListeners.add(listener);
    }

    public void removeOnSelectedListener(Function1<MainInnerScreenMenuItem, Unit> listener) {
        selectedListeners.remove(listener);
    }

    public void addOnReselectedListener(Function1<MainInnerScreenMenuItem, Unit> listener) {
        reselectedListeners.add(listener);
    }

    public void removeOnReselectedListener(Function1<MainInnerScreenMenuItem, Unit> listener) {
        reselectedListeners.remove(listener);
    }

    public void addOnLongClickListener(Function2<MainInnerScreenMenuItem, View, Unit> listener) {
        longClickListeners.add(listener);
    }

    public void removeOnLongClickListener(Function2<MainInnerScreenMenuItem, View, Unit> listener) {
        longClickListeners.remove(listener);
    }

    private View createTab(MainInnerScreenMenuItem item) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // Converts 6 dp to pixels: at density 2.5 this gives 15 px above and below.
        int padding = Math.round(6 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(getContext());
        // An icon id of 0 leaves the image empty instead of loading a resource.
        if (item.getIconId() != 0) {
            icon.setImageResource(item.getIconId());
        }
        tab.addView(icon);
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        tab.addView(title);
        // Every tab starts dimmed; select sets alpha 1 on the chosen one.
        tab.setAlpha(0.5f);
        tab.setOnClickListener(view -> {
            // With nothing selected yet, selectedItem is null, so the tap takes the select branch.
            if (item.equals(selectedItem)) {
                for (Function1<MainInnerScreenMenuItem, Unit> listener : new ArrayList<>(reselectedListeners)) {
                    listener.invoke(item);
                }
            } else {
                select(item);
            }
        });
        tab.setOnLongClickListener(view -> {
            for (Function2<MainInnerScreenMenuItem, View, Unit> listener : new ArrayList<>(longClickListeners)) {
                listener.invoke(item, view);
            }
            // The long press is consumed only when at least one listener is registered.
            return !longClickListeners.isEmpty();
        });
        return tab;
    }

    /**
     * Notifies even if the item was already selected, so selecting the current id from code calls
     * the selected listeners again.
     */
    private void select(MainInnerScreenMenuItem item) {
        selectedItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = items.get(i).equals(item);
            getChildAt(i).setSelected(selected);
            getChildAt(i).setAlpha(selected ? 1f : 0.5f);
        }
        for (Function1<MainInnerScreenMenuItem, Unit> listener : new ArrayList<>(selectedListeners)) {
            listener.invoke(item);
        }
    }
}
