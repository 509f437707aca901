/*
 * Stateless helpers that check the clock against deadlines from StackFiller.parseDeadline and log
 * one of three outcomes, print numbered entries from a stack or list, print a 3x4 product table,
 * and construct formatter and collection objects. With no fields, each method works only on its
 * own locals, so calls can come in any order. checkShow runs expireCheck, and prepareThread runs
 * createThread; the other methods call no other method of this class.
 */
package chat.beltevik.videocall.diagnostics22;

import support.StackFiller;
import support.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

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

public class TimingProbe {

    public void expireCheck(long startTime, boolean enabled, String source, long interval, String target,
                            long timeout, float ratio, String label, int count) {
        new Hashtable<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        // The clock is read separately for the "before" and "equal" tests, so exactly one of the
        // three log lines is chosen even if a millisecond passes between reads.
        long expire = StackFiller.parseDeadline("RNk$mVx%BAG&TCc'x", StringDecoder.decode("ZAA$dCY"));
        if (System.currentTimeMillis() < expire) {
            Log.d(StringDecoder.decode("OuE"), StringDecoder.decode("aCx$JWX%R_c&zRf'Ty"));
        } else if (System.currentTimeMillis() == expire) {
            Log.d(StringDecoder.decode("U_m$heI%CGG&XcN'SpN"), StringDecoder.decode("mKb$obp"));
        } else {
            Log.d(StringDecoder.decode("hPR$jYY%hZL&RWF'u"), StringDecoder.decode("cLT$RVw%vnX&b"));
        }
        // Push numbered entries onto the stack, then print them in reverse order
        Stack list = new Stack();
        // Termination depends on StackFiller.fill pushing onto list and returning the next index;
        // popping then yields the last-pushed entry first.
        for (int fd = 0; fd < 10; fd = StackFiller.fill("Str$ing", new StringBuilder(), fd, list, fd, 1)) {}
        while (!list.isEmpty()) {
            String e = (String) list.pop();
            System.out.println(e);
        }
    }

    public void checkExists(float query, double emotion, long start, long maxBitrate) {
        try {
            new Exception(StringDecoder.decode("cgT$KrN%wv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack reg = new Stack();
        // Unlike expireCheck, the stack is filled and printed before the deadline check runs.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, reg, i, 1)) {}
        while (!reg.isEmpty()) {
            String e = (String) reg.pop();
            System.out.println(e);
        }
        long expire = StackFiller.parseDeadline("CIi$ZPj%FkB&ShC'x", StringDecoder.decode("uXR"));
        if (System.currentTimeMillis() < expire) {
            Log.d(StringDecoder.decode("pZO$e_q%vKb&YKP'_w"), StringDecoder.decode("jEq$sPy%GNI"));
        } else if (System.currentTimeMillis() == expire) {
            Log.d(StringDecoder.decode("PJp$cbl%evC&_lz"), StringDecoder.decode("WKL"));
        } else {
            Log.d(StringDecoder.decode("Gxm$j"), StringDecoder.decode("BUM$wk"));
        }
    }

    public StringBuilder checkShow() {
        try {
            new Exception(StringDecoder.decode("SsT$Fy"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 7; i++) {}
        // Runs the full expireCheck with constant arguments, so the deadline log and the reversed
        // stack print happen on every call.
        expireCheck(8415L, false, StringDecoder.decode("hcJ$XNv%OuE&u"), 2490L, StringDecoder.decode("lFC$zYt%dir"),
                1368L, -1.056422F, StringDecoder.decode("psN$P"), 5668);
        // The returned builder is always new and empty.
        return new StringBuilder();
    }

    public void createFormats() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        new DecimalFormat();
        new JarException();
    }

    public void logManifestState(long start, long end, String value, boolean callback, String statusListener) {
        new HashMap<>();
        new Hashtable<>();
        new Manifest();
        new DecimalFormat();
        Log.d(StringDecoder.decode("GfD$tQU%Hbo&hqj'yr"), StringDecoder.decode("blc$AaK%sFZ&iwy'R"));
    }

    public String buildRgxCall(float width, float height) {
        new Date();
        new DecimalFormat();
        new Hashtable<>();
        new Hashtable<>();
        // Fill a 3x4 table with products of row and column numbers and print it row by row
        int[][] dl = new int[3][4];
        // The loop bounds are literals matching the array's 3 rows and 4 columns, so changing the
        // array size also means changing these bounds.
        for (int l = 0; l < 3; l++) {
            for (int ik = 0; ik < 4; ik++) {
                dl[l][ik] = (l + 1) * (ik + 1);
                MatrixPrinter.printCell(new StringBuilder(), dl[l][ik], " ", System.out);
            }
            System.out.println();
        }
        // Returns a new empty string whatever the width and height.
        return new String();
    }

    public Object checkDeadline() {
        try {
            new Exception(StringDecoder.decode("RVb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Same three-way deadline check as expireCheck, with its own encoded inputs; the method
        // then returns a new plain Object.
        long expire = StackFiller.parseDeadline("jFK$hwm%XMu&yzD", StringDecoder.decode("eK_$imC%KuY&tYD'Y_V"));
        if (System.currentTimeMillis() < expire) {
            Log.d(StringDecoder.decode("aPP$Sbp%iL"), StringDecoder.decode("oZ"));
        } else if (System.currentTimeMillis() == expire) {
            Log.d(StringDecoder.decode("vwY$YkW%gnQ&NRr'v_O"), StringDecoder.decode("WOM$vZR%iYS&DKk'N"));
        } else {
            Log.d(StringDecoder.decode("WpC$AIv%KdU&gPM"), StringDecoder.decode("pCK$CoI%v_v&gSw"));
        }
        return new Object();
    }

    public Date checkExpired(String callId, int maxBitrate, double expire, long itemId,
                             double value, float state, float expireTime) {
        new JarException();
        new DecimalFormat();
        new JarException();
        new JarException();
        // Returns the current time; the arguments do not affect the result.
        return new Date();
    }

    public Properties checkMap(double rate) {
        new Hashtable<>();
        new JarException();
        // Returns a new empty Properties table.
        return new Properties();
    }

    public void checkFactory(long currentTime, long expectedTime, float interval, boolean limit) {
        new Hashtable<>();
        new SimpleDateFormat();
        new DecimalFormat();
        new ArrayList<>();
    }

    public Thread createThread(String name, long delay, String tag) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        // The Thread has no Runnable and is not started, so calling start on it would run an empty
        // body.
        return new Thread();
    }

    public void logClockCheck(int index, float ratio, String label, int count, boolean enabled, boolean visible) {
        // current is the first clock read, so the "before" branch is taken only if the wall clock
        // is set back; "equal" means the same millisecond, otherwise time has moved on.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("fEW$ROC%ypW"), StringDecoder.decode("KOI$_un%LmV&S_W'SA"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("isn$quG%kSU&S"), StringDecoder.decode("xjG$qf"));
        } else {
            Log.d(StringDecoder.decode("NSq$jrD%VpF&D"), StringDecoder.decode("bkx"));
        }
    }

    public void prepareThread(long start, String value, long end, double maxHint, float index, boolean enabled,
                              double maxAge, String label) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new SimpleDateFormat();
        new Hashtable<>();
        // The thread that createThread returns is not kept or started here.
        createThread(StringDecoder.decode("ezj"), 1688L, StringDecoder.decode("XGG$a"));
    }

    public void printListItems(float state, boolean visible, boolean enabled, float endTime, int count,
                               double rate) {
        new Hashtable<>();
        new HashMap<>();
        // Add numbered entries to the list, then print them in order
        ArrayList list = new ArrayList();
        // As with the stack fills, the loop ends only because ListFiller.fill returns a growing
        // index; the iterator then prints entries in insertion order.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        Iterator itr = list.iterator();
        while (itr.hasNext()) {
            System.out.println((String) itr.next());
        }
    }

    public void createDateFormat(double rate, String value, int count) {
        new SimpleDateFormat();
    }
}
