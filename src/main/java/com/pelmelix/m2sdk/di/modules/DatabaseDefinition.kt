/*
 * Builds the SDK's Room database from the Android Context held in the Koin scope, and registers
 * seven migration objects passed in through the constructor so Room can upgrade an existing
 * database file step by step.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import androidx.room.Room
import com.pelmelix.m2sdk.database.SDKDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of SDKDatabase built from Room, builds with room and applies the given migrations to it
 */
internal class DatabaseDefinition(
    private val migrationStep1: Migration1To68,
    private val migrationStep2: DiagnosticsMigration,
    private val migrationStep3: Migration70To71,
    private val migrationStep4: Migration71To72,
    private val migrationStep5: Migration72To73,
    private val migrationStep6: Migration73To74,
    private val migrationStep7: Migration74To75,
): (Scope, ParametersHolder) -> SDKDatabase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SDKDatabase {
        // Room chains migrations by their start and end versions, not by argument order, and
        // opening an older database with no migration path fails. The name sdk-db picks the file
        // on the device, so changing it would open a separate database.
        return Room.databaseBuilder(
            scope.get<Context>(Context::class, null, null),
            SDKDatabase::class.java, "sdk-db"
        )
        .addMigrations(
            migrationStep1,
            migrationStep2,
            migrationStep3,
            migrationStep4,
            migrationStep5,
            migrationStep6,
            migrationStep7
        )
        .build()
    }
}
