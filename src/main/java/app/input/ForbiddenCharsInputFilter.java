/*
 * Android InputFilter that builds the full text the field would have after each edit and accepts
 * the edit only when that whole text matches the given regex. A rejection may call an optional
 * callback, except when the result is empty or ten characters long.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class ForbiddenCharsInputFilter implements InputFilter {
    private String candidate = "";
    private String lastValid = "";
    private Pattern pattern;
    private InvalidFormatCallback callback;



    /**
     * chars is a regex the entire text must match, and it is not a list of banned characters. An
     * invalid regex throws PatternSyntaxException here. This form leaves callback null, so
     * rejections are silent.
     */
    public ForbiddenCharsInputFilter(String chars) {
        pattern = Pattern.compile(chars);
    }

    public ForbiddenCharsInputFilter(String chars, InvalidFormatCallback callback) {
        pattern = Pattern.compile(chars);
        this.callback = callback;
    }

    /**
     * Example: dest "12" with start and end both 2 and inserted "3" gives "123".
     */
    private String applyReplacement(final CharSequence lastCorrectValue,
                                    final int startPosition,
                                    final int endPosition,
                                    final CharSequence insertedString) {
        final StringBuilder before = new StringBuilder(lastCorrectValue);

        return before.replace(startPosition, endPosition, insertedString.toString()).toString();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        candidate = applyReplacement(dest, dstart, dend, source);

        // Multi-character input into a short field that doesn't match: notify and keep the current text instead
        if (source.length() > 1 && dest.length() < 4 && !pattern.matcher(candidate).matches()) {
            // Without a callback this branch does nothing, and the check below rejects the text
            // silently.
            if (callback != null) {
                callback.onInvalidFormat();
                return "";
            }
        }
        if (pattern.matcher(candidate).matches()) {
            lastValid = candidate;
            return null;
        } else {
            if (callback != null) {
                if(candidate.length()!=0 && candidate.length()!=10)
                  callback.onInvalidFormat();
            }
            // An empty result still removes the replaced dest range, so deletions go through even
            // when rejected.
            return "";
        }

    }

    public interface InvalidFormatCallback {
        void onInvalidFormat();
    }


  }
