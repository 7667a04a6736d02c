/*
 * Two-value status, ACTIVE or EXPIRED, that can be written and read through a wire serializer; the
 * companion builds that serializer lazily and returns the same instance on later calls.
 */
package com.ixralin.commonstudiodomain.thin;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;
import unnamed.EnumSerializers;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyValues;
import unnamed.WireSerializable;
import unnamed.WireSerializer;

@WireSerializable
public enum ThinRuntimeStatus {
    ACTIVE, EXPIRED;

    /**
     * Filled once from values() at class initialization, so getEntries returns the same list each
     * time.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());
    public static final Companion Companion = new Companion(null);
    private static final LazyValue $cachedSerializer$delegate = LazyValues.create(LazyMode.PUBLICATION, ThinRuntimeStatus::_init_$_anonymous_);

    private static final WireSerializer _init_$_anonymous_() {
        // The serializer is identified by the fully qualified enum name, so renaming or moving the
        // enum changes that identifier.
        return EnumSerializers.create("com.ixralin.commonstudiodomain.thin.ThinRuntimeStatus", values());
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WireSerializer getCachedSerializer() {
            return (WireSerializer) ThinRuntimeStatus.$cachedSerializer$delegate.getValue();
        }

        public final WireSerializer serializer() {
            return getCachedSerializer();
        }

        public Companion() {}
    }
}
