// Façade: Kotlin's DefaultConstructorMarker under the name ConstructorMarker: only ever passed as null to mark a defaults constructor.
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
