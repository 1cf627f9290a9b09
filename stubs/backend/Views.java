// Part of the backend stand-in: the JSON shapes of the app's beans (UserInfo, HomeShopBean, ShopInfoBean, ...),
// built from Store rows. Keys are the beans' field names.
package backend;

import backend.Store.Clock;
import backend.Store.Comment;
import backend.Store.Food;
import backend.Store.Message;
import backend.Store.Shop;
import backend.Store.Story;
import backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.BackendServer.obj;

final class Views {
    private Views() {
    }

    /** UserInfo; another user's page leaves the phone and WeChat ids out. */
    static Map<String, Object> user(Store st, User u, boolean self) {
        return obj("id", u.id, "name", u.name, "nickName", u.nickName, "age", u.age, "sex", u.sex,
                "headImgUrl", u.headImgUrl, "phone", self ? u.phone : null, "area", u.area, "city", u.city,
                "wxUnionid", self ? u.wxUnionid : null, "wxOpenid", self ? u.wxOpenid : null,
                "wxNickName", u.wxNickName, "wxHeadImgUrl", u.wxHeadImgUrl, "isWechatAuth", u.isWechatAuth,
                "tzLevel", u.tzLevel, "enabled", u.enabled, "isEnabled", u.enabled,
                "createTime", u.createTime, "updateTime", u.updateTime,
                "labels", st.labelValues(u), "shopNum", st.shopNum(u.id), "labelList", st.userLabels(u));
    }

    /** The appUserVo of a shop: its uploader. */
    static Map<String, Object> uploader(Store st, Shop s) {
        User u = st.user(s.userId);
        if (u == null) return obj("userId", s.userId, "nickName", "", "headImgUrl", "", "tzLevel", 0, "labels", List.of(), "shopNum", 0);
        return obj("userId", u.id, "nickName", u.nickName, "headImgUrl", u.headImgUrl, "tzLevel", u.tzLevel,
                "labels", st.labelValues(u), "shopNum", st.shopNum(u.id));
    }

    static List<Map<String, Object>> foods(Store st, Shop s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Food f : s.foods) {
            Store.Classify c = st.classify(f.foodClassifyId);
            User u = st.user(f.userId == 0 ? s.userId : f.userId);
            out.add(obj("foodName", f.foodName, "imgUrls", f.imgUrls, "foodClassifyId", f.foodClassifyId,
                    "foodClassifyNames", c == null ? "" : c.name, "userId", f.userId, "inputTime", f.inputTime,
                    "nickName", u == null ? "" : u.nickName, "headImgUrl", u == null ? "" : u.headImgUrl));
        }
        return out;
    }

    static List<Store.Label> shopLabels(Store st, Shop s) {
        return s.labelIds.stream().map(st::label).filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    static Map<String, Object> location(double lon, double lat) {
        return obj("lon", lon, "lat", lat);
    }

    /** km from the user's position, or 0 when it is unknown. */
    static double distance(Double userLon, Double userLat, double lon, double lat) {
        return userLon == null || userLat == null ? 0 : Store.round2(Store.km(userLon, userLat, lon, lat));
    }

    /** HomeShopBean. */
    static Map<String, Object> homeShop(Store st, Shop s, User viewer, Double userLon, Double userLat) {
        Store.Classify c = st.classify(s.classifyId);
        return obj("id", s.id, "name", s.name, "address", s.address, "city", s.city, "location", location(s.lon, s.lat),
                "distance", distance(userLon, userLat, s.lon, s.lat), "isCollect", st.collected(viewer, s.id) ? 1 : 0,
                "collectNum", st.collectNum(s.id), "isBright", s.isBright, "shopLevel", s.shopLevel,
                "avgPrice", s.avgPrice, "recommend", s.recommend, "appraise", s.appraise, "phones", s.phones,
                "businessTime", s.businessTime, "foods", foods(st, s), "shopLabels", shopLabels(st, s),
                "pictures", s.pictures, "shopGrades", s.shopGrades, "classifyName", c == null ? "" : c.name,
                "createTime", s.createTime, "tasteGrade", st.grade(s, 1), "foodGrade", st.grade(s, 2),
                "healthGrade", st.grade(s, 3), "appUserVo", uploader(st, s));
    }

    /** ShopInfoBean (shop detail). */
    static Map<String, Object> shopInfo(Store st, Shop s, User viewer) {
        Map<String, Object> m = homeShop(st, s, viewer, null, null);
        m.remove("distance");
        m.remove("classifyName");
        m.putAll(obj("addressDetail", s.addressDetail, "classifyId", s.classifyId, "checkStatus", s.checkStatus,
                "shopLevelMsg", s.shopLevelMsg, "shopLabelIds", s.labelIds, "vote", vote(st, s.id, viewer)));
        return m;
    }

    /** VoteResultBean / ShopInfoBean.vote: the viewer's vote (0 = none) and all three buckets. */
    static Map<String, Object> vote(Store st, int shopId, User viewer) {
        List<Store.Vote> vs = st.votes.stream().filter(v -> v.shopId == shopId).collect(Collectors.toList());
        int mine = viewer == null ? 0 : vs.stream().filter(v -> v.userId == viewer.id).map(v -> v.voteType).findFirst().orElse(0);
        return obj("userVoteStatus", mine, "voteDatas", obj("positive", bucket(vs, 1), "lose", bucket(vs, 2), "centre", bucket(vs, 3)));
    }

    private static Map<String, Object> bucket(List<Store.Vote> vs, int type) {
        long n = vs.stream().filter(v -> v.voteType == type).count();
        return obj("voteType", type, "voteNum", n, "percent", String.format("%.2f%%", vs.isEmpty() ? 0.0 : n * 100.0 / vs.size()));
    }

    /** CommentsBean.ListBean. */
    static Map<String, Object> comment(Store st, Comment c) {
        User u = st.user(c.userId);
        Shop s = st.shop(c.shopId);
        List<String> tz = u == null ? List.of() : st.labelValues(u);
        return obj("id", c.id, "userId", c.userId, "nickName", u == null ? "" : u.nickName,
                "headImgUrl", u == null ? "" : u.headImgUrl, "tzLevel", u == null ? 0 : u.tzLevel,
                "tzLabels", tz.subList(0, Math.min(3, tz.size())), "createTime", c.createTime, "comment", c.comment,
                "pictures", c.pictures, "isTop", c.isTop, "commentLevel", c.commentLevel, "shopId", c.shopId,
                "shopName", s == null ? "" : s.name, "shopImgUrl", s == null ? "" : st.cover(s),
                "address", s == null ? "" : s.address);
    }

    /** DaKaListBean.ListBean. */
    static Map<String, Object> clock(Clock c) {
        return obj("id", c.id, "userId", c.userId, "shopId", c.shopId, "name", c.name, "address", c.address,
                "lon", c.lon, "lat", c.lat, "city", c.city, "comment", c.comment, "consumePrice", c.consumePrice,
                "tasteGrade", c.tasteGrade, "clockDate", c.clockDate, "imgUrls", c.imgUrls);
    }

    /** MyUploadShopBean.ListBean. */
    static Map<String, Object> myShop(Store st, Shop s) {
        return obj("shopId", s.id, "shopName", s.name, "address", s.address, "picture", st.cover(s),
                "checkStatus", s.checkStatus, "failedMsgs", s.failedMsgs, "createTime", s.createTime);
    }

    /** FoodStoryBean.ListBean / CollectionMapBean.ListBean fields of a story. */
    static Map<String, Object> story(Store st, Story s) {
        User u = st.user(s.userId);
        return obj("id", s.id, "storyId", s.id, "shopId", s.shopId, "userId", s.userId,
                "nickName", u == null ? "" : u.nickName, "headImgUrl", u == null ? "" : u.headImgUrl,
                "storyMessage", s.storyMessage, "imgUrl", s.imgUrl, "createTime", s.createTime);
    }

    /** MessageBean.ListBean; appShopVO.appUserVo is the actor for shop notices (the app prefixes its nickname). */
    static Map<String, Object> message(Store st, Message m) {
        User actor = st.user(m.collectorId);
        Shop s = m.shopId == 0 ? null : st.shop(m.shopId);
        Map<String, Object> shop = null;
        if (s != null) {
            shop = homeShop(st, s, null, null, null);
            shop.put("userId", s.userId);
            shop.put("checkStatus", s.checkStatus);
            shop.put("upType", 0);
            if (actor != null) {
                shop.put("appUserVo", obj("userId", actor.id, "nickName", actor.nickName, "headImgUrl", actor.headImgUrl,
                        "tzLevel", actor.tzLevel, "labels", st.labelValues(actor), "shopNum", st.shopNum(actor.id)));
            }
        }
        return obj("id", m.id, "userId", m.userId, "collectorId", m.collectorId,
                "nickName", actor == null ? "" : actor.nickName, "headImgUrl", actor == null ? "" : actor.headImgUrl,
                "appShopVO", shop, "pushId", 0, "isRead", m.isRead, "messageCode", 0, "messageTitle", m.messageTitle,
                "messageContent", m.messageContent, "relationType", s == null ? 0 : 2, "messageType", m.messageType,
                "messageRelationDTOS", s == null ? List.of() : List.of(obj("relationId", s.id, "relationType", 2)),
                "os", 1, "createTime", m.createTime, "updateTime", m.createTime);
    }
}
