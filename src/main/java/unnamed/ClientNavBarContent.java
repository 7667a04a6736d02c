package unnamed;

import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarConfig;
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarItemConfig;

/**
 * Compose UI for a navigation bar built from a NavigationBarConfig. Nothing is drawn while the
 * config is disabled.
 */
public abstract class ClientNavBarContent {

    /**
     * Bar content. It adds one item per config entry, in list order, and each click reports that
     * item's index and config.
     */
    public static of5 ClientNavBar(NavigationBarConfig navBarConfig, po1 onItemClick, h34 innerPadding, vp0 composer, int flags) {
        innerPadding.getClass();

        // The two low bits of flags record whether innerPadding changed. When both are zero,
        // composer.V decides: 4 if it returns true, otherwise 2.
        if ((flags & 6) == 0) {
            flags |= composer.V(innerPadding) ? 4 : 2;
        }

        // The body runs unless (flags & 19) equals 18. In that case composer.D() is called
        // instead.
        if (composer.F((flags & 19) != 18, flags & 1)) {
            if (gq0.k()) {
                // Every gq0.n call is paired with a gq0.m call on each exit path, and both sit
                // behind gq0.k().
                gq0.n(-1822566068, flags, -1, "com.ixralin.appscommonpresentation.components.nav_bar.ClientNavBar.<anonymous> (ClientNavBar.kt:40)");
            }

            l13 navBarColors = f23.a(navBarConfig.getItemColors(), composer, 0);

            int idx = 0;
            for (NavigationBarItemConfig itemConfig : navBarConfig.getItems()) {
                // Each item captures its own copy of the index, so every click lambda reports the
                // right position.
                final int currentIndex = idx;
                idx++;
                if (currentIndex < 0) {
                    x40.u();
                }

                uu2.a modifier = uu2.a_4;
                boolean selected = itemConfig.getSelected();
                boolean enabled = itemConfig.getEnabled();
                boolean alwaysShowLabel = navBarConfig.getAlwaysShowLabel();

                // The stored click lambda is rebuilt only when the callback, index or item
                // changed, or when the slot holds nothing yet. Otherwise the cached lambda is
                // reused.
                boolean changedClickArgs = composer.V(onItemClick) | composer.h(currentIndex) | composer.l(itemConfig);
                Object currentValue = composer.f();
                if (changedClickArgs || currentValue == vp0.a_4.a()) {
                    currentValue = (ao1) (() -> ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$0(onItemClick, currentIndex, itemConfig));
                    composer.N(currentValue);
                }

                // The innerPadding bits (flags & 14) are passed on together with fixed bits for
                // the other arguments.
                e23.s(
                    innerPadding,
                    selected,
                    (ao1) currentValue,
                    ln0.d(-1474066882, true, (po1) (scope, scopeFlags) -> NavBarIcon(itemConfig, navBarConfig, navBarColors, (vp0) scope, (Integer) scopeFlags), composer, 54),
                    modifier,
                    enabled,
                    ln0.d(1685043419, true, (po1) (scope, scopeFlags) -> NavBarLabel(itemConfig, navBarConfig, (vp0) scope, (Integer) scopeFlags), composer, 54),
                    alwaysShowLabel,
                    navBarColors,
                    null,
                    composer,
                    ((flags & 14) | 0x186C00),
                    0x100
                );
            }

            if (gq0.k()) {
                gq0.m();
            }
        } else {
            composer.D();
        }
        return of5.a;
    }

    public static of5 NavBarIcon(NavigationBarItemConfig item, NavigationBarConfig navBarConfig, l13 navBarColors, vp0 composer, int flags) {
        return ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$1(item, navBarConfig, navBarColors, composer, flags);
    }

    public static of5 NavBarLabel(NavigationBarItemConfig item, NavigationBarConfig navBarConfig, vp0 composer, int flags) {
        return ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$2(item, navBarConfig, composer, flags);
    }

    public static final of5 ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$0(po1 onItemClick, int idx, NavigationBarItemConfig item) {
        onItemClick.s(idx, item);
        return of5.a;
    }

    /**
     * Icon slot. An item with no icon draws nothing. Otherwise the icon is loaded as SVG at
     * getDefaultIconSize, tinted with d() when selected and g() when not.
     */
    public static final of5 ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$1(NavigationBarItemConfig item, NavigationBarConfig navBarConfig, l13 navBarColors, vp0 ctx, int flags) {
        if (ctx.F((flags & 3) != 2, flags & 1)) {
            if (gq0.k()) {
                gq0.n(-1474066882, flags, -1, "com.ixralin.appscommonpresentation.components.nav_bar.ClientNavBar.<anonymous>.<anonymous>.<anonymous> (ClientNavBar.kt:55)");
            }

            String iconUri = item.getIcon();
            if (iconUri != null) {
                String logTag = "ClientNavBar";
                // Every load attempt is logged with its URI.
                po2.a_4.a(logTag, "Loading image : " + iconUri);

                uu2.a modifier = uu2.a_4;
                n40.d(modifier.c(em4.h(modifier, z51.j(navBarConfig.getDefaultIconSize()))), iconUri, null, ((l50.a) null).b(l50.b, item.getSelected() ? navBarColors.d() : navBarColors.g(), 0, 2, null), o40.SVG, false, null, false, null, null, null, ctx, 12607488, 0, 1892);

                if (gq0.k()) {
                    gq0.m();
                }
            } else {
                // The early return still closes the section opened above.
                if (gq0.k()) {
                    gq0.m();
                }
                return of5.a;
            }
        } else {
            ctx.D();
        }
        return of5.a;
    }

    /**
     * Label slot. A null label shows nothing. Otherwise the text uses getItemsTextSize.
     */
    public static final of5 ClientNavBar$lambda$5$lambda$4$lambda$3$lambda$2(NavigationBarItemConfig item, NavigationBarConfig navBarConfig, vp0 ctx, int flags) {
        if (ctx.F((flags & 3) != 2, flags & 1)) {
            if (gq0.k()) {
                gq0.n(1685043419, flags, -1, "com.ixralin.appscommonpresentation.components.nav_bar.ClientNavBar.<anonymous>.<anonymous>.<anonymous> (ClientNavBar.kt:48)");
            }

            String labelText = item.getLabel();
            if (labelText != null) {
                w35.g(labelText, null, 0L, null, z45.e(navBarConfig.getItemsTextSize()), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ctx, 0, 0, 262126);

                if (gq0.k()) {
                    gq0.m();
                }
            } else {
                if (gq0.k()) {
                    gq0.m();
                }
                return of5.a;
            }
        } else {
            ctx.D();
        }
        return of5.a;
    }

    /**
     * Entry point. Each argument has two change bits in flags: modifier 2/4, navBarConfig
     * 0x10/0x20, onItemClick 0x80/0x100. Bit 0 of flags2 means modifier was omitted.
     */
    public static final void ClientNavBarImpl(uu2 modifier, NavigationBarConfig navBarConfig, po1 onItemClick, vp0 composer, int flags, int flags2) {
        navBarConfig.getClass();
        onItemClick.getClass();

        int modifierFlag = flags2 & 1;

        composer = composer.s(1048035411);
        int mask = flags;

        // An omitted modifier gets both bits (6) and is never compared. uu2.a_4 replaces it below.
        if (modifierFlag != 0) {
            mask |= 6;
        } else if ((flags & 6) == 0) {
            mask |= composer.V(modifier) ? 4 : 2;
        }

        if ((flags & 0x30) == 0) {
            mask |= composer.l(navBarConfig) ? 0x20 : 0x10;
        }

        if ((flags & 0x180) == 0) {
            mask |= composer.l(onItemClick) ? 0x100 : 0x80;
        }

        // The body is skipped only when bit 0 is clear and each argument's "same" bit (2, 0x10,
        // 0x80) is set. An omitted modifier's 6 counts as same.
        if (composer.F((mask & 0x93) != 0x92, mask & 1)) {
            if (modifierFlag != 0) {
                modifier = uu2.a_4;
            }

            if (gq0.k()) {
                gq0.n(1048035411, mask, -1, "com.ixralin.appscommonpresentation.components.nav_bar.ClientNavBar (ClientNavBar.kt:28)");
            }

            // A disabled bar draws nothing but still registers a restart callback before returning
            // early.
            if (!navBarConfig.getEnabled()) {
                String debugTag = "ClientNavBar";
                po2.a_4.d(debugTag, "ClientNavBar: nav bar is disabled");

                if (gq0.k()) {
                    gq0.m();
                }

                pc4 scopeUpdate = composer.A();
                if (scopeUpdate != null) {
                    uu2 finalModifier = modifier;
                    scopeUpdate.a((innerComposer, innerFlag) -> {
                        return ClientNavBarPreview(finalModifier, navBarConfig, onItemClick, flags, flags2, (vp0) innerComposer, (Integer) innerFlag);
                    });
                }
                return;
            }

            h50.a colors = h50.b;
            h50 filteredColor = zk0.d(colors, navBarConfig.getContainerColor(), 0L, 2, null);
            long containerColor;

            // A null zk0.d result falls back to the color from k13.a. Each branch opens with W and
            // closes with M, so both paths stay balanced.
            if (filteredColor == null) {
                composer.W(2139696161);
                containerColor = k13.a.a(composer, 6);
                composer.M();
            } else {
                composer.W(2139693867);
                composer.M();
                containerColor = filteredColor.u();
            }

            // Only the modifier bits (mask & 14) are passed on, together with fixed bits.
            e23.r(
                modifier,
                containerColor,
                0L,
                0.0f,
                null,
                ln0.d(-1822566068, true, (qo1) (scope, scopeComposer, scopeFlags) -> ClientNavBar(navBarConfig, onItemClick, (h34) scope, (vp0) scopeComposer, (Integer) scopeFlags), composer, 54),
                composer,
                (mask & 14) | 0x30000,
                28
            );

            if (gq0.k()) {
                gq0.m();
            }
        } else {
            composer.D();
        }

        // The restart callback re-enters with the same arguments and with bit 0 set in flags
        // through jv3.a.
        pc4 scopeUpdate = composer.A();
        if (scopeUpdate != null) {
            uu2 finalModifier = modifier;
            scopeUpdate.a((innerComposer, innerFlag) -> {
                return ClientNavBarWithModifier(finalModifier, navBarConfig, onItemClick, flags, flags2, (vp0) innerComposer, (Integer) innerFlag);
            });
        }
    }

    public static of5 ClientNavBarPreview(uu2 modifier, NavigationBarConfig navBarConfig, po1 onItemClick, int flags, int flags2, vp0 composer, int idx) {
        ClientNavBarImpl(modifier, navBarConfig, onItemClick, composer, jv3.a(flags | 1), flags2);
        return of5.a;
    }

    public static of5 ClientNavBarWithModifier(uu2 modifier, NavigationBarConfig navBarConfig, po1 onItemClick, int flags, int flags2, vp0 composer, int idx) {
        ClientNavBarImpl(modifier, navBarConfig, onItemClick, composer, jv3.a(flags | 1), flags2);
        return of5.a;
    }
}
