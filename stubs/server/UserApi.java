// Stand-in for the app's backend server: log-in and tokens, the personal centre and profile,
// addresses, wallet and recharge, follows, notices and chat reports.
package server;

import static server.BackendServer.m;
import static server.BackendServer.page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.Store.Address;
import server.Store.Guide;
import server.Store.Notice;
import server.Store.Order;
import server.Store.Recharge;
import server.Store.Sub;
import server.Store.User;

final class UserApi {
    static final String[] NOTICE_TITLES = {"", "系统消息", "订单消息", "活动消息"};

    private UserApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("POST", "users/otherLogin", r -> {
            String type = r.str("type", "1");
            String code = r.str("code", r.str("access_token"));
            String key = type + ":" + (code == null ? UUID.randomUUID() : code);
            User u = st.logins.get(key);
            boolean isNew = u == null;
            if (isNew) {
                u = new User();
                u.id = st.nextId();
                u.nickname = (type.equals("2") ? "QQ用户" : "微信用户") + u.id;
                u.avatar = st.img("user" + u.id);
                u.area = r.str("area");
                st.users.put(u.id, u);
                st.logins.put(key, u);
            }
            if (u.token != null) st.tokens.remove(u.token); // one device at a time: the old token now gets -10
            u.token = "t-" + u.id + "-" + UUID.randomUUID().toString().substring(0, 8);
            st.tokens.put(u.token, u);
            u.lat = r.dbl("lat");
            u.lon = r.dbl("lon");
            return m("userId", String.valueOf(u.id), "token", u.token, "nickname", u.nickname, "avatar", u.avatar,
                    "userSig", "sig-" + u.id + "-" + Integer.toHexString(u.token.hashCode()), "isReg", isNew);
        });
        // QQ's user-info service (QQAuthHandler asks it after QQ sign-in; QQ's server can't be had),
        // answered in QQ's format: the profile of the QQ account that the access token names.
        s.route("GET", "user/get_user_info", r -> {
            String token = r.str("access_token");
            User u = st.logins.get("2:" + token);
            // Any non-null access token passes here, even one no QQ sign-in produced, and the
            // reply is then the default nickname with an empty picture. QQ's own service turns
            // away a token it did not issue and matches the openid to the token, while this stub
            // only checks that an openid is present. Only nickname and figureurl_qq_2 come back,
            // not the rest of QQ's profile fields.
            Map<String, Object> out = token == null || r.str("openid") == null ? m("ret", 100016, "msg", "access token check failed")
                    : m("ret", 0, "msg", "", "nickname", u != null ? u.nickname : "QQ用户", "figureurl_qq_2", u != null ? u.avatar : "");
            return BackendServer.rawJson(out);
        });
        s.route("GET", "center/userCenter", r -> {
            User u = r.user();
            int[] tabs = new int[6];
            int refunds = 0, noReview = 0, reviewed = 0, live = 0;
            List<Object> reviewInfo = new ArrayList<>();
            for (Order o : st.orders) {
                if (o.userId != u.id) continue;
                for (Sub sub : o.subs) {
                    st.expire(sub);
                    for (int t = 1; t <= 5; t++) if (!sub.deleted && OrderApi.inTab(sub, t)) tabs[t]++;
                }
                if (o.review != null) reviewed++;
                if (o.paid > 0 && o.review == null) {
                    noReview++;
                    reviewInfo.add(m("avatar", o.guide.avatar, "salesman_id", o.guide.id));
                }
            }
            for (Store.Ret x : st.returns) if (x.userId == u.id && x.status != Store.R_CANCELLED && x.status != Store.R_REFUNDED && !x.deleted) refunds++;
            List<Object> saling = new ArrayList<>();
            for (Integer id : u.follows) {
                Guide g = st.guides.get(id);
                if (g.alive) {
                    live++;
                    saling.add(m("avatar", g.avatar, "salesman_id", g.id, "nickname", g.nickname, "room_id", g.liveId));
                }
            }
            // each badge counts the tab its tile opens (已预约 tab 3); reviewOrder is "我的评价 (n)", the reviewed orders
            return m("user_info", st.userInfo(u), "account_balance", u.coin,
                    "orderNum", m("noPayOrder", tabs[1], "noVerifyOrder", tabs[3], "refundOrder", refunds, "noShipmentsOrder", tabs[4],
                            "shipmentsOrder", tabs[5], "reviewOrder", reviewed, "noReviewOrder", noReview),
                    "collectionInfo", m("quantity", u.follows.size(), "haveAlive", live, "salingInfo", saling),
                    "have_no_review", noReview, "customerServiceTel", "400-000-0000", "review_info", reviewInfo);
        });
        s.route("GET", "center/userInfo", r -> st.userInfo(r.user()));
        s.route("POST", "center/uploadAvatar", r -> HomeApi.upload(st, r));
        s.route("POST", "center/editUserInfo", r -> {
            User u = r.user();
            String nick = r.str("nickname");
            if (nick != null) {
                nick = nick.trim();
                if (nick.isEmpty() || nick.length() > 20) throw new Fail(400, "昵称为1到20个字");
                u.nickname = nick;
            }
            if (r.str("avatar") != null) u.avatar = r.str("avatar");
            int gender = r.num("gender", u.gender);
            if (gender < 0 || gender > 2) throw new Fail(400, "性别不正确");
            u.gender = gender;
            String birth = r.str("birth");
            if (birth != null) {
                if (!birth.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(400, "生日格式为yyyy-MM-dd");
                u.birth = birth;
                u.constellation = constellation(Integer.parseInt(birth.substring(5, 7)), Integer.parseInt(birth.substring(8)));
            }
            if (r.str("constellation") != null) u.constellation = r.str("constellation");
            return "ok";
        });
        // ---- addresses ----
        s.route("GET", "address/regionList", r -> st.regions);
        s.route("GET", "address/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Address a : r.user().addresses) out.add(addressView(a));
            return out;
        });
        s.route("POST", "address/add", r -> {
            User u = r.user();
            Address a = new Address();
            a.id = st.nextId();
            fill(a, r);
            u.addresses.add(0, a);
            setDefault(u, a, a.def || u.addresses.size() == 1);
            return addressView(a);
        });
        s.route("POST", "address/edit", r -> {
            User u = r.user();
            Address a = address(u, r);
            fill(a, r);
            setDefault(u, a, a.def);
            return addressView(a);
        });
        s.route("POST", "address/del", r -> {
            User u = r.user();
            Address a = address(u, r);
            u.addresses.remove(a);
            if (a.def && !u.addresses.isEmpty()) u.addresses.get(0).def = true;
            return m("address_id", a.id);
        });
        // ---- wallet ----
        s.route("GET", "account/wallet", r -> m("coin", r.user().coin));
        s.route("POST", "account/coinList", r -> st.coinPackages);
        s.route("POST", "account/recharge", r -> {
            User u = r.user();
            Map<String, Object> pack = null;
            for (Map<String, Object> p : st.coinPackages) if (p.get("id").equals(r.num("coin_id", 0))) pack = p;
            if (pack == null) throw new Fail(404, "充值套餐不存在");
            int type = r.num("pay_type", 0);
            if (type != 1 && type != 2) throw new Fail(400, "请选择支付方式");
            Recharge rc = new Recharge();
            rc.outNo = "C" + System.currentTimeMillis() + st.nextId();
            rc.userId = u.id;
            rc.coin = Integer.parseInt((String) pack.get("coin"));
            rc.amount = (Integer) pack.get("price");
            rc.payType = type;
            rc.time = System.currentTimeMillis();
            st.recharges.put(rc.outNo, rc);
            return m("outNo", rc.outNo, "payStr", st.payString(type, rc.outNo, rc.amount));
        });
        s.route("POST", "account/costList", r -> page(r.user().costs, r.page()));
        s.route("POST", "account/rechargeList", r -> recharges(st, r, false));
        s.route("POST", "account/systemList", r -> recharges(st, r, true));
        // ---- follows ----
        s.route("GET", "indexcollect", r -> {
            User u = r.user();
            int type = r.num("type", 3);
            if (type == 3) {
                List<Object> rows = new ArrayList<>();
                List<Integer> ids = new ArrayList<>(u.follows);
                for (int i = ids.size() - 1; i >= 0; i--) rows.add(st.guideRow(st.guides.get(ids.get(i)), r.dbl("lat"), r.dbl("lon")));
                return page(rows, r.page());
            }
            List<Integer> ids = new ArrayList<>(HomeApi.ids(r.str("salesman_id")));
            if (ids.isEmpty()) throw new Fail(400, "请选择导购");
            for (Integer id : ids) {
                Guide g = st.guide(id);
                if (type == 1) u.follows.add(g.id);
                else u.follows.remove(g.id);
            }
            Guide g = st.guide(ids.get(0));
            r.said = type == 1 ? "关注成功" : "已取消关注";
            return m("isCollection", u.follows.contains(g.id) ? 1 : 0, "fansNum", st.fans(g));
        });
        // ---- notices ----
        s.route("GET", "notice/list", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (int type = 1; type < NOTICE_TITLES.length; type++) {
                long deleted = u.deletedAt.getOrDefault(type, 0L), read = u.readAt.getOrDefault(type, 0L);
                Notice last = null;
                int unread = 0;
                for (Notice n : st.notices) {
                    if (n.type != type || (n.userId != 0 && n.userId != u.id) || n.time <= deleted) continue;
                    last = n;
                    if (n.time > read) unread++;
                }
                if (last == null) continue;
                rows.add(m("type", type, "title", NOTICE_TITLES[type], "subTitle", last.content, "icon", st.img("notice" + type),
                        "number", unread, "eventAt", st.base + "h5/notice?type=" + type));
            }
            Map<String, Integer> living = new TreeMap<>();
            for (Integer id : u.follows) if (st.guides.get(id).alive) living.put(String.valueOf(id), 1);
            return m("data", rows, "livingSalesman", living);
        });
        s.route("POST", "notice/read", r -> {
            User u = r.user();
            u.readAt.put(noticeType(r), System.currentTimeMillis());
            return m("type", noticeType(r));
        });
        s.route("POST", "notice/del", r -> {
            User u = r.user();
            u.deletedAt.put(noticeType(r), System.currentTimeMillis());
            return m("type", noticeType(r));
        });
        s.route("POST", "misc/imChatMsg", r -> {
            User u = r.user();
            Guide g = st.guide(r.num("salesman_id", 0));
            st.reports.add(m("kind", "imChat", "userId", u.id, "salesmanId", g.id, "content", r.str("content")));
            return m("salesmanId", g.id);
        });
    }

    private static int noticeType(Req r) {
        int type = r.num("type", 0);
        if (type < 1 || type >= NOTICE_TITLES.length) throw new Fail(400, "消息类型不正确");
        return type;
    }

    /** Recharge history; "system" lists only the credited ones. */
    private static Map<String, Object> recharges(Store st, Req r, boolean creditedOnly) {
        User u = r.user();
        List<Object> rows = new ArrayList<>();
        List<Recharge> list = new ArrayList<>(st.recharges.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Recharge rc = list.get(i);
            if (rc.userId != u.id || (creditedOnly && rc.status == 0)) continue;
            rows.add(m("avatar", u.avatar, "img", st.img("coin"), "content", "充值 " + rc.coin + " 币（" + String.format("%.2f", rc.amount / 100.0) + "元）",
                    "time", Store.time(rc.time), "giftNum", rc.coin, "status", rc.status));
        }
        return page(rows, r.page());
    }

    private static Address address(User u, Req r) {
        for (Address a : u.addresses) if (a.id == r.num("address_id", 0)) return a;
        throw new Fail(404, "地址不存在");
    }

    private static void fill(Address a, Req r) {
        a.consignee = r.need("consignee", "收货人");
        a.mobile = r.need("mobile", "手机号");
        if (!a.mobile.matches("1\\d{10}")) throw new Fail(400, "请填写正确的手机号");
        a.province = r.need("province", "所在地区");
        a.city = r.str("city", "");
        a.district = r.str("district", "");
        a.address = r.need("address", "详细地址");
        a.country = r.str("country", "中国");
        a.label = r.str("address_type", "");
        a.provinceId = r.num("province_id", 0);
        a.cityId = r.num("city_id", 0);
        a.districtId = r.num("district_id", 0);
        a.lat = r.str("address_lat", "");
        a.lon = r.str("address_lon", "");
        a.def = "1".equals(r.str("set_default"));
    }

    private static void setDefault(User u, Address a, boolean def) {
        if (def) for (Address x : u.addresses) x.def = x == a;
        else {
            a.def = false;
            if (u.addresses.stream().noneMatch(x -> x.def)) u.addresses.get(0).def = true;
        }
    }

    private static Map<String, Object> addressView(Address a) {
        return m("id", a.id, "consignee", a.consignee, "mobile", a.mobile, "country", a.country, "province", a.province,
                "province_id", a.provinceId, "city", a.city, "city_id", a.cityId, "district", a.district, "district_id", a.districtId,
                "address", a.address, "address_type", a.label, "set_default", a.def ? 1 : 0, "lat", a.lat, "lon", a.lon);
    }

    private static String constellation(int month, int day) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return names[day < starts[month - 1] ? month - 1 : month];
    }
}
