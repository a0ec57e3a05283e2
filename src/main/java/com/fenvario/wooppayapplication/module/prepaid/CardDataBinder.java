/*
 * Fills a card-details panel from a prepaid card response and lets the user copy or reveal the
 * card data. bindCardDetails writes the grouped PAN and the expiry date, attaches copy handlers to
 * their icons and starts with the CVV masked. The CVV button then calls toggleCardDetails, which
 * flips the shared cardHidden flag and redraws all three fields so that only one side is readable
 * at a time. The binder holds the Activity to reach the clipboard, strings and drawables.
 */
package com.fenvario.wooppayapplication.module.prepaid;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.PrepaidCardPanResponse;

public class CardDataBinder {
    private final Activity activity;
    /**
     * Regex and replacement that put a space after every four characters: "1234567812345678"
     * becomes "1234 5678 1234 5678 ", with a space after the last group as well.
     */
    private final String[] panMask = {"(.{4})", "$1 "};
    /**
     * Starts false. When true the CVV is readable while the PAN and expiry date are masked; one
     * binder instance shares this flag across every panel it binds.
     */
    private boolean cardHidden;

    public CardDataBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a click handler that puts textForCopy on the clipboard under the given label, then
     * shows a short toast at the top of the screen. The text is copied as passed in, so the PAN is
     * copied without the spaces used for display.
     */
    private View.OnClickListener createCopyListener(
            String label,
            String textForCopy,
            String toastMessage) {
        return v -> {
            ClipboardManager clipboard = (ClipboardManager) activity
                .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(label, textForCopy);
            clipboard.setPrimaryClip(clip);
            Toast toast = Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        };
    }

    // showing the CVV hides the PAN and expiry date, and the other way round
    private void toggleCardDetails(
        TextView cvvView,
        String cvv,
        ImageView cvvShowButton,
        TextView panView,
        String pan,
        String panForCopy,
        ImageView copyPanIcon,
        TextView expiryDateView,
        String expiryDate,
        ImageView copyExpiredDateIcon,
        View view
    ){
        // The flag is flipped first, and every field below is drawn from the new value, so each
        // tap swaps both sides together.
        cardHidden = !cardHidden;
        String cvvText = cardHidden ? cvv : activity.getString(R.string.hidden_cvv);
        cvvView.setText(cvvText);

        cvvShowButton.setImageDrawable(ResourcesCompat.getDrawable(
            activity.getResources(),
            cardHidden ? R.drawable.ic_eye_opened : R.drawable.ic_eye_closed,
            null
        ));

        // The masked form keeps the characters from index 12 on, which are the last four digits of
        // a 16-digit PAN. A PAN shorter than 12 characters would make substring throw.
        panView.setText(cardHidden
            ? activity.getString(R.string.hidden_pan) + pan.substring(12)
            : panForCopy.replaceAll(panMask[0], panMask[1]));
        // INVISIBLE rather than GONE, so the icon keeps its space and the row does not shift while
        // the PAN is masked.
        copyPanIcon.setVisibility(cardHidden ? View.INVISIBLE : View.VISIBLE);

        String hiddenExpiryDate = activity.getString(R.string.hidden_expiry_date);
        expiryDateView.setText(cardHidden ? hiddenExpiryDate : expiryDate);
        copyExpiredDateIcon.setVisibility(cardHidden ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Expects a non-null PAN, expiry date and CVV in chd. The view references and values are
     * captured by the listeners, so each later tap reuses the data from this call.
     */
    public void bindCardDetails(
            PrepaidCardPanResponse chd,

            TextView panView,
            ImageView copyPanIcon,

            TextView expiryDateView,
            ImageView copyExpiredDateIcon,

            TextView cvvView,
            ImageView cvvShowButton
    ) {
        String pan = chd.getPan();
        panView.setText(pan.replaceAll(panMask[0], panMask[1]));
        copyPanIcon.setOnClickListener(
                createCopyListener("pan", pan, activity.getString(R.string.pan_coped)));

        String expiryDate = chd.getExpiryDate();
        expiryDateView.setText(expiryDate);
        copyExpiredDateIcon.setOnClickListener(
            createCopyListener("expired_date", expiryDate,
                activity.getString(R.string.expiry_date_coped)));

        String cvv = chd.getCvv();
        // The CVV starts masked, which matches cardHidden being false on a new binder, so the
        // first tap reveals it.
        cvvView.setText(R.string.hidden_cvv);
        cvvShowButton.setOnClickListener(
            v -> {
                toggleCardDetails(
                    cvvView,
                    cvv,
                    cvvShowButton,

                    panView,
                    pan,
                    pan,
                    copyPanIcon,

                    expiryDateView,
                    expiryDate,
                    copyExpiredDateIcon,

                    v
                );
            });
    }
}
