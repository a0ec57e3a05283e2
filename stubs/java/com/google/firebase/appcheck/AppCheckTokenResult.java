// Stand-in: the library is not served by the package registry; only the members the app calls. 
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
