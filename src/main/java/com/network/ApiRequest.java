/*
 * Starts a new thread for each request, fetches the base address plus path, and posts the outcome
 * back to the main thread. A status outside 200–299 becomes an HttpStatusException; any other
 * response has its whole body read and decoded as UTF-8.
 */
package com.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a path of the app's API server on a background thread and hands the answer's text, or
 * the failure, to the main thread. The server is the "apiBaseUrl" setting, else R.string.api_base_url.
 */
public final class ApiRequest {
    /**
     * Tied to the main looper when the class loads, so both callbacks run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ApiRequest() {
    }

    public static void get(Context context, String path, Callback onAnswer, Callback onFailure) {
        // Read on the caller's thread before the worker starts. The path is appended with no
        // separator added, so "x/api" and "/items" give "x/api/items".
        String url = context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("apiBaseUrl", context.getString(R.string.api_base_url)) + path;
        new Thread(() -> {
            try {
                String answer = fetch(url);
                MAIN.post(() -> onAnswer.invoke(answer));
            } catch (IOException e) {
                MAIN.post(() -> onFailure.invoke(e));
            }
        }).start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new HttpStatusException(code);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
