package unnamed;

public abstract class BodyTypeAttributeKeys {
    public static final pj BODY_TYPE_ATTRIBUTE_KEY;

    static {
        qd2 type = uw3.b(cc5.class);
        ke2 kotlinType = null;
        // Any Throwable here is swallowed so class initialization still succeeds, leaving
        // kotlinType null.
        try {
            kotlinType = uw3.k(cc5.class);
        } catch (Throwable e) {
            // the full type stays null when it can't be resolved
        }
        BODY_TYPE_ATTRIBUTE_KEY = new pj(
            "BodyTypeAttributeKey",
            new cc5(type, kotlinType)
        );
    }

    public static final pj access$getBODY_TYPE_ATTRIBUTE_KEY$p() {
        return BODY_TYPE_ATTRIBUTE_KEY;
    }
}
