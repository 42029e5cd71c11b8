package com.brivofen.tuleyou.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.brivofen.tuleyou.app.base.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's settings in one SharedPreferences file. An object is kept as the Base64 text of its
 * Java serialisation.
 */
public class SpUtil {
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("tuleyou", Context.MODE_PRIVATE);
    }

    public static String readString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void writeString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void removeSp(String key) {
        sp().edit().remove(key).apply();
    }

    public static void writeObject(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            writeString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The object stored under key, or null when nothing (or nothing readable) is stored. def is
     * the default of the stored text.
     */
    public static Object readObject(String key, String def) {
        String text = readString(key, def);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
