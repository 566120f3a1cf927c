/*
 * Supplies a BottomView with three parallel lists: selected icons, normal icons and titles. The
 * private constructor, reached through CreateBottomDataHelper, copies the two fixed four-drawable
 * arrays and the bottom_title string array into lists, and setBottomView then hands all three to
 * the view.
 */
package cn.garteno.retailersoverborder.factory;

import android.content.Context;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BottomDataHelper {
    private final List<Integer> selectedPicList;
    private final List<Integer> normalPicList;
    private final List<String> titleList;
    private Integer[] icons_true = {R.drawable.mian_b1_true,R.drawable.mian_b2_true,R.drawable.mian_b4_true,R.drawable.mian_b5_true};
    private Integer[] icons_false = {R.drawable.mian_b1_false,R.drawable.mian_b2_false,R.drawable.mian_b4_false,R.drawable.mian_b5_false};
    BottomView bottomView;

    private BottomDataHelper(Context context, BottomView bottomView){
        this.bottomView = bottomView;

        selectedPicList = getList(icons_true);

        normalPicList = getList(icons_false);

        titleList = getList(context.getResources().getStringArray(R.array.bottom_title));

    }

    /**
     * 创建帮助类
     */
    public static BottomDataHelper CreateBottomDataHelper(Context context, BottomView bottomView){
        return new BottomDataHelper(context, bottomView);
    }

    /**
     * 给底部开始填充数据
     */
    public void setBottomView(){
        bottomView.setNormalPicList(normalPicList);
        bottomView.setSelectedPicList(selectedPicList);
        bottomView.setTitleList(titleList);
    }

    /**
     * Copies the array's elements, in order, into a new mutable ArrayList, so later changes to the
     * list do not touch the array.
     */
    public <T> List<T> getList(T[] icons_true){
        List<T> result = new ArrayList<>();
        Collections.addAll(result,icons_true);
        return result;
    }




}
