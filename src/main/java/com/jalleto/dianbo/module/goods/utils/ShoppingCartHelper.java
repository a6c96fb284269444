/*
 * Keeps in-memory shopping carts in a static map from live room ID to a list of cart lines, so
 * every caller shares the same carts. Observers live on the single instance returned by
 * getInstance and are told of every add, subtract and clean. Adding merges into a line with the
 * same goods ID and spec ID. Subtracting removes one unit and drops a line that reaches zero. The
 * read methods sum counts or prices, or group lines by shop.
 */
package com.jalleto.dianbo.module.goods.utils;

import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.CartGoodsCountChangeObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShoppingCartHelper {

    /**
     * 每个直播间对应的商品数据
     */
    private static HashMap<Integer, ArrayList<GoodsModel>> mShopCartGoods = new HashMap<>();
    /**
     * 购物车观察者
     */
    private List<CartGoodsCountChangeObserver> mGoodsCountChangeObserveList = new ArrayList<>();

    private static class ShoppingCartHelperHolder {
        private static final ShoppingCartHelper INSTANCE = new ShoppingCartHelper();
    }

    public static ShoppingCartHelper getInstance() {
        return ShoppingCartHelperHolder.INSTANCE;
    }


    /**
     * Type codes sent to observers. ADD carries the added count and SUB always carries 1. CLEAN
     * carries an empty goods ID, category -1 and count 0.
     */
    public static final int ADD = 1;
    public static final int SUB = 2;
    public static final int CLEAN = 3;

    /**
     * 添加购物车数量变化观察者
     */
    public void addGoodsCountChangeObserver(CartGoodsCountChangeObserver cartGoodsCountChangeObserve) {
        // Duplicates are kept, so an observer added twice is called twice, and remove drops only
        // one of the copies.
        mGoodsCountChangeObserveList.add(cartGoodsCountChangeObserve);
    }

    /**
     * 删除购物车数量变化观察者
     */
    public void removeGoodsCountChangeObserver(CartGoodsCountChangeObserver cartGoodsCountChangeObserve) {
        mGoodsCountChangeObserveList.remove(cartGoodsCountChangeObserve);
    }

    /**
     * 通知观察者
     */
    public void notification(int type, String goodsId, int catId, int count) {
        // Observers are called in the order they were added. An observer must not add or remove
        // observers during this loop, because the ArrayList iterator would throw
        // ConcurrentModificationException.
        for (CartGoodsCountChangeObserver cartGoodsCountChangeObserve : mGoodsCountChangeObserveList) {
            cartGoodsCountChangeObserve.onGoodsCountChange(type, goodsId, catId, count);
        }
    }


    /**
     * 添加商品到对应直播间的购物车
     *
     * @param liveId 直播间ID
     */
    public void addGoodsToShoppingCart(int liveId, GoodsModel goods, int count) {
        // A room that already has a cart either merges into the line matching goods and spec ID or
        // puts a new line at the front of its list.
        if (isAddLiveToShoppingCart(liveId)) {
            ArrayList<GoodsModel> goodsModels = mShopCartGoods.get(liveId);
            //在购物车里面判断该商品是否存在
            GoodsModel goodsModel = checkGoods(goodsModels, goods);
            //存在相同规格的商品在继续添加
            if (EmptyUtil.isNotEmpty(goodsModel)) {
                // Merging changes the stored line; the passed goods object is not stored in this
                // case.
                goodsModel.setCount(goodsModel.getCount() + count);
                //不存在
            } else {
                if (goodsModels != null) {
                    // A new line stores the caller's own object with its count overwritten, so
                    // later changes to that object show up in the cart.
                    goods.setCount(count);
                    goodsModels.add(0, goods);
                }
            }
        } else {
            // The first goods for a room creates that room's list.
            ArrayList<GoodsModel> goodsModels = new ArrayList<>();
            goods.setCount(count);
            goodsModels.add(goods);
            mShopCartGoods.put(liveId, goodsModels);
        }
        //通知购物车的计数器
        notification(ADD, goods.getGoodsId(), goods.getCatId(), count);
    }

    /**
     * 从对应直播间的购物车移除商品
     *
     * @param liveId 直播间ID
     */
    public void subGoodsForShoppingCart(int liveId, GoodsModel goods, String specId) {
        ArrayList<GoodsModel> goodsModels = mShopCartGoods.get(liveId);
        // An absent or empty cart returns without notifying observers.
        if (EmptyUtil.isEmpty(goodsModels)) return;
        // An Iterator is used so lines can be removed during the loop. Observers still get SUB
        // with count 1 even when no line matched.
        Iterator<GoodsModel> iterator = goodsModels.iterator();
        while (iterator.hasNext()) {
            GoodsModel goodsModel = iterator.next();
            //判断商品是否存在
            if (goodsModel.getGoodsId().equals(goods.getGoodsId())) {
                //未指定规格时直接减少该商品数量
                if (EmptyUtil.isEmpty(specId)) {
                    // A blank specId takes one unit from every line with this goods ID, whatever
                    // its spec. For example, lines A/red x2 and A/blue x1 become A/red x1, and
                    // A/blue is removed.
                    if (goodsModel.getCount() == 1) {
                        iterator.remove();
                    } else {
                        goodsModel.setCount(goodsModel.getCount() - 1);
                    }
                } else {
                    //判断商品是否存在不同规格
                    if (goodsModel.getSpecId().equals(specId)) {
                        if (goodsModel.getCount() == 1) {
                            iterator.remove();
                        } else {
                            goodsModel.setCount(goodsModel.getCount() - 1);
                        }
                    }
                }
            }
        }
        //通知观察者计数器
        notification(SUB, goods.getGoodsId(), goods.getCatId(), 1);
    }

    /**
     * 判断某个规格商品是否存在它的购物车中
     */
    private GoodsModel checkGoods(ArrayList<GoodsModel> goodsModels, GoodsModel goods) {
        // Returns the first line whose goods ID and spec ID both equal those of goods, or null
        // when there is no such line or no list.
        if (EmptyUtil.isEmpty(goodsModels)) return null;
        for (GoodsModel goodsModel : goodsModels) {
            if (goodsModel.getGoodsId().equals(goods.getGoodsId()) && goodsModel.getSpecId().equals(goods.getSpecId())) {
                return goodsModel;
            }
        }
        return null;
    }

    /**
     * True when two or more lines share goodsId, that is, the goods sits in the room's cart under
     * different specs.
     */
    public boolean isMulSpecInShoppingCart(int liveId,String goodsId) {
        ArrayList<GoodsModel> goodsModels = mShopCartGoods.get(liveId);
        int itemCount = 0;
        for (GoodsModel goodsModel : goodsModels) {
            if (goodsModel.getGoodsId().equals(goodsId)) {
                itemCount++;
            }
        }

        return itemCount > 1;
    }


    private boolean isAddLiveToShoppingCart(int liveId) {
        return mShopCartGoods.containsKey(liveId);
    }

    /**
     * 获得某个直播间的购物车中商品
     *
     * @param liveId 直播间ID
     */
    public ArrayList<GoodsModel> getShoppingCartGoods(int liveId) {
        // Returns the stored list itself, so a caller's edits change the cart. A room with no cart
        // gets a new empty list that is not stored.
        ArrayList<GoodsModel> goodsModels = mShopCartGoods.get(liveId);
        return goodsModels == null ? new ArrayList<>() : goodsModels;
    }

    /**
     * 将购物车的商品根据商铺分类
     */
    public HashMap<String,ArrayList<GoodsModel>> getShoppingCartGoodsForShop(List<GoodsModel> goodsList) {
        // Groups the lines by shop ID, keeping input order within each group. Empty or null input
        // gives an empty map.
        if(EmptyUtil.isEmpty(goodsList)) return new HashMap<>();
        HashMap<String,ArrayList<GoodsModel>> mShopGoodsMap=new HashMap<>();
        for(GoodsModel goodsModel : goodsList){
            String shopId = goodsModel.getShopId();
            if(mShopGoodsMap.containsKey(shopId)){
                mShopGoodsMap.get(shopId).add(goodsModel);
            }else{
                ArrayList<GoodsModel> goods = new ArrayList<>();
                goods.add(goodsModel);
                mShopGoodsMap.put(shopId,goods);
            }
        }
        return mShopGoodsMap;
    }



    /**
     * 获得购物车中某直播间中商品总数量
     */
    public int getGoodsCountForShoppingCart(int liveId) {
        // Adds up the counts of all lines. For example, lines with counts 2 and 3 give 5, and a
        // room with no cart gives 0.
        ArrayList<GoodsModel> goodsModels = getShoppingCartGoods(liveId);
        int count = 0;
        for (GoodsModel goodsModel : goodsModels) {
            count = count + goodsModel.getCount();
        }
        return count;
    }


    /**
     * 更新商品详情购物车
     *
     * @param goodsList 商品列表
     * @param liveId    直播间ID
     * @return 添加计数后的商品列表
     */
    public List<GoodsModel> synchronizeShoppingCartGoodsCount(int liveId, List<GoodsModel> goodsList) {
        // Adds cart counts by goods ID onto goodsList, summing across specs, and returns the same
        // list changed in place. Empty input returns null. For example, an item with count 0 and
        // cart lines of 2 and 1 ends with 3. A second call adds the counts again.
        if (EmptyUtil.isEmpty(goodsList)) return null;
        ArrayList<GoodsModel> goodsModels = getShoppingCartGoods(liveId);
        for (GoodsModel originGoodsModel : goodsList) {
            for (GoodsModel goodsModel : goodsModels) {
                if (originGoodsModel.getGoodsId().equals(goodsModel.getGoodsId())) {
                    originGoodsModel.setCount(originGoodsModel.getCount() + goodsModel.getCount());
                }
            }
        }
        return goodsList;
    }

    //获得某个直播间的购物车总价格
    public String getGoodsAmount(int liveId) {
        // Sums price times count and divides by 100. For example, price 1250 with count 2 gives
        // 2500, returned as "25.0".
        int count = 0;
        ArrayList<GoodsModel> goodsModels = getShoppingCartGoods(liveId);
        for (GoodsModel goodsModel : goodsModels) {
            count += goodsModel.getPrice() * goodsModel.getCount();
        }
        return (count / 100f) + "";
    }

    /**
     * 下单后清空对应直播间的购物车
     */
    public void cleanShoppingCartByGuide(int liveId) {
        // The list is cleared in place before it is removed, so anyone still holding it from
        // getShoppingCartGoods sees it empty.
        ArrayList<GoodsModel> goodsModels = getShoppingCartGoods(liveId);
        goodsModels.clear();
        mShopCartGoods.remove(liveId);
        notification(CLEAN, "", -1, 0);

    }

    public void cleanShoppingCartAllGoods() {
        // Drops every room's cart without notifying observers.
        mShopCartGoods.clear();
    }


}
