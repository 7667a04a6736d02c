/*
 * Application class that, on process start, hands a setup block to ResourceLoaders.resolve; the
 * block attaches a logger and this application as context, then loads five module sets, and the
 * Koin container is stopped on termination.
 */
package com.ixralin.clientthinapp;

import android.app.Application;

import kotlin.Unit;

import unnamed.AndroidSetup;
import unnamed.AppModules;
import unnamed.DataModules;
import unnamed.DomainModules;
import unnamed.PresentationModules;
import unnamed.ResourceLoaders;
import unnamed.ResourceResult;
import unnamed.StorageModules;

public final class ThinApp extends Application {

    public static Unit configureStartup(ThinApp app, ResourceResult setup) {
        // Logger and context are configured before any module is loaded in the steps that follow.
        AndroidSetup.logger$default(setup, null, 1, null);
        AndroidSetup.context(setup, app);
        setup.loadModules(AppModules.module(), DataModules.module(), DomainModules.module(), PresentationModules.module(), StorageModules.module());
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceLoaders.resolve(setup -> configureStartup(this, (ResourceResult) setup));
    }

    @Override
    public void onTerminate() {
        // Koin is stopped with the application, so a new one can start it again in the same process.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        super.onTerminate();
    }

}
