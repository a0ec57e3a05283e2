// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package billingcore;

import androidx.annotation.Nullable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An ISO 8601 billing period such as P1W, P1M, P3M or P1Y. */
public class BillingPeriod {
    private static final Pattern PERIOD = Pattern.compile("P(\\d+)([DWMY])");

    public final int number;
    public final char unit;

    private BillingPeriod(int number, char unit) {
        this.number = number;
        this.unit = unit;
    }

    /** Null for a null, empty or unreadable period. */
    @Nullable
    public static BillingPeriod parse(@Nullable String period) {
        if (period == null) {
            return null;
        }
        Matcher m = PERIOD.matcher(period);
        return m.matches() ? new BillingPeriod(Integer.parseInt(m.group(1)), m.group(2).charAt(0)) : null;
    }
}
