/*
 * Single activity that enables edge-to-edge drawing and installs composable content. onCreate
 * registers content, which hands ActivityContentHost.provide a remembered block that calls
 * themedContent. themedContent applies AndroidSideEffects and then places a spacer whose modifier
 * comes from InsetModifiers. AndroidSideEffects sets the system bars to the default color, with a
 * flag that is true outside dark theme, and registers itself as the restart block of its scope so
 * it can be run again when that scope restarts.
 */
package com.ixralin.clientthinapp;

import android.os.Bundle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import unnamed.ActivityContent;
import unnamed.ActivityContentHost;
import unnamed.ColorValue;
import unnamed.ComponentHostActivity;
import unnamed.ComposableBlock;
import unnamed.ComposableBlocks;
import unnamed.ComposerState;
import unnamed.DarkTheme;
import unnamed.EdgeToEdge;
import unnamed.InsetModifiers;
import unnamed.LayoutSpacer;
import unnamed.ModifierRoot;
import unnamed.RestartScope;
import unnamed.SystemBarsController;
import unnamed.SystemBarsControllers;

public final class MainActivity extends ComponentHostActivity {

    /**
     * Static bridge that the remembered lambda in content calls to reach themedContent.
     */
    public static Unit invokeThemedContent(MainActivity activity, ComposerState composer, int changed) {
        return themedContent(activity, composer, changed);
    }

    public static Unit content(MainActivity activity, ComposerState composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2 (e.g. changed
        // = 6 gives 6 & 3 = 2); when shouldCompose returns false, the group is skipped.
        if (composer.shouldCompose((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1855449520, changed, -1, "com.ixralin.clientthinapp.MainActivity.onCreate.<anonymous> (MainActivity.kt:19)");
            }
            ActivityContentHost.provide(activity, ComposableBlocks.remember(-1276487422, true,
                    (ComposableBlock) (innerComposer, innerChanged) -> invokeThemedContent(activity, (ComposerState) innerComposer, (Integer) innerChanged),
                    composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart path: calls AndroidSideEffects again with the originally captured changed plus bit
     * 1, passed through updateChangedFlags.
     */
    public static Unit restartAndroidSideEffects(MainActivity activity, int changed, ComposerState composer, int restartChanged) {
        activity.AndroidSideEffects(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final Unit themedContent(MainActivity activity, ComposerState composer, int changed) {
        if (composer.shouldCompose((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1276487422, changed, -1, "com.ixralin.clientthinapp.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:20)");
            }

            // Called with changed = 0, so inside AndroidSideEffects forced is 0 and shouldCompose
            // receives false and 0.
            activity.AndroidSideEffects(composer, 0);
            LayoutSpacer.place(InsetModifiers.from(ModifierRoot.INSTANCE, composer, 0), null, composer, 0, 2);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    public final void AndroidSideEffects(ComposerState composer, int changed) {
        // Every path reaches endRestartScope below, so the start and end of this scope stay paired
        // whether the body runs or is skipped.
        ComposerState composer1 = composer.startRestartScope(1343353032);
        int forced = changed & 1;
        if (composer1.shouldCompose(forced != 0, forced)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1343353032, changed, -1, "com.ixralin.clientthinapp.MainActivity.AndroidSideEffects (MainActivity.kt:29)");
            }
            SystemBarsController systemUi = SystemBarsControllers.remember(null, composer1, 0, 1);
            // True in light theme and false in dark theme; passed as the third argument of
            // setBarsColor$default.
            boolean enabled = !DarkTheme.isActive(composer1, 0);
            SystemBarsController.setBarsColor$default(systemUi, ColorValue.Companion.defaultColor(), enabled, null, 4, null);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipGroup();
        }
        RestartScope updateScope = composer1.endRestartScope();
        if (updateScope != null) {
            // Captures this and the original changed; restartAndroidSideEffects ORs in 1, so the
            // rerun sees the low bit set.
            updateScope.setRestartBlock((restartComposer, restartChanged) -> restartAndroidSideEffects(this, changed, (ComposerState) restartComposer, (Integer) restartChanged));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContent installs the composable content.
        EdgeToEdge.enable$default(this, null, null, 3, null);
        ActivityContent.setContent$default(this, null, ComposableBlocks.create(-1855449520, true,
                (ComposableBlock) (composer, changed) -> content(this, (ComposerState) composer, (Integer) changed)), 1, null);
    }

}
