/*
 * Declares one checkAndStartUpdate call that takes an int version code, an AppCompatActivity and a
 * one-argument result callback.
 */
package com.valvorix.common.common_main.presentation.update;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface InAppUpdateHandler {
    void checkAndStartUpdate(int versionCode, AppCompatActivity appCompatActivity, Function1<Integer, Unit> onResult);
}
