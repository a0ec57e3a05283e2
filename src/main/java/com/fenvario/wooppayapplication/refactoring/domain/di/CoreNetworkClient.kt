/*
 * Builds, once when the object is first used, the OkHttp client and Retrofit CoreService for the
 * core API host. Requests to that host go through a header interceptor that adds partner,
 * User-Agent and time-zone headers plus the stored token, then a session interceptor. That
 * interceptor takes the account from successful mobile log-ins and, on a 401 elsewhere, logs in
 * again with stored credentials and retries once. SessionStore holds the token and account both
 * share.
 */
package com.fenvario.wooppayapplication.refactoring.domain.di

import android.content.Context
import com.google.gson.Gson
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.Account
import com.fenvario.wooppayapplication.refactoring.domain.util.resolveCredentials
import app.network.ApiBase
import app.network.AuthFlow
import callbacks.JsonResponseObserver
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.CoreService
import java.io.IOException
import java.util.concurrent.TimeUnit

object CoreNetworkClient {

    /**
     * Receives every log line from the logging interceptor and drops it, so the BODY level set
     * below prints nothing.
     */
    private object NoOpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {}
    }

    // Arabic-Indic and Extended Arabic-Indic digits are turned into ASCII digits
    private fun buildUserAgent(): String {
        val userAgent = BuildInfo.userAgent
        val chars = CharArray(userAgent.length) { index ->
            val char = userAgent[index]
            when (char) {
                in '\u0660'..'\u0669' -> char - 1584
                in '\u06F0'..'\u06F9' -> char - 1728
                else -> char
            }
        }
        return String(chars)
    }

    private fun buildDefaultHeaders(): Headers {
        return Headers.headersOf(
            "partner-name", "example_app_kz",
            "User-Agent", buildUserAgent(),
            "Time-Zone", "Asia/Almaty"
        )
    }

    val service: CoreService

    /**
     * Interceptors run in the order added: headers first, then the session check, so the session
     * interceptor sees requests that already carry the token.
     */
    init {
        val loggingInterceptor = HttpLoggingInterceptor(NoOpLogger)
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(75, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(75, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The match is on the whole URL text, so any URL containing the core host
                    // prefix gets the headers; other hosts go through untouched.
                    return if (chain.request().url.toString().contains("https://api-core.example")) {
                        val request = chain.request()
                        val requestBuilder = request.newBuilder()
                            .header("partner-name", "example_app_kz")
                            .header("User-Agent", buildUserAgent())
                            .header("Time-Zone", "Asia/Almaty")
                        // Any path containing "auth" skips the token, so log-in calls go out
                        // without Authorization even when an old token is stored.
                        if (!chain.request().url.encodedPath.contains("auth")) {
                            if (SessionStore.INSTANCE.token != null) requestBuilder.header(
                                "Authorization", SessionStore.INSTANCE.token!!
                            )
                        }
                        val newRequest: Request = requestBuilder.build()
                        chain.proceed(newRequest)
                    } else {
                        chain.proceed(chain.request())
                    }
                }
            })
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val oldRequest = chain.request()
                    val response = chain.proceed(oldRequest)
                    return if (oldRequest.url.toString().contains("https://api-core.example") &&
                        oldRequest.url.encodedPath.contains("auth/mobile") &&
                        response.isSuccessful
                    ) {
                        // peekBody copies the body so the caller can still read the original
                        // response.
                        val accountInfoFromResponse =
                            response.peekBody(Long.MAX_VALUE).string()
                        // A body that is not an Account leaves the session as it was and the
                        // response is returned unchanged.
                        try {
                            val acStore = Gson().fromJson(accountInfoFromResponse, Account::class.java)
                            SessionStore.INSTANCE.token = acStore.token
                            SessionStore.INSTANCE.account = acStore
                        } catch (e: Exception) {

                        }
                        response
                    } else if (oldRequest.url.toString().contains("https://api-core.example") &&
                        !oldRequest.url.encodedPath.contains("auth/mobile") &&
                        response.code == 401
                    ) {
                        val tmpContext = context
                        // Re-authenticates with the stored credentials
                        tmpContext?.let {
                            // The 401 body is closed before another call is made on the same
                            // chain; a copy stays for the caller should the log-in be refused.
                            val refusedBody = response.peekBody(Long.MAX_VALUE)
                            response.body?.close()
                            val creds = resolveCredentials(
                                SessionStore.INSTANCE.account,
                                PreferenceStore(tmpContext)
                            )
                            // The credentials from the stored account and preferences are sent as
                            // the JSON body of a fresh log-in call.
                            val body = Gson().toJson(creds)
                            val bodyRequest = body.toRequestBody()
                            // Headers are set by hand because chain.proceed here continues past
                            // the header interceptor, which never sees this request; for the same
                            // reason this interceptor never sees its own auth/mobile response, so
                            // the token is stored below.
                            val newAuthRequest: Request =
                                Request.Builder()
                                    .header("partner-name", "example_app_kz")
                                    .header("User-Agent", buildUserAgent())
                                    .header("Time-Zone", "Asia/Almaty")
                                    .url("https://api-core.example/auth/mobile")
                                    .post(bodyRequest)
                                    .build()
                            // On success the new token is stored and the original request is
                            // sent again with it.
                            val authResponse = chain.proceed(newAuthRequest)
                            if (authResponse.isSuccessful) {
                                val account = Gson().fromJson(authResponse.body?.string(), Account::class.java)
                                SessionStore.INSTANCE.token = account.token
                                SessionStore.INSTANCE.account = account
                                // Only one retry is made: its response is returned even if it is
                                // another 401.
                                chain.proceed(
                                    oldRequest.newBuilder().header("Authorization", account.token ?: "").build()
                                )
                            } else {
                                // The log-in was refused: the session ends with the reason, as
                                // AuthFlow's refusals end it, and the call keeps its own 401.
                                val error = try {
                                    // The refusal body is read as a JSON array of RequestError;
                                    // only the first entry is used, and a body that fails to parse
                                    // gives null.
                                    Gson().fromJson(authResponse.body?.string(), Array<RequestError>::class.java).firstOrNull()
                                } catch (e: Exception) {
                                    null
                                }
                                // Code 3051 passes the server message to ErrorResult, 5501 maps to
                                // CaptchaRequired, and any other code, or no parsed error, maps to
                                // Failure.
                                JsonResponseObserver.endSession(tmpContext, when (error?.code) {
                                    3051 -> AuthFlow.AuthResult.ErrorResult(error?.message)
                                    5501 -> AuthFlow.AuthResult.CaptchaRequired()
                                    else -> AuthFlow.AuthResult.Failure()
                                })
                                // The original body was closed, so the 401 is rebuilt around the
                                // peeked copy.
                                response.newBuilder().body(refusedBody).build()
                            }
                        } ?: response
                    } else {
                        // Any other response, including other hosts and non-401 errors, is
                        // returned as received.
                        response
                    }
                }
            })
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ApiBase.INTERCEPTOR)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api-core.example")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        service = retrofit.create(CoreService::class.java)
    }

    /**
     * Set from outside; it is read each time a 401 arrives, builds the PreferenceStore for
     * credentials, and while null leaves 401s untouched.
     */
    var context: Context? = null
}
