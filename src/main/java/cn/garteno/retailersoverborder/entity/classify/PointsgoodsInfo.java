/*
 * Gathers everything shown about a points-redeemable product and, in the same object, the state of
 * an exchange order for it. Catalogue data such as price, points cost, stock and limits sit beside
 * order data such as state, timestamps and two nested entities. Every value except the two nested
 * references is a string defaulting to empty, including counts, flags and times, so callers parse
 * or compare the text themselves. The nested Pointsgoodinfo and Pointsgoodaddress start as null
 * and are filled only by their setters, which store the passed reference, so later changes to that
 * object show through here. No method does more than a single read or assignment.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;

public class PointsgoodsInfo implements Serializable {
    private String points_goods_id="";// 商品id
    private String points_goods_name="";// 商品名称
    /**
     * Both the original price and the points price are strings; neither is checked to be numeric
     * or non-negative. Converting the empty default with Integer.parseInt or new BigDecimal throws
     * NumberFormatException.
     */
    private String points_goods_price="";// 商品原价
    private String points_goods_points="";// 积分价格
    private String points_goods_image="";// 商品积分图片
    private String points_goods_tag="";// 关键字
    private String points_goods_serial="";// 商家编号
    /**
     * Stock, sales and view counts are free text as well. This class never changes storage when an
     * order is recorded, so any update to these counts has to be made by the caller.
     */
    private String points_goods_storage="";// 商品库存
    /**
     * The shelves and recommend values are stored independently of their _label counterparts
     * further down. Nothing derives a label from its flag, so the two can disagree unless the code
     * filling this object sets both.
     */
    private String points_goods_shelves="";// 商品上架
    private String points_goods_recommend="";// 商品推荐
    /**
     * The same holds for order state: points_orderstate and this label are set by separate setters
     * with no mapping between them.
     */
    private String points_orderstate_label="";// 订单状态标签
    /**
     * The add and finish times are plain strings with no format enforced. Comparing them as text
     * orders them correctly only if every writer uses the same fixed-width format; for example
     * "10" sorts before "2" as a string.
     */
    private String points_addtime="";// 兑换申请(下单)时间
    private String points_finnshedtime="";// 订单完成时间
    /**
     * Starts null rather than empty, unlike the string fields, so
     * getPoints_goodinfo().getPoints_goodsname() throws NullPointerException until
     * setPoints_goodinfo has been called.
     */
    private Pointsgoodinfo points_goodinfo=null;// 兑换商品信息Entity对象
    /**
     * Also null by default; check it before reading any address field.
     */
    private Pointsgoodaddress points_goodaddress=null;// 兑换收货地址信息Entity对象
    private String points_goods_add_time="";// 商品添加时间
    private String points_goods_keywords="";// 商品描述关键字
    private String points_goods_description="";// 商品描述
    private String points_goods_body="";// 商品details
    private String points_goods_salenum="";// 商品销售量
    private String points_goods_view="";// 商品浏览量
    private String points_goods_limitgrade="";// 兑换限制会员等级
    /**
     * The limit fields form groups: islimit goes with limitnum, and islimittime goes with
     * starttime and endtime. This class does not require the second part to be filled when the
     * first is set, nor that the start time comes before the end time.
     */
    private String points_goods_islimit="";// 是否限量兑换
    private String points_goods_limitnum="";// 限量兑换数量
    private String points_goods_islimittime="";// 是否限时兑换
    /**
     * points_order_rid and id are separate identifiers kept side by side with points_goods_id;
     * none of them is checked here for uniqueness or presence.
     */
    private String points_order_rid="";// 兑换商品记录id
    private String points_orderstate="";// 兑换订单的状态
    private String points_goods_starttime="";//限时兑换开始时间
    private String points_goods_endtime="";// 限时兑换结束时间
    private String points_goods_sort="";// 商品类型id
    private String id="";
    private String points_goods_shelves_label="";// 上架标签(积分商品上架正常)
    private String points_goods_recommend_label="";// 推荐标签(积分商品推荐)
    /**
     * Stored as-is like every other field; this class gives no value a special meaning.
     */
    private String sell_state="";// 积分订单卖家提醒状态

    public String getPoints_addtime() {
        return points_addtime;
    }

    public void setPoints_addtime(String points_addtime) {
        this.points_addtime = points_addtime;
    }

    public String getPoints_finnshedtime() {
        return points_finnshedtime;
    }

    public void setPoints_finnshedtime(String points_finnshedtime) {
        this.points_finnshedtime = points_finnshedtime;
    }

    /**
     * Returns the stored reference itself, not a copy, so edits made through it change the object
     * held here.
     */
    public Pointsgoodinfo getPoints_goodinfo() {
        return points_goodinfo;
    }

    public void setPoints_goodinfo(Pointsgoodinfo points_goodinfo) {
        this.points_goodinfo = points_goodinfo;
    }

    public Pointsgoodaddress getPoints_goodaddress() {
        return points_goodaddress;
    }

    /**
     * Accepts null, which returns the field to its initial state.
     */
    public void setPoints_goodaddress(Pointsgoodaddress points_goodaddress) {
        this.points_goodaddress = points_goodaddress;
    }

    public String getPoints_orderstate_label() {
        return points_orderstate_label;
    }

    public void setPoints_orderstate_label(String points_orderstate_label) {
        this.points_orderstate_label = points_orderstate_label;
    }

    public String getPoints_orderstate() {
        return points_orderstate;
    }

    public void setPoints_orderstate(String points_orderstate) {
        this.points_orderstate = points_orderstate;
    }

    public String getPoints_order_rid() {
        return points_order_rid;
    }

    public void setPoints_order_rid(String points_order_rid) {
        this.points_order_rid = points_order_rid;
    }

    public String getPoints_goods_id() {
        return points_goods_id;
    }

    public void setPoints_goods_id(String points_goods_id) {
        this.points_goods_id = points_goods_id;
    }

    public String getPoints_goods_name() {
        return points_goods_name;
    }

    public void setPoints_goods_name(String points_goods_name) {
        this.points_goods_name = points_goods_name;
    }

    public String getPoints_goods_price() {
        return points_goods_price;
    }

    public void setPoints_goods_price(String points_goods_price) {
        this.points_goods_price = points_goods_price;
    }

    public String getPoints_goods_points() {
        return points_goods_points;
    }

    public void setPoints_goods_points(String points_goods_points) {
        this.points_goods_points = points_goods_points;
    }

    public String getPoints_goods_image() {
        return points_goods_image;
    }

    public void setPoints_goods_image(String points_goods_image) {
        this.points_goods_image = points_goods_image;
    }

    public String getPoints_goods_tag() {
        return points_goods_tag;
    }

    public void setPoints_goods_tag(String points_goods_tag) {
        this.points_goods_tag = points_goods_tag;
    }

    public String getPoints_goods_serial() {
        return points_goods_serial;
    }

    public void setPoints_goods_serial(String points_goods_serial) {
        this.points_goods_serial = points_goods_serial;
    }

    public String getPoints_goods_storage() {
        return points_goods_storage;
    }

    public void setPoints_goods_storage(String points_goods_storage) {
        this.points_goods_storage = points_goods_storage;
    }

    public String getPoints_goods_shelves() {
        return points_goods_shelves;
    }

    public void setPoints_goods_shelves(String points_goods_shelves) {
        this.points_goods_shelves = points_goods_shelves;
    }

    public String getPoints_goods_recommend() {
        return points_goods_recommend;
    }

    public void setPoints_goods_recommend(String points_goods_recommend) {
        this.points_goods_recommend = points_goods_recommend;
    }

    public String getPoints_goods_add_time() {
        return points_goods_add_time;
    }

    public void setPoints_goods_add_time(String points_goods_add_time) {
        this.points_goods_add_time = points_goods_add_time;
    }

    public String getPoints_goods_keywords() {
        return points_goods_keywords;
    }

    public void setPoints_goods_keywords(String points_goods_keywords) {
        this.points_goods_keywords = points_goods_keywords;
    }

    public String getPoints_goods_description() {
        return points_goods_description;
    }

    public void setPoints_goods_description(String points_goods_description) {
        this.points_goods_description = points_goods_description;
    }

    public String getPoints_goods_body() {
        return points_goods_body;
    }

    public void setPoints_goods_body(String points_goods_body) {
        this.points_goods_body = points_goods_body;
    }

    public String getPoints_goods_salenum() {
        return points_goods_salenum;
    }

    public void setPoints_goods_salenum(String points_goods_salenum) {
        this.points_goods_salenum = points_goods_salenum;
    }

    public String getPoints_goods_view() {
        return points_goods_view;
    }

    public void setPoints_goods_view(String points_goods_view) {
        this.points_goods_view = points_goods_view;
    }

    public String getPoints_goods_limitgrade() {
        return points_goods_limitgrade;
    }

    public void setPoints_goods_limitgrade(String points_goods_limitgrade) {
        this.points_goods_limitgrade = points_goods_limitgrade;
    }

    public String getPoints_goods_islimit() {
        return points_goods_islimit;
    }

    public void setPoints_goods_islimit(String points_goods_islimit) {
        this.points_goods_islimit = points_goods_islimit;
    }

    public String getPoints_goods_limitnum() {
        return points_goods_limitnum;
    }

    public void setPoints_goods_limitnum(String points_goods_limitnum) {
        this.points_goods_limitnum = points_goods_limitnum;
    }

    public String getPoints_goods_islimittime() {
        return points_goods_islimittime;
    }

    public void setPoints_goods_islimittime(String points_goods_islimittime) {
        this.points_goods_islimittime = points_goods_islimittime;
    }

    public String getPoints_goods_starttime() {
        return points_goods_starttime;
    }

    public void setPoints_goods_starttime(String points_goods_starttime) {
        this.points_goods_starttime = points_goods_starttime;
    }

    public String getPoints_goods_endtime() {
        return points_goods_endtime;
    }

    public void setPoints_goods_endtime(String points_goods_endtime) {
        this.points_goods_endtime = points_goods_endtime;
    }

    public String getPoints_goods_sort() {
        return points_goods_sort;
    }

    public void setPoints_goods_sort(String points_goods_sort) {
        this.points_goods_sort = points_goods_sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoints_goods_shelves_label() {
        return points_goods_shelves_label;
    }

    public void setPoints_goods_shelves_label(String points_goods_shelves_label) {
        this.points_goods_shelves_label = points_goods_shelves_label;
    }

    public String getPoints_goods_recommend_label() {
        return points_goods_recommend_label;
    }

    public void setPoints_goods_recommend_label(String points_goods_recommend_label) {
        this.points_goods_recommend_label = points_goods_recommend_label;
    }

    public String getSell_state() {
        return sell_state;
    }

    public void setSell_state(String sell_state) {
        this.sell_state = sell_state;
    }
}
