/*
 * Collects routines with no instance state that print fixed number sequences and helper-filled
 * string lists to System.out, write debug log entries with decoded tags, or build a Properties,
 * Thread, Object or StringBuilder to return. printSumAndStrings is the shared core: runSumReport
 * and runStringReport each call it with constant arguments before their own loops, so its output
 * comes first in theirs. Several methods start with a call into MapHelper or ListFiller before
 * their own work. createTimedThread gets both its branch timestamp and its returned thread from
 * helper classes.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadDemo {
    public Properties createProperties(String str, boolean z, boolean z2, double d, long j, double d2, double d3) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int i = 0;
        // Counts up to 52 first. Each call returns a new, empty Properties.
        while (i < 52) {
            i++;
        }
        Properties properties = new Properties();
        return properties;
    }

    public Thread createTimedThread(boolean z, String str, String str2, int i) {
        JarException jarException = new JarException();
        HashMap hashMap = new HashMap();
        // The reference time comes from StackFiller rather than from a clock read here, so which
        // log branch runs depends on that value compared with the current time.
        long timestamp = StackFiller.readTimestamp("NUl$tm_%HpB", StringDecoder.decode("DvE$FH"));
        // Runs when the current time is before the stored timestamp.
        if (System.currentTimeMillis() < timestamp) {
            String str4 = "SVf$u";
            String str5 = "izX$CW";
            String sdecrypted_str = StringDecoder.decode(str4);
            String sdecrypted_str1 = StringDecoder.decode(str5);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else if (System.currentTimeMillis() == timestamp) {
            String str6 = "Ywl$lsg%Eam";
            String str7 = "cXR$oFL%nZF&zr";
            String sdecrypted_str2 = StringDecoder.decode(str6);
            String sdecrypted_str3 = StringDecoder.decode(str7);
            Log.d(sdecrypted_str2, sdecrypted_str3);
        } else {
            String str8 = "cJF$peq%uwI&V";
            String str9 = "NCw$m_d%iEi&MnJ'ac";
            String sdecrypted_str4 = StringDecoder.decode(str8);
            String sdecrypted_str5 = StringDecoder.decode(str9);
            Log.d(sdecrypted_str4, sdecrypted_str5);
        }

        // The returned thread comes from StackFactory, and this method does not start it.
        return StackFactory.createThread("CKV$XrX%ZgY&s", StringDecoder.decode("hI_$awQ%Zv"));
    }

    private void printSumAndStrings(int i, float f, boolean z, int i2, String str) {
        // Called before any output, so whatever it prepares is in place before the sums print.
        MapHelper.prepare();
        int i3 = 0;
        // Prints the odd running totals 1, 4, 9, 16, 25, then the ten list strings.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
        ArrayList arrayList = new ArrayList();
        // the helper adds one entry and returns the next index
        for (int i5 = 0; i5 < 10; ) {
            i5 = ListFiller.addIndexed("Str$ing", new StringBuilder(), i5, arrayList, i5, 1);
        }
        // The list iterates in insertion order.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void runSumReport(double d, float f, int i, int i2, double d2, String str, float f2, long j, boolean z) {
        new Date();
        new Manifest();
        // printSumAndStrings reads none of its parameters, so neither these constants nor the
        // caller's own arguments affect what it prints.
        printSumAndStrings(3059, 0.8823184F, false, 9649, StringDecoder.decode("PMp$wSy%Y"));
        int i4 = 0;
        // A second run of odd totals follows the helper's output, so the sequence 1, 4, 9, 16, 25
        // appears twice per call.
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                i4 += i5;
                System.out.println(i4);
            }
        }
        int i6 = 0;
        while (i6 < 31) {
            i6++;
        }
    }

    public void sumWithBreak(String str, double d, int i) {
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < 70; i3++) {
        }
        int i4 = 0;
        // Adds 1, 2, 3 in turn, giving totals 1, 3 and 6. The loop breaks at the first total of 5
        // or more, so 6 is printed.
        for (int i5 = 1; i5 <= 10; i5++) {
            i4 += i5;
            if (i4 >= 5) {
                break;
            }
        }
        System.out.println(i4);
    }

    public void touchCollections(boolean z, long j, String str, String str2, double d, double d2, boolean z2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
    }

    private void ignoreFlag(boolean z) {
    }

    public void touchManifest(double d, String str, String str2, int i) {
        Manifest manifest = new Manifest();
    }

    public Object createObjectLoop(long j, long j2) {

        ArrayList arrayList = new ArrayList();
        // the helper adds one entry and returns the next index
        for (int i = 0; i < 10; ) {
            i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, arrayList, i, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // Returns a new plain Object; nothing in it depends on the list.
        return new Object();
    }

    public void invokeLibrarySync(boolean z, String str) {
        // Only delegates to ListFiller.refresh; both arguments are ignored.
        ListFiller.refresh();
    }

    public void runStringReport(long j, boolean z, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        // Prints the odd totals and the ten strings before this method's own clock check.
        printSumAndStrings(3850, -4.7705193F, true, 6512, StringDecoder.decode("Zwl"));
        int i = 0;
        while (i < 37) {
            i++;
        }

        long startTime = System.currentTimeMillis();

        // The three branches split on how the next clock read compares with startTime: earlier
        // only if the clock was set back, equal within the same millisecond, later otherwise.
        if (System.currentTimeMillis() < startTime) {
            String str_iS = "QPL$AZT%LL"; // tag
            String str_iS1 = "lSW$fOJ"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else if (System.currentTimeMillis() == startTime) {
            String str_iS = "e_q$_bD%kx"; // tag
            String str_iS1 = "bac$Ltk%ujT&TNd'pmh"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else {
            String str_iS = "LxR$JNU%RSE&mx"; // tag
            String str_iS1 = "V_B$_yV%i"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        }
    }

    public StringBuilder buildOddReport(String str, boolean z, int i, float f, double d, float f2, String str2, boolean z2, float f3) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int[] iArr = {1, 2, 3, 4, 5};
        // Prints 1, 3 and 5. The returned StringBuilder is new and empty and is not filled from
        // this loop.
        for (int i2 : iArr) {
            if (i2 % 2 != 0) System.out.println(i2);
        }
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void noOpTask(String str, double d, boolean z, long j, String str2, boolean z2, int i, long j2) {
    }

    public void logOddSumState(String str, float f, long j, String str2, String str3, long j2, int i, boolean z) {
        // The refresh runs before the totals print and before the clock check.
        ListFiller.refresh();
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }

        long startTime = System.currentTimeMillis();

        // Same three-way clock split as in runStringReport.
        if (System.currentTimeMillis() < startTime) {
            String str_iS = "mNT$JD"; // tag
            String str_iS1 = "Cdr"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else if (System.currentTimeMillis() == startTime) {
            String str_iS = "BIN$jsi"; // tag
            String str_iS1 = "UJl$kXE"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else {
            String str_iS = "UzJ$Kpi%MzW&aOt"; // tag
            String str_iS1 = "lTN$A"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        }
    }

    public Thread createPrintThread(double d, long j, long j2, int i, int i2) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        Stack stack = new Stack();
        int i3 = 0;
        // the helper pushes one entry and returns the next index
        while (i3 < 10) {
            i3 = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i3, stack, i3, 1);
        }
        // Pops in reverse push order, leaving the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Returns an unstarted Thread with no Runnable, so running it does nothing.
        return new Thread();
    }
}
