// Stand-in for the app's backend server: guides and their live rooms, shelves, gifts, rankings,
// short videos with likes and comments, and reports.
package server;

import static server.BackendServer.m;
import static server.BackendServer.page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.Store.Comment;
import server.Store.Gift;
import server.Store.Goods;
import server.Store.Guide;
import server.Store.User;
import server.Store.Video;

/**
 * Each handler registered here is bound to a method and path on the BackendServer. It reads
 * parameters from Req, reads or changes the shared Store (guides, users, videos, comments, orders,
 * viewers, reports), and answers with maps built by m or pages built by page, or it throws Fail
 * with a code and message. Rewarding a gift takes coins from the user and adds them to the guide's
 * total and to the user's giftTo map, which networkRanking later adds up per user. Heartbeats
 * record a timestamp per viewer under a live id, and live/users reads that same map. Comments have
 * two levels: a top comment has sourceId 0, and each reply points sourceId at its top comment, so
 * deleting a top comment also removes its replies.
 */
final class LiveApi {
    private LiveApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("GET", "center/salesmanInfo", r -> {
            Guide g = st.guide(r.num("salesman_id", 0));
            User me = r.optUser();
            int orders = 0, newVideos = 0;
            for (Store.Order o : st.orders) if (o.guide == g && o.paid > 0) orders++;
            for (Video v : st.videos.values()) if (v.guide == g) newVideos++;
            List<Object> tags = new ArrayList<>();
            for (String t : g.tags) tags.add(m("tag_name", t));
            return m("salesmanId", g.id, "nickname", g.nickname, "limitNickname", g.nickname.length() > 6 ? g.nickname.substring(0, 6) + "…" : g.nickname,
                    "avatar", g.avatar, "level", g.level, "score", st.score(g), "fansNum", st.fans(g),
                    "isCollection", me != null && me.follows.contains(g.id) ? 1 : 0, "newSmallVideoNum", newVideos,
                    "betaShopName", g.shopName, "distance", Store.distance(r.dbl("lat"), r.dbl("lon"), g.lat, g.lon),
                    "streetAddress", g.street, "area", g.area, "description", g.description, "gender", g.gender,
                    "impressionTag", tags, "impressionTagStr", String.join(" ", g.tags), "orderNum", orders,
                    "salesmanNo", String.format("G%05d", g.id), "totalCoin", g.totalCoin);
        });
        s.route("GET", "salesman/getLatestLive", r -> {
            Guide g = st.guide(r.num("salesman_id", 0));
            if (!g.alive) r.said = "导购已下播";
            return m("liveId", g.liveId, "isAlive", g.alive ? 1 : 0, "isPking", false, "pkType", 0, "pkId", "", "level", g.level);
        });
        s.route("GET", "live/canConnectMicro", r -> {
            User u = r.user();
            Guide g = st.guide(r.num("salesman_id", 0));
            boolean ok = g.alive && !g.blacklist.contains(u.id);
            return m("canConnect", ok, "expire", ok ? 600 : 0,
                    "pushUrl", ok ? st.base + "push/" + g.liveId + "/" + u.id : "",
                    "tips", ok ? "可以连麦" : g.alive ? "导购暂不接受你的连麦" : "导购未在直播");
        });
        s.route("GET", "gift/list", r -> {
            List<Object> gifts = new ArrayList<>();
            for (Gift g : st.gifts) {
                gifts.add(m("id", g.id, "name", g.name, "img", g.img, "coin", g.coin, "animation", g.animation,
                        "allScreenAnima", g.allScreen, "displayType", g.displayType));
            }
            return m("giftData", gifts, "numData", st.giftAmounts);
        });
        s.route("POST", "gift/reward", r -> {
            User u = r.user();
            Guide g = st.guide(r.num("guide_id", 0));
            Gift gift = null;
            for (Gift x : st.gifts) if (x.id.equals(r.str("id"))) gift = x;
            if (gift == null) throw new Fail(404, "礼物不存在");
            int num = r.num("num", 1);
            if (num <= 0) throw new Fail(400, "礼物数量不正确");
            int cost = gift.coin * num;
            if (u.coin < cost) throw new Fail(1001, "余额不足，请先充值");
            u.coin -= cost;
            u.spent += cost;
            g.totalCoin += cost;
            u.giftTo.merge(g.id, cost, Integer::sum);
            u.costs.add(0, m("avatar", g.avatar, "img", gift.img, "content", "送给 " + g.nickname + " " + gift.name + " x" + num + "（" + cost + "币）",
                    "time", Store.time(System.currentTimeMillis()), "giftNum", num, "status", 1));
            return m("coin", u.coin);
        });
        s.route("GET", "video/watchVideo", r -> {
            String key = r.str("video_id", "");
            for (Video v : st.videos.values()) {
                if (v.id.equals(key) || v.url.equals(key)) return m("playNum", ++v.plays);
            }
            for (Goods x : st.goods.values()) if (x.video.equals(key)) return m("playNum", 0);
            throw new Fail(404, "视频不存在");
        });
        s.route("GET", "live/userLiveAmount", r -> {
            User u = r.user();
            Guide g = st.guide(r.num("salesman_id", 0));
            int amount = u.giftTo.getOrDefault(g.id, 0);
            return m("amount", amount, "level", Store.level(u),
                    "amountTip", "已为 <font color='#FE2D7B'>" + g.nickname + "</font> 送出 " + amount + " 币",
                    "oldAmountTip", "欢迎 " + u.nickname + " 进入直播间");
        });
        s.route("GET", "live/liveNum", r -> m("num", st.viewerCount(r.str("live_id", ""))));
        s.route("GET", "live/heartBeat", r -> {
            User u = r.user();
            Guide g = st.guide(r.num("salesman_id", 0));
            String live = r.str("live_id", g.liveId);
            st.viewers.computeIfAbsent(live, k -> new LinkedHashMap<>()).put(u.id, System.currentTimeMillis());
            if (r.str("city") != null) u.area = r.str("city");
            return m("data", new ArrayList<>(), "nextPage", 0, "num", st.viewerCount(live));
        });
        s.route("GET", "live/users", r -> {
            Guide g = st.guide(r.num("salesman_id", 0));
            String live = r.str("live_id", g.liveId);
            st.viewerCount(live);
            List<Object> rows = new ArrayList<>();
            for (Integer id : st.viewers.getOrDefault(live, new HashMap<>()).keySet()) {
                User u = st.users.get(id);
                rows.add(m("avatar", u.avatar, "nickname", u.nickname, "city", u.area, "gender", u.gender,
                        "distance", Store.distance(u.lat, u.lon, g.lat, g.lon)));
            }
            Map<String, Object> p = page(rows, r.page());
            p.put("timestamp", r.str("timestamp", (String) p.get("timestamp")));
            return p;
        });
        s.route("GET", "user/banInfo", r -> {
            User u = r.user();
            return m("canTypeing", !u.banned, "typeingTips", u.banned ? "你已被禁言" : "");
        });
        s.route("GET", "misc/canSendMsg", r -> {
            User u = r.user();
            Guide g = st.guide(r.num("salesman_id", 0));
            if (g.blacklist.contains(u.id)) return m("type", 3, "tips", "你已被对方拉黑", "black", true, "canSendMsg", false);
            boolean follows = u.follows.contains(g.id);
            return m("type", follows ? 1 : 2, "tips", follows ? "" : "关注导购后才能发私信", "black", false, "canSendMsg", follows);
        });
        s.route("GET", "live/advertise", r -> {
            Guide g = st.guide(r.num("salesman_id", 0));
            return m("length", g.adLength, "displayType", g.adLength > 0 ? 1 : 0, "coverUrl", st.img("ad" + g.id),
                    "link", st.base + "h5/ad?salesman_id=" + g.id, "title", g.adTitle);
        });
        s.route("GET", "share/liveInvite", r -> {
            Guide g = st.guide(r.num("salesman_id", 0));
            String title = g.nickname + "的直播间";
            return m("url", st.base + "h5/live?salesman_id=" + g.id, "shareContext", g.description, "picture", g.avatar,
                    "shareTitle", title, "context", g.description, "title", title);
        });
        // no web page for the board: the app shows its own (studio/shoppingRanking, networkRanking)
        s.route("GET", "studio/rankingConfig", r -> m("hrefUrl", null));
        s.route("GET", "studio/configDes", r -> m("shoppingTitle", "购物榜", "shoppingExplain", "按在直播间的消费金额排名",
                "contactsTitle", "人气榜", "contactsExplain", "按送出的礼物币数排名"));
        s.route("GET", "studio/shoppingRanking", r -> {
            Map<Integer, Integer> sums = new HashMap<>();
            String guide = r.str("type", r.str("salesman_id"));
            for (Store.Order o : st.orders) {
                if (o.paid == 0 || (guide != null && (o.guide == null || !guide.equals(String.valueOf(o.guide.id))))) continue;
                for (Store.Sub sub : o.subs) sums.merge(o.userId, sub.amount, Integer::sum);
            }
            return ranking(st, sums);
        });
        s.route("GET", "studio/networkRanking", r -> {
            Map<Integer, Integer> sums = new HashMap<>();
            String guide = r.str("recordCategory", r.str("salesman_id"));
            for (User u : st.users.values()) {
                for (Map.Entry<Integer, Integer> e : u.giftTo.entrySet()) {
                    if (guide == null || guide.equals(String.valueOf(e.getKey()))) sums.merge(u.id, e.getValue(), Integer::sum);
                }
            }
            return ranking(st, sums);
        });
        s.route("GET", "salesman/cats", r -> {
            Map<Integer, Object> cats = new LinkedHashMap<>();
            for (Goods x : st.guide(r.num("salesmanId", 0)).goods) {
                Store.Category c = st.findCategory(x.catId);
                cats.put(c.id, m("id", c.id, "name", c.name));
            }
            return new ArrayList<>(cats.values());
        });
        s.route("GET", "salesman/shelfGoods", r -> {
            List<Object> out = new ArrayList<>();
            for (Goods x : st.guide(r.num("salesmanId", 0)).goods) out.add(st.goodsView(x));
            return out;
        });
        s.route("GET", "salesman/shelfGoodsCats", r -> {
            Map<Integer, Map<String, Object>> cats = new LinkedHashMap<>();
            for (Goods x : st.guide(r.num("salesman_id", 0)).goods) {
                Store.Category c = st.findCategory(x.catId);
                cats.computeIfAbsent(c.id, k -> m("id", c.id, "name", c.name, "goodsNum", 0)).merge("goodsNum", 1, (a, b) -> (Integer) a + 1);
            }
            return new ArrayList<>(cats.values());
        });
        s.route("GET", "salesman/searchShelfGoods", r -> {
            Guide g = st.guide(r.num("salesman_id", 0));
            String kw = r.str("keyword");
            int cat = r.num("cat_id", 0);
            List<Object> out = new ArrayList<>();
            for (Goods x : g.goods) {
                if ((kw == null || x.name.contains(kw)) && (cat == 0 || x.catId == cat || x.catId / 100 == cat)) out.add(st.goodsView(x));
            }
            return "1".equals(r.str("is_all")) ? m("data", out, "items", out, "nextPage", 0, "rowCount", out.size()) : page(out, r.page());
        });
        s.route("GET", "notice/find", r -> {
            List<Guide> found = new ArrayList<>();
            int age = r.num("age", 0), gender = r.num("gender", 0);
            for (Guide g : st.guides.values()) if (HomeApi.matches(g, gender, age)) found.add(g);
            double[] at = HomeApi.location(r);
            HomeApi.sortGuides(st, found, r.num("sort", 0), at);
            List<Object> rows = new ArrayList<>();
            for (Guide g : found) rows.add(st.guideRow(g, at[0], at[1]));
            return page(rows, r.page());
        });
        // ---- short videos ----
        s.route("GET", "smallVideo/list", r -> videos(st, r, v -> true));
        s.route("GET", "smallVideo/recommend", r -> videos(st, r, v -> true));
        s.route("GET", "smallVideo/follow", r -> {
            User u = r.user();
            return videos(st, r, v -> u.follows.contains(v.guide.id));
        });
        s.route("GET", "smallVideo/salesmanList", r -> videos(st, r, v -> v.guide.id == r.num("salesman_id", 0)));
        s.route("GET", "smallVideo/salesmanVideos", r -> videos(st, r, v -> v.guide.id == r.num("salesman_id", 0)));
        s.route("GET", "search/smallVideo", r -> {
            String kw = r.need("keyword", "搜索内容");
            return videos(st, r, v -> v.description.contains(kw) || v.guide.nickname.contains(kw));
        });
        s.route("GET", "search/salesman", r -> {
            String kw = r.need("keyword", "搜索内容");
            List<Object> rows = new ArrayList<>();
            for (Guide g : st.guides.values()) {
                if (g.nickname.contains(kw)) {
                    rows.add(m("id", g.id, "avatar", g.avatar, "nickname", g.nickname,
                            "nicknameHighlight", g.nickname.replace(kw, "<font color='#FE2D7B'>" + kw + "</font>")));
                }
            }
            return page(rows, r.page());
        });
        s.route("GET", "smallVideo/info", r -> st.videoView(video(st, r.str("id")), r.optUser(), r.dbl("lat"), r.dbl("lon")));
        s.route("POST", "smallVideo/like", r -> {
            User u = r.user();
            Video v = video(st, r.str("id"));
            v.likes.add(u.id);
            return st.videoView(v, u, r.dbl("lat"), r.dbl("lon"));
        });
        s.route("DELETE", "smallVideo/like", r -> {
            User u = r.user();
            Video v = video(st, r.str("id"));
            v.likes.remove(u.id);
            return st.videoView(v, u, r.dbl("lat"), r.dbl("lon"));
        });
        s.route("GET", "smallVideo/comment/list", r -> {
            Video v = video(st, r.str("small_video_id"));
            return comments(st, r, v, c -> c.videoId.equals(v.id) && c.sourceId == 0);
        });
        s.route("GET", "smallVideo/comment/subList", r -> {
            Comment top = comment(st, r.num("source_id", 0));
            return comments(st, r, video(st, top.videoId), c -> c.sourceId == top.id);
        });
        s.route("POST", "smallVideo/comment", r -> {
            User u = r.user();
            Video v = video(st, r.str("small_video_id"));
            String content = r.need("content", "评论内容");
            if (content.length() > 200) throw new Fail(400, "评论不能超过200字");
            Comment c = new Comment();
            c.id = st.nextId();
            c.userId = u.id;
            c.videoId = v.id;
            c.content = content;
            c.time = System.currentTimeMillis() / 1000;
            if (r.num("source_id", 0) != 0) {
                Comment top = comment(st, r.num("source_id", 0));
                c.sourceId = top.sourceId == 0 ? top.id : top.sourceId;
                c.replyToId = r.num("reply_to_id", top.id);
                comment(st, c.replyToId);
            }
            st.comments.add(c);
            return commentView(st, c, v);
        });
        s.route("DELETE", "smallVideo/comment", r -> {
            User u = r.user();
            Comment c = comment(st, r.num("id", 0));
            if (c.userId != u.id) throw new Fail(403, "只能删除自己的评论");
            st.comments.removeIf(x -> x == c || x.sourceId == c.id);
            return m("data", new ArrayList<>(), "nextPage", 0);
        });
        // ---- reports ----
        s.route("POST", "user/report", r -> {
            User u = r.user();
            Guide g = st.guide(r.num("sale_id", 0));
            int type = r.num("report_type", 0);
            if (type == 0) throw new Fail(400, "请选择举报原因");
            if (type == 99 && r.str("report_remark") == null) throw new Fail(400, "请填写举报说明");
            return report(st, u, "salesman", g.id, String.valueOf(type), r.str("report_remark"), r.str("report_images"));
        });
        s.route("POST", "smallVideo/report", r -> {
            User u = r.user();
            Video v = video(st, r.str("id"));
            if (r.str("reason") == null && r.str("content") == null) throw new Fail(400, "请选择举报原因");
            return report(st, u, "video", Integer.parseInt(v.id), r.str("reason"), r.str("content"), r.str("images"));
        });
        s.route("POST", "smallVideo/comment/report", r -> {
            User u = r.user();
            Comment c = comment(st, r.num("comment_id", r.num("id", 0)));
            if (r.str("reason") == null && r.str("content") == null) throw new Fail(400, "请选择举报原因");
            r.said = "举报成功，我们会尽快处理";
            return report(st, u, "comment", c.id, r.str("reason"), r.str("content"), null);
        });
    }

    private static Map<String, Object> report(Store st, User u, String kind, int target, String reason, String text, String images) {
        st.reports.add(m("kind", kind, "userId", u.id, "target", target, "reason", reason, "text", text, "images", images));
        return m("reportId", st.reports.size());
    }

    private static List<Object> ranking(Store st, Map<Integer, Integer> sums) {
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : list) {
            User u = st.users.get(e.getKey());
            out.add(m("rank", out.size() + 1, "userId", u.id, "nickname", u.nickname, "avatar", u.avatar, "amount", e.getValue(),
                    "level", Store.level(u)));
        }
        return out;
    }

    private static Map<String, Object> videos(Store st, Req r, java.util.function.Predicate<Video> keep) {
        User me = r.optUser();
        List<Object> rows = new ArrayList<>();
        List<Video> list = new ArrayList<>(st.videos.values());
        list.sort((a, b) -> b.plays - a.plays);
        for (Video v : list) if (keep.test(v)) rows.add(st.videoView(v, me, r.dbl("lat"), r.dbl("lon")));
        return page(rows, r.page());
    }

    private static Video video(Store st, String id) {
        Video v = id == null ? null : st.videos.get(id);
        if (v == null) throw new Fail(404, "视频不存在");
        return v;
    }

    private static Comment comment(Store st, int id) {
        for (Comment c : st.comments) if (c.id == id) return c;
        throw new Fail(404, "评论不存在");
    }

    private static Map<String, Object> comments(Store st, Req r, Video v, java.util.function.Predicate<Comment> keep) {
        List<Object> rows = new ArrayList<>();
        int total = 0;
        for (Comment c : st.comments) {
            if (c.videoId.equals(v.id)) total++;
            if (keep.test(c)) rows.add(commentView(st, c, v));
        }
        Map<String, Object> p = page(rows, r.page());
        return m("commentNum", String.valueOf(total), "nextPage", p.get("nextPage"), "items", p.get("data"));
    }

    private static Map<String, Object> commentView(Store st, Comment c, Video v) {
        User u = st.users.get(c.userId);
        int subs = 0;
        for (Comment x : st.comments) if (x.sourceId == c.id) subs++;
        Map<String, Object> replyTo = null;
        if (c.replyToId != 0 && c.replyToId != c.sourceId) {
            for (Comment x : st.comments) {
                if (x.id != c.replyToId) continue;
                User to = st.users.get(x.userId);
                replyTo = m("id", x.id, "nickname", to.nickname, "isAuthor", 0, "isFans", to.follows.contains(v.guide.id) ? 1 : 0);
            }
        }
        // The client keeps the parent id itself (it sets it on the replies it loads), so none is sent.
        return m("id", c.id, "userId", c.userId, "nickname", u.nickname, "avatar", u.avatar, "content", c.content, "time", c.time,
                "subCommentNum", subs, "replyTo", replyTo, "isAuthor", 0, "isFans", u.follows.contains(v.guide.id) ? 1 : 0);
    }
}
