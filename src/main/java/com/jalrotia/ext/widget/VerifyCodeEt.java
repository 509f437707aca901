/*
 * Builds a four-box code entry from one inflated layout. The boxes share a focusIndex: typing
 * moves it forward, a backspace on an empty box moves it back, and touching a box sets it.
 * setError(true) turns the text red and shakes the view. When the shake ends, ShakeEndListener and
 * RefocusRunnable clear every box and ask for the keyboard again. Every text event is forwarded to
 * an optional externalWatcher after the internal handling.
 */
package com.jalrotia.ext.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.anim.DisplayInfo;

import strings.AppUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import ui.keyboard.ShowKeyboardTask;

/**
 * 验证码输入框
 */
public class VerifyCodeEt extends FrameLayoutWrapper implements TextWatcher, View.OnKeyListener
{

    /**
     * Boxes in their on-screen order. focusIndex indexes this list, and getTextStr and setTextStr
     * walk it from first to last.
     */
    public final ArrayList codeViews;
    public final EditText codeView1;
    public final EditText codeView2;
    public final EditText codeView3;
    public final EditText codeView4;
    
    public TextWatcher externalWatcher;
    /**
     * Kept between 0 and size-1: onKey never lowers it below 0 and onTextChanged never raises it
     * past the last box.
     */
    public int focusIndex;
    /**
     * Captured before setError can recolour anything, so that setError(false) can restore it.
     */
    public final int defaultTextColor;
    /**
     * Set once on detach and never cleared. The delayed runnables check it before touching the
     * boxes.
     */
    public boolean detached;

    public VerifyCodeEt(Context context, AttributeSet attrSet)
    {
        super(context, attrSet);
        this.codeViews = new ArrayList();
        this.focusIndex = 0;
        // Inflation must come before the findViewById lookups below.
        LayoutInflaters.from(this.getContext()).inflate(R.layout.login_view_verifycode, this);
        codeView1 = (EditText) this.findViewById(R.id.verify_code1);
        codeView2 = (EditText) this.findViewById(R.id.verify_code2);
        codeView3 = (EditText) this.findViewById(R.id.verify_code3);
        codeView4 = (EditText) this.findViewById(R.id.verify_code4);
        this.defaultTextColor = codeView1.getCurrentTextColor();
        this.codeViews.add(this.codeView1);
        this.codeViews.add(this.codeView2);
        this.codeViews.add(this.codeView3);
        this.codeViews.add(this.codeView4);
        this.codeView1.addTextChangedListener(this);
        this.codeView2.addTextChangedListener(this);
        this.codeView3.addTextChangedListener(this);
        this.codeView4.addTextChangedListener(this);
        this.codeView1.setOnKeyListener(this);
        this.codeView2.setOnKeyListener(this);
        this.codeView3.setOnKeyListener(this);
        this.codeView4.setOnKeyListener(this);
        for (int i = 0; i < this.codeViews.size(); i++)
        {
            ((EditText) this.codeViews.get(i)).setOnTouchListener(new CodeTouchListener(this, i));
        }
        // Requests the keyboard 500ms after the view is built.
        this.codeView1.postDelayed(new ShowKeyboardTask(this), 500L);
    }

    private void setEditTextColor(int color)
    {
        Iterator iterator = this.codeViews.iterator();
        while (iterator.hasNext())
        {
            EditText codeView = (EditText) iterator.next();
            codeView.setTextColor(color);
        }
    }

    // Backspace on an empty box moves focus back to the previous box
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event)
    {
        // Both key-down and key-up for delete reach this method. Focus moves only on ACTION_DOWN,
        // so one press steps back exactly one box. For example, with focusIndex 2 and box 2 empty,
        // a press moves focus to box 1. The error colour is cleared on both events.
        EditText editText = (EditText) v;
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().length() == 0)
        {
            if (event.getAction() == KeyEvent.ACTION_DOWN && this.focusIndex != 0)
            {
                --this.focusIndex;
                ((EditText) this.codeViews.get(this.focusIndex)).requestFocus();
                ((EditText) this.codeViews.get(this.focusIndex)).setText(AppUtils.stripNoiseChars(""));
            }
            this.setError(false);
        }
        // Returning false lets the EditText process the key as usual.
        return false;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        TextWatcher watcher = this.externalWatcher;
        if (watcher != null)
            watcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // The callback does not say which box changed, so the box at focusIndex is assumed. That
        // box is marked selected once it holds text, and its cursor is hidden.
        ArrayList codes = this.codeViews;
        EditText cur = (EditText) codes.get(this.focusIndex);
        boolean isEmpty = s.length() == 0;
        cur.setSelected(!isEmpty);
        EditText curFocus = (EditText) codes.get(this.focusIndex);
        boolean less = s.length() < 1;
        curFocus.setCursorVisible(less);
        // Text inserted at the start moves focus forward unless the last box is current. For
        // example, typing 5 into box 0 gives start 0 and count 1, so focusIndex becomes 1 and box
        // 1 takes focus.
        if (start == 0 && count >= 1 && this.focusIndex != codes.size() - 1)
        {
            ((EditText) codes.get(++this.focusIndex)).requestFocus();
        }
        TextWatcher watcher = this.externalWatcher;
        if (watcher != null)
            watcher.onTextChanged(s, start, before, count);
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        // Emptying a box puts back the default text colour.
        if (s.length() != 0)
        {
            int i = 0;
            while (i < this.codeViews.size() && ((EditText) this.codeViews.get(i)).getText().toString().length() != 0)
            {
                ++i;
            }
        }
        else
            this.setError(false);
        TextWatcher watcher = this.externalWatcher;
        if (watcher != null)
            watcher.afterTextChanged(s);
    }

    /**
     * Joins the box texts in order and stops at the first empty box, so a gap cuts off the rest.
     * For example, boxes 1, 2, empty, 4 give "12".
     */
    public String getTextStr()
    {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.codeViews.size(); ++i)
        {
            String text = ((EditText) this.codeViews.get(i)).getText().toString();
            if (!text.isEmpty() == false)
                break;
            builder.append(text);
        }
        return builder.toString();
    }

    /**
     * A null or empty target is ignored. Otherwise, after clearAll, each box gets one character
     * and anything past four is dropped. The watcher moves focusIndex forward as each box fills.
     * The second loop then sets it to the first empty box; if all four are filled, it stays where
     * the watcher left it.
     */
    public void setTextStr(String target)
    {
        if (TextUtils.isEmpty(target))
            return;
        this.clearAll();
        char[] chars = target.toCharArray();
        for (int i = 0; i < chars.length && i < this.codeViews.size(); ++i)
        {
            ((EditText) this.codeViews.get(i)).setText(String.valueOf(chars[i]));
        }
        for (int i = 0; i < this.codeViews.size(); ++i)
        {
            EditText view = (EditText) this.codeViews.get(i);
            if (view.getText().length() < 1)
            {
                view.requestFocus();
                this.focusIndex = i;
                break;
            }
        }
    }

    /**
     * Resets every box's text, selection and cursor, puts focusIndex back to 0, focuses the first
     * box and clears the error colour. RefocusRunnable calls it after each shake.
     */
    public final void clearAll()
    {
        for (int i = 0; i < this.codeViews.size(); ++i)
        {
            EditText codeView = (EditText) this.codeViews.get(i);
            codeView.setText(AppUtils.stripNoiseChars(""));
            codeView.setSelected(false);
            codeView.setCursorVisible(true);
        }
        this.focusIndex = 0;
        ((EditText) this.codeViews.get(0)).requestFocus();
        ((EditText) this.codeViews.get(0)).requestFocusFromTouch();
        this.setError(false);
    }

    /**
     * When true, two properties swing between +1dp and -1dp. Each run lasts 50ms, and with REVERSE
     * mode and 6 repeats that gives 7 runs, about 350ms. The end listener is on the second
     * animator only; it has the same timing as the first, so both finish together. When false,
     * only the colour changes back; a running shake is not stopped.
     */
    public void setError(boolean err)
    {
        if (err == true)
        {
        	this.setEditTextColor(getResources().getColor(R.color.color_red));
            int dpToPx = DisplayInfo.dpToPx(1.0F);

            String $t = AppUtils.stripNoiseChars("tra$nsl%ati&onX");
            ObjectAnimator mTranslationXPropertyAnimator = ObjectAnimator.ofFloat(this, $t, new float[]{(float) dpToPx, (float) (-dpToPx)}).setDuration(50L);
            ObjectAnimator mTranslationYPropertyAnimator = ObjectAnimator.ofFloat(this, AppUtils.stripNoiseChars("tra$nsl%ati&onY"), new float[]{(float) dpToPx, (float) (-dpToPx)}).setDuration(50L);
            mTranslationXPropertyAnimator.setRepeatMode(android.animation.ValueAnimator.REVERSE);
            mTranslationYPropertyAnimator.setRepeatMode(android.animation.ValueAnimator.REVERSE);
            mTranslationXPropertyAnimator.setRepeatCount(6);
            mTranslationYPropertyAnimator.setRepeatCount(6);

            mTranslationXPropertyAnimator.start();
            mTranslationYPropertyAnimator.start();
            mTranslationYPropertyAnimator.addListener(new ShakeEndListener(this));
        }
        else
        	this.setEditTextColor(this.defaultTextColor);
    }

    /**
     * Only the boxes are enabled or disabled. super is not called, so the container's own enabled
     * state does not change.
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        for (int i = 0; i < this.codeViews.size(); ++i)
        {
            ((EditText) this.codeViews.get(i)).setEnabled(enabled);
        }
    }

    /**
     * The listener is attached to each box, not to the container.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        for (int i = 0; i < this.codeViews.size(); ++i)
        {
            ((EditText) this.codeViews.get(i)).setOnClickListener(listener);
        }
    }

    public void setOnCompleteListener(OnCompleteListener2 listener)
    {
    }
    
    @Override
	public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        this.detached = true;
    }

    public interface OnCompleteListener2
    {}
}
