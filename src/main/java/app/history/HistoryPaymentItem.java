/*
 * Wraps one PaymentHistory as a TYPE_PAYMENT row of the history list.
 */
package app.history;

import com.fenvario.wooppayapplication.model.PaymentHistory;

import java.util.Objects;

public class HistoryPaymentItem extends HistoryItem {
    private PaymentHistory payment;

    @Override
    public int getViewType() {
        return TYPE_PAYMENT;
    }

    public PaymentHistory getPayment() {
        return payment;
    }

    public void setPayment(PaymentHistory payment) {
        this.payment = payment;
    }

    /**
     * Two rows are equal when their payments are equal by PaymentHistory.equals, so
     * HistorySectionBuilder's contains check keeps the same payment from being appended twice;
     * hashCode follows the same payment.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryPaymentItem that = (HistoryPaymentItem) o;
        return payment.equals(that.payment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(payment);
    }
}
