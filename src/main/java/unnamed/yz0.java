// Façade: kotlin's DefaultConstructorMarker under the name yz0 (as ConstructorMarker: only ever passed as null).
package unnamed;

public final class yz0 {
    private yz0() {
    }
}
