/*
 * Wraps another selection listener. A chosen value is looked up in the store's educationMap. Only
 * when a mapping exists is the mapped value stored in optionMap under a fixed key and the original
 * choice passed on to the wrapped listener.
 */
package app.main2;

import app.dialog4.StringSelectListener;
import app.profile3.UserInfoEditFragment.EducationPickerListener;
import app.text.StringDecoder;

public final class PrefCachingListener implements StringSelectListener {
    public final UserProfileViewModel2 store;
    public final StringSelectListener listener;

    public PrefCachingListener(UserProfileViewModel2 store, EducationPickerListener listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final void onSelect(String englishValue) {
        UserProfileViewModel2 store = this.store;
        String value = store.educationMap.get(englishValue);
        if (value != null) {
            store.optionMap.put(StringDecoder.stripNoiseChars("edu$cat%ion"), value);
            this.listener.onSelect(englishValue);
        }
    }
}
