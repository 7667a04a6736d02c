/*
 * Exception for a header value holding an illegal character, exposing the value and that
 * character's index.
 */
package unnamed;

public final class InvalidHeaderValueException extends IllegalArgumentException {
   public final String value;
   public final int index;

   public InvalidHeaderValueException(String value, int index) {
      // The index must lie within the value, and the code shows only the character's low 8 bits.
      super("Header value '" + value + "' contains illegal character '" + value.charAt(index) + "' (code " + (value.charAt(index) & 255) + ")");
      this.value = value;
      this.index = index;
   }
}
