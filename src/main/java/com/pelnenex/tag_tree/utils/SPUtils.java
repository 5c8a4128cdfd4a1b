/*
 * Wraps SharedPreferences so that values are read and written by file name and key, with a shared
 * default file. Every file name gets the fixed prefix, and every write goes through save. Lists,
 * maps and JSON objects are flattened into one string entry per item and rebuilt from getAll. Most
 * getters return 0, false, an empty string or null instead of throwing when a stored value has the
 * wrong type.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 使用SharedPreferences
 */
public class SPUtils {

    private static final String PREFIX = "tagtree";
    /**
     * Because of the prefix, the default file is actually named tagtreetagtree_default.
     */
    private static final String DEFAULT_NAME = "tagtree_default";

    public static SharedPreferences getDefault() {
        return getSharedPreference(DEFAULT_NAME);
    }

    public static SharedPreferences getSharedPreference(String name) {
        return BaseApplication.getContext().getSharedPreferences(PREFIX + name, Context.MODE_PRIVATE);
    }

    private static boolean isEditorApplyAvailable() {
        // apply writes to disk in the background; on releases before that API existed, commit
        // writes synchronously.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    public static void save(SharedPreferences.Editor editor) {
        if (isEditorApplyAvailable()) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public static void putMap(String name, HashMap<String, String> map) {
        if (name == null) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : map.keySet()) {
            editor.putString(key, map.get(key));
        }
        save(editor);
    }

    public static void putArrayList(String name, ArrayList<String> list){
        if (name == null) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Items are stored under the keys 0, 1, 2 and so on, in the same file as any other entries
        // under that name.
        for(int i = 0; i < list.size(); i++){
            editor.putString(String.valueOf(i), list.get(i));
        }
        save(editor);
    }

    public static ArrayList<String> getArrayList(String name){
        if (name == null) {
            return null;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        // getAll returns every entry in the file, so the list is built in that map's iteration
        // order, not sorted by the numeric keys.
        Map<String, ?> allMap = sharedPreferences.getAll();
        if (allMap.size() <= 0) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : allMap.entrySet()) {
            try {
                if(entry.getValue() != null){
                    list.add((String) entry.getValue());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static void putJsonObject(String name, JSONObject object) {
        if (name == null||object==null) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Object key : object.keySet()) {
            String s = key.toString();
            Object child = object.get(s);
            // Only string and nested-object children are kept, the latter as their JSON text;
            // numbers, booleans and arrays are skipped without notice.
            if (child instanceof String) {
                editor.putString(s, (String) child);
            } else if (child instanceof JSONObject) {
                editor.putString(s, child.toString());
            }
        }
        save(editor);
    }


    public static JSONObject getJsonObject(String name) {
        if (name == null) {
            return null;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        Map<String, ?> allMap = sharedPreferences.getAll();
        JSONObject resp = new JSONObject();
        for (Map.Entry<String, ?> entry : allMap.entrySet()) {
            try {
                // Each stored value is parsed as a JSON object, so an entry whose text fails with
                // a JSONException is logged and left out of the result.
                resp.put(entry.getKey(), JSON.parseObject(entry.getValue().toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return resp;
    }

    public static void putString(String name, String key, String value) {
        if (name == null || key == null) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        save(editor);
    }

    public static void putString(String key, String value) {
        putString(DEFAULT_NAME, key, value);
    }

    public static void putLong(String name, String key, long value) {
        if (name == null || key == null) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        save(editor);
    }


    public static void putInt(String name, String key, int value) {
        if (name == null || key == null) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        save(editor);
    }

    public static void putInt(String key, int value){
        if (key == null) {
            return;
        }
        SharedPreferences sharedPreferences = getDefault();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        save(editor);
    }

    public static void putBoolean(String name, String key, boolean value) {
        if (name == null || key == null) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        save(editor);
    }

    public static void putBoolean(String key, boolean value){
        if (key == null) {
            return;
        }
        SharedPreferences sharedPreferences = getDefault();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        save(editor);
    }

    public static String getString(String name, String key) {
        SharedPreferences sharedPreferences = getSharedPreference(name);
        try {
            // Both a missing key and a value stored with another type give an empty string.
            return sharedPreferences.getString(key, "");
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getString(String key) {
        return getString(DEFAULT_NAME, key);
    }

    /**
     * Empty or missing values are left out of the result, but one value of the wrong type makes
     * the whole call return null.
     */
    public static JSONObject getStringBykeys(String name, String[] keys) {
        JSONObject json = new JSONObject();
        SharedPreferences sharedPreferences = getSharedPreference(name);
        String value;
        try {
            for (String key : keys) {
                value = sharedPreferences.getString(key, null);
                if (!TextUtils.isEmpty(value)) {
                    json.put(key, value);
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    public static long getLong(String name, String key) {
        SharedPreferences sharedPreferences = getSharedPreference(name);
        try {
            return sharedPreferences.getLong(key, 0);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getInt(String name, String key) {
        SharedPreferences sharedPreferences = getSharedPreference(name);
        try {
            return sharedPreferences.getInt(key, 0);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getInt(String key){
        SharedPreferences sharedPreferences = getDefault();
        try {
            return sharedPreferences.getInt(key, 0);
        } catch (ClassCastException e){
            e.printStackTrace();
        }
        return 0;
    }


    public static boolean getBollean(String name, String key) {
        SharedPreferences sharedPreferences = getSharedPreference(name);
        try {
            return sharedPreferences.getBoolean(key, false);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean getBollean(String key) {
        SharedPreferences sharedPreferences = getDefault();
        try {
            // A missing key reads as true here, yet a value of the wrong type reads as false.
            return sharedPreferences.getBoolean(key, true);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike getBollean(key), a missing key reads as false, and a type mismatch is swallowed
     * without being logged.
     */
    public static boolean getDefFalseBollean(String key) {
        SharedPreferences sharedPreferences = getDefault();
        try {
            return sharedPreferences.getBoolean(key, false);
        } catch (ClassCastException e) {

        }
        return false;
    }

    public static HashMap<String, Object> getMap(String name) {
        HashMap<String, Object> resp = new HashMap<>();
        SharedPreferences sharedPreferences = getSharedPreference(name);
        Map<String, ?> allMap = sharedPreferences.getAll();
        // An empty file gives null rather than an empty map.
        if (allMap.size() <= 0) {
            return null;
        }
        for (Map.Entry<String, ?> entry : allMap.entrySet()) {
            try {
                resp.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return resp;
    }

    public static void clear(String name) {
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        save(editor);
    }

    public static void remove(String name, String key){
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        save(editor);
    }

    public static void delete(String name) {
        SharedPreferences sharedPreferences = getSharedPreference(name);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        save(editor);
        // Once the entries are cleared, the backing XML file is removed from the app's
        // shared_prefs directory, found through the files directory's parent and the same prefixed
        // name.
        File file = new File(BaseApplication.getContext().getFilesDir().getParent() + "/shared_prefs", PREFIX + name +".xml");
        if (file.exists()) {
            file.delete();
        }
    }
}
