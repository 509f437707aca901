/*
 * Prints a 3 by 4 product table, odd-number running sums and list contents to standard output,
 * logs Android debug entries, and returns fresh Date, Thread and SimpleDateFormat objects to
 * callers. The class has no fields, so its methods share no state. createFormatter is the only
 * method that calls another method of the class: it runs printOddSumAndMatrix with fixed arguments
 * before returning its formatter. printMatrixAndCompareTime takes its reference time from
 * StackFiller.startTime, while compareCurrentTime reads System.currentTimeMillis.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;

import print.MatrixPrinter;

import collect.ListFiller;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimingDiagnostics
{

    /**
     * Prints the product table, whose rows come out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12, since
     * each cell is (row+1)*(column+1).
     */
    private void printMatrixValues()
    {
        java.util.Date networkTime = new java.util.Date();
        int[][] env = new int[3][4];
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                env[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), env[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes one debug log entry with a decoded tag and message.
     */
    private void logFormatters(String networkInfo, boolean isVerbose, long ts, boolean debugFlag, long durationMs)
    {
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f7 = new java.text.SimpleDateFormat();
        android.util.Log.d(app.StringDecoder.decode("hHD$fLL%xjL"), app.StringDecoder.decode("pkE$uIS%xvJ&ZhH'shS"));
    }

    /**
     * Writes one debug log entry whose tag and text are both decoded strings.
     */
    public void logInteger(int index)
    {
        android.util.Log.d(app.StringDecoder.decode("GuH$RTe%B"), app.StringDecoder.decode("aLX$Ryi"));
    }

    public void allocateLists()
    {
        java.util.ArrayList<Double> accumulator = new java.util.ArrayList<>();
        java.util.ArrayList<Double> diff = new java.util.ArrayList<>();
        java.util.ArrayList<Double> accHistory = new java.util.ArrayList<>();
        java.util.ArrayList<Double> diffHistory = new java.util.ArrayList<>();
        java.util.ArrayList<Double> lastData = new java.util.ArrayList<>();
        java.util.ArrayList<Double> tempData = new java.util.ArrayList<>();
        java.util.ArrayList<String> dataString = new java.util.ArrayList<>();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25 first, then the 3 by 4 product table.
     */
    public void printOddSumAndMatrix(int offset, float duration, float interval, float maxDbfs, float depth, boolean beautification, double portion, String listener, String suffix)
    {
        java.util.HashMap<String, Object> config = new java.util.HashMap<>();
        int runningSum = 0;
        for (int i = 1; i <= 10; i++)
        {
            if (i % 2 != 0)
            {
                runningSum += i;
                System.out.println(runningSum);
            }
        }
        int[][] m = new int[3][4];
        for (int row = 0; row < 3; row++)
        {
            for (int col = 0; col < 4; col++)
            {
                m[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printElement(new StringBuilder(), m[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new Thread built without a Runnable and not yet started. The caller must call
     * start, and its run method then does nothing.
     */
    public Thread createThread(int count, int start, int length, double d, long workoutId, String label, float threshold, double scale)
    {
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        return new Thread();
    }

    public void allocateJarObjects(String strategyCode, String headers, int mode, float speedThreshold, double userId, boolean freshContent, int fontSize, int style, float width)
    {
        java.util.jar.JarException jarExEntityList1 = new java.util.jar.JarException();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        java.util.jar.JarException jarExEntityList2 = new java.util.jar.JarException();
    }

    /**
     * Prints the ListFiller entries in insertion order, then the odd running sums 1, 4, 9, 16 and
     * 25.
     */
    public void printListAndOddSum()
    {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1))
        {
        }
        for (String s : list)
        {
            System.out.println(s);
        }
        int runningSum = 0;
        for (int i = 1; i <= 10; i++)
        {
            if (i % 2 != 0)
            {
                runningSum += i;
                System.out.println(runningSum);
            }
        }
    }

    /**
     * Prints through printOddSumAndMatrix with fixed arguments on every call. It then returns a
     * SimpleDateFormat using the default pattern and symbols of the default locale.
     */
    public SimpleDateFormat createFormatter(long workoutId, double scale)
    {
        printOddSumAndMatrix(2149, 0.07903522f, 3.9442654f, -7.764746f, -3.875807f, false, -1.0058991367321766, app.StringDecoder.decode("yCP$U"), app.StringDecoder.decode("Ibg"));
        return new java.text.SimpleDateFormat();
    }

    /**
     * Prints the product table, then logs one of three messages by comparing the current time with
     * a reference time from StackFiller.startTime.
     */
    public void printMatrixAndCompareTime(float distance, float velocity, String unit, int speed, long time, double range, double offset, String suffix)
    {
        int[][] m = new int[3][4];
        for (int r = 0; r < 3; r++)
        {
            for (int c = 0; c < 4; c++)
            {
                m[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printElement(new StringBuilder(), m[r][c], " ", System.out);
            }
            System.out.println();
        }
        long startTime = StackFiller.startTime("PTi", app.StringDecoder.decode("cMW$juQ%MDe&UDR'v"));
        // If the reference time is later than now, the first branch runs; if it equals now to the
        // millisecond, the second runs; otherwise the third. For example, a reference one second
        // in the past lands in the final else.
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("WIH$JMK%fJV&doQ'DX"), app.StringDecoder.decode("UrF"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("zjn$BxU%Rcg&F_J'la"), app.StringDecoder.decode("LOb$epF%_Zz"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("HkD$Jbt%pB"), app.StringDecoder.decode("kBN$DgC%E"));
            }
        }
    }

    /**
     * Logs one of three messages. The first needs a backward clock change between readings, the
     * second two readings in the same millisecond, and the last covers time moving forward.
     */
    public void compareCurrentTime(boolean metric)
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("Isv$Ik"), app.StringDecoder.decode("bPN$sYU%feU&Ssf'Q"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("Fd_$V"), app.StringDecoder.decode("UqL$m_M%lmM&JF_'I"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("bcT$vbS%iHK&egb"), app.StringDecoder.decode("oCp$fw"));
            }
        }
    }

    /**
     * Returns a new Date holding the current time on each call.
     */
    private Date createDate(long timestamp, double multiplier, String columnName)
    {
        return new Date();
    }

    private void allocateDecimalFormat(double incremental, String sensorData, float requestId, String buttonId)
    {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
    }

    public void doNothingWithFlag(boolean enabled, int swipeRotation, double range, float speed)
    {
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date createCurrentDate(boolean widthChanged)
    {
        return new Date();
    }
}
