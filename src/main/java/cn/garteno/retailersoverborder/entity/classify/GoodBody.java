/*
 * Pairs one ShopInfo and one GoodInfo in the fields Shop and Goods, each with a plain getter and
 * setter.
 */
package cn.garteno.retailersoverborder.entity.classify;

public class GoodBody {
    private ShopInfo Shop;
    private GoodInfo Goods;

    public ShopInfo getShop() {
        return Shop;
    }

    public void setShop(ShopInfo shop) {
        Shop = shop;
    }

    public GoodInfo getGoods() {
        return Goods;
    }

    public void setGoods(GoodInfo goods) {
        Goods = goods;
    }
}
