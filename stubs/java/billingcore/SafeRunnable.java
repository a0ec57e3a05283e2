// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package billingcore;

/** Runnable whose work may throw; a throwable is swallowed so that the executor thread goes on. */
public abstract class SafeRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Throwable ignored) {
        }
    }

    public abstract void runSafely() throws Throwable;
}
