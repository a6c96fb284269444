// Stand-in for the app's backend server: the in-memory data (seeded at start), shared rules such as
// order statuses and payment, and the JSON views of goods, guides and feed cards.
package server;

import static server.BackendServer.m;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** All data of the stand-in server; callers hold its lock (the server does for every request). */
public final class Store {
    // order status = orderType * 10 + one of these (0 physical, 1 virtual, 2 take-out)
    static final int WAIT_PAY = 0, WAIT_SHIP = 1, WAIT_RECEIVE = 2, DONE = 3, CLOSED = 4, CANCELLED = 5;
    static final String[] STATUS_TEXT = {"待付款", "待发货", "待收货", "已完成", "已关闭", "已取消"};
    // return status
    static final int R_REVIEW = 1, R_SEND_BACK = 2, R_SENT = 3, R_REFUNDED = 4, R_REJECTED = 5, R_CANCELLED = 6, R_APPEAL = 7;
    static final String[] RETURN_TEXT = {"", "待审核", "待寄回", "待退款", "已退款", "已拒绝", "已撤销", "申诉中"};
    static final long PAY_LIMIT_MS = 30 * 60 * 1000L;

    static final class Category {
        int id, parentId, level;
        String name, icon;
        final List<Category> children = new ArrayList<>();
    }

    static final class Shop {
        int id, type, freight;
        String name, phone, address, hours;
        boolean takeSelf;
    }

    static final class Guide {
        int id, gender, age, level, fansBase, totalCoin, adLength;
        String nickname, avatar, city, area, street, description, shopName, liveId, adTitle;
        double lat, lon;
        boolean alive;
        List<String> tags = new ArrayList<>();
        final List<Goods> goods = new ArrayList<>();
        final Set<Integer> blacklist = new LinkedHashSet<>();
        final List<int[]> scores = new ArrayList<>();
    }

    static final class Sku {
        String id, img;
        int stock, price, standardPrice;
        List<String> attrs;
    }

    static final class Goods {
        String id, name, cover, video, explain, expire, taobaoId;
        int shopId, catId, type, price, standardPrice, sales;
        Guide guide;
        List<String> labels;
        final List<Sku> skus = new ArrayList<>();
    }

    static final class Video {
        String id, cover, url, description, createTime;
        Guide guide;
        int plays;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        int id, userId, sourceId, replyToId;
        String videoId, content;
        /** Epoch seconds, as the app's CommentInfoModel.time reads it. */
        long time;
    }

    static final class Gift {
        String id, name, img, animation;
        int coin, displayType;
        boolean allScreen;
    }

    static final class Address {
        int id, provinceId, cityId, districtId;
        String consignee, mobile, country, province, city, district, address, label, lat, lon;
        boolean def;
    }

    static final class User {
        int id, gender, coin, spent;
        String token, nickname, avatar, birth, constellation, area;
        double lat, lon;
        boolean tipReceived, banned;
        final Set<Integer> follows = new LinkedHashSet<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Map<String, Object>> costs = new ArrayList<>();
        final Map<Integer, Long> readAt = new HashMap<>(), deletedAt = new HashMap<>();
        final Map<Integer, Integer> giftTo = new HashMap<>();
    }

    static final class Order {
        int id, userId, payType, saleType;
        String no;
        Guide guide;
        long created, paid;
        final List<Sub> subs = new ArrayList<>();
        int[] review;
        long reviewedAt;
        boolean hideName;
    }

    static final class Sub {
        int id, type, trans, base, freight, amount;
        String no, receiver, phone, addressFull, vCode, transNo, transCompany;
        Order order;
        Shop shop;
        long shipped, done, cancelled;
        boolean deleted;
        final List<Item> items = new ArrayList<>();

        int status() {
            return type * 10 + base;
        }
    }

    static final class Item {
        int id, num, price, refundId;
        Goods goods;
        Sku sku;
    }

    static final class Ret {
        int id, userId, type, goodsStatus, amount, status;
        String no, reason, text, transCode, transCompany, transNo, appealReason, appealText, appealPhone;
        Sub sub;
        Item item;
        List<String> images;
        boolean repeat, deleted;
        long created, updated;
    }

    /** An order the user placed on Taobao through a Taobao goods (order/list source 1). */
    static final class TaobaoOrder {
        int id, userId;
        String status;
        Goods goods;
    }

    static final class Recharge {
        String outNo;
        int userId, coin, amount, payType, status;
        long time;
    }

    static final class Notice {
        int type, userId;
        String title, content;
        long time;
    }

    static final class Upload {
        int id;
        String name, type;
        byte[] data;
    }

    final String base;
    int seq = 1000, traces, latestVersionCode;
    boolean forceUpdate;
    String latestVersionName = "";
    final List<Category> categories = new ArrayList<>();
    final Map<Integer, Shop> shops = new LinkedHashMap<>();
    final Map<Integer, Guide> guides = new LinkedHashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Video> videos = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Gift> gifts = new ArrayList<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> logins = new HashMap<>(), tokens = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Ret> returns = new ArrayList<>();
    final List<TaobaoOrder> taobaoOrders = new ArrayList<>();
    final Map<String, Recharge> recharges = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, Upload> uploads = new LinkedHashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, Map<Integer, Long>> viewers = new HashMap<>();
    final List<Map<String, Object>> coinPackages = new ArrayList<>(), giftAmounts = new ArrayList<>(), regions = new ArrayList<>();
    final Map<String, Object> config;
    /** IP location (v3/ip): the city that a client address is in, {province, city, adcode, bounds "lon,lat;lon,lat"}. */
    final Map<String, String[]> ipCities = new HashMap<>();

    Store(String base) {
        this.base = base;
        String[][] cats = {{"服饰", "女装", "男装"}, {"美妆", "护肤", "彩妆"}, {"食品", "零食", "生鲜"}, {"数码", "手机", "耳机"},
                {"家居", "家纺", "厨具"}, {"母婴", "奶粉", "玩具"}, {"运动", "跑鞋", "健身"}, {"珠宝", "黄金", "玉石"},
                {"图书", "童书", "小说"}, {"生活服务", "电影", "美食"}};
        for (int i = 0; i < cats.length; i++) {
            Category top = category(i + 1, 0, 1, cats[i][0]);
            categories.add(top);
            for (int j = 1; j < cats[i].length; j++) top.children.add(category((i + 1) * 100 + j, top.id, 2, cats[i][j]));
        }
        shop(1, 0, 600, true, "优选旗舰店", "020-81234567", "广州市天河区体育西路 1 号");
        shop(2, 1, 0, false, "欢乐影城", "020-82345678", "广州市越秀区北京路 8 号");
        shop(3, 2, 300, true, "老街小馆", "020-83456789", "广州市天河区天河路 88 号");
        shop(4, 0, 800, false, "西湖运动馆", "0571-87654321", "杭州市西湖区文三路 9 号");
        Guide g7 = guide(7, "小美", 2, 24, 3, true, 23.1291, 113.2644, "广州市", "天河区", "体育西路", "穿搭分享，每晚八点直播", "优选旗舰店", "穿搭", "耐心");
        Guide g8 = guide(8, "阿杰", 1, 30, 5, true, 23.1250, 113.3000, "广州市", "越秀区", "北京路", "数码和观影好物推荐", "欢乐影城", "专业", "幽默");
        Guide g9 = guide(9, "莉莉", 2, 35, 2, false, 23.1400, 113.3200, "广州市", "天河区", "天河路", "本地美食探店", "老街小馆", "热情");
        Guide g10 = guide(10, "晓晴", 2, 27, 3, true, 30.2741, 120.1551, "杭州市", "西湖区", "文三路", "跑步装备测评", "西湖运动馆", "运动");
        g7.adLength = 5;
        g7.adTitle = "新品首发";
        goods("1", g7, 1, 101, 0, "纯棉T恤", 9900, 12900, "柔软透气的纯棉短袖", Arrays.asList("颜色", "尺码"),
                "11", 20, 9900, "白色,M", "12", 20, 9900, "白色,L", "13", 0, 9900, "黑色,M", "14", 5, 10900, "黑色,L");
        goods("2", g7, 1, 201, 0, "保湿面霜", 15800, 19800, "补水保湿，温和不刺激", Arrays.asList("规格"),
                "21", 30, 15800, "50ml", "22", 10, 25800, "100ml");
        goods("3", g7, 1, 301, 0, "坚果礼盒", 5990, 7990, "每日坚果，独立小包装", Arrays.asList("规格"), "31", 50, 5990, "1kg");
        Goods ticket = goods("4", g8, 2, 1001, 1, "电影兑换券", 3500, 5000, "全场 2D 通兑", Arrays.asList("类型"), "41", 100, 3500, "2D通兑");
        ticket.expire = "2099-12-31";
        Goods tb = goods("5", g8, 1, 402, 0, "蓝牙耳机", 19900, 29900, "降噪长续航", Arrays.asList("颜色"), "51", 10, 19900, "白色");
        tb.taobaoId = "600123";
        goods("6", g9, 3, 1002, 2, "招牌牛肉面", 2800, 3200, "现熬骨汤", Arrays.asList("份量"), "61", 99, 2800, "大碗", "62", 99, 2200, "小碗");
        goods("7", g10, 4, 701, 0, "轻量跑鞋", 39900, 49900, "透气缓震", Arrays.asList("尺码"), "71", 10, 39900, "40", "72", 10, 39900, "42");
        video("1", g7, "今天的通勤穿搭", 120);
        video("2", g7, "三件T恤怎么搭", 80);
        video("3", g8, "降噪耳机开箱", 300);
        video("4", g9, "一碗面的清晨", 60);
        video("5", g9, "老街的夜宵", 45);
        gift("1", "玫瑰", 1, false);
        gift("2", "棒棒糖", 6, false);
        gift("3", "跑车", 188, true);
        gift("4", "城堡", 520, true);
        giftAmounts.add(m("num", "1", "tip", "一心一意", "ALLIn", false));
        giftAmounts.add(m("num", "10", "tip", "十全十美", "ALLIn", false));
        giftAmounts.add(m("num", "66", "tip", "六六大顺", "ALLIn", false));
        giftAmounts.add(m("num", "188", "tip", "要抱抱", "ALLIn", false));
        giftAmounts.add(m("num", "0", "tip", "全部", "ALLIn", true));
        coinPackages.add(m("id", 1, "coin", "60", "price", 600));
        coinPackages.add(m("id", 2, "coin", "300", "price", 3000));
        coinPackages.add(m("id", 3, "coin", "980", "price", 9800));
        notice(1, 0, "系统消息", "欢迎使用，逛直播、买好物");
        notice(3, 0, "活动消息", "周末直播间满 99 减 10");
        regions.add(region(44, "广东省", region(4401, "广州市", region(440106, "天河区"), region(440104, "越秀区")),
                region(4403, "深圳市", region(440305, "南山区"), region(440304, "福田区"))));
        regions.add(region(33, "浙江省", region(3301, "杭州市", region(330106, "西湖区"), region(330102, "上城区")),
                region(3302, "宁波市", region(330203, "海曙区"), region(330212, "鄞州区"))));
        ipCities.put("127.0.0.1", new String[]{"广东省", "广州市", "440100", "113.1017,22.9321;113.6770,23.3809"});
        // the Double-11 Taobao discount runs while a live room sells Taobao goods (阿杰's room)
        boolean taobaoLive = goods.values().stream().anyMatch(x -> x.taobaoId != null && x.guide.alive);
        config = m("livingTips", "直播间严禁发布违规内容，请文明互动", "showSmallVideoRedDot", 1, "watchAlterTime", 120,
                "heartbeatInterval", 10, "double11ActEnable", taobaoLive, "double11ActIcon", img("act"),
                "double11ActUrl", base + "h5/double11", "showGridView", true, "showCancelBt", true, "autoLinkMic", false);
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    int nextId() {
        return ++seq;
    }

    /** An amount in fen as yuan with two decimals. */
    static String yuan(int fen) {
        return String.format("%.2f", fen / 100.0);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    // ---- seeding ----

    private Category category(int id, int parent, int level, String name) {
        Category c = new Category();
        c.id = id;
        c.parentId = parent;
        c.level = level;
        c.name = name;
        c.icon = img("cat" + id);
        return c;
    }

    private void shop(int id, int type, int freight, boolean takeSelf, String name, String phone, String address) {
        Shop s = new Shop();
        s.id = id;
        s.type = type;
        s.freight = freight;
        s.takeSelf = takeSelf;
        s.name = name;
        s.phone = phone;
        s.address = address;
        s.hours = "10:00-22:00";
        shops.put(id, s);
    }

    private Guide guide(int id, String nick, int gender, int age, int level, boolean alive, double lat, double lon,
                        String city, String area, String street, String desc, String shop, String... tags) {
        Guide g = new Guide();
        g.id = id;
        g.nickname = nick;
        g.gender = gender;
        g.age = age;
        g.level = level;
        g.alive = alive;
        g.lat = lat;
        g.lon = lon;
        g.city = city;
        g.area = area;
        g.street = street;
        g.description = desc;
        g.shopName = shop;
        g.avatar = img("guide" + id);
        g.liveId = "room" + id;
        g.fansBase = id * 10;
        g.tags.addAll(Arrays.asList(tags));
        g.scores.add(new int[]{5, 5, 4});
        guides.put(id, g);
        return g;
    }

    /** skus: id, stock, price, "attr values comma-joined" repeated. */
    private Goods goods(String id, Guide g, int shop, int cat, int type, String name, int price, int std, String explain,
                        List<String> labels, Object... skus) {
        Goods x = new Goods();
        x.id = id;
        x.guide = g;
        x.shopId = shop;
        x.catId = cat;
        x.type = type;
        x.name = name;
        x.price = price;
        x.standardPrice = std;
        x.explain = explain;
        x.labels = labels;
        x.cover = img("goods" + id);
        x.video = base + "media/goods" + id + ".mp4";
        for (int i = 0; i < skus.length; i += 4) {
            Sku s = new Sku();
            s.id = (String) skus[i];
            s.stock = (Integer) skus[i + 1];
            s.price = (Integer) skus[i + 2];
            s.standardPrice = std;
            s.attrs = Arrays.asList(((String) skus[i + 3]).split(","));
            s.img = img("sku" + s.id);
            x.skus.add(s);
        }
        g.goods.add(x);
        goods.put(id, x);
        return x;
    }

    private void video(String id, Guide g, String desc, int plays) {
        Video v = new Video();
        v.id = id;
        v.guide = g;
        v.description = desc;
        v.plays = plays;
        v.cover = img("video" + id);
        v.url = base + "media/video" + id + ".mp4";
        v.createTime = time(System.currentTimeMillis() - Integer.parseInt(id) * 3600_000L);
        videos.put(id, v);
    }

    private void gift(String id, String name, int coin, boolean allScreen) {
        Gift g = new Gift();
        g.id = id;
        g.name = name;
        g.coin = coin;
        g.allScreen = allScreen;
        g.displayType = allScreen ? 2 : 1;
        g.img = img("gift" + id);
        g.animation = base + "media/gift" + id + ".svga";
        gifts.add(g);
    }

    void notice(int type, int userId, String title, String content) {
        Notice n = new Notice();
        n.type = type;
        n.userId = userId;
        n.title = title;
        n.content = content;
        n.time = System.currentTimeMillis();
        notices.add(n);
    }

    private static Map<String, Object> region(int id, String name, Object... children) {
        return m("id", id, "name", name, "attr", Arrays.asList(children));
    }

    // ---- lookups ----

    User userByToken(String token) {
        return tokens.get(token);
    }

    Guide guide(int id) {
        Guide g = guides.get(id);
        if (g == null) throw new BackendServer.Fail(404, "导购不存在");
        return g;
    }

    Category findCategory(int id) {
        for (Category c : categories) {
            if (c.id == id) return c;
            for (Category k : c.children) if (k.id == id) return k;
        }
        return null;
    }

    int fans(Guide g) {
        int n = g.fansBase;
        for (User u : users.values()) if (u.follows.contains(g.id)) n++;
        return n;
    }

    String score(Guide g) {
        double sum = 0;
        for (int[] s : g.scores) sum += (s[0] + s[1] + s[2]) / 3.0;
        return String.format("%.1f", g.scores.isEmpty() ? 5.0 : sum / g.scores.size());
    }

    static String distance(double lat1, double lon1, double lat2, double lon2) {
        if (lat1 == 0 && lon1 == 0) return "";
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    int viewerCount(String liveId) {
        Map<Integer, Long> v = viewers.get(liveId);
        if (v == null) return 0;
        long since = System.currentTimeMillis() - 60_000;
        v.values().removeIf(t -> t < since);
        return v.size();
    }

    // ---- orders and payment ----

    List<Sub> subsOf(String idOrNo) {
        List<Sub> out = new ArrayList<>();
        for (Order o : orders) {
            boolean whole = idOrNo.equals(o.no) || idOrNo.equals(String.valueOf(o.id));
            for (Sub s : o.subs) if (whole || idOrNo.equals(s.no) || idOrNo.equals(String.valueOf(s.id))) out.add(s);
        }
        return out;
    }

    /** Closes unpaid sub-orders past their pay limit and gives their stock back. */
    void expire(Sub s) {
        if (s.base == WAIT_PAY && System.currentTimeMillis() > s.order.created + PAY_LIMIT_MS) {
            s.base = CLOSED;
            s.cancelled = System.currentTimeMillis();
            restock(s);
        }
    }

    void restock(Sub s) {
        for (Item i : s.items) i.sku.stock += i.num;
    }

    boolean markPaid(String idOrNo) {
        Recharge rc = recharges.get(idOrNo);
        if (rc != null) {
            if (rc.status != 0) return false;
            rc.status = 1;
            users.get(rc.userId).coin += rc.coin;
            return true;
        }
        boolean any = false;
        for (Sub s : subsOf(idOrNo)) {
            expire(s);
            if (s.base != WAIT_PAY) continue;
            s.base = WAIT_SHIP;
            s.order.paid = System.currentTimeMillis();
            for (Item i : s.items) i.goods.sales += i.num;
            // the code that the shop checks: a virtual goods' use, a pickup order's collection
            if (s.type == 1 || s.trans == 1) s.vCode = String.valueOf(100000 + s.id * 7919 % 900000);
            any = true;
        }
        if (any) {
            Order o = subsOf(idOrNo).get(0).order;
            notice(2, o.userId, "订单消息", "订单 " + o.no + " 支付成功");
        }
        return any;
    }

    boolean ship(String idOrNo) {
        boolean any = false;
        for (Sub s : subsOf(idOrNo)) {
            if (s.base != WAIT_SHIP) continue;
            s.base = WAIT_RECEIVE;
            s.shipped = System.currentTimeMillis();
            s.transCompany = "顺丰速运";
            s.transNo = "SF" + s.no;
            notice(2, s.order.userId, "订单消息", "订单 " + s.no + " 已发货");
            any = true;
        }
        return any;
    }

    /** A payment string as the pay SDKs take it: WeChat a JSON string, Alipay an order-info string. */
    String payString(int type, String outNo, int amount) {
        // In this stub, appid, partnerid and app_id are empty and each sign is random nonce text.
        // Real WeChat Pay and Alipay payment strings carry the merchant's app id and a signature
        // computed over the parameters with the merchant's key, and the pay services check that
        // signature.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        long ts = System.currentTimeMillis() / 1000;
        if (type == 1) {
            return BackendServer.GSON.toJson(m("appid", "", "partnerid", "", "prepayid", "wx" + outNo, "noncestr", nonce,
                    "timestamp", String.valueOf(ts), "packageValue", "Sign=WXPay", "sign", nonce.substring(0, 16)));
        }
        return "app_id=&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts + "&biz_content="
                + BackendServer.GSON.toJson(m("out_trade_no", outNo, "total_amount", yuan(amount)))
                + "&sign=" + nonce;
    }

    /** Sets a return's status as the merchant would: 2 approved (send back), 4 refunded, 5 rejected (see R_*). */
    public synchronized boolean setReturnStatus(int returnId, int status) {
        for (Ret r : returns) {
            if (r.id == returnId) {
                r.status = status;
                r.updated = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /** Adds a paid Taobao order of this user for a goods, as Taobao's order report would bring it in; returns its id. */
    public synchronized int addTaobaoOrder(int userId, String goodsId) {
        TaobaoOrder t = new TaobaoOrder();
        t.id = nextId();
        t.userId = userId;
        t.status = "已付款";
        t.goods = goods.get(goodsId);
        taobaoOrders.add(t);
        return t.id;
    }

    /** The area that the user of this token last reported (other/editRegion), or null. */
    public synchronized String userArea(String token) {
        User u = userByToken(token);
        return u == null ? null : u.area;
    }

    /** Bans a user from typing in live rooms, as the moderators would (user/banInfo then says so). */
    public synchronized void setBanned(int userId, boolean banned) {
        users.get(userId).banned = banned;
    }

    /** Sets the newest app version that other/appVersion offers (code 0 = none). */
    public synchronized void setLatestVersion(int versionCode, String versionName, boolean force) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
        forceUpdate = force;
    }

    // ---- JSON views ----

    Map<String, Object> categoryView(Category c, boolean withChildren) {
        List<Object> kids = new ArrayList<>();
        if (withChildren) for (Category k : c.children) kids.add(categoryView(k, false));
        return m("id", c.id, "categoryId", String.valueOf(c.id), "name", c.name, "icon", c.icon, "level", c.level,
                "catLevel", c.level, "firstLevel", c.level == 1, "params", String.valueOf(c.id),
                "is_last", c.children.isEmpty(), "data", withChildren ? kids : null);
    }

    Map<String, Object> goodsView(Goods g) {
        List<Object> specs = new ArrayList<>(), labels = new ArrayList<>(), specArr = new ArrayList<>();
        int stock = 0;
        for (Sku s : g.skus) {
            stock += s.stock;
            specs.add(m("id", s.id, "stockNum", s.stock, "price", s.price, "standardPrice", String.valueOf(s.standardPrice),
                    "imgUrl", s.img, "attrs", s.attrs));
        }
        for (String l : g.labels) labels.add(m("label", l));
        Sku first = g.skus.get(0);
        for (int i = 0; i < g.labels.size(); i++) specArr.add(m("attrName", g.labels.get(i), "attrValue", first.attrs.get(i)));
        boolean tb = g.taobaoId != null;
        return m("goodsId", g.id, "shopId", String.valueOf(g.shopId), "goodsName", g.name, "coverUrl", g.cover,
                "videoUrl", g.video, "price", g.price, "standardPrice", g.standardPrice, "catId", g.catId,
                "goodsType", g.type, "expireTime", g.expire, "explain", g.explain, "num", String.valueOf(stock),
                "specId", first.id, "specArr", specArr, "specAttrs", labels, "specs", specs,
                "taobaoGoodsId", g.taobaoId, "source", tb ? "taobao" : "own", "taobaoGoods", tb,
                "coupon", tb ? m("amount", 2000, "startTime", "2026-01-01", "endTime", "2099-12-31") : null,
                "showNewUserActivity", 0, "newUserPrice", g.price, "newCustomerSpec", false, "sellOut", stock == 0);
    }

    /** A feed card (LiveModel). */
    Map<String, Object> liveCard(String kind, Guide g, Goods goods, Video v, double lat, double lon) {
        String id = kind.equals("liveStreamingRoom") ? g.liveId : kind + "-" + (goods != null ? goods.id : v != null ? v.id : g.id);
        List<Object> shelf = new ArrayList<>();
        for (int i = 0; i < Math.min(3, g.goods.size()); i++) shelf.add(goodsView(g.goods.get(i)));
        return m("id", id, "type", kind, "salesmanId", g.id, "goodsId", goods == null ? null : goods.id,
                "videoUrl", goods != null ? goods.video : v != null ? v.url : null,
                "coverUrl", goods != null ? goods.cover : v != null ? v.cover : g.avatar,
                "title", v != null ? v.description : goods != null ? goods.name : g.nickname + "的直播间", "goodsName", goods == null ? null : goods.name,
                "price", goods == null ? 0 : goods.price, "distance", distance(lat, lon, g.lat, g.lon),
                "hotValue", String.valueOf(fans(g) * 10 + viewerCount(g.liveId)), "itemWidth", 360, "itemHeight", 480,
                "maskUrl", null, "pkState", 0, "shelfGoods", shelf,
                "remainderShelfGoodsNum", Math.max(0, g.goods.size() - shelf.size()),
                "exitLive", !g.alive && kind.equals("liveStreamingRoom"), "exitLiveText", g.alive ? null : "导购已下播",
                "goodsVideo", kind.equals("goodsVideo"));
    }

    /** A guide row (UserModel) of the follow and find lists. */
    Map<String, Object> guideRow(Guide g, double lat, double lon) {
        return m("salesman_id", g.id, "id", g.id, "nickname", g.nickname, "avatar", g.avatar, "description", g.description,
                "distance", distance(lat, lon, g.lat, g.lon), "grade", g.level, "score", score(g), "isAlive", g.alive,
                "room_id", g.liveId);
    }

    Map<String, Object> videoView(Video v, User me, double lat, double lon) {
        int comments = 0;
        for (Comment c : this.comments) if (c.videoId.equals(v.id)) comments++;
        return m("id", v.id, "salesmanId", String.valueOf(v.guide.id), "coverUrl", v.cover, "videoUrl", v.url,
                "description", v.description, "distance", distance(lat, lon, v.guide.lat, v.guide.lon),
                "playNum", String.valueOf(v.plays), "salesmanAvatar", v.guide.avatar, "salesmanNickname", v.guide.nickname,
                "nickname", v.guide.nickname, "avatar", v.guide.avatar, "createTime", v.createTime,
                "likeNum", v.likes.size(), "isLike", me != null && v.likes.contains(me.id), "commentNum", comments);
    }

    Map<String, Object> userInfo(User u) {
        String gender = u.gender == 1 ? "男" : u.gender == 2 ? "女" : "保密";
        return m("nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "genderStr", gender,
                "birth", u.birth == null ? "" : u.birth.replace('-', '/'), "constellation", u.constellation == null ? "" : u.constellation,
                "level", level(u), "intimacy", 0, "admin", false, "newCustomer", orders.stream().noneMatch(o -> o.userId == u.id));
    }

    static int level(User u) {
        return Math.min(10, 1 + u.spent / 100);
    }
}
