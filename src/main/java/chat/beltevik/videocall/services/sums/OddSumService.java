/*
 * Runs as an Android Service that can be started but not bound, and most of its methods print to
 * standard output. Several methods repeat the same step: summing the odd numbers from 1 to 10 and
 * printing each running total, which always gives 1, 4, 9, 16 and 25. printOddSum and printGrid
 * print a 3 by 4 product table through MatrixPrinter. printLists fills lists through ListFiller
 * and prints their elements. logTimeCheck compares the clock with a timestamp from StackFiller,
 * and logFrame, logDelay and logFrames send one message each to the Android log. There are no
 * fields, so no call depends on another having run first.
 */
package chat.beltevik.videocall.services.sums;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class OddSumService extends Service implements OddSumListener {
    private void printOddSum(boolean firstFlag, boolean secondFlag) {
        SeekBar seekBar = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is the product of the 1-based row and column; for example, row 1 and
                // column 2 gives 2 * 3 = 6.
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            // Ends the line after each row of four values.
            System.out.println();
        }
        // The semicolon ends this loop, so the braced block below runs once after the loop
        // finishes rather than twelve times.
        for (int i = 0; i < 12; i++) ;
        {
            int oddSum = 0;
            // Only j = 1, 3, 5, 7 and 9 pass the test, so the running totals printed are 1, 4, 9,
            // 16 and 25, each one a perfect square.
            for (int j = 1; j <= 10; j++) {
                if (j % 2 != 0) {
                    oddSum += j;
                    System.out.println(oddSum);
                }
            }
        }
    }

    private StringBuilder buildOddSum(int count) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        Manifest manifest = new Manifest();
        Button button = new Button(this);
        int oddSum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                oddSum += number;
                System.out.println(oddSum);
            }
        }
        // Returns a new empty StringBuilder: the sum is only printed, never appended, and count is
        // not read.
        return new StringBuilder();
    }

    public void sumOdds(long firstTime, float firstFactor, String text, boolean firstFlag, double amount, boolean secondFlag, long secondTime, float secondFactor) {
        Button button = new Button(this);
        ListView listView = new ListView(this);
        Map map = new HashMap();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int oddSum = 0;
        // Prints the same five running totals as printOddSum; none of the parameters affect the
        // result.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                oddSum += number;
                System.out.println(oddSum);
            }
        }
    }

    public void logTimeCheck(float factor) {
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper firstCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper secondCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper thirdCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper fourthCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper fifthCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper sixthCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        JarException jarException = new JarException();
        TableLayout tableLayout = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // The threshold comes from StackFiller.timestampOf, given a literal and a decoded string.
        long threshold = StackFiller.timestampOf("TXB$_gj%FgB&bM_'sX", StringDecoder.decode("sGm$JuL%Gho&cpR'_jW"));
        // Each condition reads the clock again, so if a millisecond passes between the reads, the
        // else branch runs even when the first reading equalled the threshold.
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("Evr$AzR%fZa"), StringDecoder.decode("Pcm$PWF%xir&y"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("wfa$A"), StringDecoder.decode("IvJ"));
        } else {
            Log.d(StringDecoder.decode("cAJ$oPJ"), StringDecoder.decode("Clw$hGg"));
        }
    }

    public void sumOddsWithView(float factor, boolean flag, int count) {
        SeekBar seekBar = new SeekBar(this);
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int oddSum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                oddSum += number;
                System.out.println(oddSum);
            }
        }
    }

    public void logFrame(boolean flag, int count, String text) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // Writes one debug entry whose tag and message both come from StringDecoder.decode, and
        // none of the parameters are used.
        Log.d(StringDecoder.decode("TMy$vzc"), StringDecoder.decode("hRL$QJm%HI"));
    }

    public Thread createOddThread(double firstAmount, double secondAmount, boolean flag, int count, double thirdAmount, String text, double fourthAmount) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        JarException jarException = new JarException();
        int oddSum = 0;
        // As in printOddSum, the semicolon closes the loop, so the odd-sum block runs exactly
        // once.
        for (int i = 0; i < 15; i++) ;
        {
            for (int number = 1; number <= 10; number++) {
                if (number % 2 != 0) {
                    oddSum += number;
                    System.out.println(oddSum);
                }
            }
        }
        // The Thread is returned unstarted and has no Runnable.
        return new Thread();
    }

    public void logDelay(int firstCount, long time, int secondCount, String text) {
        Log.d(StringDecoder.decode("Dom$fmm%hOc&dMb'BVo"), StringDecoder.decode("ZTm$lBS%lem&zyE'ng"));
        // The empty loop only counts to 23 after the log entry is written.
        for (int i = 0; i < 23; i++) ;
    }

    public void initHelper(float factor, long time) {
        // Only prepares ClockSource; factor and time are ignored.
        ClockSource.prepare();
    }

    public void printGrid(String text, long time, int firstCount, int secondCount, float factor, boolean flag, int thirdCount, int fourthCount) {
        // StringFormatter is prepared before the grid is printed, but the grid does not pass
        // through it.
        StringFormatter.prepare();
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printLists(boolean flag, double firstAmount, float factor, double secondAmount) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Map map = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList list = new ArrayList();
        // ListFiller.fill returns the next index, and the loop stops once that reaches 10 or more,
        // so it ends only if fill eventually returns at least 10.
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) ;
        for (Object item : list) {
            // Each element is cast to String, so a non-String element throws ClassCastException.
            System.out.println((String) item);
        }
        {
            // These braces only limit the scope of oddSum, and the block prints 1, 4, 9, 16 and 25
            // once.
            int oddSum = 0;
            for (int number = 1; number <= 10; number++) {
                if (number % 2 != 0) {
                    oddSum += number;
                    System.out.println(oddSum);
                }
            }
        }
        // The second list is created by ListFiller.createList, so what it holds before the fill
        // loop depends on that call, and the printout includes those elements too.
        ArrayList createdList = ListFiller.createList("LbK$KvK%mq", StringDecoder.decode("rSe$_Dw"));
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, createdList, index, 1)) ;
        for (Object item : createdList) {
            System.out.println((String) item);
        }
    }

    public void logFrames(int count) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper firstFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper secondFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper thirdFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fourthFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fifthFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("ZEo$vPz%wbI&zhV'bnp"), StringDecoder.decode("eYW$_Fh%Zu"));
    }

    public Date createDate(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        try {
            // Creating the Exception does not throw it, so only a failure inside
            // StringDecoder.decode reaches the catch, where it is rewrapped as a RuntimeException.
            Exception exception = new Exception(StringDecoder.decode("IHR$mUY%dbH&kn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns the current time, and amount is ignored.
        return new Date();
    }

    public OddSumService() {
    }

    public void placeholder(float factor, boolean flag, double amount) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients cannot bind, so the service can only be started.
        return null;
    }

    public void setupFrameLayout(boolean firstFlag, boolean secondFlag, double amount) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }
}
