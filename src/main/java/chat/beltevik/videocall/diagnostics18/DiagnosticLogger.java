/*
 * Prints fixed number sequences to standard output and writes Android debug log messages chosen by
 * comparing clock readings. One family of routines prints the running sums of the odd numbers from
 * 1 to 10, a 3 by 4 multiplication table, stack contents and map entries. Another family reads the
 * clock twice and logs one of three messages depending on how the readings compare. The class has
 * no fields, so the methods share no state, and none of them reads its parameters.
 * printStackContents calls printOddSums first, and logTimeAndFillMap calls throwWrapped between
 * its two clock checks.
 */
package chat.beltevik.videocall.diagnostics18;

public class DiagnosticLogger {

    public void throwWrapped(int unused, boolean unusedFlag, String unusedMsg, boolean unusedBool, boolean unusedBool2, double unusedNum, int unusedCount, String unusedLabel, String unusedMessage) {
        // The exception is built but never thrown, so the method returns normally unless building
        // it or decoding its message fails; such a failure is rethrown wrapped in a
        // RuntimeException.
        try {
            new Exception(app.StringDecoder.decode("eDo$IR"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddNumbers(float unusedFactor, long unusedTimestamp) {
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.HashMap map = new java.util.HashMap();
        // Walks 1 to 10 and adds only the odd values, printing after each addition, so the output
        // is 1, 4, 9, 16, 25 (1, 1+3, 4+5, 9+7, 16+9).
        int number = 1;
        int sum = 0;
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                java.io.PrintStream out = System.out;
                out.println(sum);
            }
            number += 1;
        }
    }

    public void printOddSums(int unusedA, long unusedB, int unusedC, String unusedS, float unusedF, int unusedD, boolean unusedBool, String unusedE, float unusedG) {
        java.util.Date date = new java.util.Date();
        // Same walk as sumOddNumbers, printing the running sums 1, 4, 9, 16 and 25 on separate
        // lines.
        int number = 1;
        int sum = 0;
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                java.io.PrintStream out = System.out;
                out.println(sum);
            }
            number += 1;
        }
    }

    public Object printMultiplicationTable(long unusedX, float unusedY) {
        java.util.ArrayList list = new java.util.ArrayList();
        // Each cell holds (row + 1) * (col + 1), so row 2, column 3 holds 3 * 4 = 12; every value
        // goes to printCell with a single space as the separator.
        int[][] table = new int[3][4];
        int row = 0;
        int col;
        while (row < 3) {
            col = 0;
            while (col < 4) {
                table[row][col] = (row + 1) * (col + 1);
                java.io.PrintStream out = System.out;
                print.MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", out);
                col += 1;
            }
            java.io.PrintStream out = System.out;
            // Ends each of the three rows so the table prints as three lines of four values.
            out.println();
            row += 1;
        }
        return new Object();
    }

    public void printStackContents(String unusedA, int unusedB, boolean unusedC, String unusedS1, long unusedS2, float unusedS3, double unusedS4, String unusedS5, double unusedS6) {
        // Prints the odd running sums before any stack output.
        printOddSums(4511, 5585L, 1515, collect.ListFiller.decodeText("TXM$gC"), 0.43871462F, 8995, false, app.StringDecoder.decode("aH"), 3.7804427F);
        java.util.Stack stack = new java.util.Stack();
        int index = 0;
        // The loop depends on pushAndIncrement returning the next index; if the returned value
        // never reaches 10, the loop does not end.
        while (index < 10) {
            index = app.StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Popping returns entries in reverse push order, and the cast requires every pushed entry
        // to be a String.
        while (!stack.isEmpty()) {
            java.io.PrintStream out = System.out;
            out.println((String) stack.pop());
        }
        // Repeats the fill-and-drain pass on a fresh stack, so the same reversed sequence prints
        // twice.
        java.util.Stack secondStack = new java.util.Stack();
        int secondIndex = 0;
        while (secondIndex < 10) {
            secondIndex = app.StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), secondIndex, secondStack, secondIndex, 1);
        }
        while (!secondStack.isEmpty()) {
            java.io.PrintStream out = System.out;
            out.println((String) secondStack.pop());
        }
    }

    public void createUnusedObjects(boolean unusedP2, boolean unusedP3, boolean unusedP4) {
        java.util.jar.JarException first = new java.util.jar.JarException();
        java.util.jar.JarException second = new java.util.jar.JarException();
        java.util.jar.JarException third = new java.util.jar.JarException();
        java.util.jar.JarException fourth = new java.util.jar.JarException();
        java.util.jar.JarException fifth = new java.util.jar.JarException();
        java.util.HashMap map = new java.util.HashMap();
    }

    /**
     * Returns a new empty builder on every call; none of the arguments affect it.
     */
    public StringBuilder createStringBuilder(boolean unusedFlag, double unusedValue, long unusedStart, String unusedText, long unusedEnd) {
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        return new StringBuilder();
    }

    public void logTimeCheck(String unusedStr, String unusedLabel, float unusedF1, int unusedI, float unusedF2, double unusedD1, float unusedF3, long unusedT) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        // The second clock read is lower than now only if the clock moved backward, equal within
        // the same millisecond and higher otherwise; each case writes a different debug message.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            android.util.Log.d(app.StringDecoder.decode("iPi$lVe%wWr&sA"), app.StringDecoder.decode("MGT$dzJ%NVx"));
        else if (System.currentTimeMillis() == now)
            android.util.Log.d(app.StringDecoder.decode("enh$BmE%JaJ&uKW'ufI"), app.StringDecoder.decode("nrJ$mI"));
        else
            android.util.Log.d(app.StringDecoder.decode("rRP$syD"), app.StringDecoder.decode("ThO"));
    }

    public Object logTimeComparison(boolean unusedFlag, String unusedTag, long unusedTimestamp, String unusedUnused, int unusedUnused2, boolean unusedUnused3, int unusedUnused4) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.ArrayList list = new java.util.ArrayList();
        // As in throwWrapped, the catch runs only if building the exception or decoding its
        // message fails.
        try {
            new Exception(app.StringDecoder.decode("gAJ$_W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        // Uses the same three-way clock comparison as logTimeCheck, then returns a fresh Object.
        if (System.currentTimeMillis() < now)
            android.util.Log.d(app.StringDecoder.decode("UjD$Eac"), app.StringDecoder.decode("gha$cTW%smr&Rwt'Sp"));
        else if (System.currentTimeMillis() == now)
            android.util.Log.d(app.StringDecoder.decode("Ndx$yjE%SfT&ruw'a"), app.StringDecoder.decode("Uqq$y"));
        else
            android.util.Log.d(app.StringDecoder.decode("USE"), app.StringDecoder.decode("Ber$_TC"));
        return new Object();
    }

    public void logTimeAndFillMap(boolean unusedFlag, double unusedValue, int unusedCount, String unusedText, long unusedTime) {
        // The starting reading comes from ClockSource while the comparisons use
        // System.currentTimeMillis, so the branch taken depends on how those two sources line up.
        long started = timing.ClockSource.now();
        if (System.currentTimeMillis() < started)
            android.util.Log.d(app.StringDecoder.decode("oxM$hMT"), app.StringDecoder.decode("hQi"));
        else if (System.currentTimeMillis() == started)
            android.util.Log.d(app.StringDecoder.decode("Yi"), app.StringDecoder.decode("gM_$mIs%a"));
        else
            android.util.Log.d(app.StringDecoder.decode("djS$Rsa%z_H"), app.StringDecoder.decode("PFy$cXu%pKF"));
        // Returns normally unless the exception construction inside throwWrapped fails, in which
        // case the RuntimeException ends this method before the map is filled.
        throwWrapped(4864, false, app.StringDecoder.decode("Avo$smt"), false, false, -1.8004386096574545, 7264, app.StringDecoder.decode("siK$iZt"), app.StringDecoder.decode("Znt$iGx%m"));
        java.util.HashMap map = new java.util.HashMap();
        int index = 0;
        while (index < 10) {
            // Each pass stores an entry under a key built from "Key" and the current index; the
            // loop again relies on putAndIncrement returning the next index.
            index = data.MapHelper.putAndIncrement(index, map, collect.ListFiller.buildKey("Key", new StringBuilder(), index), index, 1);
        }
        // HashMap iteration order is unspecified, so entries may print in an order different from
        // insertion, each as key=value.
        java.util.Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            java.io.PrintStream out = System.out;
            out.println(iterator.next());
        }
        long now = System.currentTimeMillis();
        // A second clock comparison after the map output, choosing one of three more debug
        // messages.
        if (System.currentTimeMillis() < now)
            android.util.Log.d(app.StringDecoder.decode("YXg$bKc%GOO"), app.StringDecoder.decode("Kjw$xiG%Sw"));
        else if (System.currentTimeMillis() == now)
            android.util.Log.d(app.StringDecoder.decode("TEQ$qdh%c"), app.StringDecoder.decode("iHd$Kg"));
        else
            android.util.Log.d(app.StringDecoder.decode("wpj$BzL%SHk&wgP'Lss"), app.StringDecoder.decode("tLt$PsZ"));
    }

    /**
     * Empty body, so calls have no effect.
     */
    public void placeholderOne(boolean unusedP1, long unusedP2, boolean unusedP3, long unusedP4, float unusedP5, int unusedP6, String unusedP7, String unusedP8, double unusedP9) {
    }

    public void placeholderTwo(long unusedT, double unusedD, int unusedG, int unusedP, int unusedQ, long unusedT2, float unusedR, String unusedV) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

    public void placeholderThree(long unusedT1, String unusedS, int unusedI, boolean unusedB, String unusedA, int unusedI2, int unusedI3) {
    }

    public void placeholderFour(long unusedT1, long unusedT2, float unusedF, boolean unusedB, int unusedI, long unusedT3, String unusedS) {
    }

    public void placeholderFive(int unusedI, String unusedS, boolean unusedB, float unusedF) {
    }
}
