// Part of the backend stand-in: the api-apply service: messages, advertisements, statistics, map configs, app
// versions, share links, the Qiniu upload token, customer service, the start ping and feedback.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Raw;
import backend.Store.Shop;
import backend.Store.User;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.BackendServer.obj;

final class ApplyRoutes {
    static final String QINIU_ACCESS_KEY = "standin-ak";

    private ApplyRoutes() {
    }

    static void register(BackendServer s, Store st) {
        byte[] qiniuSecret = st.randomHex(20).getBytes(StandardCharsets.UTF_8);

        s.route("GET", "api-apply/messageLog/unreadNum", r -> {
            User u = r.need();
            return obj("count", st.messages.stream().filter(m -> m.userId == u.id && m.isRead == 0).count());
        });

        s.route("GET", "api-apply/messageLog/messages", r -> {
            User u = r.need();
            List<Map<String, Object>> list = st.messages.stream().filter(m -> m.userId == u.id)
                    .sorted(Comparator.comparing((Store.Message m) -> m.createTime).thenComparingInt(m -> m.id).reversed())
                    .map(m -> Views.message(st, m)).collect(Collectors.toList());
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("POST", "api-apply/messageLog", r -> {
            User u = r.need();
            st.messages.stream().filter(m -> m.userId == u.id).forEach(m -> m.isRead = 1);
            return "已读";
        });

        s.route("GET", "api-apply/advertisements", r -> st.ads.stream()
                .filter(a -> a.activityType == r.num("activityType", 1) && a.isEnabled == 1)
                .sorted(Comparator.comparingInt(a -> a.id)).collect(Collectors.toList()));

        s.route("GET", "api-apply/dateStatistics", r -> {
            int userId = r.num("userId", 0);
            return obj("shopNum", st.shopNum(userId), "rank", st.rank(userId),
                    "clockNum", st.clocks.stream().filter(c -> c.userId == userId).count());
        });

        s.route("GET", "api-apply/configs", r -> obj("scaling", st.configs.getOrDefault("scaling", "14"),
                "polymerization", st.configs.getOrDefault("polymerization", "11")));

        s.route("GET", "api-apply/versions/version", r -> {
            int os = r.num("os", 1), client = r.num("versionCode", 0);
            Store.Version v = st.versions.stream().filter(x -> x.system == os && x.isEnabled == 1)
                    .max(Comparator.comparingInt(x -> Integer.parseInt(x.versionCode))).orElse(null);
            if (v == null) return null;
            Store.Version out = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(v), Store.Version.class);
            out.upStatus = client >= Integer.parseInt(v.versionCode) ? 0 : client < v.minVersion ? 2 : 1;
            return out;
        });

        s.route("GET", "api-apply/appShare", r -> {
            int type = r.num("shareType", 1);
            String by = r.str("byUserId");
            Map<String, Object> out = obj("id", type, "shareType", type, "createTime", Store.now(), "updateTime", Store.now());
            if (type == 1) {
                Shop x = st.needShop(r.num("shopId", 0));
                out.putAll(obj("title", x.name, "content", "推荐了「" + x.name + "」：" + x.recommend, "pictureUrl", st.cover(x),
                        "shareLink", st.h5Base + "share/shop?shopId=" + x.id + "&byUserId=" + by));
            } else {
                User u = st.user(r.num("byUserId", 0));
                if (u == null) throw new ApiError(404, "用户不存在");
                out.putAll(obj("title", u.nickName + "的美食地图", "content", "分享了一份美食地图，一起来看看吧", "pictureUrl", u.headImgUrl,
                        "shareLink", st.h5Base + "share/map?userId=" + u.id));
            }
            return out;
        });

        s.route("GET", "api-apply/qny/token", r -> {
            r.need();
            String policy = "{\"scope\":\"xf-images\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            Base64.Encoder b64 = Base64.getUrlEncoder();
            String encoded = b64.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(qiniuSecret, "HmacSHA1"));
            // The token keeps the Qiniu upload-token layout: access key, the URL-safe Base64
            // HMAC-SHA1 of the encoded put policy, then the encoded policy. It is signed with a
            // key pair made up when routes are registered, though, so Qiniu's own upload servers
            // would reject it, whereas a real token is signed with the account's secret key.
            String token = QINIU_ACCESS_KEY + ":" + b64.encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8))) + ":" + encoded;
            st.qiniuTokens.add(token);
            return token;
        });

        s.route("GET", "api-apply/switch/kefu", r -> st.kefu);

        s.route("POST", "api-apply/appstart", r -> new Raw(200, "text/plain; charset=utf-8", "success".getBytes(StandardCharsets.UTF_8)));

        s.route("POST", "api-apply/opinions/add", r -> {
            User u = r.need();
            String msg = r.str("opinionMsg");
            if (msg.isEmpty()) throw new ApiError(400, "请输入反馈内容");
            if (msg.length() > 200) throw new ApiError(400, "反馈内容限制200字以内");
            Store.Opinion o = new Store.Opinion();
            o.id = st.newId();
            o.userId = u.id;
            o.opinionType = r.num("opinionType", 0);
            o.opinionMsg = msg;
            o.imgUrls = r.strings("imgs");
            o.createTime = Store.now();
            st.opinions.add(o);
            return "添加反馈成功";
        });

        s.route("GET", "api-apply/opinions", r -> {
            User u = r.need();
            List<Store.Opinion> mine = st.opinions.stream().filter(o -> o.userId == u.id)
                    .sorted(Comparator.comparingInt((Store.Opinion o) -> o.id).reversed()).collect(Collectors.toList());
            return BackendServer.slice(mine, r.num("pageNum", 1), r.num("pageSize", 10)).stream()
                    .map(o -> obj("opinionMsg", o.opinionMsg, "createTime", o.createTime, "replyTime", o.replyTime,
                            "replyMsg", o.replyMsg, "imgUrls", o.imgUrls))
                    .collect(Collectors.toList());
        });
    }
}
