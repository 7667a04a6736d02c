/*
 * Defines a value bound to a string key. The Companion builds DefaultKeyedValue instances, and
 * create$default fills omitted arguments from a bit mask before delegating to create.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class KeyedValue {
    public static final Companion Companion = new Companion(null);

    public abstract Object getValue();

    public abstract KeyedValue bind(String str, ResourceRequest resourceRequest);

    public final String valueMessage(Object obj, String str) {
        // The getClass calls only null-check both arguments; obj 5 with str "width" gives "width
        // value: 5".
        obj.getClass();
        str.getClass();
        return str + " value: " + obj;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static KeyedValue create$default(Companion companion, Object obj, String str, Mode mode, Reporter reporter, int i, Object obj2) {
            // Bit 2 defaults the mode and bit 4 the reporter, so mask 6 replaces both.
            if ((i & 2) != 0) {
                mode = ModeDefaults.INSTANCE.mode();
            }
            if ((i & 4) != 0) {
                reporter = DefaultReporter.INSTANCE;
            }
            return companion.create(obj, str, mode, reporter);
        }

        public final KeyedValue create(Object obj, String str, Mode mode, Reporter reporter) {
            // Each getClass call throws NullPointerException on a null argument.
            obj.getClass();
            str.getClass();
            mode.getClass();
            reporter.getClass();
            return new DefaultKeyedValue(obj, str, mode, reporter);
        }
    }
}
