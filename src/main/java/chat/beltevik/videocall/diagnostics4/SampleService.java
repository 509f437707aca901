/*
 * An Android Service whose methods build views and widgets with the service itself as their
 * Context, write debug log lines chosen by comparing clock readings, and print odd numbers, list
 * contents and a multiplication table to standard output. It declares no fields, so its methods
 * share no state. Two methods call others in the class: triggerLogging calls logTimeComparison and
 * delegateInit calls createRadioAndStacks, each with fixed literal arguments.
 */
package chat.beltevik.videocall.diagnostics4;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleService extends Service {

    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public SampleService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind gives binding clients no IBinder, so the service can only be
        // started, not bound.
        return null;
    }

    /**
     * Each view and wrapper built here takes the service as its Context, so every one is tied to
     * this service's lifetime.
     */
    private void createListViews(long longValue, float firstFloat, boolean firstFlag, boolean secondFlag, float secondFloat) {
        new ListView(this);
        new Date();
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
    }

    private void createImageViews(int firstInt, long longValue, int secondInt, boolean flag) {
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ScrollView(this);
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    public void createProgressBars() {
        new ProgressBarWrapper(this);
        new StackView(this);
        new Hashtable();
    }

    public void checkTimeAndPrintOdds(String text, long longValue) {
        new SeekBar(this);
        new JarException();
        new JarException();
        // Prints only the odd entries of the fixed array, which gives 1, 3 and 5 on separate
        // lines.
        for (int number : new int[]{1, 2, 3, 4, 5}) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        // Exactly one branch logs: the first only if the clock stepped back between reads, the
        // second if both reads land in the same millisecond, and the third otherwise.
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("sVH$Zeu%AZ"), AppUtils.stripNoiseChars("Lpl$mbZ%Z"));
        } else if (System.currentTimeMillis() == timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("yTs$MzD%DPF&D"), AppUtils.stripNoiseChars("ay_$WOJ%gOA&vTa'qNF"));
        } else {
            Log.d(AppUtils.stripNoiseChars("fBc$civ%PY"), AppUtils.stripNoiseChars("kYO$Fsn%CZp&cEJ'a"));
        }
    }

    public void createEditTexts(int intValue) {
        new EditTextWrapper(this);
        new SimpleDateFormat();
        new ListView(this);
        new ArrayList();
    }

    public void printListAndMatrix(float floatValue, int intValue) {
        new Hashtable();
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        // A raw list, so its element type is not checked when items are added.
        ArrayList arrayList = new ArrayList();
        // the helper fills the list and returns the next index
        for (int index = 0; index < 10; index = ListLoopHelper.loop("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        // Prints in insertion order. The cast to String throws ClassCastException if the helper
        // put any other type in the list.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // Builds the same 3 by 4 table as elsewhere, with cell = (row + 1) * (column + 1), for
        // example row 1, column 2 gives 2 * 3 = 6, and ends each row with a newline.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int next = column + 1;
                table[row][column] = (row + 1) * next;
                FieldFormatter.formatField(new StringBuilder(), table[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
    }

    public String buildEmptyString(int intValue, long longValue) {
        new DecimalFormat();
        new ImageViewWrapper(this);
        new Button(this);
        new EditTextWrapper(this);
        // Returns a new zero-length String instance rather than a shared constant.
        return new String();
    }

    public void triggerLogging(double firstDouble, int intValue, double secondDouble, String text, float firstFloat, float secondFloat, boolean flag) {
        new SeekBar(this);
        new Manifest();
        // The arguments passed to logTimeComparison are fixed literals, so this method's own
        // parameters never reach it.
        logTimeComparison(9271, AppUtils.stripNoiseChars("jAa$g"), 5220, 9433L, -4.3062453F);
    }

    public void logLoop(float firstFloat, double firstDouble, double secondDouble, boolean flag, float secondFloat, float thirdFloat, float fourthFloat, long longValue, double thirdDouble) {
        new EditTextWrapper(this);
        for (int i = 0; i < 27; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("gMD$mpn%DaA&BxZ'y"), AppUtils.stripNoiseChars("Fhb$yOc%X_e&CGY'kbJ"));
    }

    /**
     * Always writes one log line first, then one more chosen by the three-way clock comparison, so
     * every call yields two lines.
     */
    public void logTimeComparison(int firstInt, String text, int secondInt, long longValue, float floatValue) {
        new ListView(this);
        new ProgressBarWrapper(this);
        Log.d(AppUtils.stripNoiseChars("Odk$Fef%yh"), AppUtils.stripNoiseChars("yrz$xz"));
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("WSi$Lte%LDL&rHU"), AppUtils.stripNoiseChars("Ge"));
        } else if (System.currentTimeMillis() == timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("IqX$ZCn%VEs&x"), AppUtils.stripNoiseChars("FCh$EzX"));
        } else {
            Log.d(AppUtils.stripNoiseChars("jHT$fI"), AppUtils.stripNoiseChars("rCZ$EYT%P"));
        }
    }

    public void createTextViews(String firstText, String secondText, float floatValue, int intValue) {
        new ListView(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
    }

    public void delegateInit(String text, int intValue) {
        new SimpleDateFormat();
        // Delegates with the fixed value 8849, whatever intValue was passed.
        createRadioAndStacks(8849);
    }

    public void createRadioAndStacks(int intValue) {
        new RadioButtonWrapper(this);
        new ArrayList();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new StackView(this);
    }

    public void noOpHandler(long longValue, boolean flag, String text, int intValue) {
    }
}
