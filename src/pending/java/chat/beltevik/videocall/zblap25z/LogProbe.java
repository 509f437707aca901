package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * No fields, so each method depends only on its arguments, the clock and static helpers.
 */
public class LogProbe {

    public void logMarker(double factor) {
        new Manifest();
        new Date();
        Log.d(StringDecoder.decode("DNh$wdZ%xDv&obl'gc"), StringDecoder.decode("BZq$vbW%qNS&OM"));
    }

    public Object createObject(long timeMillis, boolean enabled) {
        new DecimalFormat();
        // Returns a distinct new Object every call.
        return new Object();
    }

    private void logTimeAndDelegate(String text, float scale, float ratio, float alpha, long timeMillis, double factor, float weight, float speed) {
        new HashMap();
        new Manifest();
        // The reference time comes from StackFiller.resolveTime rather than a local clock read, so
        // the branch depends on how that value compares with the current time.
        long timestamp = StackFiller.resolveTime("vd", StringDecoder.decode("jct$SoP%pH_&eZ"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("atW$zGA"), StringDecoder.decode("ctZ$EtQ%XNQ&CnV'D"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("xxE$b"), StringDecoder.decode("hnf$Vfm%dMW&eUl'g"));
        } else {
            Log.d(StringDecoder.decode("nJY$C"), StringDecoder.decode("aFK$MJd%eCP&ZQx"));
        }
        consumeArguments(StringDecoder.decode("rnq$KR"), false, -2.4804435f, 992, StringDecoder.decode("nkG$CR_%x_G&u"), true, 2820, 0.21500055256397532d, -0.611203696774974d);
    }

    public void initAndPrintMatrix() {
        ListFiller.prepare();
        try {
            Exception exception = new Exception(StringDecoder.decode("mzI$qqm%Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs after prepare() and the try block. Cells are (row + 1) * (col + 1), ending at 3 * 4
        // = 12.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeAndNotify(long timeMillis, String text) {
        new ArrayList();
        new HashMap();
        // Two consecutive clock reads: smaller only if the clock was set back, equal within one
        // millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dB_$AZo"), StringDecoder.decode("RSE$dnH%ep"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("gfz$buE%VJQ"), StringDecoder.decode("DLA$KYn%JKA&Ga_'DK"));
        } else {
            Log.d(StringDecoder.decode("KsR$Xla%TnI&Y"), StringDecoder.decode("kGM$A_O%K_M&qPI"));
        }
        onTick(StringDecoder.decode("ULk$wP"), 9384);
    }

    public void logTimeWithDates(double factor, long timeMillis, double amount, boolean enabled, long delayMillis) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        // Same comparison as logTimeAndDelegate, against the value resolveTime returns for these
        // arguments.
        long timestamp = StackFiller.resolveTime("RtU$KUm%dGS", StringDecoder.decode("iUH$Hbi%rqL&hEV"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("IEL$e"), StringDecoder.decode("thi$kmY%czJ&dMp"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("CnZ$uDT%T_J&Lhx'sXQ"), StringDecoder.decode("TqG$KRI%IyM"));
        } else {
            Log.d(StringDecoder.decode("Zfm$j_C%_IM&SLy"), StringDecoder.decode("EEF$Pzu%c"));
        }
    }

    public void printMatrixAndList(int count, float scale, double factor, int index, int size, String text, double amount) {
        new HashMap();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> list = new ArrayList<>();
        // The loop stops only when addAndAdvance returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("jis$TmL%U"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logElapsedTime(boolean enabled, long timeMillis, int count, double factor) {
        new DecimalFormat();
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("JNp$ZWP%AII"), StringDecoder.decode("NdN$hs"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("GXf$lmY%hm"), StringDecoder.decode("uKm$xvO%TUd&z"));
        } else {
            Log.d(StringDecoder.decode("abK$O"), StringDecoder.decode("IRQ$MGR%h"));
        }
        Log.d(StringDecoder.decode("HVX$jSo%VS_&d"), StringDecoder.decode("xEq$XxT%Kgw&jC"));
    }

    public void printListAndSum(int count, float scale, String text, float ratio) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Unlike the odd-sum loops, this adds every i and stops once sum reaches 5: running
            // values 1, 3, 6, so it breaks at i = 3.
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        // Prints once after the loop, so the output is the single value 6.
        System.out.println(sum);
    }

    public void printStackItems(int count, float scale, int index, String text, long timeMillis) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops in reverse push order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void allocateDateObjects(int count, long timeMillis, long delayMillis, int index) {
        new Date();
        new DecimalFormat();
        new JarException();
    }

    public void allocateDates(String text, long timeMillis, boolean enabled, int count, String label, boolean visible) {
        new Manifest();
        new Date();
        new Date();
    }

    public void consumeArguments(String text, boolean enabled, float scale, long timeMillis, String label, boolean visible, long delayMillis, double factor, double amount) {
    }

    public void logSimpleMessage(boolean enabled, long timeMillis, double factor, boolean visible, int count) {
        Log.d(StringDecoder.decode("lck$bol%Xw"), StringDecoder.decode("YIa$ca_%Re"));
    }

    public void onTick(String text, long timeMillis) {
    }
}
