/*
 * Flattens payments into history rows appended to commonList in input order. Each payment is
 * preceded by its date header the first time that header text appears, and a text seen before is
 * not repeated, so only input grouped by day gives one header above each day's payments.
 */
package app.history;

import com.fenvario.wooppayapplication.model.PaymentHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistorySectionBuilder {
    private static final String TAG = "HistorySectionDivider";

    public static void buildSections(
            List<PaymentHistory> items,
            List<HistoryItem> commonList
    ) {

        for (PaymentHistory paymentHistory : items) {
            String dateText;
            try {
                SimpleDateFormat readDateSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Uses the completion time when present, otherwise the creation time; parse
                // ignores any text after the seconds.
                Date date = readDateSimpleDateFormat.parse(paymentHistory.getDonnedAt() != null ? paymentHistory.getDonnedAt() : paymentHistory.getCreatedAt());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.setTime(new Date());
                // the year is only shown for dates outside the current year
                if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                    // Example: day 5 of a month in the current year gives "05", a space and the
                    // month's long Russian name; another year also appends a space and the
                    // four-digit year.
                    dateText = new SimpleDateFormat("dd").format(date) + " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("ru"));
                } else {
                    dateText = new SimpleDateFormat("dd").format(date) + " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("ru")) + " " + new SimpleDateFormat("yyyy").format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // On a parse failure the raw timestamp becomes the header text, so such payments
                // get a header of their own.
                dateText = paymentHistory.getDonnedAt() != null ? paymentHistory.getDonnedAt() : paymentHistory.getCreatedAt();
            }

            HistoryDateHeader dateHeader = new HistoryDateHeader();
            dateHeader.setDate(dateText);
            if (!commonList.contains(dateHeader)) {
                commonList.add(dateHeader);
            }

            HistoryPaymentItem payment = new HistoryPaymentItem();
            payment.setPayment(paymentHistory);
            if (!commonList.contains(payment)) {
                commonList.add(payment);
            }
        }
    }
}
