/*
 * Runs another set of diagnostic routines that print running sums of odd numbers and a 3x4 product
 * table to standard output, write Android debug log lines, and reset or prepare static helpers
 * such as StackFactory, ListFiller, StackFiller and MatrixPrinter. The class has no fields, so any
 * state shared between calls lives inside those helpers. Two methods chain to siblings:
 * logAndCheck logs and then runs logTimeAndFlag, and callNoopWithFloats passes fixed values into
 * noopWithFloats, whose body is empty. loadSettings is the only method that returns a value, a
 * Properties object obtained from StackFiller.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;

public class SampleRunner {
    public void printSumAndMatrix(String name, float scale, boolean enabled, String label) {
        // StackFactory.reset runs before any output is produced.
        StackFactory.reset();

        int sum = 0;
        // Running odd sums print 1, 4, 9, 16, 25 before the table.
        for (int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];

        int row;
        for (row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

        // The log line comes last, after both the sums and the table have been written.
        Log.d(StringDecoder.decode("lsr"), StringDecoder.decode("gy"));
    }

    public void sumOddInTry(int count, double amount, int limit, int size, String name, int step, boolean enabled, double factor, long timestamp) {
        // MatrixPrinter.prepare is called before printCell is first used further down.
        MatrixPrinter.prepare();

        try {
            // If building this Exception or its message throws, the method stops with a
            // RuntimeException before printing anything; otherwise the sums and the table follow.
            Exception created = new Exception(StringDecoder.decode("U_G$Zgf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int sum = 0;

        // index is declared outside the loops so it can serve again as the row counter of the
        // table below, where the second loop resets it to 0.
        int index;
        for (index = 1; index <= 10; ++index) {
            if (index % 2 != 0) {
                sum += index;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];

        for (index = 0; index < 3; ++index) {
            for (int col = 0; col < 4; ++col) {
                matrix[index][col] = (index + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[index][col], " ", System.out);
            }

            System.out.println();
        }

    }

    public void logStatic() {
        Log.d(StringDecoder.decode("Jqv$PUG%Uru&Ly"), StringDecoder.decode("KhB$Mog%owr&q"));
    }

    public void sumUntilLimit(float scale, float alpha, float weight, boolean enabled, boolean active, boolean visible, String name, int count, String label) {
        DecimalFormat format = new DecimalFormat();
        int sum = 0;

        // Stops at the first running total that reaches 5. The totals go 1, 3, then 6, so 6 is
        // printed and the loop never gets past number 3.
        for (int number = 1; number <= 10; ++number) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        // This is the same three-way comparison as in ProbeRunner.logTimeComparison. The first
        // branch needs the wall clock to step back between the two reads.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("AEe$Qlg%NdC&MkG'w_w"), StringDecoder.decode("AwH$aLA"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("SlD$FYH%CjE"), StringDecoder.decode("waE$yPE%Rww&gu"));
        } else {
            Log.d(StringDecoder.decode("rVz$TfY%Mui"), StringDecoder.decode("Ekc$pHU%VIP&QR"));
        }

        try {
            // Only a failure while building this Exception reaches the catch, which wraps it in a
            // RuntimeException.
            Exception created = new Exception(StringDecoder.decode("YJf$Wtn%GTb&C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void callNoopWithFloats(float scale, float alpha, float weight, float ratio, boolean enabled, boolean active, String name, int count, String label) {
        for(int i = 0; i < 37; ++i) {
        }
        // The literals follow noopWithFloats' parameter order: String, float, float, String,
        // double, double, float, float, String. A change to that signature needs this call
        // updated.
        noopWithFloats(StringDecoder.decode("cu"), 0.9357755F, 4.235448F, StringDecoder.decode("oVn$IPp"), 0.26908335753542323,
                -0.21747132243309308, -0.78320056F, 0.0F, StringDecoder.decode("JZH$AJT%Q"));
    }

    public void resetListFiller(double amount, float scale, String name, boolean enabled) {
        // Delegates entirely to ListFiller.reset.
        ListFiller.reset();
    }

    public void sumOddNumbers(float scale, double amount, boolean enabled, int count, long timestamp, boolean active, int limit, double factor) {
        int sum = 0;
        // Prints each running total of the odd numbers up to 10: 1, 4, 9, 16, 25.
        for (int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

    public void createDateLists(double amount, long timestamp, float scale, long duration, long offset, float alpha, long delay, double factor) {
        ArrayList list = new ArrayList<>();
        Date date = new Date();
        ArrayList otherList = new ArrayList<>();
    }

    public void logMatrix(double amount, String name, float scale, boolean enabled) {
        ArrayList list = new ArrayList<>();
        Date date = new Date();
        Date otherDate = new Date();
        // Logs first, then prints the same 3x4 product table used by the other runners.
        Log.d(StringDecoder.decode("dcD$gUN%nMl&V"), StringDecoder.decode("Eh"));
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

    public void logAndCheck(float scale, boolean enabled) {
        DecimalFormat format = new DecimalFormat();
        Date date = new Date();
        JarException error = new JarException();
        Log.d(StringDecoder.decode("udy$khL"), StringDecoder.decode("Lrv"));
        // Runs after the log line above, so logTimeAndFlag's two entries appear after it; its
        // numeric arguments are fixed literals.
        this.logTimeAndFlag(0.0, 1080, 1.5159512F, 0.19673795F);
    }

    public Properties loadSettings(long timestamp, long duration, long offset, double amount) {
        // Returns whatever StackFiller.loadProperties gives for a literal first argument and a
        // decoded second one.
        return StackFiller.loadProperties("uAj$j", StringDecoder.decode("GnN$HdL%kM"));
    }

    public void prepareFiller(float scale, boolean enabled, float alpha, double amount, boolean active) {
        // Delegates entirely to StackFiller.prepare.
        StackFiller.prepare();
    }

    public void sumOddTwice(boolean enabled, double amount, int count, long timestamp) {
        HashMap map = new HashMap<>();
        // Two independent totals are kept. Each loop prints 1, 4, 9, 16, 25, so the full output is
        // that sequence twice.
        int secondSum = 0;
        int firstSum = 0;

        int number;
        for (number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                firstSum += number;
                System.out.println(firstSum);
            }
        }

        for (number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                secondSum += number;
                System.out.println(secondSum);
            }
        }

    }

    public void logTimeAndFlag(double amount, int count, float scale, float alpha) {
        // The later clock reads can be less than now only if the wall clock is set back, and equal
        // only within the same millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("FXb$ius"), StringDecoder.decode("ruA$Ce"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Urb$C"), StringDecoder.decode("aDH$F_d%QOm&U"));
        } else {
            Log.d(StringDecoder.decode("kvF$aaj"), StringDecoder.decode("uFc$EAI%SE"));
        }

        // Logged after whichever branch ran, so each call writes two debug lines.
        Log.d(StringDecoder.decode("PIK$cIn%ydN&b"), StringDecoder.decode("eOd$g_X%ytp&Fo"));
    }

    /**
     * Has an empty body; in this class its only caller is callNoopWithFloats.
     */
    public void noopWithFloats(String name, float scale, float alpha, String label, double amount, double factor, float weight, float ratio, String tag) {
    }
}
