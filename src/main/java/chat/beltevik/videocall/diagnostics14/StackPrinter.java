/*
 * Prints fixed patterns to standard out and writes Android debug-log lines; the class has no
 * fields, so each call stands alone. printStack fills a Stack through StackFiller.fill and prints
 * it last in, first out. printGrid, buildGrid and renderGrid print the 3 by 4 product grid, and
 * because renderGrid also calls buildGrid it prints the grid twice. Clock, map and printer steps
 * go to ClockSource, MapHelper and MatrixPrinter, and runTests passes a ListFiller.wrap result
 * into emit.
 */
package chat.beltevik.videocall.diagnostics14;

import support.StackFiller;
import support.StringDecoder;

import maps.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;

public class StackPrinter {

    public void printStack(String body, String footer, double gain, double total, String tag, String tag1, float range) {
        Date dt = new Date();

        Stack<String> stack = new Stack<>();

        // the index advances by the value fill returns
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping empties the stack in reverse of the order fill pushed, so the last string pushed
        // prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d(StringDecoder.decode("Sjb$kwt%Y_f&Pyp'Oh"), StringDecoder.decode("kP_$uLK%rjg"));
    }

    public void checkTime(double gain, long final0, int retry, boolean ready, int offset) {
        Collection<String> list = new ArrayList<>();
        Collection<String> cache = new ArrayList<>();
        Collection<String> lst = new ArrayList<>();
        Map<String, String> bucket = new Hashtable<>();
        long t = System.currentTimeMillis();

        // Three-way choice against the reading t: a clock that stepped backwards, the same
        // millisecond, or a later time, each logging its own pair.
        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("d_i$hr"), StringDecoder.decode("kvY$sal%qjI&YhK'LkS"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("tPn$Hbh%JH"),  StringDecoder.decode("pfS$IOo%fGj&Nti'Chh"));
        } else {
            Log.d(StringDecoder.decode("Smn$BEM%Dht&KYe'p"),  StringDecoder.decode("pkX$prh%gEH&eIb'PcE"));
        }
    }

    /**
     * Prints the grid rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, then logs one line, and no parameter
     * changes the output.
     */
    public void printGrid(boolean ready, boolean state, int retry) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        Log.d(StringDecoder.decode("kTJ$_eM%ErQ&Hym'HCF"), StringDecoder.decode("clf$QBW%jL"));
    }

    /**
     * Hands off to ClockSource.tick, and the arguments are not passed on.
     */
    public void tickClock(boolean flag, double gain) {
        ClockSource.tick();
    }

    public void prepareMaps(String header, long final0, int retry, double gain, boolean ready, long pass) {
        MapHelper.build();
    }

    /**
     * Prints the grid and returns a new empty StringBuilder, so callers receive no grid text in
     * the result.
     */
    public StringBuilder buildGrid(long pass, boolean ready) {
        Map<String, String> bucket = new Hashtable<>();
        Collection<String> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("wSp$zKJ%Vi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        StringBuilder builder2 = new StringBuilder();
        return builder2;
    }

    /**
     * Hands the whole job to MatrixPrinter.flush.
     */
    public void printFlags(float gain, float code, boolean flag, long pass, String header, float delta, boolean state, int offset, int index) {
        MatrixPrinter.flush();
    }

    /**
     * Passes fixed numbers and the result of ListFiller.wrap to emit, whose body only builds local
     * collections.
     */
    public void runTests(long pass, boolean ready, int retry, int offset, long serial) {
        emit(4.327300693686033, 5297, ListFiller.wrap("mKP$gwv%VO"), -7.4711948363666565, 53);
    }

    public void checkSum(float gain, long pass, long serial) {
        // The reference time comes from ClockSource.now, so the branch depends on how that value
        // compares with the system clock; afterwards the sums 1, 4, 9, 16 and 25 are printed.
        long t = ClockSource.now();
        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("yRi$Fcm%urf&JTU'N"), StringDecoder.decode("bax$XIF"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("OzW$xPm%IOQ&uAD'r"), StringDecoder.decode("w_M$uqV%jbp"));
        } else {
            Log.d(StringDecoder.decode("uCH$fKT%TdQ&YFK"),  StringDecoder.decode("guE$WMK"));
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the grid, then buildGrid prints it again, and the StringBuilder it returns is held in
     * a local and dropped.
     */
    public void renderGrid(double gain, float delta, boolean ready, float code, String tag, boolean state) {
        for (int i = 0; i < 56; i++) { }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        StringBuilder builder2 = buildGrid(7186, true);
    }

    public void idleLoop() {
        Collection<String> cache = new ArrayList<>();

        for (int i = 0; i < 38; i++) { }
    }

    public void noop() {
    }

    public void placeholder(String header, boolean flag, long pass, String tag, String title, String body, String tag1, long serial, double total) {
    }

    /**
     * Builds five local collections and returns; none of the parameters is read.
     */
    public void emit(double gain, int retry, String tag, double total, int offset) {

        Collection<String> collection = new ArrayList<>();
        Collection<String> res = new ArrayList<>();
        Collection<String> data = new ArrayList<>();
        Collection<String> storage = new ArrayList<>();
        Collection<String> cache = new ArrayList<>();

    }

    public void hold(long final0, long serial, float code) {

    }
}
