/*
 * Writes diagnostic entries to the Android debug log and to System.out using only local objects,
 * with tags and messages decoded by StringDecoder.decode at call time. Some methods print a 3-by-4
 * multiplication table through MatrixPrinter, drain a Stack filled by StackFiller.pushNext, or log
 * how two clock readings compare. Two others delegate straight to MatrixPrinter.prepare and
 * StackFiller.run. Methods that build a decoded Exception do so before logging, so a failure there
 * ends the call with a RuntimeException and nothing is logged. The class has no fields, so calls
 * share no state.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogReporter2 {
    /**
     * Any failure while building the decoded Exception propagates as a RuntimeException before the
     * log entry is written.
     */
    private void throwAndLogError(boolean inEditMode, int maxAllowed) {
        Manifest manifest = new Manifest();
        try
        {
            Exception exception = new Exception(StringDecoder.decode("MRr$iOV%Gwj&Z"));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("xiD$m"), StringDecoder.decode("qtQ$ayV%WcX&InR'E"));
    }

    private void initAndLoopLog(String value, long longitude, int retryCount, int minRange, double latitude) {
        // MatrixPrinter.prepare runs before the exception check, so its effect happens even when
        // the method later throws.
        MatrixPrinter.prepare();
        try
        {
            Exception exception = new Exception(StringDecoder.decode("a_X$WyC%f"));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        // Makes forty-one passes with no body, and the log entry follows it.
        for (int i = 0; i < 41; i++)
        {

        }

        Log.d(StringDecoder.decode("qpo$YUI%RgI&Z"), StringDecoder.decode("eJw$YaZ%kou&_jv'C"));
    }

    /**
     * Constructs two Dates, a Manifest, a JarException and a formatter, all local to the call,
     * then logs one decoded entry.
     */
    public void logObjectCreation(long minRange, boolean inEditMode, long currentDate, boolean left) {
        Date currentDate2 = new Date();
        Manifest manifest = new Manifest();
        Date currentDate3 = new Date();
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("YNh$e"), StringDecoder.decode("W_g$orR%QLk&d"));
    }
    /**
     * Returns a new, empty Properties on every call, and the caller owns it.
     */
    public Properties createProperties(String managerText, float managerTextSize, double managerTextSize2, int retryCount, boolean inEditMode, float defaultViewPaddingLeft, float defaultViewPaddingStart) {
        Manifest manifest = new Manifest();
        ArrayList<String> arrayList = new ArrayList<>();
        return new Properties();
    }

    public void runLibraryTask(boolean inEditMode, String managerText, double latitude, int defaultParamsCount, double longitude, String input) {
        // Delegates entirely to StackFiller.run.
        StackFiller.run();
    }

    public void drainStackAndLog(float managerTextSize) {
         HashMap<String, String> hashMap = new HashMap<>();
         Stack<String> stack = new Stack<>();
         // The result of pushNext drives the counter, and filling stops once that result reaches
         // 10.
         for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1))
         {
         }
         // Entries print in reverse push order until the stack is empty, and the log entry is
         // written only after that.
         while (!stack.isEmpty())
         {
             System.out.println(stack.pop());
         }

         Log.d(StringDecoder.decode("yeW$hyG%i"), StringDecoder.decode("qJx$W_A"));
     }
    public void logCollectionsCreated(double managerTextSize2, float managerTextSize, String text, String managerText2, int retryCount, int maxAllowed, String managerText3, String input2) {
         HashMap<String, String> linkedHashMap = new HashMap<>();
         Hashtable<String, String> hashtable = new Hashtable<>();
         Log.d(StringDecoder.decode("emJ$ESJ%ZOr&IV"), StringDecoder.decode("wGD$gf"));
    }

    public void logManifestInfo(double longitude2, long minRange, int maxAllowed, String text2, String managerText2, double latitude2, boolean left) {
         Manifest manifest = new Manifest();
         Manifest manifest2 = new Manifest();
         Manifest manifest3 = new Manifest();
         Manifest manifest4 = new Manifest();
         Manifest manifest5 = new Manifest();
         Manifest manifest6 = new Manifest();
         Manifest manifest7 = new Manifest();
         Manifest manifest8 = new Manifest();
         Manifest manifest9 = new Manifest();
         Hashtable<String, String> hashtable = new Hashtable<>();
         // The tag is what StringFormatter.combine returns for a literal, a decoded string and
         // another literal, while the message is decoded on its own.
         Log.d(StringFormatter.combine("UZe$zhf%fmG&gba'I", StringDecoder.decode("wLt$uv"), "JDq$a"), StringDecoder.decode("JDw"));
     }
    public void printMatrixAndCompareTime(float defaultViewPaddingLeft, long defaultSpread) {
         int row = 3;
         int col = 4;
         int[][] matrix = new int[row][col];
         for (int i = 0; i < row; i++)
         {
             for (int j = 0; j < col; j++)
             {
                 matrix[i][j] = (i + 1) * (j + 1);
                 MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
             }
             System.out.println();
         }
         // Logs one entry per call: the "less" branch only when the wall clock is set back between
         // reads, "equal" when both reads share a millisecond, and "greater" otherwise.
         long currentTimeMillis = System.currentTimeMillis();
         if (System.currentTimeMillis() < currentTimeMillis)
         {
                Log.d(StringDecoder.decode("RUJ$KsP%zP"), StringDecoder.decode("VlR$zwg"));
         }
         else if (System.currentTimeMillis() == currentTimeMillis)
         {
                Log.d(StringDecoder.decode("T_F"), StringDecoder.decode("xrL$pBT%JjD&xPk"));
         }
         else
         {
                Log.d(StringDecoder.decode("wpC$Ry_%p"), StringDecoder.decode("ucP$AQb%olN&TH"));
         }
     }
    private void noOpPrivateHandler(int levelsInput, float animationDuration, double managerTextSize, String input, float defaultViewPaddingLeft, long defaultSpread, float defaultViewPaddingStart, float defaultViewPaddingEnd) {
         return;
     }
    /**
     * Returns a fresh Object on each call.
     */
    private Object createEmptyObject() {
         return new Object();
     }
    private void createListPlaceholder(int defaultParamsCount, double managerTextSize) {
         ArrayList<String> list = new ArrayList<>();
     }
    public void createTimestampFormatter(int maxAllowed, String text, float defaultViewPaddingLeft, String input2) {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
     }
    public void noOpWithFlags(String text2, String text, int length2, int length, double longitude, boolean inEditMode, boolean left, long currentDate, int retryCount) {
         return;
     }
    public void noOpWithInt(int defaultParamsCount, boolean isLayoutRtl) {
         return;
     }
}
