package com.tellelia.tbk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tellelia.tbk.app.MyApplication;

/**
 * The app's key/value store over SharedPreferences, plus an entity store: an object saved with
 * saveEntity is kept as Gson JSON under its class name and read back with getEntity.
 */
public class SharedInfo {

    private static final String FILE_NAME = "shared_info";
    private static SharedInfo instance;

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SharedInfo(Context context) {
        this.context = context;
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The store of the current application (made again only if the application context is a
     * new one, as when a test host starts the application afresh).
     */
    public static synchronized SharedInfo getInstance() {
        Context context = MyApplication.getContext();
        if (instance == null || instance.context != context) {
            instance = new SharedInfo(context);
        }
        return instance;
    }

    /**
     * Stores the value with the preference type of its runtime class (Boolean, Integer, Long,
     * Float, else its text). A null value removes the key.
     */
    public void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The stored value, read with the type of the default; the default itself when the key is
     * absent or holds another type.
     */
    public Object getValue(String key, Object defaultValue) {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Boolean) {
                return preferences.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return preferences.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return preferences.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return preferences.getFloat(key, (Float) defaultValue);
            } else {
                return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
            }
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Removes the entity stored for this class.
     */
    public void remove(Class<?> cls) {
        remove(entityKey(cls));
    }

    public void saveEntity(Object entity) {
        if (entity == null) {
            return;
        }
        preferences.edit().putString(entityKey(entity.getClass()), gson.toJson(entity)).apply();
    }

    /**
     * The stored entity of this class, or null when none is stored.
     */
    public <T> T getEntity(Class<T> cls) {
        String json = preferences.getString(entityKey(cls), null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private static String entityKey(Class<?> cls) {
        return "entity:" + cls.getName();
    }
}
