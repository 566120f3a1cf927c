/*
 * Drives a pick-or-capture, then crop, then save flow through activity results. OpenPhoto (request
 * 0) and OpenCamera (request PHOTOHRAPH) start the source, and the host Activity must pass its
 * onActivityResult here. Both paths call startPhotoZoom, which starts a crop with request
 * PHOTORESOULT. The cropped bitmap is then saved under a timestamped name, announced to the media
 * scanner and handed to the listener. The crop ratio, size and listener are per-instance state, so
 * the instance receiving the results must be the one configured.
 */
package cn.garteno.retailersoverborder.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class PhotoUtils {

    /**
     * Shared instance for getInstance; create() returns a separate instance with its own settings
     * and listener.
     */
    private static PhotoUtils mPhotoUtils = null;


    public interface CallBackBitMapListener {
        /**
         * @param bitmap   bitmap
         * @param filePath 文件保存路径
         */
        void getCallBackBitMapListener(Bitmap bitmap, String filePath);
    }
    public interface CallBackBitMapListener2 {
        void getCallBackBitMapListener(Bitmap bitmap, String path, String path2);
    }
    private CallBackBitMapListener mCallBackBitMapListener = null;
    /**
     * Crop aspect ratio and output size in pixels, sent with each crop request. The default is a
     * 300×300 square.
     */
    private int aspectX = 1;
    private int aspectY = 1;
    private int outputX = 300;
    private int outputY = 300;


    public static final int NONE = 0;
    /**
     * The gallery pick uses the literal request code 0, the same value as NONE.
     */
    public static final int PHOTOHRAPH = 1;// 拍照
    public static final int PHOTOZOOM = 2; // 缩放
    public static final int PHOTORESOULT = 3;// 结果
    public static final String IMAGE_UNSPECIFIED = "image/*";

    private PhotoUtils() {

    }

    public static PhotoUtils getInstance() {
        if (null == mPhotoUtils) {
            synchronized (PhotoUtils.class) {
                if (null == mPhotoUtils) {
                    mPhotoUtils = new PhotoUtils();
                }
            }
        }
        return mPhotoUtils;
    }

    public static PhotoUtils create() {
        return new PhotoUtils();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity context) {
        switch (requestCode) {
            case 0://相册选图后缩放
                try {
                    // Only the data is checked, not resultCode, so a cancelled pick that returns
                    // no data is ignored here.
                    if (null!=data&&data.getData()!=null){
                        Log.e("onActivityResult: ", "缩放");
                        startPhotoZoom(data.getData(),context);

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case PHOTOHRAPH://拍照
                // The capture was sent to this fixed file through EXTRA_OUTPUT, so the image is
                // read back from the path instead of the intent.
                File temp = new File(Environment.getExternalStorageDirectory() + "/image.jpg");
                // OpenCamera deletes any old file before launching, so if the capture is cancelled
                // the file does not exist and no crop starts.
                if (temp.exists()) {
                    startPhotoZoom(Uri.fromFile(temp), context);
                }
                break;
            case PHOTORESOULT:// 结果
                 if (null==data){
                    ToastUtil.showShort(context,"已取消");
                    return;
                }
                Bundle extras = data.getExtras();
                if (null==extras){
                    return;
                }
                // The crop was started with return-data true, so the cropped bitmap comes back in
                // the "data" extra.
                Bitmap photo = extras.getParcelable("data");
                FileManager mFileManager = new FileManager("wenwan_che");
                // The name has one-second resolution, so two saves within the same second share a
                // name.
                String url = getFileName();
                mFileManager.SaveFile(url, photo);
                String path = mFileManager.getDirPath();
                System.out.println(path);
                // Directory plus "/" plus name gives the full path, which is scanned and then
                // passed to the listener.
                fileScan(path+"/" + url, context);
                Log.e("onActivityResult: ", "路径以保存");
                if (mCallBackBitMapListener!=null){
                    mCallBackBitMapListener.getCallBackBitMapListener(photo,path+"/" + url);
                }
                break;

            default:
                break;
        }
    }


    public void setCallBackBitMapListener(CallBackBitMapListener callBackBitMapListener) {
        // Setting a listener resets the crop to 1:1 and 300×300, so a custom setXY has to come
        // after this call.
        setXY(1,1,300,300);
        this.mCallBackBitMapListener = callBackBitMapListener;
    }

    /**
     * 使用系统当前日期加以调整作为照片的名称
     */
    private String getFileName() {
        String name = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        return name;
    }


    /**
     * 把图片插到相册
     */
    private void fileScan(String file, Activity context) {
        Uri data = Uri.parse("file://" + file);
        // The scan broadcast makes the media store index the file so that it shows in the gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
    }


    public void OpenCamera(Activity content) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        takeIntent.putExtra("camerasensortype", 2);
        takeIntent.putExtra("autofocus", true);//自动对焦
        takeIntent.putExtra("fullScreen", false);//非全屏
        takeIntent.putExtra("showActionIcons", false);
        File file = new File(Environment.getExternalStorageDirectory(),
                "image.jpg");
        // Removing the old file lets the PHOTOHRAPH result use the file's existence as the sign of
        // a successful capture. The scan updates the media store after the deletion.
        if (file.exists()) {
            file.delete();
            Log.d("文件删除:", file.getPath()+ "-----------------");
            fileScan(file.getPath(), content);
        }

        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));

        content.startActivityForResult(takeIntent, PHOTOHRAPH);
    }

    public void OpenPhoto(Activity content) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_UNSPECIFIED);
        content.startActivityForResult(pickIntent, 0);
    }


    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri , Activity content) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // return-data asks the crop activity to return the bitmap in the result extras, which is
        // what the PHOTORESOULT branch reads.
        intent.putExtra("return-data", true);

        content.startActivityForResult(intent, PHOTORESOULT);
    }

    /**
     * 设置裁剪宽高
     * @param aspectX
     * @param aspectY
     * @param outputX
     * @param outputY
     */
    public void setXY(int aspectX,int aspectY,int outputX,int outputY){
        // The new values take effect on the next startPhotoZoom.
        this.aspectX=aspectX;
        this.aspectY=aspectY;
        this.outputX=outputX;
        this.outputY=outputY;
    }


}
