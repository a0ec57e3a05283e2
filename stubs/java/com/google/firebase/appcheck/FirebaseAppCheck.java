// Stand-in: the library is not served by the package registry; only the members the app calls. 
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Firebase App Check. The stand-in's token task always fails (no App Check). */
public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    private FirebaseAppCheck() {
    }

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    /**
     * Always fails; the library returns a token from the installed provider.
     */
    public Task<AppCheckTokenResult> getAppCheckToken(boolean forceRefresh) {
        return Tasks.forException(new UnsupportedOperationException("App Check is not available in this build"));
    }
}
