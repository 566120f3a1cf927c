/*
 * Lists device images by querying MediaStore's external images for file path and MIME type, sorted
 * by date added ascending, and wraps each row in an Image with those two fields set and its ticked
 * flag left false.
 */
package cn.garteno.retailersoverborder.activity.db.phonto;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备图片: the images MediaStore knows, oldest first, as a list the caller may change.
 */
public class ImageProvider implements AbstructProvider {
    private final Context context;

    public ImageProvider(Context context) {
        this.context = context;
    }

    @Override
    public List<Image> getList() {
        List<Image> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        // Without the storage permission the list stays empty.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " ASC")) {
            // The null check covers query returning null; try-with-resources skips closing a null
            // resource, so the result is then an empty list.
            while (cursor != null && cursor.moveToNext()) {
                Image image = new Image();
                // Column indexes 0 and 1 follow the order of projection: path first, then MIME
                // type.
                image.setPath(cursor.getString(0));
                image.setMimeType(cursor.getString(1));
                list.add(image);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return list;
    }
}
