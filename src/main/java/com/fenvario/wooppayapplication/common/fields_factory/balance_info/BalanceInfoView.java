/*
 * LinearLayout that forces vertical orientation, so added fields stack top to bottom. Every
 * constructor, including those used for XML inflation, calls init after the superclass
 * constructor. The orientation is therefore vertical however the view is created, overriding any
 * orientation given in attributes.
 */
package com.fenvario.wooppayapplication.common.fields_factory.balance_info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Вертикальный контейнер для полей сервиса с балансом
 */
public class BalanceInfoView extends LinearLayout {

    public BalanceInfoView(Context context) {
        super(context);
        init();
    }

    public BalanceInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BalanceInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BalanceInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }
}
