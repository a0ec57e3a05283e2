/*
 * A header that inflates the simple balance layout into itself and exposes its single value
 * TextView, which takes either plain or styled text.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

public class SimpleBalanceHeader extends LinearLayout {
    View rootView;
    TextView valueView;
    public SimpleBalanceHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        // View.inflate with this as the root attaches the layout to this header and returns the
        // root, so rootView is this header itself.
        rootView = View.inflate(context, R.layout.simple_balance_header, this);
        valueView = rootView.findViewById(R.id.value);
    }

    public SimpleBalanceHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SimpleBalanceHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns the value TextView so callers can style it directly, beyond what the setters allow.
     */
    public TextView getValue() {
        return valueView;
    }

    public void setValue(String value){
        valueView.setText(value);
    }

    /**
     * The Spannable overload keeps spans such as colours or sizes in the displayed value.
     */
    public void setValue(Spannable value){
        valueView.setText(value);
    }
}
