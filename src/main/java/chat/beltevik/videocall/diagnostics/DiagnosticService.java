/*
 * An Android Service that returns no binder from onBind, plus public methods that build Android
 * widgets and formatters with the service as their Context, write decoded tags and messages to
 * Logcat, and print loop results to standard output. runChecks is the only method that calls
 * others: it invokes logDefault and then logMessage with fixed arguments before it reaches its try
 * block. logTime and printList compare two or three readings of System.currentTimeMillis to pick
 * one of three log lines. No fields are declared, so calls share nothing except the static helpers
 * StringDecoder, StackFiller and ListFiller.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * An Android Service with public access. Android only starts it if it is declared in the
 * app manifest.
 */
public class DiagnosticService extends Service {

    public DiagnosticService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a client that binds gets no interface to call, so the service is
        // usable only by starting it.
        return null;
    }

    public void doNothing(float floatValue) {
    }

    public void setupImageViews(double doubleValue, long longValue) {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        // Each widget takes the service as its Context, so this should run only on an instance
        // Android has created and attached. A ContextWrapper with no base context cannot supply
        // the resources that views read.
        ImageViewWrapper wrapper1 = new ImageViewWrapper(this);
        ImageViewWrapper wrapper2 = new ImageViewWrapper(this);
        ImageViewWrapper wrapper3 = new ImageViewWrapper(this);
        ImageViewWrapper wrapper4 = new ImageViewWrapper(this);
        ImageViewWrapper wrapper5 = new ImageViewWrapper(this);
        ImageViewWrapper wrapper6 = new ImageViewWrapper(this);
        ImageViewWrapper wrapper7 = new ImageViewWrapper(this);
        ImageViewWrapper wrapper8 = new ImageViewWrapper(this);
        ImageViewWrapper wrapper9 = new ImageViewWrapper(this);
        android.widget.ScrollView scrollView = new android.widget.ScrollView(this);
    }

    public void setupSeekBars(long longValue, long longValue2) {
        android.widget.SeekBar seekBar1 = new android.widget.SeekBar(this);
        android.widget.SeekBar seekBar2 = new android.widget.SeekBar(this);
        android.widget.SeekBar seekBar3 = new android.widget.SeekBar(this);
        android.widget.SeekBar seekBar4 = new android.widget.SeekBar(this);
        android.widget.SeekBar seekBar5 = new android.widget.SeekBar(this);
        android.widget.SeekBar seekBar6 = new android.widget.SeekBar(this);
        android.widget.SeekBar seekBar7 = new android.widget.SeekBar(this);
        android.widget.SeekBar seekBar8 = new android.widget.SeekBar(this);
    }

    public void setupCheckBoxes(int intValue, long longValue, long longValue2, boolean flag) {
        CheckBoxWrapper wrapper1 = new CheckBoxWrapper(this);
        CheckBoxWrapper wrapper2 = new CheckBoxWrapper(this);
    }

    public void setupEditTexts(double doubleValue, int intValue, boolean flag, boolean flag2) {
        EditTextWrapper wrapper1 = new EditTextWrapper(this);
        java.text.DecimalFormat decimalFormat1 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat2 = new java.text.DecimalFormat();
    }

    public void printStack(String text) {
        TextViewWrapper wrapper = new TextViewWrapper(this);
        android.widget.Button button = new android.widget.Button(this);
        Stack<String> localStack = new Stack<>();
        // The loop counter advances to whatever StackFiller.pushAndAdvance returns, given the
        // current index, a step of 1 and the local stack to push into. The loop ends once that
        // returned value reaches 10, so the number of pushes depends on that helper.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, localStack, i, 1)) {
        }
        // Stack is last-in, first-out, so popping until empty prints the entries in reverse push
        // order and leaves the stack empty.
        while (!localStack.isEmpty()) {
            String value = localStack.pop();
            System.out.println(value);
        }
    }

    public void runChecks() {
        ImageViewWrapper temp = new ImageViewWrapper(this);
        // logDefault runs before logMessage, so their Logcat lines appear in that order. Neither
        // method reads the literal arguments passed here.
        logDefault(true,
                -2.7820220018248447,
                5732,
                false
        );
        logMessage(1.463285F,
                false,
                6092,
                3360,
                StringDecoder.decode("Vlr$AdR%N"),
                -1.9213682F
        );
        // The Exception is constructed but not thrown, so in the normal case the method returns
        // from inside the try. The catch runs only if StringDecoder.decode or the constructor
        // throws, and it rethrows that failure as an unchecked RuntimeException with the original
        // as its cause.
        try {
            Exception exception = new Exception(StringDecoder.decode("YWJ$pdO%l"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setupEdit2(String text, double doubleValue, int intValue, double doubleValue2, int intValue2, int intValue3) {
        EditTextWrapper editText = new EditTextWrapper(this);
        HashMap<String, Object> hashList = new HashMap<>();
        try {
            Exception exception = new Exception(StringDecoder.decode("Hip$MpQ%cau&Y"));
            return;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void logTime(boolean flag, boolean flag2, float floatValue, float floatValue2, int intValue) {
        FrameLayoutWrapper wrapper = new FrameLayoutWrapper(this);
        long n = System.currentTimeMillis();
        // n holds the first reading, and each condition takes a fresh one. The first branch runs
        // only if the wall clock was set back between reads. With n = 1000 and a second read of
        // 1000, this branch is skipped; a third read of 1000 then picks the equal branch, while
        // 1001 falls to the else branch.
        if (System.currentTimeMillis() < n) {
            Log.d(StringDecoder.decode("yCg$QPi%Qpj&mIj'B"),
                    StringDecoder.decode("dYA$Fua%WHL&LWL'T"));
        } else if (System.currentTimeMillis() == n) {
            Log.d(StringDecoder.decode("iuf$yXF%QK_&AMD'otW"),
                    StringDecoder.decode("WFQ$TzN%p_j&EUM'P"));
        } else {
            Log.d(StringDecoder.decode("etK$XPq%qPi&U"),
                    StringDecoder.decode("SmV$ezG%KTF&uVS'gfF"));
        }
        // This line is logged after whichever branch ran, on every call.
        Log.d(StringDecoder.decode("hUz$s_i%qzK&aO"),
                StringDecoder.decode("WSx$L"));
    }

    public void setupGrid(int intValue, long longValue, long longValue2, boolean flag, float floatValue, double doubleValue, int intValue2, float floatValue2) {
        FrameLayoutWrapper wrapper = new FrameLayoutWrapper(this);
        java.util.Date date = new java.util.Date();
        android.widget.GridView gridView = new android.widget.GridView(this);
    }

    public void printList(long longValue, int intValue, boolean flag, String text, String text2, long longValue2) {
        long n = System.currentTimeMillis();
        // Uses the same three-way clock test as logTime, each outcome with its own tag and message
        // pair.
        if (System.currentTimeMillis() < n) {
            Log.d(StringDecoder.decode("aId$SNh%DB"),
                    StringDecoder.decode("ATA$kF"));
        } else if (System.currentTimeMillis() == n) {
            Log.d(StringDecoder.decode("ppD$EuU%VBx&oeG'Ef"),
                    StringDecoder.decode("QAb$Csr%mBq&qrP"));
        } else {
            Log.d(StringDecoder.decode("LQz$zzX"),
                    StringDecoder.decode("QQQ$_yn%IgU"));
        }
        ArrayList<String> localList = new ArrayList<>();
        // ListFiller.appendAndAdvance receives the list to add to and returns the next index. The
        // for-each below then prints the list in insertion order.
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, localList, i, 1)) {
        }
        for (String item : localList) {
            System.out.println(item);
        }
    }

    public void setupLists(boolean flag, float floatValue, int intValue, String text, double doubleValue, boolean flag2, float floatValue2, String text2) {
        LinearLayoutWrapper layoutWrapper1 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layoutWrapper2 = new LinearLayoutWrapper(this);
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        android.widget.ListView listView = new android.widget.ListView(this);
        try {
            Exception exception = new Exception(StringDecoder.decode("Rkv$pMb"));
            return;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void sumOdd(boolean flag, boolean flag2, float floatValue, int intValue, long longValue, boolean flag3, double doubleValue, String text, double doubleValue2) {
        java.text.DecimalFormat decimalFormat1 = new java.text.DecimalFormat();
        java.util.jar.JarException jarException1 = new java.util.jar.JarException();
        android.widget.ScrollView scrollView = new android.widget.ScrollView(this);

        int sum = 0;
        // Only odd i are added, and the running total is printed after each one: 1, 4, 9, 16, 25.
        // The last line is 25, the square of the five odd numbers counted.
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                sum += i1;
                System.out.println(sum);
            }
        }
    }

    public void logDefault(boolean flag, double doubleValue, int intValue, boolean flag2) {
        java.text.DecimalFormat decimalFormat1 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat2 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat3 = new java.text.DecimalFormat();
        ArrayList<Object> localList = new ArrayList<>();
        Log.d(StringDecoder.decode("Cdi$Mn"),
                StringDecoder.decode("HMy"));
    }

    public void logMessage(float floatValue, boolean flag, int intValue, int intValue2, String text, float floatValue2) {
        // The tag comes from ListFiller.decode and the message from StringDecoder.decode. Both are
        // given fixed literals, so every call logs the same pair.
        Log.d(ListFiller.decode("Pyy$M_K%XL_&exN'm"),
                StringDecoder.decode("saB$SMi%frg"));
    }
}
