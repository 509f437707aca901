/*
 * Prints fixed number sequences and a 3x4 product grid to standard output, and writes Android
 * debug log entries whose tag and message come from decoder helpers. Many methods also build
 * standard-library objects that stay local. The class has no fields, and no method reads its
 * parameters. Output therefore depends only on fixed loop bounds and on the helper classes called.
 * The one internal call is delegateToCheckExceptions, which forwards to checkExceptionsAndLog.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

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

public class StreamDiagnostics2 {

    private void allocateCollections(float alpha, float width, int count, boolean enabled) {
        new HashMap();
        Hashtable table = new Hashtable();
        Date firstDate = new Date();
        Date secondDate = new Date();
        Date thirdDate = new Date();
        Date fourthDate = new Date();
        Date fifthDate = new Date();
        HashMap map = new HashMap();
        ArrayList list = new ArrayList();
    }

    public void allocateHelpers(long timeout, boolean enabled, float alpha, float width, String name) {
        new SimpleDateFormat();
        new HashMap();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void logLabel(float alpha, boolean enabled, float width, boolean visible, String name) {
        // The tag comes from ClockSource.decode and the message from StringDecoder.decode, so the
        // logged text is whatever those helpers return for these literals.
        Log.d(ClockSource.decode("mrK$KdX%xZY&siB'VDr"), StringDecoder.decode("ruy$K"));
    }

    public void sumOddSequence(double value, float alpha, int count, int index, String name, String label, boolean enabled) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        HashMap map = new HashMap();
        int sum = 0;
        // Adds each odd number from 1 to 10 and prints the running total after each addition: 1,
        // 4, 9, 16, 25. The total after k odd numbers is always k squared. The sum is not
        // returned.
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void collectAndLogError(boolean enabled, int count, String name, int index, long timeout, long delay, double value, float alpha, float width) {
        new Manifest();
        ArrayList list = new ArrayList();
        // The loop has no body. Its update expression passes the counter and the list to
        // ListFiller.addNext, and the returned value becomes the next counter. Whether the loop
        // reaches 10 and stops therefore depends on that helper advancing the counter.
        for(int counter = 0; counter < 10; counter = ListFiller.addNext("Str$ing", new StringBuilder(), counter, list, counter, 1)) {
        }

        // Each element is cast to String before printing, so any non-String element put in by the
        // helper would raise ClassCastException here.
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        Log.d(StringDecoder.decode("aN_$baq%HJk&O"), StringDecoder.decode("nYX$ljf%ONz&N"));
        try {
            new Exception(StringDecoder.decode("IeG$FDN%cq"));
            return;
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void initialize(float alpha, double value, String name, double scale, boolean enabled, String label) {
        StringFormatter.init();
    }

    public Object printProductGridObject(float alpha, float width, float height, double value, double scale, String name, boolean enabled, int count, String label) {
        Hashtable table = new Hashtable();

        // Fills and prints a 3x4 multiplication table where cell [row][column] is
        // (row+1)*(column+1). Row 0 is 1 2 3 4 and row 2 is 3 6 9 12. Each cell goes through
        // MatrixPrinter.printCell with a space separator, and each row ends with a newline.
        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }

        // The returned Object is newly created and carries nothing from the grid or the table.
        Object result = new Object();
        return result;
    }

    public void checkExceptionsAndLog(int count, int index, boolean enabled, int limit) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("VPq$KXf%GqF"));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
        try {
            new Exception(StringDecoder.decode("bLF$uEN%BHI"));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
        // This log entry is written only if neither try block above ends in a RuntimeException.
        Log.d(StringDecoder.decode("Wxo$qIZ%qM"), StringDecoder.decode("yxm$XVt%Lp_&ruE'yy"));
    }

    public void pingAndLog(long timeout, boolean enabled, long delay, long duration, int count, float alpha) {
        // ClockSource.tick runs first, then a 60-step loop with an empty body, and only then is
        // the log entry written.
        ClockSource.tick();
        for(int step = 0; step < 60; ++step) {
        }
        Log.d(StringDecoder.decode("wsb$Pse%awy&ZRE'P"), StringDecoder.decode("jrz$YKU%TXg"));
    }

    public void drainStackAndSumArray(String name) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        JarException jarException = new JarException();
        // StackFactory.create supplies the stack from a literal and a decoded string. The
        // empty-body loop below then depends on StackFiller.pushNext returning the next counter.
        Stack stack = StackFactory.create("TcD$zt", StringDecoder.decode("lga"));
        for(int counter = 0; counter < 10; counter = StackFiller.pushNext("Str$ing", new StringBuilder(), counter, stack, counter, 1)) {
        }
        // Stack.pop takes from the top, so items print in the reverse of the order they were
        // pushed. The loop ends once the stack is empty.
        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
        int sum = 0;
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        // Prints only the odd entries of this fixed array: 1, 3 and 5.
        int[] values = new int[]{1, 2, 3, 4, 5};

        for(int entry : values) {
            if (entry % 2 != 0) {
                System.out.println(entry);
            }
        }
    }

    public void sumOddLimit() {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        JarException jarException = new JarException();
        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

    public void touchDate(boolean enabled, float alpha, int count) {
        Date date = new Date();
    }

    public void delegateToCheckExceptions(double value, String name, String label, double scale, int count, boolean enabled, boolean visible, String tag, boolean active) {
        // The literal arguments are not read by checkExceptionsAndLog, so every caller gets the
        // same behaviour whatever it passes here.
        this.checkExceptionsAndLog(1054, 4282, true, 7802);
    }

    public void allocateDecimalFormat(float alpha, double value, double scale, double offset, float width, long timeout, String name) {
        new DecimalFormat();
    }

    public void allocateJarException(boolean enabled, float alpha) {
        new JarException();
    }
}
