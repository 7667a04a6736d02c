package unnamed;

/** Kotlin's DefaultConstructorMarker: only ever passed as null to mark a defaults constructor. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
