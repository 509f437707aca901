/*
 * Builds function references by passing arity, receiver, owner class, name, signature and flags to
 * FunctionReference; the three constructors differ only in how the owner class, receiver and flags
 * are supplied.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class bZ_2 extends FunctionReference {

    /**
     * A class owner marks a member reference; any other container marks a top-level one.
     */
    public bZ_2(int arity, KDeclarationContainer owner, String name, String signature) {
        // The owner must implement a7_2 or the cast throws ClassCastException; a KClass owner
        // gives flags 0, anything else 1, and no receiver is bound.
        super(arity, CallableReference.NO_RECEIVER, ((a7_2) owner).n(), name, signature, owner instanceof KClass ? 0 : 1);
    }

    public bZ_2(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    public bZ_2(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }

}
