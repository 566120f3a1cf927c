/*
 * Holds the server address and the API method names as mutable static strings. BASE_URL, BASE_Web
 * and BASE_Web_points_goods_id are built by concatenation from BASE_URL_NAME, once when the class
 * loads and again in setServer; assigning BASE_URL_NAME directly leaves them unchanged. Short
 * values such as "item.search" are method names, not full addresses.
 */
package cn.garteno.retailersoverborder.network;

/**
 * Note: 访问地址管理
 *
 * 公共参数 v、format、method 由 NetManager.doNetWork 添加
 */

public class Urls {

    /**
     * 服务器地址
     */
    public static String BASE_URL_NAME = "http://203.0.113.10/";
    /**
     * Appended after the server address to form BASE_URL and the points detail address, so the
     * address is expected to end with a slash.
     */
    public static String BASE_URL_PATH = "topapi/";


     /**
      * Computed once during static initialization in declaration order, so BASE_URL_NAME and
      * BASE_URL_PATH must be declared above it.
      */
     public static String BASE_URL = BASE_URL_NAME + BASE_URL_PATH;
    //积分商城首页返回网页地址

    public static String BASE_Web =BASE_URL_NAME+"ysgj/shop_wap/index.html" ;
    //积分商城商品详情网页返回
    public static String BASE_Web_points_goods_id =BASE_URL_NAME+BASE_URL_PATH+"Score/getPointGoodDetail";

    // 获取商品分类
    public static String GET_CATEGORIES = "Category/getCategories";

    //获取商品分类下的商品
    public static String GET_CATEGORY_GOODS = "item.search";

    //根据商品ID获取商品信息
    public static String GET_ONE_GOOD = "item.detail";

    //根据商户ID获取商户详情和商品列表
    public static String GET_ONE_SHOP = "Shop/getOneShop";

    //根据商户ID获取商品下的评论
    public static String GET_GOOD_COMMENTS = "Comment/getGoodComments";

    //根据商户ID获取商户下的优惠券
    public static String GET_SHOP_COUPONS = "Coupon/getTenCoupons";

    //添加商品到用户收藏夹
    public static String ADD_FAVORITE_GOOD = "member.favorite.item.add";

    //用户取消收藏商品
    public static String REMOVE_FAVORITE_GOOD = "member.favorite.item.remove";

    //用户添加店铺到收藏夹
    public static String ADD_FAVORITE_SHOP = "Action/addFavoriteShop";

    //用户取消收藏店铺
    public static String REMOVE_FAVORITE_SHOP = "Action/removeFavoriteShop";

    //获取分类商品分类
    public static String GET_GROUP_CATEGORIES = "GroupCategory/getGroupCategories";

    //获取积分换购商品
    public static String GET_SCORE_GOODS = "Good/getScoreGoods";

    //获取会员消息
    public static String GET_MESSAGES = "Message/getMessages";

    //领取优惠券
    public static String PICK_ONE_COUPON = "Coupon/pickOneCoupon";

    //搜索关联
    public static String GET_ASSOCIATIVE_SEARCH = "Keyword/getAssociativeSearch";

    //热门搜索
    public static String GET_HOT_KEYWORDS = "Keyword/getHotKeywords";

    //获取品牌列表接口
    public static String GET_ALL_BRANDS = "Disc/getAllBrands";

    //获取区域列表接口
    public static String GET_AREAS = "Disc/getAreas";

    //加入购物车接口
    public static String PUT_TO_CART = "cart.add";

    //店铺商品分类查询接口
    public static String GET_SHOP_GOODS = "Good/getShopGoods";

    //读取购物车接口
    public static String READ_CART = "Cart/readCart";

    //图片地址
    public static String  PICURL ="http://www.shop.example";

    /**
     * 设置服务器地址 (MainApp 启动时从 assets/server.properties 读取), 由它得出的地址一并更新
     */
    public static void setServer(String server) {
        // BASE_URL_NAME is assigned first because the next three lines build from it; for PICURL,
        // a server value with a trailing slash loses that single character, and one without a
        // slash is kept as given.
        BASE_URL_NAME = server;
        BASE_URL = BASE_URL_NAME + BASE_URL_PATH;
        BASE_Web = BASE_URL_NAME + "ysgj/shop_wap/index.html";
        BASE_Web_points_goods_id = BASE_URL_NAME + BASE_URL_PATH + "Score/getPointGoodDetail";
        // 图片服务器同在此地址, 相对路径以 "/" 开头
        PICURL = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }
}
