/*
 * Groups probe routines that print to standard output and write Android debug entries, with every
 * tag and message first passed through StringDecoder.decode. The printing routines work on fixed
 * data: a 3-by-4 product grid printed through MatrixPrinter, a list filled by ListFiller, odd
 * array entries, or running sums of odd numbers up to 10. runProbeBatch, runFailureProbe and
 * reserveAndPrint chain into printOddValues, printMatrixLabeled and reserveSlots with literal
 * arguments. The class has no fields, so calls do not depend on each other.
 */
package chat.beltevik.videocall.diagnostics23;

import support.StringDecoder;

import printing.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbe {

    public void allocateBuffers(String stringPPPPS1d, long villa,
                                String villaQ, int arrData, String strQrgQ, boolean ghgQ, String stringQ, boolean stringPPDQ) {
        HashMap<String, Integer> socialMap = new HashMap<>();
        Date nowQQ = new Date();
        JarException qQExceptionQ = new JarException();
    }


    public void runProbeBatch(double real, double theUString, float villaU) {

        // printOddValues does not read these literals, so the call prints 1, 3 and 5 and writes
        // one debug entry.
        printOddValues(8300L, -0.58286965f, .0f,  9907, StringDecoder.decode("xUH$pZH"), 7116,  true);
    }

    public void reserveSlots(int value, int any, int delta,
                             boolean picked, int digit, int valueLP, long longX, int fixedDATEx, double receiverADS) {

        JarException checkException = new JarException();
        Hashtable<String, Float> hashTable = new Hashtable<>();
        Hashtable<String, Float>
                hashtableStr = new Hashtable<>();


    }

    public void dumpList(int stuPP, long stringData,
                         float listU,
                         boolean initialistQ, double ACB , double listDP) {

        Date realStringQ = new Date();
        Date nowStringQ = new Date();
        Date prevDataXQ = new Date();
        Date dataFixDateZQ = new Date();
        Date systemDateTimeNowQ = new Date();

        HashMap<String, Integer> map1 = new HashMap<>();
        List<String> localListList1 = new ArrayList<>();

        ArrayList<String> dataList = ListFiller.create("izp$v", StringDecoder.decode("frt$eEj%bs"));
        // The value ListFiller.addNext returns becomes the next counter, so the number of entries
        // added is set by that helper. The loop ends once it returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, dataList, i, 1)) {
        }
        // Iterates in insertion order, unlike the stack-based routines, which print in reverse.
        for (String CheckAny : dataList) {
            System.out.println(CheckAny);

        }

        Log.d(StringDecoder.decode("dXO$zh"), StringDecoder.decode("QHV$I_C%BFt&bNw"));
    }

    public void sumOddNumbers(float logError, double logResult) {
        List<String> stringData = new ArrayList<>();
        DecimalFormat viewStrZ = new DecimalFormat();
        JarException qException = new JarException();
        Date dimBX = new Date();

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, and the running total is printed after each addition: 1, 4, 9,
            // 16, 25.
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        Log.d(StringDecoder.decode("ajq$jGy%Hhh&E"), StringDecoder.decode("cSy"));
    }


    public void printOddValues(long updSStr, float updatedSstr, float valueString
            , int leftforVar, String decryptUqsA, int comboBtn,  boolean ppdFunctionA) {
        List<String> stringData = new ArrayList<>();
        // The catch is reached only if decode throws, and it rethrows the failure wrapped in a
        // RuntimeException.
        try {
            Exception resumeException2 = new Exception(StringDecoder.decode("jJx$faA%ZOk&TBr"));



        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[] myNumbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < myNumbers.length; i++) {
            // Picks the odd entries of the fixed array, printing 1, 3 and 5 on separate lines.
            if (myNumbers[i] % 2 != 0) {
                System.out.println(myNumbers[i]);

            }
        }
        Log.d(StringDecoder.decode("UAK$uEi%PdA&eEN'cFD"), StringDecoder.decode("wNO$j_s%UqV&eVA"));
    }

    public void printMatrix(float dpQrows, double matrixALP, double dp) {

        JarException nullCheck = new JarException();
        List<String> initialData = new ArrayList<>();
        JarException initialException = new JarException();
        // The grid holds (row+1)*(col+1), so the bottom-right value is 3*4 = 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out); // Print number followed by a space

            }
            System.out.println(); // Move to the next line
        }
    }

    public void runFailureProbe(float floatLP, double doubleQ, float aLPNum, String aQString) {

        // The labeled grid prints before the try block, so it is already on standard output if the
        // later decode call fails.
        printMatrixLabeled(-1.8517328641450763, StringDecoder.decode("Xmo$_Rr%D"));
        try {
            Exception nullPointerException = new Exception(StringDecoder.decode("yKy$OwD%Si"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("ulp$J"), StringDecoder.decode("pAC"));
    }


    public void flushCache(double dataLP, int dataQ, long dataLPP, boolean myBool, float errorFps, String stringQ
            , long stringLP, double valueZQ) {
        // Only the static StackFactory.clear call has an effect; the arguments are not passed on.
        StackFactory.clear();

    }

    public void reserveAndPrint(boolean myBool, boolean basic, float listU, float varListLR,
                                double valueZLP, long valueLR) {
        // reserveSlots only creates local objects, so the visible output of this method is the
        // grid printed afterwards.
        reserveSlots(5473, 5670, 4427, true, 7825, 4487, 8824,
                5119, 0.9411948999194892);
        int[][] matrixLettwo = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrixLettwo[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrixLettwo[row][col], " ", System.out);
            }

            System.out.println();
        }
    }

    public void printMatrixLabeled(double actualValue, String value) {
        Manifest errorManifestLR = new Manifest();
        List<String> errorDataList = new ArrayList<>();

        Manifest errorManifest = new Manifest();
        Manifest errorManifestP = new Manifest();
        Manifest errorManifestLetH = new Manifest();
        Hashtable<String, Float> error = new Hashtable<>();
        // Prints the same 1-to-12 product grid as printMatrix; actualValue and value do not change
        // it.
        int[][] checkMatrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                checkMatrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), checkMatrix[r][c], " ", System.out);
            }

            System.out.println();
        }
    }

    private Date arrangeDateAndTime(boolean plantIsHarmful, boolean dpPP, long imageQ,
                                    String stuData, float ceQ, String stuPP, long fixU1LEx,
                                    boolean fixEx, long fixropEx) {

        // Returns the time of the call; the arguments play no part in the result.
        Date date = new Date();
        return date;
    }

    public void timestamp() {
        Date date = new Date();
    }

    public void noopSetup(double villa, double upVilla,
                          float villaXx, String villaX, int EEeFI, boolean fixedLPTrue) {
    }

    ;

    public void noopConfigure(float aLPFixLPZLP, boolean envFixtrue, int itemsQ, long totalFix,
                              String stringZLP, double stringPPP1dLe, String stringDP) {
    }
}
