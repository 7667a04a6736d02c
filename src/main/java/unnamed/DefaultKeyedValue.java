// Façade: androidx.window SpecificationComputer (startSpecification, require, compute) under the name DefaultKeyedValue.
package unnamed;

import androidx.window.core.SpecificationComputer;

@SuppressWarnings({"rawtypes", "unchecked"})
final class DefaultKeyedValue extends KeyedValue {
    // The wrapped specification; bind never reassigns it and instead wraps whatever require
    // returns in a new DefaultKeyedValue.
    private final SpecificationComputer spec;

    DefaultKeyedValue(Object value, String tag, Mode mode, Reporter reporter) {
        // Starts the specification from the raw value, passing the tag, mode.mode and the reporter
        // straight through.
        this(SpecificationComputer.Companion.startSpecification(value, tag, mode.mode, reporter));
    }

    private DefaultKeyedValue(SpecificationComputer spec) {
        this.spec = spec;
    }

    @Override
    public Object getValue() {
        // The result is whatever compute yields for the conditions chained through bind before
        // this call.
        return spec.compute();
    }

    @Override
    public KeyedValue bind(String message, ResourceRequest condition) {
        return new DefaultKeyedValue(spec.require(message, condition));
    }
}
