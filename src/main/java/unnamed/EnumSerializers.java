package unnamed;

import kotlinx.serialization.internal.EnumsKt;

/** kotlinx-serialization's createSimpleEnumSerializer: values by constant name, under a fixed serial name. */
public final class EnumSerializers {
    public static <T extends Enum<T>> WireSerializer<T> create(String serialName, T[] values) {
        return new WireSerializer<>(EnumsKt.createSimpleEnumSerializer(serialName, values));
    }
}
