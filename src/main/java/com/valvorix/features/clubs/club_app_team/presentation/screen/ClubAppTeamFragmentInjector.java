/*
 * Static setters that fill the fragment's viewModelFactory and appTypeHolder fields by direct
 * assignment after the fragment exists, so each field reads as null until its setter has run.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory;

public abstract class ClubAppTeamFragmentInjector {

    public static void injectViewModelFactory(ClubAppTeamFragment fragment, ClubAppTeamViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectAppTypeHolder(ClubAppTeamFragment fragment, AppTypeHolder appTypeHolder) {
        fragment.appTypeHolder = appTypeHolder;
    }

}
