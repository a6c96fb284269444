// Stand-in for the app's backend server: app config, home feed, categories, search, app update,
// shops, uploads, analytics trace, IP location and the files it serves (images, media, downloads, H5 pages).
package server;

import static server.BackendServer.m;
import static server.BackendServer.page;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import server.BackendServer.Fail;
import server.BackendServer.Raw;
import server.Store.Category;
import server.Store.Goods;
import server.Store.Guide;
import server.Store.User;
import server.Store.Video;

final class HomeApi {
    /** Titles of the app's own pages (consent, about, level, recharge agreement and help, invitations) and of the banners' pages. */
    private static final Map<String, String> H5_TITLES = Map.of("h5/aboutus/privacy-protocol.html", "隐私政策",
            "h5/aboutus/service-protocol.html", "用户服务协议", "h5/aboutus.html", "关于我们", "h5/intro/level.html", "等级说明",
            "h5/aboutus/topup-protocol.html", "用户充值协议", "h5/intro/topup.html", "充值帮助", "h5/double11", "双十一淘宝优惠",
            "h5/activity", "活动", "h5/invite/my", "我的邀请");
    /** The search type of guide results, which SearchViewModel compares and sends back. */
    private static final String GUIDES = "liveStreamingRoom";

    private HomeApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("GET", "app/config", r -> st.config);
        s.route("GET", "users/getLoginType", r -> Arrays.asList(m("type", 1), m("type", 2)));
        s.route("GET", "index/tabs", r -> {
            List<Object> tabs = new ArrayList<>(), template = new ArrayList<>(), banner = new ArrayList<>();
            for (Category c : st.categories) tabs.add(st.categoryView(c, false));
            List<Object> items = new ArrayList<>();
            for (Category c : st.categories.subList(0, 2)) {
                items.add(m("imgUrl", st.img("tpl" + c.id), "linkType", 1, "linkUrl", "", "linkId", String.valueOf(c.id),
                        "pageTitle", c.name, "level", c.level));
            }
            items.add(m("imgUrl", st.img("tpl-act"), "linkType", 2, "linkUrl", st.base + "h5/activity", "linkId", "",
                    "pageTitle", "活动", "level", 0));
            template.add(m("templateType", 1, "whRatio", 2.5f, "items", items));
            // banners link in the app's scheme (HomeGoodsViewModel.startSchemeUrlToPage): live rooms, the best-selling
            // goods, a search for the first guide's tag and the activity page
            for (Guide g : st.guides.values()) {
                if (g.alive) banner.add(banner(st, "live" + g.id, g.nickname + "正在直播", "live?guide_id=" + g.id));
            }
            Goods top = st.goods.values().stream().max(Comparator.comparingInt(x -> x.sales)).get();
            banner.add(banner(st, "goods" + top.id, top.name, "goodsDetail?goods_id=" + top.id + "&guide_id=" + top.guide.id));
            String tag = st.guides.values().iterator().next().tags.get(0);
            banner.add(banner(st, "search", "搜索" + tag, "search?search_key=" + URLEncoder.encode(tag, StandardCharsets.UTF_8)));
            banner.add(banner(st, "act", "活动", "h5?host=" + URLEncoder.encode(st.base + "h5/activity", StandardCharsets.UTF_8)));
            return m("tabs", tabs, "template", template, "banner", banner);
        });
        s.route("GET", "index/list", r -> feed(st, r));
        s.route("GET", "index/tips", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0 && out.size() < 5; i--) {
                Store.Order o = st.orders.get(i);
                if (o.paid == 0) continue;
                User u = st.users.get(o.userId);
                out.add(m("avatar", u.avatar, "noticeTitle", u.nickname + " 购买了 " + o.subs.get(0).items.get(0).goods.name));
            }
            for (Guide g : st.guides.values()) {
                if (g.alive) out.add(m("avatar", g.avatar, "noticeTitle", g.nickname + " 正在直播"));
            }
            return out;
        });
        s.route("GET", "getCategoryList", r -> {
            List<Object> out = new ArrayList<>();
            for (Category c : st.categories) out.add(st.categoryView(c, true));
            return out;
        });
        s.route("GET", "cat/salesmans", r -> {
            Set<Integer> cats = ids(r.str("catIds"));
            int level = r.num("catLevel", 2), age = r.num("ageTier", 0), gender = r.num("gender", 0), sort = r.num("sortType", 0);
            double[] at = location(r);
            List<Guide> found = new ArrayList<>();
            for (Guide g : st.guides.values()) {
                boolean sells = cats.isEmpty();
                for (Goods x : g.goods) sells |= cats.contains(level == 1 ? x.catId / 100 : x.catId);
                if (sells && matches(g, gender, age)) found.add(g);
            }
            sortGuides(st, found, sort, at);
            List<Object> cards = new ArrayList<>();
            for (Guide g : found) cards.add(st.liveCard("liveStreamingRoom", g, null, null, at[0], at[1]));
            Map<String, Object> p = page(cards, r.page());
            return m("items", p.get("data"), "nextPage", p.get("nextPage"));
        });
        s.route("GET", "search", r -> {
            String kw = r.need("keyword", "搜索内容");
            String type = r.str("searchType");
            double[] at = location(r);
            List<Object> goods = new ArrayList<>(), guides = new ArrayList<>();
            for (Goods x : st.goods.values()) {
                if (x.name.contains(kw) || x.explain.contains(kw)) goods.add(st.liveCard("goodsVideo", x.guide, x, null, at[0], at[1]));
            }
            for (Guide g : st.guides.values()) {
                if ((g.nickname.contains(kw) || g.description.contains(kw) || g.tags.contains(kw))
                        && matches(g, r.num("gender", 0), r.num("ageTier", 0))) {
                    guides.add(st.liveCard("liveStreamingRoom", g, null, null, at[0], at[1]));
                }
            }
            if (type == null) type = goods.isEmpty() && !guides.isEmpty() ? GUIDES : "1";
            Map<String, Object> p = page(type.equals(GUIDES) ? guides : goods, r.page());
            return m("searchType", type, "items", p.get("data"), "nextPage", p.get("nextPage"));
        });
        s.route("GET", "misc/sloganSetting", r -> m("text", r.str("city", "本地") + "好物，直播精选", "icon", st.img("slogan")));
        // status 1 shows the gift, 0 an error tip: a user gets the gift once, then nothing (2)
        s.route("GET", "index/receiveTip", r -> {
            User u = r.optUser();
            if (u == null || u.tipReceived) return m("status", 2, "title", "新人礼包", "content", "");
            u.tipReceived = true;
            return m("status", 1, "title", "新人礼包", "content", "欢迎新朋友，直播间下单满99减10");
        });
        s.route("GET", "other/appVersion", r -> {
            if (st.latestVersionCode <= r.num("version_code", 0)) {
                return m("type", 0, "title", "已是最新版本", "content", "", "address", "");
            }
            return m("type", st.forceUpdate ? 1 : 2, "title", "发现新版本 " + st.latestVersionName,
                    "content", "修复已知问题，提升稳定性", "address", st.base + "download/app-" + st.latestVersionName + ".apk",
                    "version", st.latestVersionName, "versionCode", st.latestVersionCode);
        });
        s.route("GET", "other/editRegion", r -> {
            User u = r.optUser();
            if (u != null) {
                u.lat = r.dbl("lat");
                u.lon = r.dbl("lon");
                u.area = r.str("area", u.area);
            }
            return m("area", r.str("area"));
        });
        // AMap's IP location web service (raw JSON, no envelope): the city that the caller's address is in
        s.route("GET", "v3/ip", r -> {
            String[] c = st.ipCities.get(r.ip);
            Map<String, Object> answer = c == null ? m("status", "0", "info", "IP_NOT_LOCATED")
                    : m("status", "1", "info", "OK", "province", c[0], "city", c[1], "adcode", c[2], "rectangle", c[3]);
            return BackendServer.rawJson(answer);
        });
        s.route("GET", "shop/detail", r -> {
            Store.Shop sh = st.shops.get(r.num("shop_id", 0));
            if (sh == null) throw new Fail(404, "店铺不存在");
            List<String> service = new ArrayList<>(Arrays.asList("正品保障", "极速退款"));
            if (sh.type == 0) service.add("七天无理由退货");
            if (sh.takeSelf) service.add("支持到店自提");
            return m("shopName", sh.name, "businessLicenseImg", st.img("license" + sh.id), "shopCoverImg", st.img("shop" + sh.id),
                    "shopService", service, "shopPhone", sh.phone, "shopAddress", sh.address, "businessHours", sh.hours);
        });
        s.route("GET", "taobao/goodsDetail", r -> {
            Goods g = taobaoGoods(st, r.str("goods_id", ""));
            List<Object> banners = new ArrayList<>();
            for (Store.Sku k : g.skus) banners.add(m("imgUrl", k.img, "url", k.img, "title", g.name));
            return m("bannerImgs", banners, "goodsName", g.name, "sales", String.valueOf(g.sales), "shopName", st.shops.get(g.shopId).name,
                    "jumpType", "id", "clickUrl", st.base + "h5/taobao?id=" + g.taobaoId, "pid", "", "taobaoGoodsId", g.taobaoId);
        });
        s.route("GET", "taobao/goodsClick", r -> {
            Goods g = taobaoGoods(st, r.str("goods_id", ""));
            st.reports.add(m("kind", "taobaoClick", "goodsId", g.id, "salesmanId", r.str("salesman_id"), "liveId", r.str("live_id")));
            return m("goodsId", g.id);
        });
        s.route("POST", "upload/add", r -> upload(st, r));
        BackendServer.Handler token = r -> {
            r.user();
            long now = System.currentTimeMillis() / 1000;
            // The bucket, region and credentials are made up on each call from the base URL's hash
            // and random UUIDs, so a real storage service would not accept them. They only carry
            // the shape of a temporary upload token, valid for 1800 seconds from now.
            return m("bucket", "local-" + st.base.hashCode(), "region", "local", "startTime", now, "expiredTime", now + 1800,
                    "credentials", m("tmpSecretId", UUID.randomUUID().toString(), "tmpSecretKey", UUID.randomUUID().toString(),
                            "sessionToken", UUID.randomUUID().toString()));
        };
        s.route("GET", "upload/genPrivateToken", token);
        s.route("GET", "upload/genPublicToken", token);
        s.route("GET", "version/order/", r -> {
            List<Store.Sub> subs = st.subsOf(r.str("order_no", ""));
            if (subs.isEmpty()) throw new Fail(404, "订单不存在");
            return m("orderNo", subs.get(0).order.no, "isPay", subs.get(0).order.paid > 0, "payId", r.str("pay_id"));
        });
        // the analytics client (DataBuryingPointUtils) posts here; every event is only counted
        s.route("*", "trace", r -> {
            st.traces++;
            return m("count", st.traces);
        });
        s.route("*", "download/", r -> {
            String name = r.path.substring("download/".length());
            if (name.startsWith("animations/") && name.endsWith(".zip")) return new Raw("application/zip", frames(name));
            // Any name other than an animation zip gets 64 KB: one text line naming the file, then
            // zero bytes. An .apk name only changes the content type, so an update download here
            // never yields an installable package.
            byte[] b = new byte[64 * 1024];
            byte[] head = ("stand-in download " + name + "\n").getBytes(StandardCharsets.UTF_8);
            System.arraycopy(head, 0, b, 0, head.length);
            return new Raw(name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", b);
        });
        s.route("*", "media/", r -> new Raw("application/octet-stream", ("stand-in media " + r.path).getBytes(StandardCharsets.UTF_8)));
        // Each image path answers a 64 by 64 PNG of one flat colour taken from the path's hash
        // rather than a stored picture, so the same path always gives the same colour.
        s.route("*", "img/", r -> new Raw("image/png", png(r.path)));
        s.route("*", "files/", r -> {
            String id = r.path.substring("files/".length()).replaceAll("\\..*", "");
            Store.Upload u = id.matches("\\d+") ? st.uploads.get(Integer.parseInt(id)) : null;
            if (u == null) throw new Fail(404, "文件不存在");
            return new Raw(u.type == null ? "application/octet-stream" : u.type, u.data);
        });
        s.route("*", "h5/", r -> {
            String title = H5_TITLES.getOrDefault(r.path, r.path);
            return new Raw("text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>" + r.params + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A Taobao goods by its goods id or by its Taobao goods id, which the app sends when the goods has one. */
    private static Goods taobaoGoods(Store st, String id) {
        for (Goods g : st.goods.values()) if (g.taobaoId != null && (id.equals(g.id) || id.equals(g.taobaoId))) return g;
        throw new Fail(404, "商品不存在");
    }

    /** Stores an uploaded file; answers FileInfo{id, path}. */
    static Map<String, Object> upload(Store st, BackendServer.Req r) {
        r.user();
        BackendServer.Part p = r.file();
        if (p.data.length == 0) throw new Fail(400, "文件为空");
        Store.Upload u = new Store.Upload();
        u.id = st.nextId();
        u.name = p.fileName;
        u.type = p.type;
        u.data = p.data;
        st.uploads.put(u.id, u);
        String ext = p.fileName != null && p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".jpg";
        return m("id", u.id, "path", st.base + "files/" + u.id + ext);
    }

    /**
     * The home feed of a tab: 1 recommend (with the guides' adverts), 2 nearby, 3 live now, 4 followed guides, other =
     * category id; of the guides in the picked (else the located) city, or of other cities (cityType 1) when it has none.
     * Recommend leaves out the ids already shown (exclude_ids), the others start at the offset they answered.
     */
    private static Object feed(Store st, BackendServer.Req r) {
        int tab = r.num("tab", 1), pageNo = r.page();
        double[] at = location(r);
        User me = r.optUser();
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Guide g : st.guides.values()) if (g.alive) cards.add(st.liveCard("liveStreamingRoom", g, null, null, at[0], at[1]));
        for (Guide g : st.guides.values()) {
            if (g.adLength == 0) continue;
            Map<String, Object> ad = st.liveCard("advertise", g, null, null, at[0], at[1]);
            ad.putAll(m("videoUrl", st.base + "media/ad" + g.id + ".mp4", "coverUrl", st.img("ad" + g.id), "title", g.adTitle));
            cards.add(ad);
        }
        for (Goods x : st.goods.values()) cards.add(st.liveCard("goodsVideo", x.guide, x, null, at[0], at[1]));
        for (Video v : st.videos.values()) cards.add(st.liveCard("salesmanVideo", v.guide, null, v, at[0], at[1]));
        Predicate<Map<String, Object>> keep = c -> {
            Guide g = st.guides.get((Integer) c.get("salesmanId"));
            Goods x = c.get("goodsId") == null ? null : st.goods.get((String) c.get("goodsId"));
            if (c.get("type").equals("advertise")) return tab == 1;
            switch (tab) {
                case 1: case 2: return true;
                case 3: return c.get("type").equals("liveStreamingRoom");
                case 4: return me != null && me.follows.contains(g.id);
                default: return x != null && (x.catId == tab || x.catId / 100 == tab);
            }
        };
        cards.removeIf(keep.negate());
        String city = r.str("select_city", r.str("city"));
        int cityType = 0;
        if (city != null) {
            List<Map<String, Object>> local = new ArrayList<>(cards);
            local.removeIf(c -> !st.guides.get((Integer) c.get("salesmanId")).city.replaceAll("市$", "").equals(city.replaceAll("市$", "")));
            if (local.isEmpty()) cityType = 1;
            else cards = local;
        }
        if (tab == 2) cards.sort(Comparator.comparingDouble(c -> degreesAway(st, c, at)));
        String timestamp = r.str("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        Map<String, Object> out = m("type", r.num("type", 0), "cityType", cityType, "timestamp", timestamp);
        if (tab == 1) {
            Set<String> seen = new LinkedHashSet<>(csvItems(r.str("exclude_ids")));
            cards.removeIf(c -> seen.contains((String) c.get("id")));
            List<Map<String, Object>> slice = new ArrayList<>(cards.subList(0, Math.min(BackendServer.PAGE_SIZE, cards.size())));
            for (Map<String, Object> c : slice) seen.add((String) c.get("id"));
            out.put("data", slice);
            out.put("nextPage", cards.size() > slice.size() ? pageNo + 1 : 0);
            out.put("offset", seen.size());
            out.put("excludeIds", String.join(",", seen));
        } else {
            int from = Math.max(0, Math.min(cards.size(), r.num("offset", (pageNo - 1) * BackendServer.PAGE_SIZE)));
            int to = Math.min(cards.size(), from + BackendServer.PAGE_SIZE);
            out.put("data", new ArrayList<>(cards.subList(from, to)));
            out.put("nextPage", to < cards.size() ? pageNo + 1 : 0);
            out.put("offset", to);
        }
        return out;
    }

    private static double degreesAway(Store st, Map<String, Object> card, double[] at) {
        Guide g = st.guides.get((Integer) card.get("salesmanId"));
        return Math.hypot(g.lat - at[0], g.lon - at[1]);
    }

    /** lat/lon of the request (the common params), or of its "location" = "lat,lon". */
    static double[] location(BackendServer.Req r) {
        String loc = r.str("location");
        if (loc != null && loc.contains(",")) {
            try {
                return new double[]{Double.parseDouble(loc.split(",")[0]), Double.parseDouble(loc.split(",")[1])};
            } catch (NumberFormatException ignored) {
                // fall back to the common params
            }
        }
        return new double[]{r.dbl("lat"), r.dbl("lon")};
    }

    /** Gender 0 = any; age tier 0 = any, 1 under 23, 2 23-27, 3 28-32, 4 33-40, 5 over 40. */
    static boolean matches(Guide g, int gender, int ageTier) {
        int[] from = {0, 0, 23, 28, 33, 41}, to = {200, 22, 27, 32, 40, 200};
        int t = Math.max(0, Math.min(5, ageTier));
        return (gender == 0 || g.gender == gender) && g.age >= from[t] && g.age <= to[t];
    }

    /** Sort 1 distance, 2 fans, 3 score, 4 level; else live guides first. */
    static void sortGuides(Store st, List<Guide> list, int sort, double[] at) {
        Comparator<Guide> c;
        switch (sort) {
            case 1: c = Comparator.comparingDouble(g -> Math.hypot(g.lat - at[0], g.lon - at[1])); break;
            case 2: c = Comparator.comparingInt(g -> -st.fans(g)); break;
            case 3: c = Comparator.comparingDouble(g -> -Double.parseDouble(st.score(g))); break;
            case 4: c = Comparator.comparingInt(g -> -g.level); break;
            default: c = Comparator.comparing(g -> !g.alive);
        }
        list.sort(c);
    }

    static Set<Integer> ids(String csv) {
        Set<Integer> out = new LinkedHashSet<>();
        for (String s : csvItems(csv)) if (s.matches("-?\\d+")) out.add(Integer.parseInt(s));
        return out;
    }

    private static List<String> csvItems(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static Map<String, Object> banner(Store st, String img, String title, String link) {
        return m("advThumb", st.img("banner-" + img), "advTitle", title, "jumpLocation", "xiaoyubobo://" + link, "jumpType", 1);
    }

    /** A frame animation (AnimationDrawableUtils): a zip of plain PNG frames, their colour turning from the name's. */
    private static byte[] frames(String name) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < 6; i++) {
                zip.putNextEntry(new ZipEntry(String.format("frame_%02d.png", i)));
                zip.write(png(name, i * 0.08f));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private static byte[] png(String name) throws java.io.IOException {
        return png(name, 0);
    }

    /** A plain square of one colour, picked from the image's name (its hue turned by shift). */
    private static byte[] png(String name, float shift) throws java.io.IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f + shift, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
