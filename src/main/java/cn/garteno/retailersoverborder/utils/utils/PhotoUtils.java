/*
 * Drives picking or shooting a photo, cropping it with the system crop activity and saving the
 * result, all through one shared instance. OpenPhoto (request 0) and OpenCamera (PHOTOHRAPH) start
 * the source activity, and the host must forward its onActivityResult here. Either source is then
 * sent into startPhotoZoom, and the crop's PHOTORESOULT reply saves the returned bitmap, announces
 * it to the media scanner and hands the bitmap and path to the listener. Crop ratio, output size
 * and listener are singleton fields, so every caller shares them.
 */
package cn.garteno.retailersoverborder.utils.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import cn.garteno.retailersoverborder.utils.FileManager;
import cn.garteno.retailersoverborder.utils.ToastUtil;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

/**
 * PhotoUtils
 *
 * <p>
 * 获取照片 工具类
 */
public class PhotoUtils {
    // 照片结果
    public static final int PHOTORESOULT = 3;
    public static final int PHOTOZOOM = 2;
    // 打开照相机
    public static final int PHOTOHRAPH = 1;
    // 初始值
    public static final int NONE = 0;
    // 图片格式
    public static final String IMAGE_UNSPECIFIED = "image/*";
    private static PhotoUtils mPhotoUtils = null;
    private CallBackBitMapListener mCallBackBitMapListener = null;
    private int aspectX = 1;
    private int aspectY = 1;
    private int outputX = 300;
    private int outputY = 300;
    private PhotoUtils() {
    }
    /**
     * The second check inside the lock keeps two threads that both pass the first check from
     * building two instances.
     */
    public static PhotoUtils getInstance() {
        if (mPhotoUtils == null)
            synchronized (PhotoUtils.class) {
                if (mPhotoUtils == null)
                    mPhotoUtils = new PhotoUtils();
            }
        return mPhotoUtils;
    }
    /**
     * Dispatches on the request code only; the result code is not consulted. A cancelled pick or
     * crop is recognised by missing data, and a cancelled camera shot by the file not existing.
     */
    public void onActivityResult(int arg0, int arg1, Intent data, Activity context) {
        // 按请求码分发
        switch (arg0) {
            case 0: // 从相册获取
                try {
                    if (data != null && data.getData() != null) {
                        Log.e("onActivityResult: ", "缩放");
                        startPhotoZoom(data.getData(), context);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            // This is the same path that OpenCamera passed as EXTRA_OUTPUT.
            case PHOTOHRAPH:
                // 设置文件保存路径这里放在跟目录下
                File temp = new File(Environment.getExternalStorageDirectory() + "/image.jpg");
                if (temp.exists())
                    startPhotoZoom(Uri.fromFile(temp), context);
                break;
            case PHOTORESOULT: // 处理结果
                if (data == null) {
                    ToastUtil.showShort(context, "已取消");
                } else {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap photo = extras.getParcelable("data");
                        FileManager mFileManager = new FileManager("wenwan_che");
                        String url = getFileName();
                        mFileManager.SaveFile(url, photo);
                        String path = mFileManager.getDirPath();
                        System.out.println(path);
                        // The saved path is the FileManager directory plus the timestamp name, and
                        // that same string is both scanned and passed to the listener.
                        fileScan(path + "/" + url, context);
                        Log.e("onActivityResult: ", "路径以保存");
                        if (mCallBackBitMapListener != null) {
                            Log.e("hashCode==", mCallBackBitMapListener.hashCode() + "--------");
                            mCallBackBitMapListener.getCallBackBitMapListener(photo, path + "/" + url);
                        }
                    }
                }
                break;
        }
    }
    /**
     * Each time a listener is set, the crop settings reset to 1:1 and 300 by 300, so a custom
     * setXY call must come after this one to take effect.
     */
    public void setCallBackBitMapListener(CallBackBitMapListener mCallBackBitMapListener) {
        setXY(1, 1, 300, 300);
        this.mCallBackBitMapListener = mCallBackBitMapListener;
    }
    /**
     * The name is built from the current date and time to the second, so two saves within the same
     * second get the same name.
     */
    private String getFileName() {
        // 使用当前时间拼接文件名
        String time = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        return time;
    }
    private void fileScan(String file, Activity context) {
        Uri data = Uri.parse("file://" + file);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
    }
    // 开启相机
    public void OpenCamera(Activity content) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takeIntent.putExtra("camerasensortype", 2);
        takeIntent.putExtra("autofocus", true);
        takeIntent.putExtra("fullScreen", false);
        takeIntent.putExtra("showActionIcons", false);
        // Any previous shot is deleted and rescanned first, so finding the file in
        // onActivityResult means this capture produced it.
        File file = new File(Environment.getExternalStorageDirectory(), "image.jpg");
        if (file.exists()) {
            file.delete();
            Log.d("文件删除:", file.getPath() + "-----------------");
            fileScan(file.getPath(), content);
        }
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        content.startActivityForResult(takeIntent, PHOTOHRAPH);
    }
    // 开启图库
    public void OpenPhoto(Activity content) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
        content.startActivityForResult(pickIntent, 0);
    }
    /**
     * 裁剪图片方法实现
     */
    private void startPhotoZoom(Uri uri, Activity content) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
        intent.putExtra("crop", "true");
        // 裁剪框的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // return-data makes the crop activity put the cropped bitmap itself in the result's "data"
        // extra, which the PHOTORESOULT branch reads.
        intent.putExtra("return-data", true);
        content.startActivityForResult(intent, PHOTORESOULT);
    }
    public interface CallBackBitMapListener {
        void getCallBackBitMapListener(Bitmap bitmap, String path);
    }
    public interface CallBackBitMapListener2 {
        void getCallBackBitMapListener(Bitmap bitmap, String path, String url);
    }
    /**
     * The aspect values set the crop frame ratio and the output values set the pixel size of the
     * returned bitmap; they apply from the next startPhotoZoom.
     */
    public void setXY(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }
}
