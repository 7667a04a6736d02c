package unnamed;

/** Marks a Java enum as kotlinx-serializable (its serializer comes from {@link EnumSerializers}). */
public @interface WireSerializable {
}
