/*
 * Names the six actions the `_apis_` bridge can dispatch and exposes a serializer for them, which
 * ApiCallHandler passes to JsCallParams so the action field decodes straight into this enum.
 */
package com.elvelor.webview.bridge;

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
enum ApiAction {
    SHARE, CLIPBOARD, PRINT, COLOR_PICKER, VIBRATE, DATE_TIME_PICKER;

    /**
     * Built once from values() at class initialization; getEntries hands back this same list on
     * every call.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first serializer() call rather than at class load, then reused; the
     * serializer is keyed by the enum's fully qualified name.
     */
    private static final LazyValue $cachedSerializer$delegate = LazyValues.create(LazyMode.PUBLICATION, ApiAction::_init_$_anonymous_);

    private static final WireSerializer _init_$_anonymous_() {
        return EnumSerializers.create("com.elvelor.webview.bridge.ApiAction", values());
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WireSerializer getCachedSerializer() {
            return (WireSerializer) ApiAction.$cachedSerializer$delegate.getValue();
        }

        public final WireSerializer serializer() {
            return getCachedSerializer();
        }

        public Companion() {}
    }
}
