/*
 * Builds CommonUtilsComponent from a dependencies object under Robolectric and checks the
 * AppTypeHolder it exposes. The app type comes from the app id, the title from the app name, and
 * the holder reports white-label for this pair. The test also checks that build() registers the
 * component in the ComponentLocator singleton, and that AppTypeMapper throws for an id it does not
 * know.
 */
package com.valvorix.common.common_utils

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeMapper
import com.valvorix.common.common_utils.di.CommonUtilsComponent
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.di.ComponentLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUtilsComponentTest {

    private val appContext: Context = RuntimeEnvironment.getApplication()

    /**
     * Test dependencies differ only in the app id.
     */
    private fun dependencies(appId: String) = object : CommonUtilsDependencies {
        override fun getContext() = appContext
        override fun getResources(): Resources = appContext.resources
        override fun getAppName() = "Northbridge FC"
        override fun getAppId() = appId
        override fun getAppIconId() = 0
    }

    @Test
    fun appTypeComesFromTheAppIdNotTheAppName() {
        val component = CommonUtilsComponent.builder().setDependencies(dependencies("org.talnotix.bayern")).build()

        val holder = component.appTypeHolder
        assertEquals(AppType.FC_BAYERN, holder.appType)
        assertEquals("Northbridge FC", holder.appTitle)
        assertTrue(holder.isWhiteLabel)
        // build() also stores the component in the ComponentLocator singleton, which is global
        // state shared with any later test.
        assertSame(component, ComponentLocator.INSTANCE.appComponentProvider)
    }

    @Test(expected = IllegalStateException::class)
    fun anIdWithASuffixMatchesNoApp() {
        // Ids are matched whole: the same id with a ".debug" suffix matches no AppType, and
        // toAppType throws IllegalStateException.
        AppTypeMapper("org.talnotix.bayern.debug").toAppType()
    }
}
