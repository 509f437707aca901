/*
 * Stand-in for a shrunk library class that the app names kMH.b5; no served jar holds the name.
 * FontHelper.buildWith creates one with a flag and hands it to a block to configure. Only the
 * touched member is here: the constructor taking that flag, which it keeps.
 */
package kMH;

public class b5 {
    public final boolean flag;

    public b5(boolean flag) {
        this.flag = flag;
    }
}
