/*
 * Application class whose onCreate runs a one-time injection step through componentManager, then
 * the superclass onCreate, then installs a CrashReporter as the default handler for uncaught
 * exceptions. It also hands out its component and a default WorkManager configuration.
 */
package com.evdalin.hovka;

import android.app.Application;

import androidx.work.Configuration;

import component.ComponentSource;

import dagger.hilt.android.internal.managers.f_2;

import di.AppInjector;
import app.di.CrashReporter;

import lambdas.IndexedLambda;

public final class HovkaApplication extends Application implements ComponentSource, Configuration.Provider {
    public static final int DEFAULT_VALUE = 0;
    public boolean isHiltReady;
    public boolean injected;
    public final f_2 componentManager;

    public HovkaApplication() {
        this.injected = false;
        this.componentManager = new f_2(new IndexedLambda(28, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.a();
    }

    /**
     * This method is also the only path to super.onCreate(). The injected flag limits the injector
     * lookup to a single run.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((AppInjector) componentManager.a()).getClass();
        }
        super.onCreate();
    }

    /** WorkManager starts on its first use with this (default) configuration. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        injectIfNeeded();
        // Set last, after injection and the superclass onCreate, for every thread that has no
        // handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this));
    }
}
