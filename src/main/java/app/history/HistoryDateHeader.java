/*
 * Holds one date label row for the payment history list, reported as TYPE_DATE. Equality and hash
 * depend only on the label text, so HistorySectionBuilder's contains check finds an existing
 * header with the same text.
 */
package app.history;

import java.util.Objects;

public class HistoryDateHeader extends HistoryItem {
    private String date;

    @Override
    public int getViewType() {
        return TYPE_DATE;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryDateHeader that = (HistoryDateHeader) o;
        return date.equals(that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date);
    }
}
