/*
 * Collects reporting routines that print a 3-by-4 multiplication table cell by cell, print lists
 * filled through ListFiller, sum and print odd numbers, and log which of three clock-comparison
 * cases held. Methods work only on their own locals because the class has no fields.
 * runListAndQueue is the only method that chains others, calling printArrayListItems and then
 * absorbValues with fixed values. Several methods first call a static helper on ClockSource,
 * MatrixPrinter or StringFormatter before their main work.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixReporter {

    private void logFormattedPair(float valueF, double valueD, long stamp, String label4, double valueD2, int count) {
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        // Writes one debug log. Its tag comes from StringFormatter.formatTag applied to a raw
        // string, a decoded string and a second raw string, and its message is decoded.
        Log.d(StringFormatter.formatTag("GpZ$nXr%Lzs&gvC'oyl", StringDecoder.decode("yMC$afq%Jkp&HGu"), "Byx$xTX%oPR&UX"), StringDecoder.decode("tTs$iOe%buk&dNM'T"));
    }

    public void printMatrixAndClock(long value) {
        // ClockSource.pause is called before anything is printed.
        ClockSource.pause();
        int[][] matrix = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                // Each cell holds (row+1)*(column+1), so the rows print as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12, and a line break follows each row.
                matrix[row][column] = (row + 1) * (column + 1);
                // A new StringBuilder is passed for every cell, along with a one-space string and
                // System.out as the target stream.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            System.out.println();
        }

        // Same three-way clock test as elsewhere, except that the backward and same-millisecond
        // cases return right after logging, so only a later reading reaches the last log.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Mqd$j"), StringDecoder.decode("fKR"));
            return;
        }

        if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("XYa$JC_%dDt"), StringDecoder.decode("EO"));
            return;
        }

        Log.d(StringDecoder.decode("xmJ$m_I%mnE&rRe'XY"), StringDecoder.decode("Tte$Dbs%cN_&TiE'IF"));
    }

    public Date resolveDate(String label, int count, String label3) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        // The returned Date comes from StringFormatter.parseDate on a raw string and a decoded
        // one. The local Manifest and Date and the parameters do not feed into it.
        return StringFormatter.parseDate("Dhk$xzn%gqh&cTq'ErN", StringDecoder.decode("bUc$udg"));
    }

    public void sumOddsAndFail(int count, float valueF) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        ArrayList<String> list3 = new ArrayList<>();
        ArrayList<String> list4 = new ArrayList<>();
        // Sums the odd values from 1 to 9 and prints each running total: 1, 4, 9, 16, 25. The
        // lists and format created above take no part in this.
        int n = 1;
        int oddSum = 0;
        while(n <= 10) {
            if(n % 2 != 0) {
                oddSum += n;
                System.out.println(oddSum);
            }

            ++n;
        }

        Exception exception;
        try {
            exception = new Exception(StringDecoder.decode("qUb$eDq"));
            return;
        }
        catch(Exception e) {
            // This path runs only if building the Exception fails, and it rethrows the cause as an
            // unchecked RuntimeException. Otherwise the return inside the try ends the method.
            throw new RuntimeException(e);
        }
    }

    public void logClockAndFail(long stamp, float valueF) {
        Manifest manifest = new Manifest();
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // Exactly one of the three branches logs, chosen by whether a later clock read is below,
        // equal to or above start. Control then reaches the try block whatever branch ran.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("NdR$Had%YTe"), StringDecoder.decode("utv$Ya"));
        }
        else if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Tis$UnL%ZpX&pf"), StringDecoder.decode("iSU$UHy%_qS&Yza'yb"));
        }
        else {
            Log.d(StringDecoder.decode("ZO"), StringDecoder.decode("gln$i_j%faB&i_f'RFx"));
        }

        Exception exception;
        try {
            exception = new Exception(StringDecoder.decode("GNi$tRQ%lWq&d"));
            return;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddsAfterInit(double valueD) {
        // MatrixPrinter.flush is called first. The odd-sum loop then prints 1, 4, 9, 16, 25, and
        // one debug log follows.
        MatrixPrinter.flush();
        int n = 1;
        int oddSum = 0;
        while(n <= 10) {
            if(n % 2 != 0) {
                oddSum += n;
                System.out.println(oddSum);
            }

            ++n;
        }

        Log.d(StringDecoder.decode("aQw$Hhn%Xch&zso'DDf"), StringDecoder.decode("orh$ANP%Hw"));
    }

    public void printArrayListItems(double valueD, boolean flag) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date = new Date();
        // The list starts empty here, so it holds only what the filling loop adds.
        ArrayList<String> items = new ArrayList<>();
        // the helper adds one entry and returns the next index
        for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        // Prints the entries in list order, one per line, through the list's iterator.
        Iterator<String> iterator = items.iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void iterateHashList(long stamp, float valueF, float valueF2, int count, double valueD3, long stamp5, double valueD6, boolean flag8) {
        Date date = new Date();
        Hashtable<String, String> table = new Hashtable<>();
        // The list comes from ListFiller.createList instead of an empty constructor, so whatever
        // it starts with is printed along with the entries the loop adds.
        ArrayList<String> items = ListFiller.createList("FVI$Q", StringDecoder.decode("qyH$CgZ%EeW&RmX"));
        for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        Iterator<String> iterator = items.iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void spinLoops(double valueD) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Runs an empty 90-pass loop and then a while loop that counts j up to 18. Neither loop
        // changes anything outside itself.
        for(int i = 0; i < 90; ++i) {
        }

        int j = 0;
        while(j < 18) {
            ++j;
        }
    }

    public void logManifestPair(boolean flag, long stamp, String label3) {
        ArrayList<String> list = new ArrayList<>();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        // Writes one debug log with a decoded tag and message.
        Log.d(StringDecoder.decode("XeC$CWX%kEq&dBG"), StringDecoder.decode("ZDS$euF%Hli"));
    }

    public void touchManifests(int count, String label2, double valueD, boolean flag3, int count4, String label5) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        JarException jarException9 = new JarException();
    }

    public void runListAndQueue(long stamp, String label3, float valueF, int count4, float valueF5, long stamp6, float valueF7, float valueF8, float valueF9) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // First prints a filled list through printArrayListItems, then passes fixed values and a
        // decoded label to absorbValues, whose body is empty. None of this method's parameters are
        // forwarded.
        this.printArrayListItems(0.0, true);
        this.absorbValues(6.1305885f, 7647L, 1659, StringDecoder.decode("fPk$wfv%QVW"), 7769L, -0.9778496138024522);
    }

    private void spinSeventeen(int count) {
        // Runs 17 empty passes and returns.
        for(int i = 0; i < 17; ++i) {
        }
    }

    public void touchJarError(long stamp, float valueF, String label4, long stamp5, String label6, double valueD7, float valueF8) {
        JarException jarException = new JarException();
    }

    public void absorbValues(float valueF, long stamp, int count, String label4, long stamp5, double valueD6) {
    }
}
