/*
 * Runs the table-hint interactors through the real settings repository. Main settings are faked
 * over one counter field, while the user settings and remote config fakes raise an error on any
 * call. The cases therefore see only the table hint counter moving.
 */
package com.valvorix.common.common_bl

import com.valvorix.common.common_bl.settings.data.CheckShouldShowTableHintInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetNeverShowTableHintInteractorImpl
import com.valvorix.common.common_bl.settings.data.SaveTableHintIsShownInteractorImpl
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The table hint counter goes through the settings repository to the main settings' table hint
 * counter: each showing counts, and the hint stops after the third.
 */
class TableHintTest {

    /**
     * Starts at zero for each case, as JUnit makes a new instance per test.
     */
    private var storedCounter = 0
    private val mainSettings = fakeOf<MainSettingsDataSource> { name, args ->
        when (name) {
            "getTableHintCounter" -> storedCounter
            "setTableHintCounter" -> { storedCounter = args[0] as Int; Unit }
            else -> error("unexpected call $name")
        }
    }
    private val repository = SettingsRepositoryImpl(
        fakeOf<UserSettingsDataSource> { name, _ -> error("unexpected call $name") },
        mainSettings,
        fakeOf<RemoteConfigSource> { name, _ -> error("unexpected call $name") },
        testResultCatcher,
    )
    private val shouldShow = CheckShouldShowTableHintInteractorImpl(repository)

    @Test
    fun hintStopsAfterThirdShowing() = runBlocking {
        val shown = SaveTableHintIsShownInteractorImpl(repository)
        // Counts 0, 1 and 2 all show the hint, and each showing adds one. At 3 the check turns
        // false.
        repeat(3) {
            assertTrue(shouldShow.execute().getOrNull()!!)
            shown.execute()
        }
        assertEquals(3, storedCounter)
        assertFalse(shouldShow.execute().getOrNull()!!)
    }

    @Test
    fun neverShowHidesHintAtOnce() = runBlocking {
        // Never-show hides the hint without any showing counted before it.
        SetNeverShowTableHintInteractorImpl(repository).execute()
        assertFalse(shouldShow.execute().getOrNull()!!)
    }
}
