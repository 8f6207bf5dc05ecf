/*
 * Tests whether a string parses as a double; a null string throws NullPointerException, which is
 * not caught here.
 */
package me.Baron1898.BW.Utils;

public class NumericUtil {

    public static boolean isNumeric(String s) {
        // True for anything Double.parseDouble accepts.
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
