/*
 * Holds LiveData for a label, color, size and enabled flag, with enabled starting false and the
 * others empty, plus a helper that turns a color string into an int.
 */
package app.jsbridge;

import app.util3.ResourceUtils;
import unnamed.LogText;
import app.text.StringDecoder;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.beltevik.videocall.R;

public final class ColorViewModel extends ViewModel {
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> label = new MutableLiveData<>();
    public final MutableLiveData<Integer> colorRes = new MutableLiveData<>();
    public final MutableLiveData<Integer> sizeSp = new MutableLiveData<>();

    /**
     * Null or empty input returns 0 rather than white; for example "#FF0000" parses to opaque red,
     * while "abc" fails and returns the white resource color.
     */
    public static int parseColor(String str) {
        int color = ResourceUtils.getColorById(R.color.white);
        if (!TextUtils.isEmpty(str)) {
            String tag = StringDecoder.decode("JSB$-We%bFr&agm'ent");
            LogText.appendAndLog("col$orS%tr=", new StringBuilder(), str, tag);
            try {
                color = Color.parseColor(str);
            } catch (Exception e) {
                // an unparsable value keeps the default color
            }
        } else {
            color = 0;
        }
        return color;
    }
}
