package com.fenvario.wooppayapplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Starts the stand-in backend (stubs/server.py) once per test JVM on a free port and points the
 * app's API clients at it through the system property wallet.api.base (read by app.network.ApiBase).
 * Call {@link #start()} before anything touches the network classes.
 */
public final class StubServer {

    private static Process process;
    private static String base;

    private StubServer() {
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:41234. */
    public static synchronized String start() throws IOException {
        if (base != null) {
            return base;
        }
        ProcessBuilder builder = new ProcessBuilder("python3", "stubs/server.py", "--port", "0")
                .directory(new File(System.getProperty("user.dir")))
                .redirectErrorStream(true);
        process = builder.start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        if (first == null || !first.startsWith("PORT ")) {
            process.destroy();
            throw new IOException("stub server did not start: " + first);
        }
        base = "http://127.0.0.1:" + first.substring(5).trim();
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) {
                    // keep the pipe empty
                }
            } catch (IOException ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        System.setProperty("wallet.api.base", base);
        return base;
    }

    /** Plain HTTP call to the server (test set-up: log-in, reset, test-only endpoints). */
    public static String call(String method, String path, String jsonBody, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(start() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        if (jsonBody != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream body = connection.getOutputStream()) {
                body.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        StringBuilder text = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                code < 400 ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                text.append(line);
            }
        }
        if (code >= 400) {
            throw new IOException(method + " " + path + " -> " + code + " " + text);
        }
        return text.toString();
    }
}
