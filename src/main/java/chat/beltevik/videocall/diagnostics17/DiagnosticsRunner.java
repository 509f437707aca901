/*
 * Groups routines that sum small integer ranges, fill and print a list and a stack through helper
 * calls, log at debug level, and compare the clock against a captured time. Log tags, log messages
 * and exception messages pass through StringDecoder.decode first, so their text exists only at run
 * time. The class has no fields, so no state carries between calls. launchLogSetup forwards to
 * logCollectionsSetup with fixed values, and logTimeComparison ends by calling doNothing.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import core.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import data.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {


    public void launchDiagnostics() {
        // Both the tag and the message are decoded before Log.d writes them at debug level.
        Log.d(StringDecoder.decode("spn"), StringDecoder.decode("dNW$sWJ%qny&yXh'tX"));
        try { Exception ex = new Exception(StringDecoder.decode("ffK$wkd%Tam&N")); } catch (Exception e) { throw new RuntimeException(e); }
    }




    public void printSumBelowLimit(int arg0, double arg1, boolean arg2, int arg3, long arg4, float arg5, double arg6) {


            Map<String, Integer> map = new HashMap<String, Integer>();


            int i = 0;

            int result = 0;
            // Adds 1, 2, 3 in turn and stops at the first running total of at least 5: the totals
            // are 1, 3, then 6, so the print below shows 6.
            for (i = 1; i <= 10; i++) {
                result = result + i;

                if (result >= 5) {
                    break;
                }

            }

            System.out.println(result);


            Log.d(StringDecoder.decode("CGl$pSc"), StringDecoder.decode("kpf$RGv%PRs&l"));

    }




    public void printCollectedStrings(double arg0, long arg1, float arg2, long arg3, double arg4, double arg5) {

        ArrayList<String> list = new ArrayList<String>();

        int i;
            // the helper adds an entry and returns the next index
            for ( i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
            }

            for (String s : list) {
                System.out.println(s);
            }


        int sum = 0;
            // Only odd values of a are added, with a print after each: 1, 4, 9, 16, 25.
            for (int a = 1; a <= 10; a++) {
                if (a % 2 != 0) {
                    sum = sum + a;
                    System.out.println(sum);
                }
            }


        Stack<String> stack = new Stack<String>();

            // the helper pushes an entry and returns the next index
            for ( i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            }

            // Pop returns the most recent push first, so entries print in reverse order of
            // insertion and the loop ends with the stack empty.
            while (!stack.isEmpty()) {
                System.out.println(stack.pop());
            }


            try {
                Exception e = new Exception(StringDecoder.decode("xcD$blu%WPn"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }


    public void touchUtilityObjects(boolean arg0, int arg1, double arg2, double arg3) {

    Hashtable<String, String> table = new Hashtable <String, String>();
    SimpleDateFormat format = new SimpleDateFormat();
    Date date = new Date();
    JarException ex = new JarException();

 }


public void touchDateObjects(int arg0, long arg1, int arg2) {

    Date date = new Date();
    Manifest mf = new Manifest();
    Manifest mg = new Manifest();
    Map<String, String> map = new HashMap();
    Hashtable<String, String> table = new Hashtable <String, String>();
  
}


public void logExceptions(double arg0, double arg1, String arg2, float arg3, double arg4, int arg5) {
    
    // The ListFiller set-up call comes before the two decoded-message steps and the log line.
    ListFiller.setUp();


    try { Exception ex = new Exception(StringDecoder.decode("uGH")); } catch (Exception e) { throw new RuntimeException(e); }


    try { Exception ex = new Exception(StringDecoder.decode("kGl$gYu%CCu")); } catch (Exception e) { throw new RuntimeException(e); }


                Log.d(StringDecoder.decode("MgX$Cif%qB"), StringDecoder.decode("YXP$dFs%pNR"));

}


public void createMaps(boolean arg0, double arg1, float arg2, int arg3, int arg4) {

    Map map = new HashMap();
    JarException ex = new JarException();
    HashMap shob = new HashMap();
    List list = new ArrayList();
}


public void logCollectionsSetup(boolean arg0, int arg1, long arg2) {
 
        List<String> list = new ArrayList<String>();
        Hashtable<String, String> ht = new Hashtable<>();

                  Log.d(StringDecoder.decode("RBG$njf%EHZ&TQG'Hq"), StringDecoder.decode("Yfj$eyn%peQ&etL'u"));
        
}


public void logTimeComparison(long a1, String a2, int a3, long a4, float a5, boolean a6, double a7, int a8) {
        // Takes one clock reading and then reads the clock afresh for each test. The first branch
        // logs only if the clock has stepped back. The second logs only if no millisecond has
        // passed between the two reads. In every other case the third branch logs.
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            Log.d(StringDecoder.decode("yPw$ZlD"), StringDecoder.decode("mC_$zeS%HUu"));
        } else if (System. currentTimeMillis() == timeMillis) {
            Log.d(StringDecoder.decode("uch$C"), StringDecoder.decode("LzC$tI_%w_G"));
        } else {
            Log.d(StringDecoder.decode("tQS$kQQ%ZD"), StringDecoder.decode("LBK$Ug"));
        }
    // Runs after whichever branch logged.
    doNothing();
}


public Properties createProperties() {
        // The key is a literal, and the value is built by StringFormatter.combine around the
        // result of MatrixPrinter.resolve. StackFiller.propertiesOf turns them into the returned
        // Properties.
        return StackFiller.propertiesOf("Uau$MmZ%HjR", StringFormatter.combine("CTv", MatrixPrinter.resolve("RJG$EOq"), "Nm"));
}


public void touchHashtable(boolean arg0, String arg1, String arg2, String arg3, boolean arg4) {

    Hashtable table = new Hashtable();

}

 public void doNothing(){}

public void createDate(long arg0, float arg1, boolean arg2, double arg3, int arg4) {

        Date d = new Date();
}


public void launchLogSetup(double arg0, long arg1, double arg2, double arg3, float arg4, String arg5, boolean arg6) {
        // Passes fixed values; this method's own arguments are not forwarded.
        logCollectionsSetup(true, 1063, 8901L);
}


public void createHashtable(int arg0, long arg1) {
 
    Hashtable html = new Hashtable();
       
}


}
