/*
 * Static bridge that obtains the AppDatabase from DatabaseModule for a Context and throws if that
 * provides method returns null.
 */
package com.valvorix.core.core_database.di;

import android.content.Context;

import com.valvorix.core.core_database.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppDatabaseFactory implements Factory<AppDatabase> {

    public static AppDatabase create(DatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(context));
    }
}
