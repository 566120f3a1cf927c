package cn.garteno.retailersoverborder.viewutils;

/**
 * 同 adapter.LocalImageHolderView，viewutils 里的轮播图写法用这个名字
 */
public class LocalImageHolderView<T> extends cn.garteno.retailersoverborder.adapter.LocalImageHolderView<T> {
}
