package org.talnotix.bayern.ui

import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_models.domain.app.AppType

class BayernMainFragment : BaseClubMainFragment() {

    private val title: String = AppType.FC_BAYERN.teamTagId

    private val slug: String = AppType.FC_BAYERN.statObjectId

    companion object {

        /**
         * Both values may be null; they go into the fragment arguments through the base class's
         * build() and are not checked here.
         */
        fun newInstance(startPositionId: Int?, innerTab: Any?): BayernMainFragment {
            val fragment = BayernMainFragment()
            fragment.arguments = BaseClubMainFragment.build(startPositionId, innerTab)
            return fragment
        }

    }

}
