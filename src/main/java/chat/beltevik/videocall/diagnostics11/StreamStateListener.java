/*
 * Declares one callback that receives eight values: two strings, an int, three floats and two
 * booleans.
 */
package chat.beltevik.videocall.diagnostics11;

public interface StreamStateListener {
    void onStreamState(String str, int i, float f, float f2, boolean z, float f3, String str2, boolean z2);
}
