/*
 * Base type for history rows; getViewType tells date headers (0) from payments (1).
 */
package app.history;

public abstract class HistoryItem {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_PAYMENT = 1;

    public abstract int getViewType();
}
