/*
 * Runs as an Android Service whose onBind returns null, so clients can start it but cannot bind to
 * it. Most methods create Android views or PackageImageLayoutInflaterWrapper wrappers, passing the
 * service itself as the Context. Others print the same 3 by 4 multiplication table and the odd
 * running totals, or return text, dates and builders made by StringFormatter and ClockSource.
 * There are no fields, so methods share no state. The only internal call is from printAllMatrices
 * to setupListView.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Declares no fields; each method works only with locals and static helpers.
 */
public class VideoCallService extends Service {

    /**
     * Prints the table with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, then the odd running totals 1, 4,
     * 9, 16 and 25.
     */
    public void printMatrixAndOddSum(int mTimeout, int imageView,
                                     int floatArray, float mTimeout2,
                                     long mMaxSize, double mSpan,
                                     float mStrategy, double venueList)
    {
        int matrix[][] = new int[3][4];
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Builds a LinearLayoutWrapper on this service as Context, then returns whatever
     * StringFormatter.parseDate produces. Its first argument is a literal passed as is, while the
     * second goes through StringDecoder first.
     */
    public Date resolveDate(double mMinSize, boolean asyncNotifyFile) {
        Manifest manifestObject = new Manifest();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearResourceObject =
                new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(
                        VideoCallService.this);

        Date parsedDate = StringFormatter.parseDate(
                "Re_$QFc",
                StringDecoder.decode("DFA$MxG%oMQ&xfS'LFH"));

        return parsedDate;
    }

    private void setupListViewHelper(String startTime, String propertyDb,
                                     long errorStream, String androidString,
                                     int radioResource, double linearLayoutResource,
                                     String packageName)
    {
        // A View needs a Context; inside a Service the service instance serves as that Context.
        ListView listViewResourceObject = new ListView(
                VideoCallService.this);

    }

    /**
     * Creates EditText and ImageView wrappers bound to this service, then prints the 3 by 4 table
     * whose entry is (i+1)*(j+1).
     */
    public void showMatrixLayout(float positionY, long positionX,
                                 float linearLayoutResource, String packageName,
                                 double gridViewResourceId, float videoPath,
                                 boolean videoUri, long screenId)
    {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextResourceObject =
                new PackageImageLayoutInflaterWrapper.EditTextWrapper(
                        VideoCallService.this);
        Map files = new HashMap();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewResourceObject =
                new PackageImageLayoutInflaterWrapper.ImageViewWrapper(
                        VideoCallService.this);

        int matrix[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void handleEmptyEvent(int areaKeywordValues, float userWeightList,
                                 long userScore, String userNeedGenderUserNeedAge,
                                 float ageLimit, String stringList,
                                 int cityValue, int event, String errorPayload)
    {

    }

    public void setupImageView(double result, double score, boolean visible,
                               long isActive, boolean enabled,
                               boolean bounds, float visibility)
    {
        // Wraps an ImageView for this service and builds a DecimalFormat with the default locale's
        // pattern.
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewResourceObject =
                new PackageImageLayoutInflaterWrapper.ImageViewWrapper(
                        VideoCallService.this);
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * printAllMatrices calls this with fixed values. The body only creates a ListView and a
     * Hashtable as locals.
     */
    public void setupListView(int radio, String packageName, float radioGroup,
                              float rating, boolean ratingEnabled, int mTintList)
    {
        ListView listViewResourceObject = new ListView(
                VideoCallService.this);
        Map files = new Hashtable();
    }

    /**
     * Returns the StringBuilder that StringFormatter.format yields. Its first argument is an
     * undecoded literal and its second a decoded string.
     */
    public StringBuilder buildTitleBuilder(float arrayMin, double arrayMax,
                                           float result, int score,
                                           String videoPath, boolean userWeightAvgUserHeight,
                                           String hour)
    {
        JarException jarExc = new JarException();
        Map files = new HashMap();
        Date finalDate = new Date();
        Date tempDateTime = new Date();
        for (int i = 0; i < 41; i++) {

        }

        StringBuilder filledBuilder = StringFormatter.format(
                "Ho_$EHz%_JQ&ty",
                StringDecoder.decode("kbr$xNV%Gz"));
        return filledBuilder;
    }

    public void setupLinearLayout(long scoreSum, double scoreLimit,
                                  boolean scorePer, String userWeightAvgUserHeight,
                                  String cityValue, float result)
    {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutResourceObject =
                new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(
                        VideoCallService.this);
        Map files = new Hashtable();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextResourceObject =
                new PackageImageLayoutInflaterWrapper.EditTextWrapper(
                        VideoCallService.this);
        for (int i = 0; i < 42; i++) {

        }

    }

    public void setupRadioAndProgress(boolean subResId, float text,
                                      float textColor, long subTextId,
                                      float linearLayoutId)
    {
        // Creates radio and progress wrappers first. If decoding the message fails afterwards, the
        // failure is rethrown as a RuntimeException.
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonResourceObject =
                new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(
                        VideoCallService.this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarResourceObject =
                new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(
                        VideoCallService.this);
        try {
            new Exception(StringDecoder.decode("OZt$_P"));
        } catch (Exception exceptionObject) {
            throw new RuntimeException(
                    exceptionObject);
        }
    }

    /**
     * Creates four TableLayouts on this service, fills a Stack through StackFiller and prints it
     * empty. Any decoding failure then becomes a RuntimeException.
     */
    public void drainStack(boolean cityValue, boolean subHeading,
                           double subText, float subTextId, long numKeyList,
                           boolean doneTaskName, long doneTaskDate)
    {
        TableLayout tableLayoutResourceObject = new TableLayout(
                VideoCallService.this);
        TableLayout tableLayoutResourceObject2 = new TableLayout(
                VideoCallService.this);
        TableLayout tableLayoutResourceObject3 = new TableLayout(
                VideoCallService.this);
        TableLayout tableLayoutResourceObject4 = new TableLayout(
                VideoCallService.this);

        Stack processingStack = new Stack();
        // the filler pushes an entry and returns the next index
        for (int i = 0; i < 10; ) {
            // The loop has no increment of its own, so it ends only once fillStack returns an
            // index of 10 or more. i goes in twice, with a step of 1.
            i = StackFiller.fillStack(
                    "Str$ing",
                    new StringBuilder(), i,
                    processingStack,
                    i, 1);
        }
        // Stack pops last-in-first-out, so entries print in the reverse of push order. The cast
        // throws ClassCastException if anything pushed is not a String.
        while (processingStack.isEmpty() != true) {
            String popcornList = (String) processingStack.pop();
            System.out.println(popcornList);
        }
        try {
            // The catch wraps a decoding or construction failure in an unchecked exception; the
            // built Exception itself is not thrown.
            new Exception(StringDecoder.decode("Wmq$XET%Fhh&Gsv'QF"));
        } catch (Exception exceptionObject) {
            throw new RuntimeException(
                    exceptionObject);
        }
    }

    /**
     * Creates a RelativeLayout wrapper, then returns the text ClockSource.buildText makes from a
     * literal and a decoded string.
     */
    public String buildLayoutLabel(boolean stringList) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutResourceObject =
                new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(
                        VideoCallService.this);


        String finalString = ClockSource.buildText("Oez$lcU%VkJ&UoM",
                StringDecoder.decode("gEf$tkK%ugW&qX"));
        return finalString;
    }

    public void setupGridView(String mScoreAndScore, boolean userNeedUserScore,
                              int mTimeoutAndMaxSize, boolean mHeight,
                              float ratio, int tempDateSum, long endSub)
    {
        GridView gridViewResourceObject = new GridView(
                VideoCallService.this);
        // SimpleDateFormat() uses the default pattern and locale.
        DateFormat dateFormat = new SimpleDateFormat();
    }

    /**
     * Creates two maps and a JarException as locals only.
     */
    public void prepareCollections(int arrayAvg, String result) {
        Map files = new HashMap();
        JarException jarExc = new JarException();
        Map roomList = new HashMap();

    }

    /**
     * Prints the table, prints it again, calls setupListView, then prints it a third time. All
     * three are identical because each entry depends only on its indices.
     */
    public void printAllMatrices(long positionX, long getString) {
        int matrix[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int matrix1[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Fixed values are passed; setupListView reads none of them.
        setupListView(9067,
                StringDecoder.decode("RUW$Oh_%clf"),
                -2.9893122f, 4.039793f, false, 5331);
        int matrix12[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix12[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix12[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Android creates a Service through a public no-argument constructor, so this one must stay.
     */
    public VideoCallService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives bindService callers no IBinder, so the service can only be started,
        // not bound.
        return null;
    }
}
