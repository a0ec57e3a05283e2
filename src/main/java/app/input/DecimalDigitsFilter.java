/*
 * Android InputFilter whose only veto is a lone '.' or ',' typed while the rest of the field
 * already has the locale's decimal separator. Every other edit passes unchanged, and a pattern
 * match of the inserted text that contains ₸ is remembered.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

public class DecimalDigitsFilter implements InputFilter {

    private final Pattern pattern;
    private String lastAccepted = "";
    private final char decimalSeparator;

    public DecimalDigitsFilter(int digitsAfterZero) {
        // digitsAfterZero becomes the regex quantifier limit, so it must be zero or more or
        // compile throws. With 2, "1 000,50 ₸" matches and "1,505" doesn't.
        pattern = Pattern.compile("^[0-9\\s]+([.,][0-9]{0," + digitsAfterZero + "})?( ₸)?$");
        decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        boolean matches = pattern.matcher(source).matches();

        if (source.toString().contains("₸") && matches) {
            lastAccepted = source.toString();
        }

        // Block a second decimal separator once the field text outside the replaced range already has one
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        if (kept.contains(String.valueOf(decimalSeparator)) && source.toString().matches("[.,]")) {
            return "";
        } else {
            // null tells Android to keep the inserted text exactly as typed.
            return null;

        }

    }


}
