/*
 * Prints stacks, lists and maps filled by helper calls to standard output, along with a
 * multiplication table and running sums, and writes Android debug lines from decoded strings. Each
 * filling loop passes an index to app.StackFiller.fill, collect.ListFiller.fillList or
 * data.MapHelper.putEntry and keeps the index that comes back until it reaches 10. The timing
 * methods take a millisecond reading and log one of three messages, depending on how later clock
 * readings compare with it. The class keeps no fields. printMapEntries ends by calling
 * warmUpFormatter, and callAllocators calls allocateFormatters.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StringDecoder;

public class StackDumper2 {

    private void printSumUntilLimit(String source, double task, int limit, double limit6) {
        java.text.SimpleDateFormat sdf8 = new java.text.SimpleDateFormat();
        int total8 = 0;
        int pass20 = 0;
        while (pass20 < 0 + 57) pass20++;
        // Adds 1, 2, 3 in turn until the running total reaches 5: 1, then 3, then 6. The loop
        // breaks at index 3 and prints 6, whatever the parameters hold.
        for (int index = 1; index <= 10; index++) {
            total8 += index;
            if (total8 >= 5) break;
        }
        System.out.println(total8);
    }

    public void allocateFormatters(boolean value, boolean strict, float name, boolean enabled, String count, boolean active, float name8) {
        java.util.HashMap hm = new java.util.HashMap();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
        java.text.DecimalFormat df8 = new java.text.DecimalFormat();
        java.text.DecimalFormat df91 = new java.text.DecimalFormat();
        java.text.DecimalFormat df111 = new java.text.DecimalFormat();
        java.text.DecimalFormat df121 = new java.text.DecimalFormat();
        java.text.DecimalFormat df141 = new java.text.DecimalFormat();
        java.text.DecimalFormat df151 = new java.text.DecimalFormat();
        java.util.Hashtable ht16 = new java.util.Hashtable();
        java.util.jar.Manifest mf17 = new java.util.jar.Manifest();
    }

    public void initializeHelper(String count, float volume, String name, int max) {
        text.StringFormatter.warmUp();
    }

    public void callAllocators(boolean priority, boolean enabled) {
        java.util.HashMap ev3 = new java.util.HashMap();
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
        java.util.jar.Manifest mf5 = new java.util.jar.Manifest();
        java.util.Hashtable ht6 = new java.util.Hashtable();
        // Passes fixed flags and a string into allocateFormatters. The string is built by
        // joinParts from two literals around a decoded value.
        allocateFormatters(false, false, 0.0f, true, text.StringFormatter.joinParts("K_i$CPg%IN", StringDecoder.decode("HWP$PWz%fiF&T"), "bAS$n_Y"), false, -2.5397406f);
    }

    public StringBuilder printMatrixBuilder() {
        java.util.Date date1 = new java.util.Date();
        int[][] grid = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        int row9 = 0;
        while (row9 < 3) {
            int col = 0;
            while (col < 4) {
                grid[row9][col] = (row9 + 1) * (col + 1);
                // Each cell is (row9+1)*(col+1), which gives the same 1 2 3 4 / 2 4 6 8 / 3 6 9 12
                // grid as the other table methods.
                print.MatrixPrinter.printCell(new StringBuilder(), grid[row9][col], " ", System.out);
                col++;
            }
            System.out.println();
            row9++;
        }
        // The returned builder is created here and is empty; none of the builders handed to
        // printCell are returned.
        return new StringBuilder();
    }

    public Object traceStackAndTime(String source, double name, boolean enabled, int label, double count6, boolean priority, long count, String name8, float name91) {
        java.util.jar.JarException j1 = new java.util.jar.JarException();
        java.util.ArrayList listOfStrings2 = new java.util.ArrayList();
        java.util.Stack stack3 = new java.util.Stack();
        int idx4 = 0;
        while (idx4 < 10) {
            // fill receives the current index twice, the stack and a step of 1, and returns the
            // next index. The loop ends only once that returned value reaches 10, so fill must
            // advance it.
            idx4 = app.StackFiller.fill("Str$ing", new StringBuilder(), idx4, stack3, idx4, 1);
        }
        // Pops until the stack is empty, so items print in the reverse of the order fill pushed
        // them, and the stack is empty on exit.
        while (!stack3.isEmpty()) {
            String x5 = (String) stack3.pop();
            System.out.println(x5);
        }
        long tsFormed5 = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch runs only if the clock has gone
        // back since tsFormed5. The second runs if the new reading is still the same millisecond.
        // Otherwise the third runs, which includes the case where the first read matched but the
        // second came later.
        if (System.currentTimeMillis() < tsFormed5) {
            android.util.Log.d(StringDecoder.decode("DRv$CBW%WHJ&QlX'E"), StringDecoder.decode("ifU$_C"));
        } else if (System.currentTimeMillis() == tsFormed5) {
            android.util.Log.d(StringDecoder.decode("kx"), StringDecoder.decode("cmO$EUt%OlC&X"));
        } else {
            android.util.Log.d(StringDecoder.decode("oDq"), StringDecoder.decode("tVj$LLg%WCz&GiL'tUL"));
        }
        try {
            // If decode throws a RuntimeException, it is rethrown wrapped and no Object is
            // returned.
            new Exception(StringDecoder.decode("MGI$QYm%TUv&ClY'iC"));
        } catch (Exception ex6) {
            throw new RuntimeException(ex6);
        }
        return new Object();
    }

    public void drainStack(String name, boolean strict, long value, float weight, long total8, float priority) {
        java.util.Hashtable elements2 = new java.util.Hashtable();
        try {
            // A decode failure here ends the method before the stack is built, so nothing is
            // printed.
            new Exception(StringDecoder.decode("snf$j"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        java.util.Stack stack = new java.util.Stack();
        int idx = 0;
        while (idx < 10) {
            idx = app.StackFiller.fill("Str$ing", new StringBuilder(), idx, stack, idx, 1);
        }
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
    }

    public void printListItems(long total, boolean enabled, boolean verbose) {
        java.util.ArrayList list = new java.util.ArrayList();
        int idx5 = 0;
        while (idx5 < 10) {
            // fillList takes the same argument shape as StackFiller.fill. It must return an index
            // that reaches 10, or the loop does not end.
            idx5 = collect.ListFiller.fillList("Str$ing", new StringBuilder(), idx5, list, idx5, 1);
        }
        // ArrayList iteration follows insertion order, so items print in the order fillList added
        // them, unlike the stack drains, which print last-in first.
        java.util.Iterator it6 = list.iterator();
        while (it6.hasNext()) {
            String x7 = (String) it6.next();
            System.out.println(x7);
        }
        try {
            new Exception(StringDecoder.decode("XlU$cVi%wsD&Brr"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logNamed(int index, String row, long city, String key) {
        android.util.Log.d(support.StackFactory.describe("NUr"), StringDecoder.decode("mfn$stK%YM"));
    }

    public void printMapEntries(long total, boolean strict, boolean flag) {
        java.util.Hashtable ht3 = new java.util.Hashtable();
        java.util.ArrayList list4 = new java.util.ArrayList();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
        java.text.DecimalFormat df6 = new java.text.DecimalFormat();
        int i6 = 0;
        while (i6 < 0 + 97) i6++;
        java.util.HashMap map = new java.util.HashMap();
        int z = 0;
        while (z < 10) {
            // Each key comes from ListFiller.buildKey with the prefix Key and the current index.
            // putEntry returns the next index, and the loop stops once that reaches 10. If two
            // indices yield equal keys, the HashMap keeps only the later value.
            z = data.MapHelper.putEntry(z, map, collect.ListFiller.buildKey("Key", new StringBuilder(), z), z, 1);
        }
        // HashMap iteration order is unspecified, so entries may print in any order; each line is
        // the entry's toString form.
        java.util.Iterator it8 = map.entrySet().iterator();
        while (it8.hasNext()) {
            Object value8 = it8.next();
            System.out.println(value8);
        }
        // Runs only after every entry has been printed.
        warmUpFormatter(false);
    }

    public void initLibrary() {
        print.MatrixPrinter.start();
    }

    public void printOddSum(double name, long credits, boolean status) {
        java.util.HashMap map4 = new java.util.HashMap();
        java.util.Hashtable hashtable5 = new java.util.Hashtable();
        android.util.Log.d(StringDecoder.decode("NlY$NWK%hGW&q"), StringDecoder.decode("oOI$DD"));
        int sum8 = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, with a print after each addition, giving 1, 4, 9, 16, 25: five
            // lines in all.
            if (i % 2 != 0) {
                sum8 += i;
                System.out.println(sum8);
            }
        }
    }

    public void logTimeComparison(String date, String title) {
        java.util.jar.JarException d1 = new java.util.jar.JarException();
        java.util.jar.JarException d2 = new java.util.jar.JarException();
        // parseTime gets a literal and a decoded string. Its result is then compared with fresh
        // clock reads: the first branch logs while that moment is still ahead, the second logs
        // when it equals the current millisecond, and the third logs once it has passed.
        long dateParsed3 = app.StackFiller.parseTime("MwU$YNu%rUa&GvK'C", StringDecoder.decode("pjZ$ocD%Mfg&_I"));
        if (System.currentTimeMillis() < dateParsed3) {
            android.util.Log.d(StringDecoder.decode("KjZ$EMR%TV"), StringDecoder.decode("nsy$Lhw%Iik&Qna'b"));
        } else if (System.currentTimeMillis() == dateParsed3) {
            android.util.Log.d(StringDecoder.decode("zvR$nKM%zJo"), StringDecoder.decode("RnP$PiB%vf"));
        } else {
            android.util.Log.d(StringDecoder.decode("qdK$jqM%PxR"), StringDecoder.decode("IFV$gtf%YvN&Z"));
        }
    }

    public void warmUpFormatter(boolean strict) {
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        int pass4 = 0;
        while (pass4 < 0 + 70) pass4++;
    }

    public void allocateListOnly(double duration, boolean status, float delay, double value6, long timeout, double value8, int index) {
        java.util.ArrayList list8 = new java.util.ArrayList();
    }

}
