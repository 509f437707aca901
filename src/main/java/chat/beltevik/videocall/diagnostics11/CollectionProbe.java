/*
 * Prints small sample data to standard output and writes debug lines to the Android log; each
 * public method stands alone and the class keeps no fields. Several methods fill a ten-element
 * list or map through helper calls that also advance the loop counter, then print every element.
 * Others build a 3×4 table whose cells are row times column, counted from 1, and print it row by
 * row. Some read the clock twice and log one of three messages depending on how the later reading
 * compares with the earlier one.
 */
package chat.beltevik.videocall.diagnostics11;

import static app.StringDecoder.decode;

import app.StackFiller;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe {

    private void tallyLoop(final double n, final boolean b, final float param, final long n2) {
        MatrixPrinter.init();
        for (int i = 0; i < 7; ++i) {}
    }

    public void collectStrings(final String s) {
        final ArrayList<String> list = new ArrayList<>();
        // The counter moves only by what ListFiller.addAndAdvance returns, given the current index
        // and a step of 1, so the stop at 10 depends on that return value; printMatrixAndList and
        // buildBuilder fill their lists the same way.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        final Iterator<String> iterator2;
        // Both names hold the same iterator, so hasNext on one and next on the other walk the list
        // once, printing each element in insertion order.
        final Iterator<String> iterator = (iterator2 = list.iterator());
        while (iterator2.hasNext()) {
            System.out.println(iterator.next());
        }
        // The time is read once here and again in each comparison below: a later reading smaller
        // than this one takes the first branch, an equal reading in the same millisecond takes the
        // second, and a larger one the third, so exactly one message is logged.
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(decode("f_E$xNF"), decode("zjL$hiQ%R"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(decode("T_Q$BM"), decode("slu$Abc"));
        }
        else {
            Log.d(decode("Nkw$DEc%CCS&cMC\'Akt"), decode("WEZ$_Fj%PVf&_MD\'O"));
        }
        int c = 3;
        int c2 = 4;
        int i2 = 0;
        // A 3 by 4 int array created through reflection; c and c2 also bound the loops below, so
        // changing one without the other would go out of range or leave cells unset.
        final int[][] array = (int[][]) Array.newInstance(Integer.TYPE, c, c2);
        while (i2 < c) {
            int j = 0;
            while (j < c2) {
                // Each cell holds (row+1)*(column+1), a multiplication table; for example i2=2,
                // j=3 stores 3*4=12, the largest value.
                array[i2][j] = (i2 + 1) * (1 + j);
                MatrixPrinter.printCell(new StringBuilder(), array[i2][j], " ", System.out);
                ++j;
            }
            // Ends the row after its four cells have been printed.
            System.out.println();
            ++i2;
        }
    }

    public void touchFormats(final double n) {
        new SimpleDateFormat();
        new JarException();
        new Date();
    }

    public void printOddSquares() {
        new Date();
        new JarException();
        Log.d(decode("yek$lwP%ZNu&wSI\'mnr"), decode("ANx$lJF%gg"));
        final int[] array = {1, 2, 3, 4, 5};
        final int[] array2 = array;
        int n2 = 0;
        while (n2 < 5) {
            // Only odd elements pass, so the output is 1, 3 and 5 on separate lines.
            if (array2[n2] % 2 != 0) {
                System.out.println(array2[n2]);
            }
            ++n2;
        }
    }

    public void printMatrixAndList(final float n) {
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new SimpleDateFormat();
        // Same 3×4 table as in collectStrings, printed before the list of strings.
        final int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
        final ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        final Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void createTables(final float n, final String s, final float n2, final int n3) {
        new Hashtable<String, Integer>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new DecimalFormat();

    }

    public void checkException(final int param, final String s, final int n) {
        ClockSource.tick();
        for (int i = 0; i < 77; ++i) {}
        try {
            // Any exception raised while building the message, including one from decode, is
            // caught below and rethrown wrapped in a RuntimeException.
            new Exception(decode("xhd"));
            return;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void mapEntries(final double n, final long n2, final float n3, final boolean b, final boolean b2) {
        new DecimalFormat();
        new DecimalFormat();
        final HashMap<String, String> hashMap = new HashMap<>();
        int j = 0;
        // Each pass stores an entry whose key is built from the prefix and the index, and
        // MapHelper.putAndAdvance returns the next index; HashMap keeps no order, so the entries
        // may print in any order.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        final Iterator<Map.Entry<String, String>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        for (; j < 75; ++j) {}
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(decode("vpb$NQq%oOh&RSv\'k"), decode("knW$aQq%cUQ&_J"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(decode("ttj"), decode("oQz$czB%rkv&olQ\'iWF"));
        }
        else {
            Log.d(decode("rFN$CyN%G"), decode("Ixp"));
        }
    }

    public void createFormatters(final double n) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void loopAfterCheck(final String s, final float n) {
        new HashMap<String, String>();
        int i;
        try {
            new Exception(decode("hvJ$Jxh%qAR&T"));
            // Assigning i inside the try is accepted because the catch always throws, so i is
            // definitely assigned when the loop starts.
            i = 0;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        for (; i < 22; ++i) {}
    }

    public StringBuilder buildBuilder(final float n, final double n2, final double n3, final int n4, final long n5) {
        ClockSource.reset();
        try {
            new Exception(decode("ute$KPv%QR"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        final ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        final Iterator<String> iterator2;
        final Iterator<String> iterator = (iterator2 = list.iterator());
        while (iterator2.hasNext()) {
            System.out.println(iterator.next());
        }
        // The builder returned is new and holds none of the strings printed above.
        return new StringBuilder();
    }

    public void logTimes() {
        new HashMap<String, String>();
        new Manifest();
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        final Manifest manifest = new Manifest();

        // Here the reference time comes from StackFiller.readTimestamp rather than the clock, and
        // the branches log according to whether the current time is earlier than, equal to or
        // later than it.
        final long aM = StackFiller.readTimestamp("aEL$FKj%p", decode("BPO$saz%cz"));
        if (System.currentTimeMillis() < aM) {
            Log.d(decode("R_J$bqR%HrY&Bh"), decode("sho$QTX"));
        } else if (System.currentTimeMillis() == aM) {
            Log.d(decode("aDz$Uka%Ahl&Imr\'cex"), decode("vwP$ZMs%osA&XI"));
        } else {
            Log.d(decode("urC$XKw%IdJ&Z"), decode("kjE$zTw"));
        }
        // A second, independent check against a fresh reading, so two messages are logged in
        // total.
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(decode("nta$zd"), decode("HCr$Nxm%bzz&wuK\'vOT"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(decode("VGN$Kxb%vsz&H"), decode("OxD$cNl%Qco&J"));
        }
        else {
            Log.d(decode("WTL$Lb"), decode("KYm$h"));
        }
    }

    public String logNow(final String s, final boolean b, final String s2, final boolean b2, final double n, final float n2, final int n3, final long n4, final String s3) {
        // The reference time comes from ClockSource.now, and one of three messages is logged
        // depending on how the current time compares with it.
        final long now = ClockSource.now();
        if (System.currentTimeMillis() < now) {
            Log.d(decode("gcM$QIu%mtd&NKP"), decode("IRF$bNl%ydl"));
        }
        else if (System.currentTimeMillis() == now) {
            Log.d(decode("fPZ$uCy%Lj"), decode("uwJ$lWd%xf"));
        }
        else {
            Log.d(decode("vCS$Ste%VLQ&uES"), decode("twk$Vza%wPc&xUo"));
        }
        // Returns a newly created String built without reading any of the arguments.
        return new String();
    }

    public void touchList(final float n, final String s, final int n2, final boolean b, final boolean b2) {
        new ArrayList<String>();
    }

    public void noop(final long n, final boolean b, final int n2, final String s, final boolean b2, final boolean b3, final String s2, final long n3) {
    }
}
