// Stand-in for bigbangbutton's EditCodeView (served only from JitPack): a plain one-line
// AppCompatEditText for a short code that tells its watcher of each change.
package com.bigbangbutton.editcodeview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditCodeView extends AppCompatEditText {
    private EditCodeWatcher watcher;

    public EditCodeView(Context context) {
        this(context, null);
    }

    public EditCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (watcher != null) {
                    watcher.onCodeChanged(s.toString());
                }
            }
        });
    }

    public void setEditCodeWatcher(EditCodeWatcher watcher) {
        this.watcher = watcher;
    }

    public String getCode() {
        return getText() == null ? "" : getText().toString();
    }

    public void setCode(String code) {
        setText(code);
    }

    /** Ends input: drops the focus from the field. */
    public void completeInput() {
        clearFocus();
    }
}
