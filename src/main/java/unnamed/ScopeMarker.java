/*
 * Empty marker interface that nests an empty Scope marker; neither declares any members.
 */
package unnamed;

public interface ScopeMarker {

    interface Scope {
    }
}
