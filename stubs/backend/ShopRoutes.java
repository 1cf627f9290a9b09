// Part of the backend stand-in: shops (detail, upload, update, name check, change requests, contributors, uploads
// by user), labels, shop collects, map attention and votes (api-shop/shops*, labels, collects, attention, votes).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Shop;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.BackendServer.obj;

final class ShopRoutes {
    /** Two shops of the same name closer than this (km) are the same shop. */
    private static final double SAME_PLACE_KM = 0.5;

    private ShopRoutes() {
    }

    static void register(BackendServer s, Store st) {
        s.route("GET", "api-shop/shops/names", r -> {
            String name = r.str("name");
            Double lon = r.dbl("lon"), lat = r.dbl("lat");
            // A rejected shop is no record yet, so resubmitting it does not find itself.
            Shop x = st.shops.stream().filter(p -> p.checkStatus != 2 && p.name.trim().equalsIgnoreCase(name))
                    .filter(p -> lon == null || lat == null || Store.km(lon, lat, p.lon, p.lat) <= SAME_PLACE_KM)
                    .findFirst().orElse(null);
            return x == null ? null : obj("id", x.id, "userId", x.userId, "name", x.name, "businessTime", x.businessTime,
                    "shopType", x.classifyId, "avgPrice", x.avgPrice, "address", x.address, "lon", x.lon, "lat", x.lat,
                    "city", x.city, "contacts", null, "phones", x.phones, "appraise", x.appraise,
                    "checkStatus", x.checkStatus, "isEnabled", x.isEnabled, "createTime", x.createTime, "updateTime", x.updateTime);
        });

        s.route("GET", "api-shop/shops/my", r -> {
            User u = r.need();
            return BackendServer.page(uploads(st, u.id, r.num("checkStatus", 1)), r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("GET", "api-shop/shops/users/{userId}", r ->
                BackendServer.page(uploads(st, r.pathInt("userId"), r.num("checkStatus", 1)), r.num("pageNum", 1), r.num("pageSize", 10)));

        s.route("GET", "api-shop/shops/status", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int status = 0; status <= 2; status++) {
                int k = status;
                out.add(obj("statusType", k, "total", st.shops.stream().filter(x -> x.checkStatus == k).count()));
            }
            return out;
        });

        s.route("GET", "api-shop/shops/{id}", r -> Views.shopInfo(st, st.needShop(r.pathInt("id")), r.viewer()));

        s.route("GET", "api-shop/shops/{id}/user", r -> {
            User u = st.user(st.needShop(r.pathInt("id")).userId);
            if (u == null) throw new ApiError(404, "用户不存在");
            return Views.user(st, u, false);
        });

        s.route("POST", "api-shop/shops", r -> {
            User u = r.need();
            Shop x = new Shop();
            x.id = st.newId();
            x.userId = u.id;
            x.createTime = Store.now();
            fill(st, x, r);
            st.shops.add(x);
            return x.id;
        });

        s.route("PUT", "api-shop/shops/{id}", r -> {
            User u = r.need();
            Shop x = st.needShop(r.pathInt("id"));
            if (x.userId != u.id) throw new ApiError(403, "只能修改自己推荐的店铺");
            fill(st, x, r);
            return "修改成功，等待审核";
        });

        s.route("PUT", "api-shop/shops/{id}/changes", r -> {
            User u = r.need();
            Shop x = st.needShop(r.pathInt("id"));
            Store.Change c = new Store.Change();
            c.id = st.newId();
            c.shopId = x.id;
            c.userId = u.id;
            c.changeField = r.num("changeField", 0);
            c.changeMessage = r.str("changeMessage");
            c.imgUrl = r.str("imgUrl");
            c.createTime = Store.now();
            apply(st, x, u, c);
            st.changes.add(c);
            return "提交成功";
        });

        s.route("GET", "api-shop/shops/{id}/changes/users", r -> {
            List<Map<String, Object>> list = st.contributors(st.needShop(r.pathInt("id")).id).stream()
                    .map(u -> obj("id", u.id, "headImgUrl", u.headImgUrl, "nickName", u.nickName))
                    .collect(Collectors.toList());
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("GET", "api-shop/labels/{id}/configs", r -> st.labels.stream().filter(l -> l.labelId == r.pathInt("id"))
                .sorted(Comparator.comparingInt(l -> l.showOrder)).collect(Collectors.toList()));

        s.route("GET", "api-shop/labels/{id}", r -> st.labelCategories.stream()
                .filter(c -> c.parentId == r.pathInt("id")).collect(Collectors.toList()));

        // ---- shop collects ----

        s.route("POST", "api-shop/collects", r -> {
            User u = r.need();
            Shop x = st.needShop(r.num("shopId", 0));
            if (!st.collected(u, x.id)) {
                Store.Collect c = new Store.Collect();
                c.userId = u.id;
                c.shopId = x.id;
                c.createTime = Store.now();
                st.collects.add(c);
                st.notifyUploader(x, u, 1, "收藏通知", "收藏了你推荐的店铺「" + x.name + "」");
            }
            return "收藏成功";
        });

        s.route("DELETE", "api-shop/collects", r -> {
            User u = r.need();
            int shopId = r.num("shopId", 0);
            st.collects.removeIf(c -> c.userId == u.id && c.shopId == shopId);
            return "已取消收藏";
        });

        s.route("GET", "api-shop/collects", r -> {
            User u = r.need();
            List<Map<String, Object>> list = new ArrayList<>();
            st.collects.stream().filter(c -> c.userId == u.id)
                    .sorted(Comparator.comparing((Store.Collect c) -> c.createTime).reversed()).forEach(c -> {
                        Shop x = st.shop(c.shopId);
                        if (x != null) list.add(obj("shopId", x.id, "shopName", x.name, "address", x.address,
                                "picture", st.cover(x), "lon", x.lon, "lat", x.lat));
                    });
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("GET", "api-shop/collects/shops/{shopId}", r -> st.collected(r.viewer(), r.pathInt("shopId")) ? 1 : 0);

        // ---- a user's map ----

        s.route("POST", "api-shop/attention/maps", r -> {
            User u = r.need();
            int other = r.num("attentionUserId", 0);
            if (st.user(other) == null) throw new ApiError(404, "用户不存在");
            if (st.attentions.stream().noneMatch(a -> a.userId == u.id && a.attentionUserId == other)) {
                Store.Attention a = new Store.Attention();
                a.userId = u.id;
                a.attentionUserId = other;
                st.attentions.add(a);
            }
            return "收藏成功";
        });

        s.route("DELETE", "api-shop/attention/{id}/maps", r -> {
            User u = r.need();
            st.attentions.removeIf(a -> a.userId == u.id && a.attentionUserId == r.pathInt("id"));
            return "已取消收藏";
        });

        s.route("GET", "api-shop/attention/maps/collect/users/{userId}", r -> {
            User u = r.viewer();
            return u != null && st.attentions.stream().anyMatch(a -> a.userId == u.id && a.attentionUserId == r.pathInt("userId"));
        });

        // ---- votes ----

        s.route("POST", "api-shop/votes", r -> {
            User u = r.need();
            Shop x = st.needShop(r.num("shopId", 0));
            int type = r.num("voteType", 0);
            if (type < 1 || type > 3) throw new ApiError(400, "投票类型不正确");
            if (st.votes.stream().noneMatch(v -> v.userId == u.id && v.shopId == x.id)) {
                Store.Vote v = new Store.Vote();
                v.userId = u.id;
                v.shopId = x.id;
                v.voteType = type;
                st.votes.add(v);
            }
            return Views.vote(st, x.id, u);
        });

        s.route("GET", "api-shop/votes/shops", r -> {
            User u = r.viewer();
            boolean voting = r.num("voteStatus", 0) == 0;
            List<Shop> list = st.approvedShops().stream().filter(x -> (x.shopLevel == 0) == voting).collect(Collectors.toList());
            return BackendServer.slice(list, r.num("pageNum", 1), r.num("pageSize", 10)).stream().map(x -> {
                Map<String, Object> v = Views.vote(st, x.id, u);
                v.putAll(obj("shopId", x.id, "shopName", x.name, "appraise", x.appraise,
                        "imgUrls", x.pictures.stream().filter(p -> p.pictureType == 3).flatMap(p -> p.imgUrls.stream())
                                .collect(Collectors.toList())));
                return v;
            }).collect(Collectors.toList());
        });
    }

    /** MyUploadShopBean page rows: a user's uploads with this review status, newest first. */
    private static List<Map<String, Object>> uploads(Store st, int userId, int checkStatus) {
        return st.shops.stream().filter(x -> x.userId == userId && x.checkStatus == checkStatus)
                .sorted(Comparator.comparing((Shop x) -> x.createTime).reversed())
                .map(x -> Views.myShop(st, x)).collect(Collectors.toList());
    }

    /** Writes an upload or resubmission into the shop; it then waits for review. */
    private static void fill(Store st, Shop x, Req r) {
        String name = r.str("name");
        if (name.isEmpty()) throw new ApiError(400, "店铺名称不能为空");
        if (name.length() > 20) throw new ApiError(400, "店铺名称不能超过20个字");
        if (r.str("address").isEmpty()) throw new ApiError(400, "请选择店铺地址");
        // The older upload forms send their recommendation as appraise.
        if (r.str("recommend").isEmpty() && r.str("appraise").isEmpty()) throw new ApiError(400, "请输入推荐理由");
        Double lon = r.dbl("lon"), lat = r.dbl("lat");
        if (lon == null || lat == null) throw new ApiError(400, "缺少店铺位置");
        x.name = name;
        x.address = r.str("address");
        x.addressDetail = r.str("addressDetail");
        x.recommend = r.str("recommend");
        x.lon = lon;
        x.lat = lat;
        x.city = r.str("city").isEmpty() ? st.city.name : r.str("city");
        x.classifyId = r.num("classifyId", 1);
        x.district = st.districtOf(x.address, lon, lat);
        x.area = st.areaOf(lon, lat);
        if (!r.str("businessTime").isEmpty()) x.businessTime = r.str("businessTime");
        if (!r.str("phones").isEmpty()) x.phones = r.str("phones");
        if (!r.str("appraise").isEmpty()) x.appraise = r.str("appraise");
        if (r.dbl("avgPrice") != null) x.avgPrice = r.dbl("avgPrice");
        JsonObject b = r.body();
        if (b.get("pictures") instanceof JsonArray) {
            x.pictures = new ArrayList<>(Arrays.asList(BackendServer.GSON.fromJson(b.get("pictures"), Store.Picture[].class)));
            x.pictures.forEach(p -> p.imgUrls = p.imgUrls == null ? new ArrayList<>() : p.imgUrls);
        }
        if (b.get("shopGrades") instanceof JsonArray) {
            x.shopGrades = new ArrayList<>(Arrays.asList(BackendServer.GSON.fromJson(b.get("shopGrades"), Store.Grade[].class)));
        }
        if (b.get("foods") instanceof JsonArray) {
            x.foods = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("foods")) {
                Store.Food f = BackendServer.GSON.fromJson(e, Store.Food.class);
                if (f.imgUrls == null) f.imgUrls = new ArrayList<>();
                f.userId = x.userId;
                f.inputTime = Store.now();
                x.foods.add(f);
            }
        }
        if (b.get("shopLabelIds") instanceof JsonArray) {
            x.labelIds = r.strings("shopLabelIds").stream().map(v -> (int) Double.parseDouble(v)).collect(Collectors.toList());
        }
        x.checkStatus = 0;
        x.isBright = 0;
        x.updateTime = Store.now();
        st.brighten(x);
    }

    /** Applies a change request (changeField 1-9) to the shop at once. */
    private static void apply(Store st, Shop x, User u, Store.Change c) {
        String msg = c.changeMessage;
        List<String> urls = Arrays.stream(c.imgUrl.split(",")).map(String::trim).filter(v -> !v.isEmpty())
                .collect(Collectors.toList());
        switch (c.changeField) {
            case 1: x.businessTime = msg; break;
            case 2: x.phones = msg; break;
            case 3: x.appraise = msg; break;
            case 4: picture(x, 3).imgUrls.addAll(urls); break;
            case 5: {
                if (msg.isEmpty()) throw new ApiError(400, "请输入菜品名称");
                Store.Food f = new Store.Food();
                f.foodName = msg;
                f.imgUrls = urls;
                f.userId = u.id;
                f.inputTime = c.createTime;
                x.foods.add(f);
                break;
            }
            case 6: {
                if (msg.isEmpty()) throw new ApiError(400, "请输入故事内容");
                Store.Story story = new Store.Story();
                story.id = st.newId();
                story.shopId = x.id;
                story.userId = u.id;
                story.storyMessage = msg;
                story.imgUrl = c.imgUrl;
                story.createTime = story.updateTime = c.createTime;
                st.stories.add(story);
                break;
            }
            case 7:
                try {
                    x.avgPrice = Double.valueOf(msg);
                } catch (NumberFormatException e) {
                    throw new ApiError(400, "人均价格不正确");
                }
                break;
            case 8: x.addressDetail = msg; break;
            case 9: picture(x, 2).imgUrls.addAll(urls); break;
            default: throw new ApiError(400, "不支持的修改项");
        }
        x.updateTime = c.createTime;
        st.brighten(x);
    }

    private static Store.Picture picture(Shop x, int type) {
        return x.pictures.stream().filter(p -> p.pictureType == type).findFirst().orElseGet(() -> {
            Store.Picture p = new Store.Picture();
            p.pictureType = type;
            x.pictures.add(p);
            return p;
        });
    }
}
