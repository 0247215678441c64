/*
 * Wraps one private SharedPreferences file, reached through the application context, with typed
 * getters and setters. Writes use apply, so they reach disk asynchronously while reads in this
 * process see them at once. Lists of strings are kept as one JSON string under a single key.
 */
package com.velvevia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SharedPreferences file: tokens, flags and small cached values.
 */
public class SPUtil {
    private static final String FILE_NAME = "app_config";

    private static SharedPreferences sp(Context context) {
        // Each call looks the file up again, and every Context passed in maps to the same app-wide
        // file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * A list of strings stored as JSON; empty when nothing is stored.
     */
    public static List<String> getDataList(Context context, String key) {
        // A missing key and an empty string both yield a new empty list rather than null.
        String json = sp(context).getString(key, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // Gson returns null for the JSON text "null", which setDataList writes when given a null
        // list. The next line turns that case into an empty list.
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void setDataList(Context context, String key, List<String> list) {
        // The list is written whole, so a caller adds an item by reading the list, changing it and
        // writing it back.
        sp(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static void deleteKeyData(Context context, String key) {
        // After removal, getDataList returns an empty list and the other getters return their
        // defaults.
        sp(context).edit().remove(key).apply();
    }
}
