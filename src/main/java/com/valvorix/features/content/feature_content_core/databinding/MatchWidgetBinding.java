/*
 * Binds the match widget of a content body: the clickable match block with title and date, then
 * the stadium, line-ups, goals, penalties, cards and the broadcast and statistics links. bind
 * throws naming the first missing id.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

/**
 * Eleven views of content_match_widget are kept in final fields beside the root; the private
 * constructor takes them in the order bind finds them, so bind and inflate are the only ways to
 * get an instance.
 */
public final class MatchWidgetBinding implements ViewBinding {

    public final LinearLayout layoutMatch;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView tvStadium;
    public final TextView tvHomeLineup;
    public final TextView tvAwayLineup;
    public final TextView tvGoals;
    public final TextView tvPenalties;
    public final TextView tvCards;
    public final TextView tvTextBroadcast;
    public final TextView tvStatistics;
    private final LinearLayout rootView;

    /**
     * Arguments are stored as given with no null checks; bind passes only views it has already
     * checked.
     */
    private MatchWidgetBinding(LinearLayout rootView, LinearLayout layoutMatch, TextView tvTitle, TextView tvDate, TextView tvStadium, TextView tvHomeLineup, TextView tvAwayLineup, TextView tvGoals, TextView tvPenalties, TextView tvCards, TextView tvTextBroadcast, TextView tvStatistics) {
        this.rootView = rootView;
        this.layoutMatch = layoutMatch;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvStadium = tvStadium;
        this.tvHomeLineup = tvHomeLineup;
        this.tvAwayLineup = tvAwayLineup;
        this.tvGoals = tvGoals;
        this.tvPenalties = tvPenalties;
        this.tvCards = tvCards;
        this.tvTextBroadcast = tvTextBroadcast;
        this.tvStatistics = tvStatistics;
    }

    /**
     * Each lookup nests inside the previous success and sets id just before searching, so a miss
     * falls through every enclosing if to the throw with id naming that view. For example, with
     * tv_goals absent, id is R.id.tv_goals at the throw, and tv_penalties, tv_cards,
     * tv_text_broadcast and tv_statistics are never searched.
     */
    public static MatchWidgetBinding bind(View view) {
        int id;
        // layout_match has to be a descendant of the root, because findChildViewById looks only at
        // the root's children and below, never at the root itself.
        id = R.id.layout_match;
        LinearLayout layoutMatch = ViewBindings.findChildViewById(view, id);
        if (layoutMatch != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                id = R.id.tv_date;
                TextView tvDate = ViewBindings.findChildViewById(view, id);
                if (tvDate != null) {
                    id = R.id.tv_stadium;
                    TextView tvStadium = ViewBindings.findChildViewById(view, id);
                    if (tvStadium != null) {
                        id = R.id.tv_home_lineup;
                        TextView tvHomeLineup = ViewBindings.findChildViewById(view, id);
                        if (tvHomeLineup != null) {
                            id = R.id.tv_away_lineup;
                            TextView tvAwayLineup = ViewBindings.findChildViewById(view, id);
                            if (tvAwayLineup != null) {
                                id = R.id.tv_goals;
                                TextView tvGoals = ViewBindings.findChildViewById(view, id);
                                if (tvGoals != null) {
                                    id = R.id.tv_penalties;
                                    TextView tvPenalties = ViewBindings.findChildViewById(view, id);
                                    if (tvPenalties != null) {
                                        id = R.id.tv_cards;
                                        TextView tvCards = ViewBindings.findChildViewById(view, id);
                                        if (tvCards != null) {
                                            id = R.id.tv_text_broadcast;
                                            TextView tvTextBroadcast = ViewBindings.findChildViewById(view, id);
                                            if (tvTextBroadcast != null) {
                                                id = R.id.tv_statistics;
                                                TextView tvStatistics = ViewBindings.findChildViewById(view, id);
                                                if (tvStatistics != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // cast needs a LinearLayout root or throws
                                                    // ClassCastException.
                                                    return new MatchWidgetBinding((LinearLayout) view, layoutMatch, tvTitle, tvDate, tvStadium, tvHomeLineup, tvAwayLineup, tvGoals, tvPenalties, tvCards, tvTextBroadcast, tvStatistics);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is assigned before every exit from the if chain, so getResourceName always receives
        // the id of the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MatchWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root, not the parent; the view is added by hand,
        // and attachToParent true with a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.content_match_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same view bind was given, already cast to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
