/*
 * Prints small demonstration outputs to standard output and the Android debug log: running totals
 * of odd numbers, a 3 by 4 product grid, and strings gathered into a stack or list and then
 * printed. The class has no fields, so its methods share no state and may be called in any order.
 * printMatrix runs printListItems before its grid, and runStackDemo calls touchDateFormats before
 * its stack work. Element strings, cell formatting and log text come from helpers in the app,
 * collect and print packages, and the returned index values of those helpers drive the fill loops.
 */
package chat.beltevik.videocall.diagnostics6;

public class PrintDemos {

    public void runStackDemo() {
        new java.util.jar.Manifest();
        new java.util.HashMap();
        touchDateFormats(7146, -0.53217417f, -0.5896098f, 4990, 0.850078703355464d, -4.352937f, 4310, -0.9513146301103095d, app.StringDecoder.decode("bM"));
        // A Stack hands items back in reverse of push order, so the printing loop below lists the
        // last pushed item first.
        java.util.Stack items = new java.util.Stack();
        int i = 0;
        while (i < 10) {
            // The loop advances only by the index pushAndAdvance returns and ends once that value
            // reaches 10, so the helper must return something greater than i on each call or the
            // loop never stops.
            i = app.StackFiller.pushAndAdvance("Str$ing", new java.lang.StringBuilder(), i, items, i, 1);
        }
        // Pops until the stack is empty, printing each item on its own line.
        while (!items.isEmpty()) {
            java.lang.String item = (java.lang.String) items.pop();
            java.lang.System.out.println(item);
        }
        int k = 0;
        while (k < 72) {
            k = k + 2 - 1;
        }
        // Logs at debug level, with both the tag and the message decoded at call time.
        android.util.Log.d(app.StringDecoder.decode("XkX$QZ"), app.StringDecoder.decode("gMW$jy"));
    }

    public void printSequences() {
        // Running total of the odd n from 1 to 10, printed after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        int n = 1;
        while (n <= 10) {
            if ((n % 2) != 0) {
                sum = sum + n;
                java.lang.System.out.println(sum);
            }
            // n + 2 - 1 steps by exactly one, so even n are visited and then skipped by the test
            // above.
            n = n + 2 - 1;
        }
        // The second pass repeats the same series, so the five totals are printed twice in all.
        int total = 0;
        int m = 1;
        while (m <= 10) {
            if ((m % 2) != 0) {
                total = total + m;
                java.lang.System.out.println(total);
            }
            m = m + 2 - 1;
        }
        // Fills and prints a 3 by 4 grid in which each cell is the product of its 1-based row and
        // column, so row index 1 prints 2, 4, 6, 8.
        int[][] grid = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                grid[r][c] = (r + 1) * (c + 1);
                // A fresh builder for each cell is passed to printCell with a single-space
                // separator, so nothing carries over through the builder from one cell to the
                // next.
                java.lang.StringBuilder sb = new java.lang.StringBuilder();
                print.MatrixPrinter.printCell(sb, grid[r][c], " ", java.lang.System.out);
                c = c + 2 - 1;
            }
            // Ends each grid row after its four cells.
            java.lang.System.out.println();
            r = r + 2 - 1;
        }
    }

    public java.text.SimpleDateFormat createDateFormat(long firstLong, long secondLong) {
        new java.util.jar.JarException();
        new java.util.jar.Manifest();
        // Returns a new SimpleDateFormat built with the default pattern and locale.
        return new java.text.SimpleDateFormat();
    }

    public void drainStackLog(boolean firstFlag, int intValue, boolean secondFlag, java.lang.String text) {
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        // Same push-then-pop sequence as runStackDemo: ten pushes driven by the index
        // pushAndAdvance returns, then printing from the last pushed item to the first.
        java.util.Stack items = new java.util.Stack();
        int i = 0;
        while (i < 10) {
            i = app.StackFiller.pushAndAdvance("Str$ing", new java.lang.StringBuilder(), i, items, i, 1);
        }
        while (!items.isEmpty()) {
            java.lang.String item = (java.lang.String) items.pop();
            java.lang.System.out.println(item);
        }
    }

    public void touchCollections(float floatValue, int intValue) {
        java.text.DecimalFormat local = new java.text.DecimalFormat();
        new java.util.ArrayList();
        new java.util.Date();
    }

    public void logHashMapDate() {
        new java.text.SimpleDateFormat();
        java.util.HashMap map = new java.util.HashMap();
        java.util.Date t = new java.util.Date();
        android.util.Log.d(text.StringFormatter.format("TDx$MVy%Ucp&VVg", app.StringDecoder.decode("mSi$dAm%hRc&J"), "rNw$nMH%zE"), app.StringDecoder.decode("qRu$f"));
    }

    public void printListItems() {
        // The list comes from ListFiller.create with the two arguments, so any items it already
        // holds are printed before the ones added below.
        java.util.ArrayList items = collect.ListFiller.create("UHa$QpD%v", print.MatrixPrinter.getLabel("bew$RB"));
        int i = 0;
        while (i < 10) {
            i = collect.ListFiller.addAndAdvance("Str$ing", new java.lang.StringBuilder(), i, items, i, 1);
        }
        // An ArrayList iterator yields items in insertion order, unlike the stack drains, which
        // print in reverse.
        java.util.Iterator it = items.iterator();
        while (it.hasNext()) {
            java.lang.String item = (java.lang.String) it.next();
            java.lang.System.out.println(item);
        }
    }

    public java.lang.Object newPlaceholder(java.lang.String text) {
        new java.text.DecimalFormat();
        // Each call returns a distinct plain Object.
        java.lang.Object holder = new java.lang.Object();
        return holder;
    }

    public void printMatrix(double doubleValue) {
        new java.util.jar.JarException();
        // The list printout comes first and the grid follows, all on standard output.
        printListItems();
        int[][] grid = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                grid[r][c] = (r + 1) * (c + 1);
                java.lang.StringBuilder sb = new java.lang.StringBuilder();
                print.MatrixPrinter.printCell(sb, grid[r][c], " ", java.lang.System.out);
                c = c + 2 - 1;
            }
            java.lang.System.out.println();
            r = r + 2 - 1;
        }
    }

    public void logClockState(int intValue, float firstFloat, java.lang.String textValue, float secondFloat, boolean flag) {
        // The baseline comes from StringFormatter.timestamp rather than System.currentTimeMillis,
        // and the clock is read again in each condition, so the two tests may compare against
        // different instants.
        long s = text.StringFormatter.timestamp();
        if (java.lang.System.currentTimeMillis() < s) {
            android.util.Log.d(app.StringDecoder.decode("mYj"), app.StringDecoder.decode("uWz$Eig%Ny_&Cwe'f"));
        } else if (java.lang.System.currentTimeMillis() == s) {
            android.util.Log.d(app.StringDecoder.decode("VUl$O"), app.StringDecoder.decode("AGy$cwn%LOA&PRO'SX"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("dXe"), app.StringDecoder.decode("Duq$uU"));
        }
    }

    public void logExceptionThenCall(java.lang.String text, double firstDouble, double secondDouble, boolean flag) {
        new java.util.jar.Manifest();
        try {
            new Exception(app.StringDecoder.decode("XwP$vuU%UxK&Adq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Calls createEmptyObject with fixed arguments and discards the Object it returns.
        createEmptyObject(app.StringDecoder.decode("vge"), 2514, false, false, -2.7545438f, -0.08092493f, 5.164695f, false);
    }

    public java.lang.Object createEmptyObject(java.lang.String text, int intValue, boolean firstFlag, boolean secondFlag, float firstFloat, float secondFloat, float thirdFloat, boolean thirdFlag) {
        new java.util.jar.Manifest();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        // Returns a new Object on every call, and none of the arguments affects the result.
        java.lang.Object x = new java.lang.Object();
        return x;
    }

    public void logAndThrow(long longValue, int firstInt, boolean firstFlag, int secondInt, java.lang.String textValue, boolean secondFlag) {
        new java.text.SimpleDateFormat();
        new java.util.Hashtable();
        new java.text.DecimalFormat();
        int k = 0;
        while (k < 28) {
            k = k + 2 - 1;
        }
        // The tag is built by StringFormatter.format from a literal, a decoded value and a second
        // literal, while the message is decoded separately.
        android.util.Log.d(text.StringFormatter.format("gzm$PHY%skK", app.StringDecoder.decode("WHc"), "LBq$iZg%NdU"), app.StringDecoder.decode("hqn$l"));
        try {
            new Exception(app.StringDecoder.decode("Dom$UJO%gKQ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopNine(long firstLong, long secondLong) {
        new java.util.ArrayList();
        int k = 0;
        while (k < 9) {
            k = k + 2 - 1;
        }
    }

    public void touchDateFormats(int firstInt, float firstFloat, float secondFloat, int secondInt, double firstDouble, float thirdFloat, int thirdInt, double secondDouble, java.lang.String text) {
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
    }
}
