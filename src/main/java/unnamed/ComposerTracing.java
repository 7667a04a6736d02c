// Façade: the Compose runtime's tracing calls under the name ComposerTracing (held by ComposeTracing).
package unnamed;

public final class ComposerTracing extends ComposeTracing {
    private ComposerTracing() {
    }
}
