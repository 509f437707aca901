package chat.beltevik.videocall.diagnostics18;

import app.StringDecoder;

import android.util.Log;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.Iterator;

/**
 * onBind returns null, so clients cannot bind; the service only serves start requests.
 */
public class LoggingService extends android.app.Service {

    public LoggingService() {
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    /**
     * The text argument is ignored. The tag comes from data.MapHelper.decodeTag, not
     * StringDecoder.
     */
    public void logMessage(String text) {
        android.util.Log.d(data.MapHelper.decodeTag("E_Q"), app.StringDecoder.decode("QNi$Q"));
        
    }

    /**
     * All arguments are ignored. The method returns normally; it throws only if decoding or
     * constructing the Exception throws.
     */
    public void raiseWrappedException(int code, String message, long timestamp, boolean success, int attempts) {
        try {
            new Exception(app.StringDecoder.decode("yUH$SnK%fXg&WR"));
            return;
        } catch (Exception e) {
            // Wrap the exception in a RuntimeException and throw it
            throw new RuntimeException(e);
        }
    }    

    public void failWithException(String label, int code) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        // The view uses this service as its Context and is never attached or kept.
        android.widget.StackView stackView = new android.widget.StackView(this);
        try {
            new Exception(app.StringDecoder.decode("zy"));
            return;
        } catch (Exception e) {
            // Wrap the exception in a RuntimeException and throw it
            throw new RuntimeException(e);
        }
    }

    /**
     * shiftVariable is ignored.
     */
    public void logAndStart(float shiftVariable) {
        long logTimeVariable = System.currentTimeMillis();
        // The first branch runs only if the clock moves backwards between the two reads.
        if (System.currentTimeMillis() < logTimeVariable)
            android.util.Log.d(app.StringDecoder.decode("kXs$ytI%NQa&Wvc"), app.StringDecoder.decode("GZm$NWX%A"));
        else if (System.currentTimeMillis() == logTimeVariable)
            android.util.Log.d(app.StringDecoder.decode("jRP$gSV%JaP&Kfx'FL"), app.StringDecoder.decode("Inz$Wdg%sGV&wDo'WT"));
        else
            android.util.Log.d(app.StringDecoder.decode("KkX$_IG%aeV&udU'XSM"), app.StringDecoder.decode("kvS$KGF%BMc&rEy"));

    

        // failWithException returns normally unless decoding throws.
        failWithException(app.StringDecoder.decode("fvP$xmm%K"), 2259);
        
    }

    /**
     * All arguments are ignored; the log line is written before the table prints.
     */
    public void printGridAndLog(long timeStamp, int code, String message, float value, int size, long duration, float scale, int limit) {
    android.widget.StackView stackView = new android.widget.StackView(this);
    PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    android.util.Log.d(app.StringDecoder.decode("Rbi$XvT%Yd"), app.StringDecoder.decode("XHN$yPW%JXn&qb"));

    // 3 by 4 table with cell = (i + 1) * (j + 1), printed row by row, e.g. 1 2 3 4 on the first
    // line.
    int[][] array = new int[3][4];

    // Fill the multiplication table array using nested loops
    for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            array[i][j] =  (i + 1) * (j + 1); 
            print.MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out); // Print the value followed by a space
        }
        System.out.println(); // Move to the next line after each row
    }

    } 

    // Method to print the running sum of odd numbers from 1 to 10
        public void sumOdd(double scale, long duration, double ratio, float alpha, boolean enabled, int count, String label, String tag) {
            // All arguments are ignored.
            android.widget.GridView gridView = new android.widget.GridView(this);

        int sum = 0; // Variable to store the sum of odd numbers

        // Prints the running sums 1, 4, 9, 16, 25.
        for (int number = 1; number <= 10; number++) {
            // Check if the number is odd
            if (number % 2 != 0) {
                // Add the odd number to the sum
                sum += number; 
                 System.out.println(sum); // Print the current state of the sum
            }
        }
    }

    public void printStackThenThrow(double x, double y, boolean flag, long start, long end, String label) {
        java.util.Stack<String> stack = new java.util.Stack<String>();
        // The loop body is empty; pushAndIncrement both pushes and supplies the next index, and
        // must return 10 or more to stop.
        for (int index = 0; index < 10; index = app.StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Items come off in reverse push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Returns normally after printing unless decoding throws.
        try {
            new Exception(app.StringDecoder.decode("wL_$GXF"));
            return;
        } catch (Exception ex) {
            // Wrap the exception in a RuntimeException and throw it
            throw new RuntimeException(ex);
        }
    }

    public void printTableOnce(float width, float height, long delay, int count, float scale) {
        // With repeatCount at 1, the outer loop runs exactly once.
        int repeatCount = 1; // Variable to store the number of times to print the table
        
        // Print the multiplication table a specified number of times
        for (int i = repeatCount; i > 0; i--) {
            // Initialize the 3xN table array
            int[][] table = new int[3][4];

            // Fill and print the multiplication table
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    table[row][col] = (row + 1) * (col + 1); 
                    print.MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out); // Print the value followed by a space
                }
                System.out.println(); // Move to the next line after each row
            }
        }
    }

    public void printListItems(double ratio, int count) {
        // Neither view is attached or used after construction.
        android.widget.ListView listView = new android.widget.ListView(this); // Create a new instance of ListView
        android.widget.SeekBar seekBar = new android.widget.SeekBar(this); // Create a new instance of SeekBar
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        // addAndIncrement both appends and supplies the next index; the loop stops once it returns
        // 10 or more.
        for (int index = 0; index < 10; index = collect.ListFiller.addAndIncrement("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        // ArrayList iteration keeps insertion order.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logCheckBox(float scale, String label, boolean checked, boolean enabled, double ratio, long timestamp, String tag, boolean visible) {
        java.util.Date date = new java.util.Date();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        // All arguments are ignored; the tag and message are fixed.
        android.util.Log.d(app.StringDecoder.decode("KZi$jGb%bPc&Kxx"), app.StringDecoder.decode("bid$r_v%AST&gMF'Av"));
    }

    public void logRecursive(double ratio, float alpha, boolean first, boolean second, float scale, int count, String label) {
        android.util.Log.d(app.StringDecoder.decode("Du"), app.StringDecoder.decode("BUk$lWS%z"));
        logTimeState(true, true, 6.000319639184921);
        if (first)
            logRecursive(-1.4758965801581183, 0.084643364F, false, true, -0.21390474F, 6007, app.StringDecoder.decode("wj"));
    }

    public void logStartup(boolean enabled, double ratio, long timestamp, int count) {
        // All arguments are ignored and both views are discarded.
        android.widget.GridView gridView = new android.widget.GridView(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        long now = System.currentTimeMillis();
        // The first branch runs only if the clock moves backwards between reads.
        if (System.currentTimeMillis() < now)
            android.util.Log.d(app.StringDecoder.decode("lgr$fMq%IqI&I"), app.StringDecoder.decode("lSn$YMm%Wlf&tGL'Pj"));
        else if (System.currentTimeMillis() == now)
            android.util.Log.d(app.StringDecoder.decode("Oxx$OEo%yU"), app.StringDecoder.decode("uSg$es"));
        else
            android.util.Log.d(app.StringDecoder.decode("JY"), app.StringDecoder.decode("BIV$y"));
    }

    public void printSumAndTable(float x, float y, double width, double height, long timestamp, float scale) {
        // The tag comes from text.StringFormatter.format, unlike the other calls, which use
        // StringDecoder.
        Log.d(text.StringFormatter.format("toQ$wMQ%fE"), StringDecoder.decode("Vez$_Sa%ZVG&Tn"));
        
        // Prints 1, 4, 9, 16, 25, then the 3 by 4 table.
        int sum = 0; // Variable to store the sum of odd numbers
    
        for (int number = 1; number <= 10; number++) {
            // Check if the number is odd
            if (number % 2 != 0) {
                // Add the odd number to the sum
                sum += number; 
                System.out.println(sum); // Print the current state of the sum
            }
        }
    
        // Initialize the 3xN table array
        int[][] table1 = new int[3][4];

        // Fill and print the multiplication table
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table1[row][col] = (row + 1) * (col + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), table1[row][col], " ", System.out); // Print the value followed by a space
            }
            System.out.println(); // Move to the next line after each row
        }    

    }

    /**
     * All arguments are ignored.
     */
    public void logTimeState(boolean first, boolean second, double value) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        // Construction does not throw, so the logging below runs unless decoding fails.
        try {
            new Exception(app.StringDecoder.decode("kQA$ORY%sTY&KGE"));
        } catch (Exception e) {
            // Wrap the exception in a RuntimeException and throw it
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        // The first branch runs only if the clock moves backwards between the two reads.
        if (System.currentTimeMillis() < now)
            android.util.Log.d(app.StringDecoder.decode("upJ$CBr%Mni&DH"), app.StringDecoder.decode("xki"));
        else if (System.currentTimeMillis() == now)
            android.util.Log.d(app.StringDecoder.decode("Lwc$zWb%pha&Mzi'Ix"), app.StringDecoder.decode("Zrp$FzR%yO_&qt"));
        else
            android.util.Log.d(app.StringDecoder.decode("ZUE$Okv%xzr&bO"), app.StringDecoder.decode("DBb"));
    }

    public void initLibrary(boolean unusedFlag, double unusedTimestamp, String unusedXml, long unusedTime, double unusedDuration, String unusedKey, double unusedVal, boolean unusedFlag2, float unusedNum) {
        // All arguments are ignored; this method only calls print.MatrixPrinter.initialize().
        print.MatrixPrinter.initialize();
    }
}
