// Part of the backend stand-in: what users write about shops: comments, check-ins, food stories and their
// collects and complaints, and the viewer's explore records (api-shop/comments*, clock*, storys*, storyCollects*,
// storyComplain, explores).
package backend;

import backend.BackendServer.ApiError;
import backend.Store.Clock;
import backend.Store.Comment;
import backend.Store.Shop;
import backend.Store.Story;
import backend.Store.User;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static backend.BackendServer.obj;

final class FeedRoutes {
    /** A check-in within this distance (km) of an approved shop of the same name belongs to that shop. */
    private static final double CLOCK_MATCH_KM = 0.2;

    private static final Comparator<Comment> NEWEST = Comparator.comparing((Comment c) -> c.createTime)
            .thenComparingInt(c -> c.id).reversed();

    private FeedRoutes() {
    }

    static void register(BackendServer s, Store st) {
        // ---- comments ----

        s.route("POST", "api-shop/comments", r -> {
            User u = r.need();
            Shop x = st.needShop(r.num("shopId", 0));
            if (r.str("comment").isEmpty()) throw new ApiError(400, "请输入评价内容");
            Comment c = new Comment();
            c.id = st.newId();
            c.shopId = x.id;
            c.userId = u.id;
            c.comment = r.str("comment");
            c.pictures = r.strings("pictures");
            c.commentLabelIds = r.strings("commentLabelIds").stream().map(v -> (int) Double.parseDouble(v)).collect(Collectors.toList());
            if (r.body().get("commentGrades") instanceof JsonArray) {
                c.commentGrades = new ArrayList<>(Arrays.asList(BackendServer.GSON.fromJson(r.body().get("commentGrades"), Store.Grade[].class)));
            }
            c.commentLevel = Math.max(1, Math.min(4, r.num("commentLevel", 1)));
            c.createTime = Store.now();
            st.comments.add(c);
            st.regrade(x);
            st.notifyUploader(x, u, 2, "评价通知", "评价了你推荐的店铺「" + x.name + "」");
            return "评价成功";
        });

        s.route("GET", "api-shop/comments/shops", r -> {
            int shopId = r.num("shopId", 0);
            List<Map<String, Object>> list = st.comments.stream().filter(c -> c.shopId == shopId)
                    .sorted(Comparator.comparingInt((Comment c) -> -c.isTop).thenComparing(NEWEST))
                    .map(c -> Views.comment(st, c)).collect(Collectors.toList());
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("GET", "api-shop/comments/userComment", r -> {
            int userId = r.num("userId", 0);
            List<Map<String, Object>> list = st.comments.stream().filter(c -> c.userId == userId).sorted(NEWEST)
                    .map(c -> Views.comment(st, c)).collect(Collectors.toList());
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("GET", "api-shop/comments/labels", r -> {
            int shopId = r.num("shopId", 0);
            Map<Integer, Integer> uses = new HashMap<>();
            st.comments.stream().filter(c -> c.shopId == shopId).flatMap(c -> c.commentLabelIds.stream())
                    .forEach(id -> uses.merge(id, 1, Integer::sum));
            return uses.keySet().stream().sorted(Comparator.comparingInt(id -> -uses.get(id)))
                    .map(st::label).filter(Objects::nonNull).collect(Collectors.toList());
        });

        s.route("GET", "api-shop/comments/users/statistics", r -> {
            User u = r.need();
            return obj("shopNum", String.valueOf(st.shopNum(u.id)), "rank", String.valueOf(st.rank(u.id)));
        });

        // ---- check-ins ----

        s.route("POST", "api-shop/clock", r -> {
            User u = r.need();
            if (r.str("name").isEmpty()) throw new ApiError(400, "请选择打卡地点");
            Clock c = new Clock();
            c.id = st.newId();
            c.userId = u.id;
            c.name = r.str("name");
            c.address = r.str("address");
            c.lon = r.dbl("lon") == null ? 0 : r.dbl("lon");
            c.lat = r.dbl("lat") == null ? 0 : r.dbl("lat");
            c.city = r.str("city");
            c.comment = r.str("comment");
            c.consumePrice = r.dbl("consumePrice") == null ? 0 : r.dbl("consumePrice");
            c.tasteGrade = r.dbl("tasteGrade") == null ? 0 : r.dbl("tasteGrade");
            c.clockDate = r.str("clockDate").isEmpty() ? Store.now().substring(0, 10) : r.str("clockDate");
            c.imgUrls = r.strings("imgUrls");
            c.createTime = Store.now();
            c.shopId = st.approvedShops().stream().filter(x -> x.name.trim().equalsIgnoreCase(c.name))
                    .filter(x -> Store.km(c.lon, c.lat, x.lon, x.lat) <= CLOCK_MATCH_KM).map(x -> x.id).findFirst().orElse(0);
            st.clocks.add(c);
            return "打卡成功";
        });

        s.route("GET", "api-shop/clock/{id}", r -> {
            Clock c = st.clocks.stream().filter(x -> x.id == r.pathInt("id")).findFirst()
                    .orElseThrow(() -> new ApiError(404, "打卡记录不存在"));
            User u = st.user(c.userId);
            Shop x = c.shopId == 0 ? null : st.shop(c.shopId);
            return obj("headImgUrl", u == null ? "" : u.headImgUrl, "nickName", u == null ? "" : u.nickName,
                    "clockDate", c.clockDate, "tasteGrade", c.tasteGrade, "address", x == null ? c.address : x.address,
                    "consumePrice", c.consumePrice, "shopId", c.shopId, "shopImgUrl", x == null ? "" : st.cover(x),
                    "name", x == null ? c.name : x.name, "avgPrice", x == null ? null : x.avgPrice,
                    "location", x == null ? Views.location(c.lon, c.lat) : Views.location(x.lon, x.lat),
                    "comment", c.comment, "imgUrls", c.imgUrls);
        });

        s.route("GET", "api-shop/clock/users/{userId}", r -> {
            List<Map<String, Object>> list = st.clocks.stream().filter(c -> c.userId == r.pathInt("userId"))
                    .sorted(Comparator.comparing((Clock c) -> c.clockDate).thenComparingInt(c -> c.id).reversed())
                    .map(Views::clock).collect(Collectors.toList());
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        // ---- food stories ----

        s.route("GET", "api-shop/storys/pages", r -> {
            int shopId = r.num("shopId", 0);
            List<Map<String, Object>> list = st.stories.stream().filter(x -> x.shopId == shopId && x.isEnabled == 1)
                    .sorted(Comparator.comparing((Story x) -> x.createTime).thenComparingInt(x -> x.id).reversed())
                    .map(x -> Views.story(st, x)).collect(Collectors.toList());
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("GET", "api-shop/storyCollects", r -> {
            User u = r.need();
            List<Map<String, Object>> list = st.storyCollects.stream().filter(c -> c.userId == u.id)
                    .sorted(Comparator.comparing((Store.StoryCollect c) -> c.createTime).reversed())
                    .map(c -> st.story(c.storyId)).filter(Objects::nonNull)
                    .map(x -> Views.story(st, x)).collect(Collectors.toList());
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("POST", "api-shop/storyCollects", r -> {
            User u = r.need();
            Story x = needStory(st, r.num("storyId", 0));
            if (st.storyCollects.stream().noneMatch(c -> c.userId == u.id && c.storyId == x.id)) {
                Store.StoryCollect c = new Store.StoryCollect();
                c.userId = u.id;
                c.storyId = x.id;
                c.createTime = Store.now();
                st.storyCollects.add(c);
            }
            return "收藏成功";
        });

        s.route("DELETE", "api-shop/storyCollects/{id}", r -> {
            User u = r.need();
            st.storyCollects.removeIf(c -> c.userId == u.id && c.storyId == r.pathInt("id"));
            return "已取消收藏";
        });

        s.route("GET", "api-shop/storyCollects/story/{storyId}", r -> {
            Story x = needStory(st, r.pathInt("storyId"));
            User u = r.viewer();
            boolean mine = u != null && st.storyCollects.stream().anyMatch(c -> c.userId == u.id && c.storyId == x.id);
            return obj("id", x.id, "shopId", x.shopId, "storyMessage", x.storyMessage, "imgUrl", x.imgUrl,
                    "isEnabled", x.isEnabled, "isCollect", mine ? 1 : 0, "createTime", x.createTime, "updateTime", x.updateTime);
        });

        s.route("POST", "api-shop/storyComplain", r -> {
            User u = r.need();
            Store.Complaint c = new Store.Complaint();
            c.userId = u.id;
            c.storyId = needStory(st, r.num("storyId", 0)).id;
            c.content = r.body().toString();
            c.createTime = Store.now();
            st.complaints.add(c);
            return "举报成功";
        });

        // ---- explores: the viewer's change requests, one record per shop ----

        s.route("GET", "api-shop/explores/details", r -> {
            User u = r.need();
            Map<Integer, Store.Change> latest = new LinkedHashMap<>();
            st.changes.stream().filter(c -> c.userId == u.id)
                    .sorted(Comparator.comparing((Store.Change c) -> c.createTime).thenComparingInt(c -> c.id).reversed())
                    .forEach(c -> latest.putIfAbsent(c.shopId, c));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Change c : latest.values()) {
                Shop x = st.shop(c.shopId);
                if (x == null) continue;
                list.add(obj("id", c.id, "shopId", x.id, "shopName", x.name, "userId", u.id, "nickName", u.nickName,
                        "comment", c.changeMessage, "checkStatus", x.checkStatus, "createTime", c.createTime,
                        "businessTime", x.businessTime, "avgPrice", x.avgPrice, "address", x.address,
                        "addressDetail", x.addressDetail, "phones", x.phones, "appraise", x.appraise,
                        "collectNum", st.collectNum(x.id), "shopLevel", x.shopLevel, "foods", Views.foods(st, x),
                        "pictures", x.pictures.stream().map(p -> obj("userId", x.userId, "pictureType", p.pictureType,
                                "imgUrls", p.imgUrls)).collect(Collectors.toList())));
            }
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });
    }

    private static Story needStory(Store st, int id) {
        Story x = st.story(id);
        if (x == null || x.isEnabled != 1) throw new ApiError(404, "故事不存在");
        return x;
    }
}
