package cn.garteno.retailersoverborder.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件保存: a folder named dir on external storage.
 */
public class FileManager {
    private final String dirPath;

    public FileManager(String dir) {
        dirPath = Environment.getExternalStorageDirectory() + "/" + dir;
    }

    /**
     * 目录路径, with no trailing slash
     */
    public String getDirPath() {
        return dirPath;
    }

    /**
     * 把 bitmap 以 JPEG 写到 getDirPath()/name
     */
    public void SaveFile(String name, Bitmap bitmap) {
        if (bitmap == null) return;
        File dir = new File(dirPath);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
