// Stand-in for egslava's edittext-mask MaskedEditText (served only from JitPack): a plain
// AppCompatEditText that keeps the mask and gives the text without the mask's fixed characters.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
    private String mask;

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the mask: the shown text is never reformatted, unlike the library's
     * MaskedEditText, which lays typed characters into the mask's placeholder slots.
     */
    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getMask() {
        return mask;
    }

    /** The typed characters: the text with the mask's literal characters left out. */
    public String getRawText() {
        String text = getText() == null ? "" : getText().toString();
        if (mask == null) {
            return text;
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (i >= mask.length() || mask.charAt(i) == '#' || c != mask.charAt(i)) {
                raw.append(c);
            }
        }
        return raw.toString();
    }
}
