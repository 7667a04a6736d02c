/*
 * Renders a Material 3 navigation bar from a NavigationBarConfig. ClientNavBarImpl is the entry
 * point: it records change flags for its arguments and may skip the body. A disabled config is
 * logged and nothing is drawn. Otherwise it resolves the container color and hands NavigationBar a
 * content block that calls ClientNavBar. ClientNavBar emits one NavigationBarItem per configured
 * item, each with a remembered click lambda and with icon and label blocks. Restart callbacks
 * re-enter ClientNavBarImpl when the scope recomposes.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarConfig;
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarItemConfig;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ClientNavBarContent {

    /**
     * Content block run inside the RowScope given by NavigationBar; that scope is named
     * innerPadding here. Items are emitted in the order of navBarConfig.getItems().
     */
    public static Unit ClientNavBar(NavigationBarConfig navBarConfig, Function2 onItemClick, RowScope innerPadding, ComposerState composer, int flags) {
        // getClass() acts as a null check: a null scope throws NullPointerException before any
        // composer call.
        innerPadding.getClass();

        // The two low bits of flags record whether innerPadding changed. When both are zero,
        // composer.changed decides: 4 if it returns true, otherwise 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(innerPadding) ? 4 : 2;
        }

        // The body runs unless (flags & 19) equals 18. In that case composer.skipToGroupEnd() is
        // called instead.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Every traceEventStart call is paired with a traceEventEnd call on each exit path,
                // and both sit behind isTraceInProgress().
                ComposerKt.traceEventStart(-1822566068, flags, -1, "com.ixralin.appscommonpresentation.components.nav_bar.ClientNavBar.<anonymous> (ClientNavBar.kt:40)");
            }

            // The colors are resolved once per pass and shared by every item and by each item's
            // icon block.
            NavBarItemColors navBarColors = NavBarItemColors.of(navBarConfig.getItemColors(), composer, 0);

            int idx = 0;
            for (NavigationBarItemConfig itemConfig : navBarConfig.getItems()) {
                // The index is copied into a final local before it is incremented, so each click
                // lambda captures its own zero-based position.
                final int currentIndex = idx;
                idx++;
                // idx can only go negative if it wraps past Integer.MAX_VALUE, and in that case
                // throwIndexOverflow throws.
                if (currentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ModifierChain.Companion modifier = ModifierChain.Companion;
                boolean selected = itemConfig.getSelected();
                boolean enabled = itemConfig.getEnabled();
                boolean alwaysShowLabel = navBarConfig.getAlwaysShowLabel();

                // The non-short-circuit | makes all three checks run on every pass, so the
                // composer records the same sequence of comparisons whichever one reports a
                // change.
                boolean changedClickArgs = composer.changed(onItemClick) | composer.changed(currentIndex) | composer.changedInstance(itemConfig);
                Object currentValue = composer.rememberedValue();
                // The click lambda is rebuilt only when onItemClick, the index or the item
                // changed, or when nothing is stored yet. Otherwise the remembered Function0
                // instance is reused.
                if (changedClickArgs || currentValue == Composer.Companion.getEmpty()) {
                    currentValue = (Function0) (() -> ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$0(onItemClick, currentIndex, itemConfig));
                    composer.updateRememberedValue(currentValue);
                }

                // The icon and label blocks are remembered under the same keys their bodies pass
                // to traceEventStart. The term flags & 14 forwards this block's change bits for
                // the scope.
                NavigationBarKt.NavigationBarItem(
                    innerPadding,
                    selected,
                    (Function0) currentValue,
                    ComposableBlocks.remember(-1474066882, true, (ComposableBlock) (scope, scopeFlags) -> NavBarIcon(itemConfig, navBarConfig, navBarColors, (ComposerState) scope, (Integer) scopeFlags), composer, 54),
                    modifier,
                    enabled,
                    ComposableBlocks.remember(1685043419, true, (ComposableBlock) (scope, scopeFlags) -> NavBarLabel(itemConfig, navBarConfig, (ComposerState) scope, (Integer) scopeFlags), composer, 54),
                    alwaysShowLabel,
                    navBarColors,
                    null,
                    composer,
                    ((flags & 14) | 0x186C00),
                    0x100
                );
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit NavBarIcon(NavigationBarItemConfig item, NavigationBarConfig navBarConfig, NavBarItemColors navBarColors, ComposerState composer, int flags) {
        return ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$1(item, navBarConfig, navBarColors, composer, flags);
    }

    public static Unit NavBarLabel(NavigationBarItemConfig item, NavigationBarConfig navBarConfig, ComposerState composer, int flags) {
        return ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$2(item, navBarConfig, composer, flags);
    }

    /**
     * Passes the zero-based position and the item config to the callback. For example, tapping the
     * third item calls onItemClick(2, item).
     */
    public static final Unit ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$0(Function2 onItemClick, int idx, NavigationBarItemConfig item) {
        onItemClick.invoke(idx, item);
        return Unit.INSTANCE;
    }

    /**
     * Icon slot. An item with no icon draws nothing. Otherwise the icon is loaded as SVG at
     * getDefaultIconSize, tinted with selectedIconColor() when selected and unselectedIconColor()
     * when not.
     */
    public static final Unit ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$1(NavigationBarItemConfig item, NavigationBarConfig navBarConfig, NavBarItemColors navBarColors, ComposerState ctx, int flags) {
        // The icon body runs unless (flags & 3) equals 2. In that case the group is skipped.
        if (ctx.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1474066882, flags, -1, "com.ixralin.appscommonpresentation.components.nav_bar.ClientNavBar.<anonymous>.<anonymous>.<anonymous> (ClientNavBar.kt:55)");
            }

            String iconUri = item.getIcon();
            if (iconUri != null) {
                String logTag = "ClientNavBar";
                // This debug line is logged on every pass that draws an icon.
                AppLogger.Companion.d(logTag, "Loading image : " + iconUri);

                ModifierChain.Companion modifier = ModifierChain.Companion;
                // The image is sized from navBarConfig.getDefaultIconSize() converted to dp and
                // loaded as SVG.
                CoilImageComposables.coilImage(modifier.then(SizeKt.size(modifier, DpKt.getDp(navBarConfig.getDefaultIconSize()))), iconUri, null, ColorFilters.tintWithDefaults(item.getSelected() ? navBarColors.selectedIconColor() : navBarColors.unselectedIconColor(), 0, 2, null), ImageType.SVG, false, null, false, null, null, null, ctx, 12607488, 0, 1892);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        } else {
            ctx.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label slot: draws the item's label at the config's text size. A null label draws nothing.
     */
    public static final Unit ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$2(NavigationBarItemConfig item, NavigationBarConfig navBarConfig, ComposerState ctx, int flags) {
        if (ctx.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1685043419, flags, -1, "com.ixralin.appscommonpresentation.components.nav_bar.ClientNavBar.<anonymous>.<anonymous>.<anonymous> (ClientNavBar.kt:48)");
            }

            String labelText = item.getLabel();
            if (labelText != null) {
                // getItemsTextSize() is converted to sp; every other Text parameter is passed as
                // null, zero or false.
                TextKt.Text(labelText, null, 0L, null, TextUnitKt.getSp(navBarConfig.getItemsTextSize()), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ctx, 0, 0, 262126);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        } else {
            ctx.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point. Bit 0 of flags2 marks the modifier as omitted. flags carries the caller's
     * change bits, and the restart callbacks re-enter this method.
     */
    public static final void ClientNavBarImpl(ModifierChain modifier, NavigationBarConfig navBarConfig, Function2 onItemClick, ComposerState composer, int flags, int flags2) {
        // Null checks on the config and the callback: either one null throws NullPointerException
        // before the restart group opens.
        navBarConfig.getClass();
        onItemClick.getClass();

        int modifierFlag = flags2 & 1;

        // Every path must close this group with endRestartGroup. The disabled early return and the
        // normal end both do so.
        composer = composer.startRestartGroup(1048035411);
        int mask = flags;

        // An omitted modifier gets both bits (6) and is never compared. ModifierChain.Companion
        // replaces it below.
        if (modifierFlag != 0) {
            mask |= 6;
        } else if ((flags & 6) == 0) {
            mask |= composer.changed(modifier) ? 4 : 2;
        }

        // Bits 0x30 track navBarConfig: 0x20 means changed and 0x10 means the same. The comparison
        // uses instance identity through changedInstance.
        if ((flags & 0x30) == 0) {
            mask |= composer.changedInstance(navBarConfig) ? 0x20 : 0x10;
        }

        // Bits 0x180 track onItemClick in the same way: 0x100 means changed and 0x80 means the
        // same.
        if ((flags & 0x180) == 0) {
            mask |= composer.changedInstance(onItemClick) ? 0x100 : 0x80;
        }

        // The body is skipped only when (mask & 0x93) equals 0x92. If all three arguments report
        // unchanged, mask & 0x93 is 0x80 | 0x10 | 0x02 = 0x92, so the body is skipped. A changed
        // modifier sets 4 instead of 2, so 0x94 & 0x93 = 0x90 and the body runs.
        if (composer.shouldExecute((mask & 0x93) != 0x92, mask & 1)) {
            if (modifierFlag != 0) {
                modifier = ModifierChain.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1048035411, mask, -1, "com.ixralin.appscommonpresentation.components.nav_bar.ClientNavBar (ClientNavBar.kt:28)");
            }

            // A disabled config draws nothing. The trace and the restart group are still closed
            // and a restart callback is registered, so a later recomposition can run this method
            // again.
            if (!navBarConfig.getEnabled()) {
                String debugTag = "ClientNavBar";
                AppLogger.Companion.d(debugTag, "ClientNavBar: nav bar is disabled");

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    ModifierChain finalModifier = modifier;
                    scopeUpdate.updateScope((innerComposer, innerFlag) -> {
                        return ClientNavBarPreview(finalModifier, navBarConfig, onItemClick, flags, flags2, (ComposerState) innerComposer, (Integer) innerFlag);
                    });
                }
                return;
            }

            ColorValue.Companion colors = ColorValue.Companion;
            ColorValue filteredColor = ColorValue.fromHexWithDefaults(colors, navBarConfig.getContainerColor(), 0L, 2, null);
            long containerColor;

            // A null fromHexWithDefaults result falls back to NavigationBarDefaults' container
            // color. Each branch opens a replace group and closes it, so both paths stay balanced.
            if (filteredColor == null) {
                composer.startReplaceGroup(2139696161);
                containerColor = NavigationBarDefaults.INSTANCE.getContainerColor(composer.composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2139693867);
                composer.endReplaceGroup();
                // value() supplies the packed long color that NavigationBar takes.
                containerColor = filteredColor.value();
            }

            // The content block is remembered under the same key ClientNavBar passes to
            // traceEventStart. The term mask & 14 forwards the modifier's change bits.
            NavigationBarKt.NavigationBar(
                modifier,
                containerColor,
                0L,
                0.0f,
                null,
                ComposableBlocks.remember(-1822566068, true, (Function3) (scope, scopeComposer, scopeFlags) -> ClientNavBar(navBarConfig, onItemClick, (RowScope) scope, (ComposerState) scopeComposer, (Integer) scopeFlags), composer, 54),
                composer,
                (mask & 14) | 0x30000,
                28
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart callback re-enters with the same arguments and with bit 0 set in flags
        // through updateChangedFlags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ModifierChain finalModifier = modifier;
            scopeUpdate.updateScope((innerComposer, innerFlag) -> {
                return ClientNavBarWithModifier(finalModifier, navBarConfig, onItemClick, flags, flags2, (ComposerState) innerComposer, (Integer) innerFlag);
            });
        }
    }

    /**
     * The idx argument is not read. The call is identical to ClientNavBarWithModifier: it
     * re-enters with flags | 1 passed through updateChangedFlags.
     */
    public static Unit ClientNavBarPreview(ModifierChain modifier, NavigationBarConfig navBarConfig, Function2 onItemClick, int flags, int flags2, ComposerState composer, int idx) {
        ClientNavBarImpl(modifier, navBarConfig, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
        return Unit.INSTANCE;
    }

    public static Unit ClientNavBarWithModifier(ModifierChain modifier, NavigationBarConfig navBarConfig, Function2 onItemClick, int flags, int flags2, ComposerState composer, int idx) {
        ClientNavBarImpl(modifier, navBarConfig, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
        return Unit.INSTANCE;
    }
}
