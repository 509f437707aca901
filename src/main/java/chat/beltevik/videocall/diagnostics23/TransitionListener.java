package chat.beltevik.videocall.diagnostics23;

/**
 * Callbacks that LgnActivity implements and receives.
 */
public interface TransitionListener {
    void runDiagnostics(int i, double d, float f, int i2, double d2, float f2, float f3, float f4);
    void handleEvent(String str, boolean z, float f, long j, float f2, long j2, boolean z2);
}
