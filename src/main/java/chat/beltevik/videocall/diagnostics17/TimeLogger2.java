/*
 * Mixes clock checks, matrix printing, stack and list output and small sum loops; every log tag
 * and message is decoded at run time. Private helpers feed other methods. printMatrixWithLog
 * serves both createFormatterAndLog and logMatrixAndTag, and printMatrixAfterCall runs
 * printStackAndLog before its own table. runLibraryCheck and initLibrary hand off to static calls
 * on MatrixPrinter and StringFormatter; nothing here orders those two calls against each other.
 * The class has no fields, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import core.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import data.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger2 {


    /**
     * Runs the three-way clock comparison twice, with a counting loop between the two runs. Each
     * run logs from exactly one branch.
     */
    private void logTimeChecks(double arg0, boolean arg1, float arg2, int arg3) {
     Hashtable hi = new Hashtable();
     HashMap<String, String> hmmmm = new HashMap();
     DecimalFormat qc = new DecimalFormat();

     long ddd = System.currentTimeMillis();
     // The stored reading is compared with fresh readings. It counts as earlier only if the clock
     // went back, and as equal only within the same millisecond; otherwise the last branch logs.
     if (System.currentTimeMillis() < ddd) {
         Log.d(StringDecoder.decode("wi_$InX%xzw&k"), StringDecoder.decode("Sdm$UTO%Urp&npc'G"));
     } else if (System.currentTimeMillis() == ddd) {
         Log.d(StringDecoder.decode("aCp$Prk%rfL&O"), StringDecoder.decode("pON$RdF%nGM&JBk'NRL"));
     } else {
         Log.d(StringDecoder.decode("dnK$KxA%Vpo"), StringDecoder.decode("LCI$Md"));
     }

     int aa = 0;

        // Counts from 0 in steps of one and leaves aa at 31.
        while (aa < 31) {
            aa++;

        }
         


     // A new baseline is taken after the loop, so this second comparison does not depend on the
     // first one.
     long props = System.currentTimeMillis();
     if (System.currentTimeMillis() < props) {
         Log.d(StringDecoder.decode("fLO$B"), StringDecoder.decode("ebN$ddW%zWj&Hcj'Jcl"));
     } else if (System.currentTimeMillis() == props) {
         Log.d(StringDecoder.decode("Kzw$tHn%Kbr&L"), StringDecoder.decode("VnX$_SQ%ttD"));
     } else {
         Log.d(StringDecoder.decode("XZn$PMh"), StringDecoder.decode("qhq$KCL%s"));
     }

    }


    private SimpleDateFormat createFormatterAndLog() {

        List<String> list = new ArrayList();
        Date date = new Date();
        HashMap<String, String> logmap = new HashMap();
        DecimalFormat dd = new DecimalFormat();


        // The matrix print and its log line finish before the decoded-message step and the return.
        printMatrixWithLog(StringDecoder.decode("Zjp$vdw"));

        try { Exception exception = new Exception(StringDecoder.decode("TfV$J_L%Mch&A")); } catch (Exception e) { throw new RuntimeException(e); }
        // Returns a default-pattern SimpleDateFormat only after the table has printed.
        return new SimpleDateFormat();

    }

    private void printMatrixWithLog(String tag) {
         JarException jarExcp = new JarException();

         int[][] matrix = new int[3][4];
         for (int row = 0; row < 3; row++) {
             for (int col = 0; col < 4; col++) {
                 // Each cell is (row + 1) * (col + 1), so the rows print 1 2 3 4, 2 4 6 8 and 3 6
                 // 9 12. The bottom-right cell is 3 * 4 = 12.
                 matrix[row][col] = (row + 1) * (col + 1);
                 MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
             }
             System.out.println();
         }
         // Logs once, after all three rows and their line breaks are printed.
         Log.d(StringDecoder.decode("kJp$ZrL%JCg&SGg"), StringDecoder.decode("wqG$hIZ"));
    }

    private void touchDates(long arg0, String arg1, float arg2, int arg3) {
        Date d = new Date();
        List<String> ll = new ArrayList();
        Date dddd = new Date();

        try { Exception e = new Exception(StringDecoder.decode("jEL$nH")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    private void printStackAndLog(boolean arg0, int arg1, String arg2, float arg3, double arg4, float arg5) {
        HashMap<String, String> map = new HashMap();
        Manifest mmmm = new Manifest();
        DecimalFormat decimc = new DecimalFormat();

        Stack<String> str = new Stack<>();
       
                        // the helper pushes an entry and returns the next index
                        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, str, i, 1)) {
                        }
                      
                     
                        // Popping prints the entries in reverse order of their pushes and leaves
                        // the stack empty.
                        while (!str.isEmpty()) {
                            System.out.println(str.pop());
                        }

            // Makes fifty empty passes, i from 0 to 49, before the log line.
            for (int i = 0; i < 50; i++) {
            }

                Log.d(StringDecoder.decode("Ybi$mqC"), StringDecoder.decode("Dmo$_SP%MHq&WdH'GWz"));

    }


    public void printMatrixAfterCall(String arg0, String arg1, String arg2, long arg3, boolean arg4, String arg5, String arg6) {
        DecimalFormat mses = new DecimalFormat();
        DecimalFormat mseds = new DecimalFormat();
        SimpleDateFormat s = new SimpleDateFormat();

        // The private stack routine runs first, so its stack output and log line appear before
        // this method's table.
        printStackAndLog(true, 9024, StringDecoder.decode("z_M$eO"), 0.6953994F, 0.5753933062525369, 5.4488373F);
        int t = 0;
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        t = 0;
                // Counts t from 0 up to 14; the earlier reset to 0 sets where it starts.
                while (t < 14) {
                    t++;
                    
                }
            
    }


   public void logTimeCompare(double arg0, String arg1, long arg2, String arg3, boolean arg4, int arg5) {

        long time = System.currentTimeMillis();
        // A fresh clock read is made for each test against the stored time. The equal branch logs
        // only when both reads fall in the same millisecond.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("eSq$RiQ%juz&WFW'emt"), StringDecoder.decode("LSs$kAj%dLT&esE"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("MEz$aBT%MAJ&eWf'y_i"), StringDecoder.decode("mrR$OjD%IDQ&Y"));
        } else {
            Log.d(StringDecoder.decode("aaA$atl%bTQ"), StringDecoder.decode("zvI$AfU%Ynu"));
        }

    }


    public void runLibraryCheck(boolean arg0, String arg1) {
        // Delegates to MatrixPrinter.release; neither parameter is passed on.
        MatrixPrinter.release();
    }


    public void logListAndTime() {
        Date dd = new Date();
        ArrayList<String> list = new ArrayList<String>();


                        // the helper adds an entry and returns the next index
                        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
                        }


                        for (String s : list) {
                            System.out.println(s);
                        }

        // Here the baseline comes from StackFiller.timestampOf, not from the clock. A value later
        // than now takes the first branch, the current millisecond takes the second, and an
        // earlier value takes the third.
        long x = StackFiller.timestampOf("eOo$T", StringDecoder.decode("Afy$tcU%_ph"));
        if (System.currentTimeMillis() < x) {
            Log.d(StringDecoder.decode("QhK"), StringDecoder.decode("QZR$eAN%k_H&m"));
        } else if (System.currentTimeMillis() == x) {
            Log.d(StringDecoder.decode("aCX$itU%hPo&t"), StringDecoder.decode("Xyo$qI_%wrn&JRl'Hkm"));
        } else {
            Log.d(StringDecoder.decode("YAf$rb"), StringDecoder.decode("icS$gjp%NIs&_b"));
        }

    }


    public void printMatricesAndArrays(int arg0, double arg1, float arg2, boolean arg3, String arg4, float arg5, boolean arg6, String arg7) {
        Hashtable z = new Hashtable();
        Hashtable g = new Hashtable();
        Date d = new Date();

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
       
                    int[] array = {1, 2, 3, 4, 5};
                               // Prints only the odd entries: 1, 3 and 5.
                               for (int number : array) {
                                   if (number % 2 != 0) {
                                       System.out.println(number);
                                   }
                               }

                                   int result = 0;
                                   // Adds the odd values 1, 3, 5, 7 and 9, printing each running
                                   // total: 1, 4, 9, 16, 25.
                                   for (int i = 1; i <= 10; i++) {
                                       if (i % 2 != 0) {
                                           result = result + i;
                                           System.out.println(result);
                                       }
                                   }


    }


    public void sumOddNumbers(String arg0, int arg1, float arg2, float arg3, float arg4, int arg5, double arg6, int arg7, boolean arg8) {

        Hashtable<String, String> dss = new Hashtable();
        Date dcv = new Date();
        JarException jcv = new JarException();
        HashMap<String, String> dhs = new HashMap();
        SimpleDateFormat fvv = new SimpleDateFormat();

        try { Exception ertx = new Exception(StringDecoder.decode("oxO$MsL%qFm&PmX'iu")); } catch (Exception e) { throw new RuntimeException(e); }
                        int result = 0;
                        // Same odd-number totals as in printMatricesAndArrays; the last value
                        // printed is 25.
                        for (int i = 1; i <= 10; i++) {
                            if (i % 2 != 0) {
                                result = result + i;
                                System.out.println(result);
                            }
                        }

    }


 public void initLibrary(long arg0, float arg1) {
        
        // StringFormatter.initialize runs before the loop, which stops with y at 5.
        StringFormatter.initialize();
        int y = 0;
       
       while (y < 5) {
            y++;
       }
       
       
        
    }



    public void logTimeOrder(long arg0, boolean arg1, double arg2, int arg3, double arg4, double arg5) {
     long time = System.currentTimeMillis();
     // Same three-way comparison as in logTimeCompare. Each test reads the clock again rather than
     // reusing one value.
     if (System.currentTimeMillis() < time) {
         Log.d(StringDecoder.decode("fcE$VsG%Tmh&_lr'Ncp"), StringDecoder.decode("gKu$iaY%Tk"));
     } else if (System.currentTimeMillis() == time) {
         Log.d(StringDecoder.decode("jWz$lVR%fuz"), StringDecoder.decode("qrC$E"));
     } else {
         Log.d(StringDecoder.decode("dFJ$LIv%E"), StringDecoder.decode("wy_$X"));
     }
    }

   

    public void logMatrixAndTag() {
        
        // The table's own log line is written before the log line that follows here.
        printMatrixWithLog(StringDecoder.decode("gSf$Jou%FyT&T"));
        Log.d(StringDecoder.decode("QiR$Gwa%KhV&T"), StringDecoder.decode("LfG$isR%yVZ&c"));
     
    }



  public void sumUntilLimit(String arg0, float arg1, boolean arg2, double arg3, double arg4, boolean arg5, String arg6, double arg7) {
    
        Hashtable h1 = new Hashtable();
        Hashtable h2 = new Hashtable();
        Hashtable h3 = new Hashtable();
        Hashtable h4 = new Hashtable();
        Hashtable h5 = new Hashtable();
        Hashtable h6 = new Hashtable();

        SimpleDateFormat sfff = new SimpleDateFormat();

        HashMap<String, String> map = new HashMap();


                        int sum = 0;
                        // Totals 1, 3, 6 and stops at the first total of at least 5, so 6 is
                        // printed. The later loop values are never added.
                        for (int i = 1; i <= 10; i++) {
                            sum = sum + i;
                            if (sum >= 5) {
                                break;
                            }
                        }

                        System.out.println(sum);


        int y = 0;
       
       // Counts y from 0 until it reaches 91.
       while (y < 91) {
            y++;
       }

    }



    
}
