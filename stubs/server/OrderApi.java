// Stand-in for the app's backend server: checkout (cart/index, order/create), payment strings,
// the order list and its actions, returns and appeals, and evaluations.
package server;

import static server.BackendServer.m;
import static server.BackendServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.Store.Goods;
import server.Store.Item;
import server.Store.Order;
import server.Store.Ret;
import server.Store.Shop;
import server.Store.Sku;
import server.Store.Sub;
import server.Store.User;

/**
 * quote turns the "shop_arr" parameter into one Quote per shop, with its goods lines, freight and
 * a discount of DISCOUNT once the goods reach DISCOUNT_FROM. cart/index shows those quotes, and
 * order/create turns the same quotes into an Order with one Sub per shop, taking the bought
 * numbers from each sku's stock. Later order, payment and return routes find the caller's
 * sub-orders through mine or one, which also let Store expire them, and then move the sub-order's
 * base state on. A return (Ret) is tied to one item through its refundId, and its status changes
 * go through changeRet. paid spreads the sub-order's discount over its items in proportion to
 * their listed price, and that share is the most a return can ask for. A review is stored on the
 * order and added to the guide's scores.
 */
final class OrderApi {
    /** Orders of a shop from this amount up get this discount (the seeded "满99减10"). */
    static final int DISCOUNT_FROM = 9900, DISCOUNT = 1000;
    /** Days after shipping (after receipt once received) that a return can still be asked for; also each return step's limit. */
    static final int REFUND_DAYS = 7;

    private OrderApi() {
    }

    /** One shop of a checkout: its goods lines and money. */
    private static final class Quote {
        Shop shop;
        int type, trans, goodsAmount, freight, discount;
        final List<Item> items = new ArrayList<>();

        int total() {
            return goodsAmount + freight - discount;
        }
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("POST", "cart/index", r -> {
            r.user();
            List<Quote> quotes = quote(st, r);
            int total = 0, discount = 0;
            boolean takeSelf = false;
            List<Object> shops = new ArrayList<>();
            for (Quote q : quotes) {
                total += q.total();
                discount += q.discount;
                takeSelf |= q.shop.takeSelf;
                List<Object> goods = new ArrayList<>(), cost = new ArrayList<>();
                for (Item i : q.items) {
                    Map<String, Object> g = st.goodsView(i.goods);
                    List<Object> specArr = new ArrayList<>();
                    for (int k = 0; k < i.goods.labels.size(); k++) specArr.add(m("attrName", i.goods.labels.get(k), "attrValue", i.sku.attrs.get(k)));
                    g.putAll(m("specId", i.sku.id, "num", String.valueOf(i.num), "count", i.num, "number", i.num, "price", i.price,
                            "specArr", specArr, "selectSkuFormat", String.join(" ", i.sku.attrs)));
                    goods.add(g);
                }
                // cost rows are money as the layout shows it (yuan), a deduction with "-"
                cost.add(m("title", "商品金额", "price", Store.yuan(q.goodsAmount), "needChangeColor", false));
                cost.add(m("title", "运费", "price", Store.yuan(q.freight), "needChangeColor", false));
                if (q.discount > 0) cost.add(m("title", "满99减10", "price", "-" + Store.yuan(q.discount), "needChangeColor", true));
                shops.add(m("freight", q.freight, "orderDesc", q.discount > 0 ? "已享满99减10" : "",
                        "shopInfo", m("shopId", String.valueOf(q.shop.id), "isShopTakeSelf", q.trans == 1, "freight", q.freight,
                                "shopType", String.valueOf(q.shop.type), "isMention", q.shop.takeSelf ? 1 : 0,
                                "mentionInfo", m("businessHours", q.shop.hours, "shopAddress", q.shop.address, "shopPhone", q.shop.phone)),
                        "costArr", cost, "goodsList", goods));
            }
            return m("data", m("discountPrice", discount, "priceTotal", total, "isShowShopTakeSelf", takeSelf,
                    "isShowExpandShopTakeSelf", false, "shopArr", shops), "nextPage", 0);
        });
        s.route("POST", "order/create", r -> {
            User u = r.user();
            List<Quote> quotes = quote(st, r);
            Store.Address addr = null;
            for (Store.Address a : u.addresses) if (a.id == r.num("address_id", 0)) addr = a;
            for (Quote q : quotes) {
                if (q.type == 0 && q.trans == 0 && addr == null) throw new Fail(400, "请选择收货地址");
            }
            Order o = new Order();
            o.id = st.nextId();
            o.no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
            o.userId = u.id;
            o.payType = r.num("pay_type", 1);
            o.saleType = r.num("sale_type", 2);
            o.created = System.currentTimeMillis();
            o.guide = st.guides.get(r.num("guide_id", 0));
            if (o.guide == null) o.guide = quotes.get(0).items.get(0).goods.guide;
            for (Quote q : quotes) {
                Sub sub = new Sub();
                sub.id = st.nextId();
                sub.no = o.no + "-" + (o.subs.size() + 1);
                sub.order = o;
                sub.shop = q.shop;
                sub.type = q.type;
                sub.trans = q.trans;
                sub.freight = q.freight;
                sub.amount = q.total();
                sub.items.addAll(q.items);
                for (Item i : q.items) {
                    i.id = st.nextId();
                    i.sku.stock -= i.num;
                }
                boolean deliver = q.type == 0 && q.trans == 0;
                sub.receiver = deliver ? addr.consignee : u.nickname;
                sub.phone = deliver ? addr.mobile : "";
                sub.addressFull = deliver ? addr.province + addr.city + addr.district + addr.address : q.shop.address;
                o.subs.add(sub);
            }
            st.orders.add(o);
            return String.valueOf(o.id);
        });
        s.route("GET", "payment/payList", r -> Arrays.asList(m("type", 1, "name", "微信支付"), m("type", 2, "name", "支付宝")));
        s.route("GET", "payment/pay", r -> {
            User u = r.user();
            int type = r.num("type", 0);
            if (type != 1 && type != 2) throw new Fail(400, "请选择支付方式");
            String key = r.str("order_sub_id", r.str("order_id", ""));
            int amount = 0;
            String no = null;
            for (Sub sub : mine(st, u, key)) {
                if (sub.base != Store.WAIT_PAY) continue;
                amount += sub.amount;
                no = r.str("order_sub_id") != null ? sub.no : sub.order.no;
                sub.order.payType = type;
            }
            if (no == null) throw new Fail(400, "订单状态已变更，无需支付");
            return st.payString(type, no, amount);
        });
        s.route("POST", "order/list", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            if (!"1".equals(r.str("source"))) {
                int tab = r.num("status", 0);
                for (int i = st.orders.size() - 1; i >= 0; i--) {
                    Order o = st.orders.get(i);
                    if (o.userId != u.id) continue;
                    for (Sub sub : o.subs) {
                        st.expire(sub);
                        if (!sub.deleted && inTab(sub, tab)) rows.add(orderRow(st, sub));
                    }
                }
            } else {
                for (int i = st.taobaoOrders.size() - 1; i >= 0; i--) {
                    Store.TaobaoOrder t = st.taobaoOrders.get(i);
                    if (t.userId != u.id) continue;
                    rows.add(m("orderId", t.id, "subOrderNo", String.valueOf(t.id), "statusStr", t.status,
                            "amount", t.goods.price, "orderDetail", Arrays.asList(m("goodsName", t.goods.name, "goodsImg", t.goods.cover))));
                }
            }
            return page(rows, r.page());
        });
        s.route("POST", "order/info", r -> orderDesc(st, one(st, r.user(), r.str("id"))));
        s.route("POST", "order/cancel", r -> {
            Sub sub = one(st, r.user(), r.str("id"));
            if (sub.base != Store.WAIT_PAY && sub.status() != 11 && sub.status() != 21) throw new Fail(400, "当前订单不可取消");
            sub.base = Store.CANCELLED;
            sub.cancelled = System.currentTimeMillis();
            st.restock(sub);
            return m("id", sub.id, "orderStatus", sub.status());
        });
        s.route("POST", "order/delete", r -> {
            Sub sub = one(st, r.user(), r.str("id"));
            if (sub.base < Store.DONE) throw new Fail(400, "订单未完成，不能删除");
            sub.deleted = true;
            return m("id", sub.id);
        });
        BackendServer.Handler receive = r -> {
            Sub sub = one(st, r.user(), r.str("id"));
            if (sub.base != Store.WAIT_RECEIVE && !(sub.base == Store.WAIT_SHIP && sub.type != 0)) throw new Fail(400, "当前订单不能确认收货");
            sub.base = Store.DONE;
            sub.done = System.currentTimeMillis();
            return m("id", sub.id, "orderStatus", sub.status());
        };
        s.route("POST", "order/receive", receive);
        s.route("POST", "order/receive-a", receive);
        // ---- returns ----
        s.route("GET", "other/info", r -> "add_return".equals(r.str("type"))
                ? m("goodsNotReceived", Arrays.asList("不想要了", "拍错了/多拍了", "未按约定时间发货"),
                "receivedGoods", Arrays.asList("质量问题", "商品与描述不符", "尺码不合适", "收到商品破损"))
                : m("goodsNotReceived", new ArrayList<>(), "receivedGoods", new ArrayList<>()));
        s.route("POST", "upload/returnGoodsPic", r -> HomeApi.upload(st, r));
        s.route("POST", "returnGoods/add", r -> {
            User u = r.user();
            Sub sub = one(st, u, r.str("order_id"));
            Item item = null;
            for (Item i : sub.items) if (i.id == r.num("order_detail_id", 0)) item = i;
            if (item == null) throw new Fail(404, "订单商品不存在");
            if (!canReturn(st, sub, item) && !(r.num("is_repeat", 0) == 1 && ret(st, item.refundId).status == Store.R_REJECTED)) {
                throw new Fail(400, "该商品不能申请售后");
            }
            String reason = r.need("return_reason", "退款原因");
            int amount = r.num("return_amount", paid(sub, item));
            if (amount <= 0 || amount > paid(sub, item)) throw new Fail(400, "退款金额不正确");
            Ret x = new Ret();
            x.id = st.nextId();
            x.no = "R" + sub.no + "-" + x.id;
            x.userId = u.id;
            x.sub = sub;
            x.item = item;
            x.type = r.num("return_type", 0);
            x.goodsStatus = r.num("goods_status", x.type);
            x.reason = reason;
            x.text = r.str("return_text", "");
            x.amount = amount;
            x.repeat = r.num("is_repeat", 0) == 1;
            x.images = new ArrayList<>();
            for (String p : r.str("goods_image_text", "").split(",")) if (!p.trim().isEmpty()) x.images.add(p.trim());
            x.status = Store.R_REVIEW;
            x.created = x.updated = System.currentTimeMillis();
            item.refundId = x.id;
            st.returns.add(x);
            return String.valueOf(x.id);
        });
        s.route("GET", "returnGoods/list", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (int i = st.returns.size() - 1; i >= 0; i--) {
                Ret x = st.returns.get(i);
                if (x.userId != u.id || x.deleted) continue;
                rows.add(m("returnId", x.id, "goodsImg", x.item.goods.cover, "goodsName", x.item.goods.name,
                        "specArr", String.join(" ", x.item.sku.attrs), "num", x.item.num, "price", x.item.price, "payPrice", paid(x.sub, x.item) / x.item.num,
                        "guideId", x.sub.order.guide.id, "guideName", x.sub.order.guide.nickname, "statusText", Store.RETURN_TEXT[x.status]));
            }
            return page(rows, r.page());
        });
        s.route("GET", "returnGoods/info", r -> returnInfo(st, mineRet(st, r)));
        s.route("POST", "returnGoods/cancel", r -> {
            Ret x = mineRet(st, r);
            if (x.status != Store.R_REVIEW && x.status != Store.R_SEND_BACK && x.status != Store.R_APPEAL) throw new Fail(400, "当前售后不能撤销");
            return changeRet(x, Store.R_CANCELLED);
        });
        s.route("POST", "returnGoods/del", r -> {
            Ret x = mineRet(st, r);
            if (x.status != Store.R_REFUNDED && x.status != Store.R_REJECTED && x.status != Store.R_CANCELLED) throw new Fail(400, "售后处理中，不能删除");
            x.deleted = true;
            return m("returnId", x.id);
        });
        s.route("POST", "returnGoods/addExpress", r -> {
            Ret x = mineRet(st, r);
            if (x.status != Store.R_SEND_BACK) throw new Fail(400, "当前售后无需寄回");
            x.transCode = r.str("trans_code");
            x.transCompany = r.need("trans_company", "物流公司");
            x.transNo = r.need("trans_no", "物流单号");
            return changeRet(x, Store.R_SENT);
        });
        s.route("POST", "returnGoods/appeal", r -> {
            Ret x = mineRet(st, r);
            if (x.status != Store.R_REJECTED) throw new Fail(400, "只有被拒绝的售后可以申诉");
            x.appealReason = r.need("appeal_reason", "申诉原因");
            x.appealText = r.str("appeal_text", "");
            x.appealPhone = r.need("appeal_phone", "联系电话");
            if (!x.appealPhone.matches("1\\d{10}")) throw new Fail(400, "请填写正确的手机号");
            r.said = "申诉已提交，平台将尽快处理";
            return changeRet(x, Store.R_APPEAL);
        });
        // ---- evaluations ----
        s.route("POST", "review/add", r -> {
            User u = r.user();
            List<Sub> subs = mine(st, u, r.str("order_id", ""));
            Order o = subs.get(0).order;
            if (o.paid == 0) throw new Fail(400, "订单未支付，不能评价");
            if (o.review != null) throw new Fail(400, "已经评价过了");
            int[] scores = {r.num("patient_score", 5), r.num("attitude_score", 5), r.num("special_score", 5)};
            for (int sc : scores) if (sc < 0 || sc > 5) throw new Fail(400, "评分为0到5分");
            o.review = scores;
            o.reviewedAt = System.currentTimeMillis();
            o.hideName = "0".equals(r.str("is_hide"));
            o.guide.scores.add(scores);
            return m("orderId", o.id);
        });
        s.route("GET", "review/list", r -> {
            User u = r.user();
            boolean done = r.num("type", 0) == 1;
            List<Object> rows = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Order o = st.orders.get(i);
                if (o.userId != u.id || o.paid == 0 || (o.review != null) != done) continue;
                int[] sc = o.review == null ? new int[3] : o.review;
                rows.add(m("orderId", o.id, "salesman", m("avatar", o.guide.avatar, "nickname", o.guide.nickname, "score", st.score(o.guide)),
                        "patientScore", sc[0], "attitudeScore", sc[1], "specialScore", sc[2],
                        "updatedAt", Store.time(o.review == null ? o.paid : o.reviewedAt)));
            }
            return page(rows, r.page());
        });
    }

    /** The shops and goods lines of "shop_arr" (a JSON string in forms, an array in JSON bodies). */
    private static List<Quote> quote(Store st, Req r) {
        String raw = r.str("shop_arr");
        if (raw == null) throw new Fail(400, "请选择商品");
        JsonElement el = JsonParser.parseString(raw);
        if (el.isJsonPrimitive()) el = JsonParser.parseString(el.getAsString());
        JsonArray arr = el.getAsJsonArray();
        Map<Shop, Quote> quotes = new LinkedHashMap<>();
        for (JsonElement e : arr) {
            JsonObject so = e.getAsJsonObject();
            Shop shop = st.shops.get(integer(so, "shop_id"));
            if (shop == null) throw new Fail(404, "店铺不存在");
            Quote q = quotes.computeIfAbsent(shop, k -> new Quote());
            q.shop = shop;
            q.type = so.has("order_type") ? integer(so, "order_type") : shop.type;
            q.trans = so.has("trans_type") ? integer(so, "trans_type") : so.has("is_mention") ? integer(so, "is_mention") : 0;
            if (q.trans == 1 && !shop.takeSelf) throw new Fail(400, shop.name + " 不支持自提");
            for (JsonElement se : so.getAsJsonArray("spec_arr")) {
                JsonObject sp = se.getAsJsonObject();
                String specId = sp.get("spec_id").getAsString();
                Item item = new Item();
                for (Goods g : st.goods.values()) {
                    for (Sku k : g.skus) {
                        if (k.id.equals(specId) && g.shopId == shop.id) {
                            item.goods = g;
                            item.sku = k;
                        }
                    }
                }
                if (item.sku == null) throw new Fail(404, "商品规格不存在");
                item.num = integer(sp, "num");
                item.price = item.sku.price;
                if (item.num <= 0) throw new Fail(400, "购买数量不正确");
                if (item.num > item.sku.stock) throw new Fail(400, item.goods.name + " 库存不足");
                q.items.add(item);
                q.goodsAmount += item.price * item.num;
            }
        }
        if (quotes.isEmpty()) throw new Fail(400, "请选择商品");
        for (Quote q : quotes.values()) {
            q.freight = q.type == 1 || q.trans == 1 ? 0 : q.shop.freight;
            q.discount = q.goodsAmount >= DISCOUNT_FROM ? DISCOUNT : 0;
        }
        return new ArrayList<>(quotes.values());
    }

    private static int integer(JsonObject o, String key) {
        try {
            return o.get(key).getAsInt();
        } catch (RuntimeException e) {
            throw new Fail(400, "参数错误: " + key);
        }
    }

    /** Order-list tabs (the status query): 1 wait pay, 2 virtual to use, 3 take-out booked, 4 wait ship, 5 wait receive. */
    static boolean inTab(Sub s, int tab) {
        switch (tab) {
            case 1: return s.base == Store.WAIT_PAY;
            case 2: return s.status() == 11;
            case 3: return s.status() == 21;
            case 4: return s.status() == 1;
            case 5: return s.base == Store.WAIT_RECEIVE;
            default: return tab <= 0;
        }
    }

    static boolean canReturn(Store st, Sub sub, Item item) {
        boolean paid = sub.base == Store.WAIT_SHIP || sub.base == Store.WAIT_RECEIVE || sub.base == Store.DONE;
        return paid && (item.refundId == 0 || ret(st, item.refundId).status == Store.R_CANCELLED);
    }

    private static List<Sub> mine(Store st, User u, String key) {
        List<Sub> subs = st.subsOf(key == null ? "" : key);
        subs.removeIf(x -> x.order.userId != u.id || x.deleted);
        if (subs.isEmpty()) throw new Fail(404, "订单不存在");
        for (Sub x : subs) st.expire(x);
        return subs;
    }

    private static Sub one(Store st, User u, String subId) {
        for (Sub x : mine(st, u, subId)) if (String.valueOf(x.id).equals(subId)) return x;
        throw new Fail(404, "订单不存在");
    }

    private static Ret ret(Store st, int id) {
        for (Ret x : st.returns) if (x.id == id) return x;
        throw new Fail(404, "售后单不存在");
    }

    private static Ret mineRet(Store st, Req r) {
        User u = r.user();
        Ret x = ret(st, r.num("return_id", 0));
        if (x.userId != u.id || x.deleted) throw new Fail(404, "售后单不存在");
        return x;
    }

    private static Map<String, Object> changeRet(Ret x, int status) {
        x.status = status;
        x.updated = System.currentTimeMillis();
        return m("returnId", x.id, "returnStatus", status);
    }

    private static List<Object> goodsRows(Store st, Sub sub) {
        List<Object> out = new ArrayList<>();
        for (Item i : sub.items) {
            out.add(m("id", i.id, "goodsImg", i.goods.cover, "goodsName", i.goods.name, "specAttr", String.join(" ", i.sku.attrs),
                    "num", i.num, "price", i.price, "payPrice", i.price, "goodsAmount", paid(sub, i), "refundId", i.refundId,
                    "refundStatus", refundStatus(st, sub, i), "newAct", false));
        }
        return out;
    }

    /** What an item cost: its share of the sub-order's goods after the shop's discount (freight aside), the most a return gives back. */
    static int paid(Sub sub, Item item) {
        int listed = 0;
        for (Item i : sub.items) listed += i.price * i.num;
        return (int) ((long) (sub.amount - sub.freight) * item.price * item.num / listed);
    }

    /** An item's return as the order detail shows it: 1 can apply, 2 in progress, 3 refunded, 4 failed, 0 none. */
    private static int refundStatus(Store st, Sub sub, Item i) {
        if (canReturn(st, sub, i)) return 1;
        if (i.refundId == 0) return 0;
        int status = ret(st, i.refundId).status;
        return status == Store.R_REFUNDED ? 3 : status == Store.R_REJECTED ? 4 : status == Store.R_CANCELLED ? 0 : 2;
    }

    private static Map<String, Object> orderRow(Store st, Sub sub) {
        int num = 0;
        for (Item i : sub.items) num += i.num;
        return m("id", sub.id, "orderId", sub.order.id, "orderStatus", sub.status(), "statusStr", Store.STATUS_TEXT[sub.base],
                "type", 0, "guideId", sub.order.guide.id, "guideName", sub.order.guide.nickname, "amount", sub.amount,
                "detailNum", num, "phone", sub.shop.phone, "subOrderNo", sub.no, "orderNo", sub.order.no,
                "orderDetail", goodsRows(st, sub));
    }

    private static Map<String, Object> orderDesc(Store st, Sub sub) {
        Order o = sub.order;
        int num = 0;
        for (Item i : sub.items) num += i.num;
        Map<String, String> tipsValue = new LinkedHashMap<>();
        String tips = Store.STATUS_TEXT[sub.base];
        if (sub.base == Store.WAIT_PAY) {
            tipsValue.put("showClosingTime", String.valueOf(Math.max(0, (o.created + Store.PAY_LIMIT_MS - System.currentTimeMillis()) / 1000)));
            tips = "剩余#showClosingTime#自动关闭订单";
        } else if (sub.base == Store.WAIT_RECEIVE) {
            tipsValue.put("showReceiveTime", String.valueOf(Math.max(0, (sub.shipped + 7 * 86400_000L - System.currentTimeMillis()) / 1000)));
            tips = "还剩#showReceiveTime#自动确认收货";
        }
        List<Object> trans = new ArrayList<>();
        if (sub.shipped > 0) trans.add(m("content", sub.transCompany + " 已揽收，单号 " + sub.transNo, "time", Store.time(sub.shipped)));
        String[] payNames = {"", "微信支付", "支付宝"};
        return m("id", sub.id, "orderNo", o.no, "orderStatus", sub.status(), "subOrderId", sub.id, "vCode", sub.vCode,
                "subOrderNo", sub.no, "orderType", sub.type, "orderStatusStr", Store.STATUS_TEXT[sub.base], "orderStatusTips", tips,
                "createTime", Store.time(o.created),
                "expressTime", sub.shipped > 0 ? Store.time((sub.done > 0 ? sub.done : sub.shipped) + REFUND_DAYS * 86400_000L) : null,
                "subscribeTime", sub.type == 2 ? Store.time(o.created) : null, "transType", sub.trans, "num", num,
                "payType", o.payType, "payAmount", sub.amount, "transAmount", sub.freight, "addressFull", sub.addressFull,
                "shopPhone", sub.shop.phone, "receiver", sub.receiver, "phone", sub.phone, "shopName", sub.shop.name,
                "shopAddress", sub.shop.address, "shopTime", sub.shop.hours,
                "payTypeStr", o.payType >= 1 && o.payType <= 2 ? payNames[o.payType] : "", "transInfo", trans,
                "transCompany", sub.transCompany, "payTime", o.paid > 0 ? Store.time(o.paid) : null, "isFreedom", sub.freight == 0,
                "transNo", sub.transNo, "orderId", o.id, "isShowFinish", sub.type != 0 && sub.base == Store.WAIT_SHIP,
                "statusTipsValue", tipsValue, "goodsAmount", sub.amount - sub.freight, "completeTime", sub.done / 1000, "cancelTime", sub.cancelled / 1000,
                "transTime", sub.shipped > 0 ? Store.time(sub.shipped) : null, "closingTime", (o.created + Store.PAY_LIMIT_MS) / 1000,
                "detail", goodsRows(st, sub));
    }

    private static Map<String, Object> returnInfo(Store st, Ret x) {
        // each step carries its number; the app lights those up to the return's status
        List<Object> steps = new ArrayList<>(), express = new ArrayList<>();
        steps.add(m("status", Store.R_REVIEW, "desc", "提交申请"));
        if (x.status == Store.R_CANCELLED) steps.add(m("status", Store.R_CANCELLED, "desc", "已撤销"));
        else if (x.status >= Store.R_REJECTED) {
            steps.add(m("status", Store.R_REJECTED, "desc", "商家拒绝"));
            steps.add(m("status", Store.R_APPEAL, "desc", "平台处理"));
        } else {
            steps.add(m("status", Store.R_SEND_BACK, "desc", "商家处理"));
            if (x.type == 0) steps.add(m("status", Store.R_SENT, "desc", "寄回商品"));
            steps.add(m("status", Store.R_REFUNDED, "desc", "退款完成"));
        }
        if (x.transNo != null) express.add(m("transNo", x.transNo, "transCompany", x.transCompany, "transInfo", "已寄出", "transTime", Store.time(x.updated)));
        String[] desc = {"", "请等待商家处理", "商家已同意，请寄回商品并填写物流单号", "商家收货后将为你退款", "退款已原路退回",
                "商家拒绝了你的申请，可以<**申诉**>或再次申请", "你已撤销申请", "平台客服处理中"};
        // the title's countdown (<*confirmTime*>): seconds left of the step that waits on the merchant or the user
        String[] titleDesc = {"", "商家将在<*confirmTime*>内处理", "请在<*confirmTime*>内寄回商品", "商家将在<*confirmTime*>内确认收货并退款",
                desc[4], "商家拒绝了你的申请", desc[6], desc[7]};
        long left = (x.updated + REFUND_DAYS * 86400_000L - System.currentTimeMillis()) / 1000;
        int confirm = x.status <= Store.R_SENT ? (int) Math.max(0, left) : 0;
        boolean sendBack = x.status == Store.R_SEND_BACK;
        return m("orderSubId", x.sub.id, "orderDetailId", x.item.id, "customerTel", "400-000-0000", "orderNo", x.sub.order.no,
                "returnNo", x.no, "returnId", x.id, "returnStatusTitle", Store.RETURN_TEXT[x.status], "returnStatusTitleDesc", titleDesc[x.status],
                "returnStatusInfo", steps, "returnStatus", x.status, "returnStatusText", Store.RETURN_TEXT[x.status],
                "returnStatusDesc", desc[x.status], "addDate", Store.time(x.created), "returnType", x.type == 0 ? "退货退款" : "仅退款",
                "returnReason", x.reason, "returnText", x.text, "goodsImageText", x.images, "goodsName", x.item.goods.name,
                "goodsImage", x.item.goods.cover, "goodsNum", x.item.num, "goodsSpec", String.join(" ", x.item.sku.attrs),
                "returnAmount", x.amount, "storeInfo", m("name", x.sub.shop.name, "phone", x.sub.shop.phone, "address", x.sub.shop.address),
                "confirmTime", confirm, "closeTime", (int) ((x.updated + REFUND_DAYS * 86400_000L) / 1000),
                "logisticsInfo", sendBack ? Arrays.asList(m("code", "SF", "name", "顺丰速运"), m("code", "YTO", "name", "圆通速递"),
                        m("code", "ZTO", "name", "中通快递")) : null,
                "isRepeat", x.status == Store.R_REJECTED, "express", express);
    }
}
