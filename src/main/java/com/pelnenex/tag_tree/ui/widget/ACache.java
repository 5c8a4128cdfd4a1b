/*
 * Stores Serializable objects as files in an ACache subdirectory of the app cache, one file per
 * key, named by the key's hash code. get hands out one shared instance per directory path from a
 * static map, guarded by the map's lock. The constructor creates the directory if it is missing.
 * put writes with Java serialization and getAsObject reads the object back; both print failures
 * and swallow them.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地缓存：对象序列化后存为缓存目录 ACache 下的文件，键对应文件名
 */
public class ACache {

    private static final Map<String, ACache> mInstanceMap = new HashMap<>();

    private final File cacheDir;

    public static ACache get(Context ctx) {
        // Because the application context is used, every caller resolves to the same directory and
        // so to the same instance.
        File f = new File(ctx.getApplicationContext().getCacheDir(), "ACache");
        synchronized (mInstanceMap) {
            ACache manager = mInstanceMap.get(f.getAbsolutePath());
            if (manager == null) {
                manager = new ACache(f);
                mInstanceMap.put(f.getAbsolutePath(), manager);
            }
            return manager;
        }
    }

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    private File fileOf(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * 保存 Serializable 数据
     */
    public void put(String key, Serializable value) {
        File file = fileOf(key);
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
            oos.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write deletes the file so that no partly written object stays under the
            // key.
            file.delete();
        }
    }

    /**
     * 读取 Serializable 数据，没有或读不出来时返回 null
     */
    public Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
