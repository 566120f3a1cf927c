/*
 * Constants for the image cache: its size limit and its folder name.
 */
package cn.garteno.retailersoverborder.utils.glide.config;

/**
 * 图片缓冲
 */
public class GlideCatchConfig {
    public static final int    GLIDE_CATCH_SIZE = 150 * 1000 * 1000; //默认缓存的大小
    public static final String GLIDE_CARCH_DIR  = "image_catch";     //默认缓存的文件夹
}
