// Façade: kotlin KClass under the names ClassRef / ClassRefs.of (Reflection.getOrCreateKotlinClass) / SetFactory (setOf).
package unnamed

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

interface ClassRef<T : Any> : KClass<T>

object ClassRefs {
    @JvmStatic
    fun <T : Any> of(type: Class<T>): ClassRef<T> = Ref(type.kotlin)
}

object SetFactory {
    /** The set holds the real KClass of each reference. */
    @JvmStatic
    fun setOf(elements: Array<ClassRef<*>>): Set<KClass<*>> = elements.map { (it as Ref<*>).kClass }.toSet()
}

private class Ref<T : Any>(val kClass: KClass<T>) : ClassRef<T>, KClass<T> by kClass, ClassBasedDeclarationContainer {
    override val jClass: Class<*> get() = kClass.java

    override fun equals(other: Any?): Boolean = kClass == (if (other is Ref<*>) other.kClass else other)

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = kClass.toString()
}
