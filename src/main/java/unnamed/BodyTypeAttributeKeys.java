/*
 * Creates one shared Ktor attribute key, named BodyTypeAttributeKey, whose type info describes
 * TypeInfo itself. The key is built once, when the class is initialized.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class BodyTypeAttributeKeys {
    public static final AttributeKey<TypeInfo> BODY_TYPE_ATTRIBUTE_KEY;

    static {
        KClass<?> type = Reflection.getOrCreateKotlinClass(TypeInfo.class);
        KType kotlinType = null;
        // A failure here is swallowed, so class initialization still succeeds and the key is built
        // with a null Kotlin type.
        try {
            kotlinType = Reflection.typeOf(TypeInfo.class);
        } catch (Throwable e) {
            // the full type stays null when it can't be resolved
        }
        BODY_TYPE_ATTRIBUTE_KEY = new AttributeKey<>(
            "BodyTypeAttributeKey",
            new TypeInfo(type, kotlinType)
        );
    }

    /**
     * Returns the same static key instance on every call.
     */
    public static final AttributeKey<TypeInfo> access$getBODY_TYPE_ATTRIBUTE_KEY$p() {
        return BODY_TYPE_ATTRIBUTE_KEY;
    }
}
