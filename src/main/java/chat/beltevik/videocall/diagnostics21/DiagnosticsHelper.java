/*
 * Runs standalone diagnostic routines that print fixed sequences to standard output and write
 * debug entries through android.util.Log, with tags and messages produced by StringDecoder. The
 * class has no fields, so no state passes between methods and they can be called in any order.
 * Control moves between methods in only two places: runDemo drains a stack, calls logCollections,
 * then prints a 3-by-4 product table, and createExceptionAndLog ends by calling logInfo.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import common.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    private void createExceptionAndLog(float size, float padding, int max, boolean deep, boolean strict, long timeout, long delay) {
        try {
            new Exception(StringDecoder.decode("ShL$LWf%To"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // logInfo writes one fixed debug entry, so these literal arguments do not change what is
        // logged.
        logInfo(-0.6883268125709306, StringDecoder.decode("npF$hMS%Z"), StringDecoder.decode("YHe$Idx"), StringDecoder.decode("DZs$eo"), 5.1203823F);
    }

    public void logMapEntries(boolean rule, double woof, int bonainjsub3, boolean spy) {
        HashMap record = new HashMap<>();
        // the helper puts one keyed entry and returns the next index
        for (int index = 0; index < 10; index = MapHelper.makedataListMap_parts(index, record, ListFiller.createKeys("Key", new StringBuilder(), index), index, 1)) {
        }
        // HashMap iteration follows hash buckets, not insertion, so entries may print in a
        // different order from the one in which the loop added them; each line is the entry's
        // key=value form.
        Iterator iterator = record.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // The clock is read again after ts. Because currentTimeMillis is wall-clock time, a later
        // read can be smaller if the system clock is set back, which takes the first branch. A
        // read within the same millisecond takes the second branch, and the usual case falls
        // through to the third.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("bTs"), StringDecoder.decode("QJR$uok%tQS"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("acF$mMd%kX"), StringDecoder.decode("Is_$MiS%Uiu&t_l"));
        } else {
            Log.d(StringDecoder.decode("OUu$Ljr%PZN"), StringDecoder.decode("ugn$inL%t"));
        }
    }

    public void logMessage(String mestmpstyped, long messtampstyped, long meevt, float davet, float rug) {
        Log.d(ClockSource.label("EEz$vMD%tlQ&xeS'TvX"), StringDecoder.decode("foH$CNl%vZx&m"));
    }

    /**
     * Prints the running total after each odd number from 1 to 9, giving 1, 4, 9, 16, 25. The sum
     * of the first k odd numbers is k squared.
     */
    public void sumOddNumbers(long milli) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void logInfo(double aim, String aime, String dataListclassheaderJ, String othera, float meansth) {
        Log.d(StringDecoder.decode("hXJ$phG%XTQ"), StringDecoder.decode("yXW$SR"));
    }

    public void printListItems(long banana, long formal, float pain, String oads) {
        new JarException();
        new JarException();
        new JarException();
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
        ArrayList list = new ArrayList<>();
        // the filler adds one entry and returns the next index
        for (int index = 0; index < 10; index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        // The cast to String depends on the filler adding only String elements; any other type
        // would throw ClassCastException here, and the list prints in insertion order.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void createDates(float red, String gag, int base, boolean shake, long blue1, float riska, String path, double tintin) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new SimpleDateFormat();
        new HashMap<>();
    }

    /**
     * Gives the same 1, 4, 9, 16, 25 output as sumOddNumbers.
     */
    public void printOddSumInts(int red, double blue1, double rud, int spi, boolean goods, double coin, int gagcomp, float aim) {
        new ArrayList<>();
        new Hashtable<>();
        new ArrayList<>();
        new Date();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void createLists(String blue2, float othersh, double dataListclassheaderJ, float meansth, double rubnew, long weighttemp, boolean gag, boolean reena) {
        new Date();
        new Date();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void runDemo() {
        new Manifest();
        new SimpleDateFormat();
        // The stack comes from StackFactory, so its starting contents depend on that factory; the
        // loop below adds ten more entries.
        Stack stack = StackFactory.newStack("RDL$clq%VSc&wW", StringDecoder.decode("lnj$cAc%gJO&WiD'xWS"));
        // the filler pushes one entry and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // pop returns the most recently pushed entry, so the entries print in reverse push order
        // and the loop stops once the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        logCollections(StringDecoder.decode("uMc"), 1869, StringDecoder.decode("CZW$pQc"), 0.11577178270893995, 8319, StringDecoder.decode("Bl"), -3.008631259982717,
                true, StringDecoder.decode("JgS$yRm%CJt"));
        // A two-dimension Array.newInstance call yields a 3-by-4 int array, which is why the cast
        // to int[][] holds and the loop bounds are 3 and 4.
        int[][] quantities = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = quantities[row];
                // next serves as both the loop step and the column factor, so each cell holds
                // (row+1)*(column+1). For example, row 1 and column 2 give 2*3=6, and the rows
                // hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printNewapersw(new StringBuilder(), quantities[row][column], " ", out);
            }
            // Ends each row after its four cells have been printed.
            System.out.println();
        }
    }

    public void logCollections(String gagindeXparobj, int rubold, String archb, double armsn, int aplV, String red, double pain, boolean reena, String bird) {
        new ArrayList<>();
        new DecimalFormat();
        // The tag is built by StringFormatter.format from two literal pieces and one decoded
        // piece, and the message is decoded separately.
        Log.d(StringFormatter.format("FJm$RDg", StringDecoder.decode("XgU$ctr%dTD&EOK'bH"), "KfW$AkQ%VoJ"), StringDecoder.decode("nf"));
    }

    public void createFormatter(String crime, double punish, int xpinew, String ghosti, int goodh) {
        new SimpleDateFormat();
    }

    public void createException(int xparobjgiC, long kiss, double fani) {
        new JarException();
    }

    public Object createObject(long aim, String rud, double banana, String intim) {
        return new Object();
    }

    public void createDecimalFormat(float rubolds, int crime, String busy, long kick) {
        new DecimalFormat();
        for (int loop = 0; loop < 71; loop++) {
        }
    }
}
