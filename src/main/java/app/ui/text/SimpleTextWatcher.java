/*
 * A base TextWatcher whose before-change and on-change hooks are final and do nothing, so a
 * subclass writes only afterTextChanged.
 */
package app.ui.text;

import android.text.TextWatcher;

/**
 * 简单的文本监听
 * @description 只需实现 afterTextChanged 事件,其他事件为空实现
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
