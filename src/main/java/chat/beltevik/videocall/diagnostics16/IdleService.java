/*
 * An Android Service whose methods build views, widget wrappers, collections and format objects as
 * locals, write debug log lines with decoded tags and messages, and print a 3 by 4 product table
 * to standard output. Every view and wrapper constructor gets this service as its context.
 * printMatrix first calls logLoop, and startSeekBarLogging hands fixed arguments to logDetails;
 * the other methods stand alone. The class keeps no fields, so calls share no state and can come
 * in any order. onBind returns null, so clients cannot bind to it.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class IdleService extends Service {
    /**
     * Builds a ScrollView and a CheckBoxWrapper on this service's context; all seven parameters
     * are ignored and nothing is kept after return.
     */
    private void setupViews(double width, double height, long timeout, boolean enabled, int count, double scale, String label) {
        ScrollView scroller = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Writes one debug line whose tag comes from StringFormatter and whose message comes from
     * StringDecoder, then counts to 62 in an empty loop; none of the nine parameters affect either
     * step.
     */
    public void logLoop(int first, int second, String tag, float ratio, double value, boolean flagA, boolean flagB, float offsetA, float offsetB) {
        Log.d(StringFormatter.formatText("RDl$suQ"), StringDecoder.decodeText("Cwq$kDj%VMN"));
        for (int counter = 0; counter < 62; counter++) {}
    }

    /**
     * Constructs two widget wrappers, a JarException and a Hashtable as locals; the JarException
     * is created but not thrown, so callers see no exception from it.
     */
    public void initWrappers(long timeout, double rate, long start, long end, float gain, double ratio, boolean flag) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        JarException jarError = new JarException();
        Hashtable<Object, Object> table = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    public void throwError(float first, String message, float second, boolean flag, long time) {
        // The Exception is only built, not thrown; the catch turns any exception raised while
        // decoding or constructing it into an unchecked RuntimeException, so callers need no
        // throws clause.
        try {
            Exception error = new Exception(StringDecoder.decodeText("iKl$cZw%Sge&LPp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparison(int code, float ratio, String tag, boolean flag, int count, float x, float y, int level, long stamp) {
        // The ImageViewWrapper, JarException and ListView come first; only the timing branch below
        // has a visible effect.
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imgWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        JarException jarError = new JarException();
        ListView listView = new ListView(this);
        // Reads the clock once, then compares fresh readings against it: the first branch logs
        // when the clock has gone back, for example after a system time change, the second when
        // the next reading lands in the same millisecond, and the last when at least one
        // millisecond has passed. Each condition takes its own reading, so the else-if can see a
        // later time than the first test did.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decodeText("WrB$Jqm%pAW&EZW"), StringDecoder.decodeText("Cwz$GgZ%xl"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decodeText("TtB$JWr%ioM&gDi"), StringDecoder.decodeText("bHa$T"));
        } else {
            Log.d(StringDecoder.decodeText("zeh$cw"), StringDecoder.decodeText("pzE$E"));
        }
    }

    /**
     * Runs the three-way clock check of logTimeComparison, then the build-and-wrap exception step
     * of throwError, in that order.
     */
    public void logTimeAndFail(double value, float ratio, int count, String tag, boolean flag, long time, boolean enabled, double scale, int level) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imgWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        ScrollView scroller = new ScrollView(this);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decodeText("OPo$_E_%Ne"), StringDecoder.decodeText("YZx$JOO%WL"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decodeText("JUM$ctv%cOa&saS'Q"), StringDecoder.decodeText("hd"));
        } else {
            Log.d(StringDecoder.decodeText("drX$qmN%D"), StringDecoder.decodeText("VZO$gGy%WLq&JWt'Vz"));
        }
        try {
            Exception error = new Exception(StringDecoder.decodeText("kfv$HWp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a HashMap, a Button and a StackView on this context and returns nothing, ignoring
     * its five parameters.
     */
    public void createWidgets(boolean flag, String name, boolean flag2, long id, long count) {
        Map<Object, Object> map = new HashMap<>();
        Button button = new Button(this);
        StackView stackView = new StackView(this);
    }

    public void startSeekBarLogging(long start, long end) {
        SeekBar seekBar = new SeekBar(this);
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Forwards fixed values to logDetails: false, two decoded strings, 2876L, a third decoded
        // string and false; start and end are not passed on.
        logDetails(false, StringDecoder.decodeText("YfD$iZn%Rjy"), StringDecoder.decodeText("Ras$RP"), 2876L, StringDecoder.decodeText("Tzq"), false);
    }

    /**
     * Creates a TableLayout, then writes one debug line with decoded tag and message; the three
     * parameters are ignored.
     */
    public void logTableLayout(float ratio, long time, int count) {
        TableLayout table = new TableLayout(this);
        Log.d(StringDecoder.decodeText("HWE$ZnQ%guv&kFB'b"), StringDecoder.decodeText("rie$vPO%w_R&Vob'XAQ"));
    }

    public void printMatrix(long id, float scale, double value, boolean flag) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        DecimalFormat format = new DecimalFormat();
        // logLoop runs before any matrix work, so its debug line comes before the printed rows.
        logLoop(1828, 5766, StringDecoder.decodeText("JYx"), 0.88091516F, 0.943125740587724, true, false, 0.2812996F, 0.5166353F);
        int[][] matrix = new int[3][4];
        int rowIndex = 0;
        int rowCount = matrix.length;
        while (true) {
            if (rowIndex < rowCount) {
                int[] row = matrix[rowIndex];
                int colIndex = 0;
                int colCount = row.length;
                while (true) {
                    if (colIndex < colCount) {
                        // The index colIndex++ is evaluated before the right side, so the right
                        // side sees the incremented column: at row 0, column 0 this stores 1 * 1 =
                        // 1, and the rows come out as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                        row[colIndex++] = (rowIndex + 1) * colIndex;
                        // colIndex has already moved on, so colIndex - 1 reads back the cell just
                        // stored.
                        MatrixPrinter.printCell(new StringBuilder(), matrix[rowIndex][colIndex - 1], " ", System.out);
                        continue;
                    }
                    break;
                }
                System.out.println();
                rowIndex++;
                continue;
            }
            break;
        }
        // i is declared outside the outer loop, but the return below ends the method on the first
        // pass, so that loop body runs once.
        int i = 1;
        while (true) {
            try {
                Exception error = new Exception(StringDecoder.decodeText("BUn$ALh%TQi&Tqn'S"));
                int sum = 0;
                // Adds 1, 2, 3 and stops as soon as the sum reaches 5: the sum goes 1, 3, 6, so 6
                // is printed and i is left at 3.
                while (i <= 10) {
                    sum += i;
                    if (sum >= 5) {
                        break;
                    }
                    i++;
                }
                System.out.println(sum);
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds a CheckBoxWrapper, a Hashtable and a DecimalFormat, then logs one decoded line; none
     * of the six parameters reach the log call.
     */
    public void logDetails(boolean flag, String first, String second, long time, String third, boolean enabled) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Hashtable<Object, Object> table = new Hashtable<>();
        DecimalFormat format = new DecimalFormat();
        Log.d(StringDecoder.decodeText("dSp$JXq%fSv&zC"), StringDecoder.decodeText("Kfr$Z"));
    }

    public IdleService() {}

    /**
     * Returns a new, empty Properties on every call; the arguments do not shape it.
     */
    public Properties createProperties(boolean flag, float ratio, boolean enabled, long start, long end) {
        Properties props = new Properties();
        return props;
    }

    public void noOp(String first, boolean flag, double x, double y, float ratio, float scale, int count, String second, boolean enabled) {
        // No operation
    }

    /**
     * Returning null tells Android the service offers no binding interface, so clients calling
     * bindService get no IBinder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void createMap() {
        Map<Object, Object> map = new HashMap<>();
    }

    /**
     * Creates one ImageViewWrapper on this service's context; all five parameters are ignored.
     */
    public void initImageView(long timeout, double ratio, String tag, float gain, String label) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imgWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

}
