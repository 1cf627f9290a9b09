// Part of the backend stand-in: login (SMS code, token grant, WeChat login and binding), the user's profile and labels
// (api-uaa/*, app-user/*, api-apply/userLabels/binding). The SMS gateway's stand-in prints codes on the console.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Map;

import static backend.BackendServer.obj;

final class AccountRoutes {
    private static final long SMS_TTL = 5 * 60_000, LOGIN_TTL = 5 * 60_000;

    private AccountRoutes() {
    }

    static void register(BackendServer s, Store st) {
        s.route("GET", "api-uaa/food/smsCode", r -> {
            String mobile = r.str("mobile");
            if (mobile.isEmpty()) throw new ApiError(400, "请输入手机号码");
            String code = String.format("%06d", st.random.nextInt(1_000_000));
            st.smsCodes.put(mobile, new Object[]{code, System.currentTimeMillis() + SMS_TTL});
            st.lastSms.put(mobile, code);
            System.out.println("[SMS stand-in] code for " + mobile + ": " + code);
            return "验证码已发送";
        });

        s.route("POST", "app-user/users/mobile/login", r -> {
            String mobile = r.str("mobile");
            if (r.str("validateCode").isEmpty()) {
                // One-click login: the phone token can only be exchanged with the carrier's verification service.
                throw new ApiError(400, "一键登录验证失败，请使用验证码登录");
            }
            checkCode(st, mobile, r.str("validateCode"));
            User u = st.userByPhone(mobile);
            if (u == null) u = newUser(st, mobile);
            st.pendingLogins.put("mobile:" + mobile, System.currentTimeMillis() + LOGIN_TTL);
            Map<String, Object> info = Views.user(st, u, true);
            return u.perfect ? info : new Reply(701, "请完善个人信息", info);
        });

        s.route("POST", "api-uaa/oauth/token", r -> {
            String grant = r.str("grant_type");
            String key = "mobile".equals(grant) ? "mobile:" + r.str("mobile") : "unionId".equals(grant) ? "unionId:" + r.str("unionId") : null;
            if (key == null) throw new ApiError(400, "不支持的授权方式");
            Long until = st.pendingLogins.remove(key);
            if (until == null || until < System.currentTimeMillis()) throw new ApiError(400, "登录已失效，请重新登录");
            String id = key.substring(key.indexOf(':') + 1);
            User u = "mobile".equals(grant) ? st.userByPhone(id) : st.userByUnionId(id);
            if (u == null) throw new ApiError(400, "用户不存在");
            String token = st.randomHex(16);
            st.tokens.put(token, u.id);
            return obj("access_token", token, "token_type", "bearer", "refresh_token", st.randomHex(16),
                    "expires_in", 7 * 24 * 3600, "scope", "app");
        });

        s.route("GET", "app-user/users/wxUnionId", r -> {
            User u = r.str("wxUnionId").isEmpty() ? null : st.userByUnionId(r.str("wxUnionId"));
            return obj("status", u != null && u.phone != null && !u.phone.isEmpty() ? 200 : 0);
        });

        s.route("POST", "app-user/users/wechat/login", r -> {
            String unionId = r.str("wxUnionId"), mobile = r.str("mobile");
            if (unionId.isEmpty()) throw new ApiError(400, "缺少微信授权信息");
            User u;
            if (mobile.isEmpty()) {
                u = st.userByUnionId(unionId);
                if (u == null || u.phone == null) throw new ApiError(400, "该微信尚未绑定手机号");
            } else {
                checkCode(st, mobile, r.str("validateCode"));
                User other = st.userByUnionId(unionId);
                u = st.userByPhone(mobile);
                if (other != null && other != u) throw new ApiError(400, "该微信已绑定其他手机号");
                if (u == null) {
                    u = newUser(st, mobile);
                    u.nickName = r.str("wxNickName");
                    u.headImgUrl = r.str("wxHeadImgUrl");
                }
                u.wxUnionid = unionId;
                u.wxOpenid = r.str("wxOpenId");
                u.wxNickName = r.str("wxNickName");
                u.wxHeadImgUrl = r.str("wxHeadImgUrl");
                u.isWechatAuth = r.num("isWechatAuth", 1);
                u.updateTime = Store.now();
            }
            st.pendingLogins.put("unionId:" + unionId, System.currentTimeMillis() + LOGIN_TTL);
            return obj("appUser", Views.user(st, u, true), "flag", u.perfect ? 1 : 0);
        });

        s.route("POST", "app-user/users/wechat", r -> {
            User u = r.need();
            String unionId = r.str("wxUnionId");
            if (unionId.isEmpty()) throw new ApiError(400, "缺少微信授权信息");
            User other = st.userByUnionId(unionId);
            if (other != null && other != u) throw new ApiError(400, "该微信已绑定其他账号");
            u.wxUnionid = unionId;
            u.wxOpenid = r.str("wxOpenId");
            u.wxNickName = r.str("wxNickName");
            u.wxHeadImgUrl = r.str("wxHeadImgUrl");
            u.isWechatAuth = 1;
            u.updateTime = Store.now();
            return "绑定成功";
        });

        s.route("GET", "app-user/users/getuser", r -> Views.user(st, r.need(), true));

        s.route("GET", "app-user/users/appUserInfo", r -> {
            User u = st.user(r.num("userId", 0));
            if (u == null) throw new ApiError(404, "用户不存在");
            User viewer = r.viewer();
            return Views.user(st, u, viewer != null && viewer.id == u.id);
        });

        s.route("POST", "app-user/users/perfect", r -> {
            User u = r.need();
            if (r.str("nickName").isEmpty()) throw new ApiError(400, "请输入昵称");
            u.nickName = r.str("nickName");
            u.headImgUrl = r.str("headImgUrl");
            u.sex = r.num("sex", 0);
            u.city = r.str("city");
            u.area = r.str("cityCode");
            u.perfect = true;
            u.updateTime = Store.now();
            return "保存成功";
        });

        s.route("POST", "api-apply/userLabels/binding", r -> {
            User u = r.need();
            ArrayList<Integer> ids = new ArrayList<>();
            for (String id : r.strings("labels")) {
                Store.Label l = st.label((int) Double.parseDouble(id));
                if (l != null && l.labelId == 1 && !ids.contains(l.id)) ids.add(l.id);
            }
            u.labelIds = ids;
            return "绑定成功";
        });
    }

    /** Checks and uses up the SMS code of a mobile. */
    private static void checkCode(Store st, String mobile, String code) {
        Object[] sent = st.smsCodes.get(mobile);
        if (sent == null || (long) sent[1] < System.currentTimeMillis()) throw new ApiError(400, "验证码已失效，请重新获取");
        if (!sent[0].equals(code)) throw new ApiError(400, "验证码错误");
        st.smsCodes.remove(mobile);
    }

    private static User newUser(Store st, String mobile) {
        User u = new User();
        u.id = st.newId();
        u.phone = mobile;
        u.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.createTime = u.updateTime = Store.now();
        st.users.add(u);
        return u;
    }
}
