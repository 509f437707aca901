package app.state4;

import java.util.ArrayList;

import kii.Rz_2;
import kii.z6_2;

import kjl.u_2;

import klG.kV;

/**
 * Both fields are assigned once, when the class is first loaded.
 */
public final class AppState {
    public static final Rz_2 context;
    public static final ArrayList states = new ArrayList();

    static {
        u_2 ioDispatcher = z6_2.b5;
        context = kV.b5_5.wB();
    }
}
