/*
 * Stores the reader's settings (language, dark mode, page index, size, style index and string,
 * text and background colors) in one private SharedPreferences file through a single shared
 * instance. Each getter returns a fixed default while its key is absent. Each setter writes with
 * apply(), so the next getter sees the new value at once while the disk write finishes later.
 */
package com.example.booknew.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedPref {
    private static final String PREF_NAME = "book_pref";
    private static final String KEY_LANG = "txt_lang";
    private static final String KEY_DARK = "dark_mode";
    private static final String KEY_PAGE = "page_index";
    private static final String KEY_SIZE = "size";
    private static final String KEY_STYLE_INDEX = "style_index";
    private static final String KEY_STYLE_STR = "style_str";
    private static final String KEY_TXT_COLOR = "txt_color";
    private static final String KEY_BACK_COLOR = "back_txt_color";

    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    private static SharedPref instance;
    private final SharedPreferences prefs;

    private SharedPref(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads calling this at the same moment still build only one
     * instance. Only the application context of the first call is kept, so the context passed on
     * any later call is ignored.
     */
    public static synchronized SharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPref(context.getApplicationContext());
        }
        return instance;
    }

    public String getTxt_lang() {
        // Returns "ru" until a language has been stored.
        return prefs.getString(KEY_LANG, "ru");
    }

    public void set_txt_lang(String lang) {
        prefs.edit().putString(KEY_LANG, lang).apply();
    }

    public boolean getDark_mode() {
        return prefs.getBoolean(KEY_DARK, false);
    }

    public void saveDarkMode(boolean dark) {
        prefs.edit().putBoolean(KEY_DARK, dark).apply();
    }

    public int getTxt_page_index() {
        return prefs.getInt(KEY_PAGE, 0);
    }

    public void set_page_index(int index) {
        prefs.edit().putInt(KEY_PAGE, index).apply();
    }

    public int getSize() {
        // Returns 25 until saveSize has been called.
        return prefs.getInt(KEY_SIZE, 25);
    }

    public void saveSize(int size) {
        prefs.edit().putInt(KEY_SIZE, size).apply();
    }

    public int getStyle_index() {
        return prefs.getInt(KEY_STYLE_INDEX, 0);
    }

    public void setStyleIndex(int index) {
        prefs.edit().putInt(KEY_STYLE_INDEX, index).apply();
    }

    public String getStyle_str() {
        return prefs.getString(KEY_STYLE_STR, "BainsleyBold.ttf");
    }

    public void setStyleStr(String style) {
        prefs.edit().putString(KEY_STYLE_STR, style).apply();
    }

    public int getTxt_color() {
        return prefs.getInt(KEY_TXT_COLOR, Color.BLACK);
    }

    public void set_txt_color(int color) {
        prefs.edit().putInt(KEY_TXT_COLOR, color).apply();
    }

    public int getBack_txt_color() {
        return prefs.getInt(KEY_BACK_COLOR, Color.WHITE);
    }

    public void set_back_txt_color(int color) {
        prefs.edit().putInt(KEY_BACK_COLOR, color).apply();
    }

    /**
     * Removes every key in this file, so each getter afterwards returns its default: getSize gives
     * 25 again and getTxt_color gives Color.BLACK.
     */
    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
