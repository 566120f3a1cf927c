/*
 * Turns click data from banners, category cells, articles, picture blocks, goods blocks and web
 * pages into screen changes. Each public entry reads a type field and a switch picks one of the
 * private goto methods. Each goto method puts strings in a Bundle and starts an activity.
 * onWebClassify parses one JSON string twice with fastjson: first to read the shared type, then
 * into the matching subtype. The JSONObject entries catch JSONException and only print it, so a
 * missing key leads to no navigation. A type that no case matches also does nothing.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.garteno.retailersoverborder.activity.CommonWebActivity;
import cn.garteno.retailersoverborder.activity.classify.ClassifyTypeActivity;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.SpecialActivity;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;
import cn.garteno.retailersoverborder.entity.TempletInfo;
import cn.garteno.retailersoverborder.network.Urls;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击banner，路由工具类
 */
public class ClassifyManager {
    private ClassifyManager() {

    }

    /**
     * Returns a new instance on each call. The constructor is private, so this is the only way to
     * get one, and the instance holds no fields.
     */
    public static ClassifyManager create() {
        return new ClassifyManager();
    }


    //h5-webview链接界面跳转
    public void onWebClassify(Context context, String info) {
        // This first parse reads only the shared type field, so the full string can then be parsed
        // into the right subtype.
        BaseClassifyEntity baseClassifyEntity = JSON.parseObject(info, BaseClassifyEntity.class);
        if (baseClassifyEntity.getType().equals("1")) {//名称详情
            ClassifyEntity classifyEntity = JSON.parseObject(info, ClassifyEntity.class);
            Classify classify = classifyEntity.getData();
            onClassifyWeb(context, classify);
        } else {//id模式
            // Any type other than "1" is read as the id form. onIdInfoWeb then acts only on "4"
            // (goods) and "5" (shop).
            IdInfoEntity idInfoEntity = JSON.parseObject(info, IdInfoEntity.class);
            onIdInfoWeb(context, idInfoEntity);
        }
    }

    //h5-webview链接参数ID类型
    private void onIdInfoWeb(Context context, IdInfoEntity idInfoEntity) {
        IdInfo info = idInfoEntity.getData();
        switch (idInfoEntity.getType()) {
            // "3" is matched but does nothing, the same as any type not listed.
            case "3":    //1--付款成功2--订单详情3.专题(轮播而已)4,单个商品5，查看同店商品
                break;
            case "4":
                gotoGoods(context, info.getId());
                break;
            case "5":
                gotoShop(context, info.getId());
                break;
        }
    }

    //h5-webview链接参数名称类型
    private void onClassifyWeb(Context context, Classify classify) {
        // For "keyword", the value goes to the category list as the category name with an empty
        // id, so that screen searches by name.
        switch (classify.getDataType()) {
            case "goods_id"://单个商品
                gotoGoods(context, classify.getDataValue());
                break;
            case "keyword"://名字搜索
                gotoClassifyTypeActivity(context, "", classify.getDataValue());
                break;
            case "special_id"://专题
                break;
        }
    }

    //banner点击跳转界面
    public void onClassify(Context context, TempletInfo mTempletInfo) {
        // Here "keys" passes NavId as the category id and NavTitle as the name, while "sale"
        // matches but does nothing.
        switch (mTempletInfo.getNavType()) {
            case "keys": //2 按名称搜索
                gotoClassifyTypeActivity(context, mTempletInfo.getNavId(), mTempletInfo.getNavTitle());
                break;
            case "goods"://3查询商品详情跳转
                gotoGoods(context, mTempletInfo.getNavId());
                break;
            case "shop"://4跳转到店铺详情
                gotoShop(context, mTempletInfo.getNavId());
                break;
            case "sale"://5专题
                break;
            case "mb"://自己公司的页面，取NavId

                // Builds the page address from BASE_Web and the nav id. For example, NavId "12"
                // gives BASE_Web followed by "?id=12".
                String url = Urls.BASE_Web + "?id=" + mTempletInfo.getNavId();
                gotoCommonWebActivity(context, url);

                break;
            case "url":
                // For "url" the address is taken from NavSort, not from NavId.
                gotoCommonWebActivity(context, mTempletInfo.getNavSort());
                break;
        }

    }


    //分类点击跳转界面
    public void onClick(Context context, JSONObject info) {
        try {
            // getString throws when a key is missing. "link" is read before the switch, even for
            // "activitygoodslist", which uses linktarget, so a missing "link" stops every branch.
            String linktype = info.getString("linktype");
            String link = info.getString("link");
            switch (linktype) {
                case "h5":
                    gotoCommonWebActivity(context, link);
                    break;
                case "cat"://(分类ID)
                    gotoClassifyTypeActivity(context, link, "");
                    break;
                case "item"://(商品ID)
                    //进入商品详情
                    gotoGoods(context, link);
                    break;
                case "activitygoodslist"://(专题-限时购等)
                    // linktarget is read only in this branch, so other link types do not need it.
                    String linktarget = info.getString("linktarget");
                    gotoSpecialActivity(context, linktarget);
                    break;
                case "content_info"://（商品评论-之后的ID）
                    // The link value is appended as the aid query parameter of the article page.
                    gotoCommonWebActivity(context, "http://www.shop.example/wap/content-info.html?aid=" + link);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //分类到 分类列表
    private void gotoClassifyTypeActivity(Context context, String category_id, String category_name) {
        // Both extras are always put, and either may be an empty string. The callers pass an empty
        // id for name searches and an empty name for category ids.
        Bundle bundle = new Bundle();
        bundle.putString("category_id", category_id);
        bundle.putString("category_name", category_name);
        Intent intent = new Intent(context, ClassifyTypeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //查看商店详情
    private void gotoShop(Context context, String shop_id) {
        // The shop id is passed under the "shop_id" extra to the store screen.
        Intent intent = new Intent(context, StoreNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shop_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //特别活动商品
    private void gotoSpecialActivity(Context context, String good_id) {
        // The id goes under the same "good_id" key that gotoGoods uses, but the target is the
        // special-topic screen.
        Intent intent = new Intent(context, SpecialActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("good_id", good_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //商品详情
    private void gotoGoods(Context context, String good_id) {
        // The product id is passed under the "good_id" extra to the goods detail screen.
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("good_id", good_id);//good_id
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //web本地连接 webactivity
    private void gotoCommonWebActivity(Context context, String url) {
        // The full address travels under the "url" extra. The caller builds it, or takes it
        // unchanged from the click data.
        Intent intent = new Intent(context, CommonWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //跳转到文章
    public void onArticleClick(Context context, JSONObject data) {
        try {
            String linktype = data.getString("linktype");//连接类型
            // article_id is read from the nested "info" object before the switch. If "info" or
            // article_id is missing, the catch is reached and nothing opens.
            String article_id = data.getJSONObject("info").getString("article_id");
            switch (linktype) {
                case "jadvisory_content"://文章详情
                    gotoCommonWebActivity(context, "http://www.shop.example/wap/content-info.html?aid=" + article_id);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onThreePicClick(Context context, JSONObject info) {
        try {
            String linktype = info.getString("linktype");//连接类型
            // Both keys are read before the switch, and only "item" is acted on, with linktarget
            // used as the product id.
            String linktarget = info.getString("linktarget");
            switch (linktype) {
                case "item"://(商品ID))
                    gotoGoods(context, linktarget);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //商品界面点击,基本上为专题或者商品
    public void onGoodsClick(Context context, JSONObject imgInfo) {
        try {
            String linktype = imgInfo.getString("linktype");//连接类型
            // One "id" key serves both branches: a topic id for "activitygoodslist" and a product
            // id for "item".
            String id = imgInfo.getString("id");            //连接数据商品ud，专题id
            switch (linktype) {
                case "activitygoodslist"://(专题－限时购等)
                    gotoSpecialActivity(context, id);
                    break;
                case "item"://(商品ID))
                    gotoGoods(context, id);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
