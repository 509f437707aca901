package kotlin.jvm.internal;

import reflection.DeclarationContainer;
import reflection.KClassRef;

public class bZ_2 extends gJ {

    /**
     * A class owner marks a member reference; any other container marks a top-level one.
     */
    public bZ_2(int arity, DeclarationContainer owner, String name, String signature) {
        // A class owner gives flag 0 and any other container flag 1; the owner must implement a7_2
        // or the cast fails.
        super(arity, u_2.NO_RECEIVER, ((a7_2) owner).n(), name, signature, owner instanceof KClassRef ? 0 : 1);
    }

    public bZ_2(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, u_2.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    public bZ_2(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }

}
