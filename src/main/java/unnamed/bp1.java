// Façade: kotlin.jvm.internal.FunctionReferenceImpl under the obfuscated name bp1.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class bp1 extends FunctionReferenceImpl {
    public bp1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
