package cn.garteno.retailersoverborder.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象缓存: each value is serialized to a file named by its key in the app's cache folder, so it
 * outlives the instance that wrote it.
 */
public class ObjectCache implements Cache {
    private final File dir;

    public ObjectCache(Context context) {
        dir = new File(context.getCacheDir(), "object_cache");
        dir.mkdirs();
    }

    @Override
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * null when nothing is stored under key
     */
    @Override
    public Serializable get(String key) {
        File file = new File(dir, key);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void remove(String key) {
        new File(dir, key).delete();
    }
}
