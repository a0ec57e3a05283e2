/*
 * Hands out two lazily built, process-wide OkHttp clients: one for URLs starting with "https" and
 * one for every other URL. Both share a single 10 MB response cache and ApiBase.INTERCEPTOR. Each
 * client is created at most once, using a null check before a lock on the class and a second check
 * inside it, and the Context is used only on that first creation.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class HttpClientProvider
{
    private static OkHttpClient httpsClient;
    private static OkHttpClient plainClient;
    /**
     * Set once by getResponseCache and reused afterwards, so the directory passed on later calls
     * is ignored.
     */
    private static Cache responseCache;

    /**
     * Returns the one Cache for the given directory, shared by both clients. Only called while
     * holding the HttpClientProvider.class lock.
     */
    private static Cache getResponseCache(final File directory)
    {
        if (responseCache == null)
        {
            responseCache = new Cache(directory, 10 * 1024 * 1024);
        }
        return responseCache;
    }

    @NonNull
    private static OkHttpClient createHttpsClient(final Context context)
    {
        // Fast path without the lock; the lock is taken only while the client is still null.
        if (httpsClient == null)
        {
            synchronized (HttpClientProvider.class)
            {
                // Re-read under the lock, since another thread may have built the client between
                // the first check and acquiring the lock.
                OkHttpClient client = httpsClient;
                if (client == null)
                {
                    // Both clients share one Cache on the "responses" subdirectory of the cache
                    // dir, with a 10 * 1024 * 1024 = 10485760 byte limit.
                    final File cache = new File(context.getCacheDir(), "responses");
                    // Follows redirects, including those between https and http, retries on
                    // connection failure, and allows 90 s reads against 75 s connect and write.
                    httpsClient = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(getResponseCache(cache))
                        .connectTimeout(75, TimeUnit.SECONDS)
                        .writeTimeout(75, TimeUnit.SECONDS)
                        .readTimeout(90, TimeUnit.SECONDS)
                        .addInterceptor(ApiBase.INTERCEPTOR)
                        .build();
                }
                else
                {
                    return client;
                }
            }
        }
        return httpsClient;
    }

    @NonNull
    public static OkHttpClient getClient(final String url, final Context context)
    {
        return url.startsWith("https") ? createHttpsClient(context) : getPlainClient(context);
    }

    @NonNull
    private static OkHttpClient getPlainClient(final Context context)
    {
        if (plainClient == null)
        {
            synchronized (HttpClientProvider.class)
            {
                OkHttpClient client = plainClient;
                if (client == null)
                {
                    final File cache = new File(context.getCacheDir(), "responses");
                    // Sets no redirect or retry options explicitly and uses 75 s for all three
                    // timeouts.
                    plainClient = new OkHttpClient.Builder()
                        .cache(getResponseCache(cache))
                        .connectTimeout(75, TimeUnit.SECONDS)
                        .readTimeout(75, TimeUnit.SECONDS)
                        .writeTimeout(75, TimeUnit.SECONDS)
                        .addInterceptor(ApiBase.INTERCEPTOR)
                        .build();
                }
                else
                {
                    return client;
                }
            }
        }
        return plainClient;
    }
}
