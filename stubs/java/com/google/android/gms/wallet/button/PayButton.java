// Stand-in for Google Pay's PayButton (play-services-wallet, not served by the registry): a plain
// FrameLayout; no caller in the tree uses more than the type.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {
    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
