/*
 * Holds more diagnostic routines that print a 3x4 product table, write Android debug log lines,
 * build a list through ListFiller, and return simple objects: an unstarted Thread, a new empty
 * String, and a Properties object from StackFiller. The class keeps no fields, so calls share no
 * state other than whatever the static helpers StackFactory, ListFiller and StackFiller hold.
 * runLoopAndCall is the only method that calls a sibling, ignoreArguments, whose body is empty.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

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
import java.util.jar.Manifest;

public class TaskRunner {
    public Thread createThread(long timestamp, long duration, float scale, String name, int count) {
        SimpleDateFormat format = new SimpleDateFormat();
        int[][] matrix = new int[3][4];

        int row;
        for (row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                // Cells are the 1-based row times the 1-based column, e.g. 2 * 4 = 8 for row 1,
                // col 3.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

        // The Thread is built with no task and is not started; if started, Thread's default run
        // would do nothing and it would end at once.
        return new Thread();
    }

    public void rethrowAsRuntime(String name, long timestamp, int count, int limit, int size) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();

        try {
            // The Exception is only constructed, so the catch wraps only a failure raised while
            // building it.
            Exception created = new Exception(StringDecoder.decode("TTv$PWu%zHR&WUW'd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initAndFail(double amount, long timestamp, double factor, String name) {
        // ListFiller.prepare runs before the try, so it has already taken effect even when the
        // block below ends in a RuntimeException.
        ListFiller.prepare();

        try {
            Exception created = new Exception(StringDecoder.decode("epR$G"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initFactory(int count, int limit, double amount, double factor, long timestamp, int size, boolean enabled) {
        // Delegates entirely to StackFactory.prepare.
        StackFactory.prepare();
    }

    public void createCollections(int count, double amount, int limit, String name, boolean enabled, float scale, double factor, double threshold) {
        Hashtable table = new Hashtable<>();
        DecimalFormat format = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void printMatrix(int count, long timestamp, boolean enabled, float scale, float alpha, int limit) {
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                // Prints three rows of four products; the first row is 1, 2, 3, 4.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    public String newEmptyString(int count, float scale, int limit, float alpha, boolean enabled, boolean active, long timestamp, float weight, double amount) {
        DecimalFormat format = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Returns a new empty String instance: equal to an empty literal under equals, but a
        // distinct object under ==.
        return new String();
    }

    public Properties loadProperties(boolean enabled, boolean active, double amount, boolean visible, long timestamp, float scale, double factor, String name, String label) {
        DecimalFormat format = new DecimalFormat();
        DecimalFormat otherFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap map = new HashMap<>();
        // Delegates to StackFiller.loadProperties with a literal first argument and a decoded
        // second one, and returns its result unchanged.
        return StackFiller.loadProperties("Xk_$oMs%iow", StringDecoder.decode("CGA$noo%qBX&_Cn'QIB"));
    }

    public void logAndFail(long timestamp, double amount, double factor, double threshold, boolean enabled, int count, long duration, int limit) {
        Date date = new Date();
        ArrayList list = new ArrayList<>();
        // Logs before the try, so this line is written even if building the Exception below fails.
        Log.d(StringDecoder.decode("gDt$Ogq%fqX&GA"), StringDecoder.decode("qQH$N"));

        try {
            Exception created = new Exception(StringDecoder.decode("oCT$_K"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeState(String name) {
        SimpleDateFormat format = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        long now = System.currentTimeMillis();
        // Picks one of three log lines. The earlier-than branch runs only if the wall clock steps
        // back, and the equal branch only within the same millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("YJ"), StringDecoder.decode("EVp$viV%COd&DL"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("EHz$aJF%hbm"), StringDecoder.decode("QQh$tEn%NPf&YRn"));
        } else {
            Log.d(StringDecoder.decode("DBx$ZIU%j"), StringDecoder.decode("xci$Gb"));
        }

    }

    public void printListAndMatrix(String name) {
        DecimalFormat format = new DecimalFormat();
        DecimalFormat otherFormat = new DecimalFormat();
        Date date = new Date();
        ArrayList list = new ArrayList<>();

        // The loop advances only through the int that ListFiller.addLabeled returns, so it ends
        // once that value reaches 10. The list is passed in so that entries can be added to it.
        for (int index = 0; index < 10; index = ListFiller.addLabeled("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            // Each entry is cast to String, so any other element type in the list raises
            // ClassCastException here.
            String entry = (String)iterator.next();
            System.out.println(entry);
        }

        // Logged after the list contents and before the table, which fixes the order of output.
        Log.d(StringDecoder.decode("CDS$Bf_%FOE&tTI'_c"), StringDecoder.decode("evm$fmD%gg_&ECA"));
        int[][] matrix = new int[3][4];

        int row;
        for (row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    public void runLoopAndCall(boolean enabled, float scale) {
        // ignoreArguments runs before the loop and has an empty body.
        this.ignoreArguments(true, StringDecoder.decode("mVj$GRV%C_f"), -6.0654545F);

        for(int i = 0; i < 33; ++i) {
        }
    }

    public void ignoreArguments(boolean enabled, String name, float scale) {
    }

    public void noopSink(String name, boolean enabled, long timestamp, float scale, String label, String tag) {
    }

    public void createList(long timestamp, float scale) {
        ArrayList list = new ArrayList<>();
    }
}
