// Stands in for the app backend's database: the in-memory store of the backend stand-in, seeded from
// backend/seed.json. Callers hold its lock (the server runs every handler synchronized on it).
package backend;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class Store {
    // ---- rows ----

    public static class District {
        public String name, adcode;
        public double lon, lat;
        public double[][] boundary;
    }

    public static class City {
        public String name, adcode;
        public double lon, lat;
        public List<District> districts = new ArrayList<>();
    }

    public static class Area {
        public String name, district;
        public double lon, lat;
    }

    public static class Poi {
        public String id, title, snippet, district;
        public double lon, lat;
    }

    public static class User {
        public int id, sex, age, isWechatAuth, tzLevel, enabled = 1;
        public String phone, name, nickName = "", headImgUrl = "", city = "", area = "";
        public String wxUnionid, wxOpenid, wxNickName, wxHeadImgUrl, createTime, updateTime;
        /** Profile completed (drives 701 on mobile login and WxRegister.flag). */
        public boolean perfect;
        public List<Integer> labelIds = new ArrayList<>();
    }

    public static class Picture {
        public int pictureType;
        public List<String> imgUrls = new ArrayList<>();
    }

    public static class Food {
        public String foodName, inputTime;
        public List<String> imgUrls = new ArrayList<>();
        public int foodClassifyId, userId;
    }

    public static class Grade {
        public int id, gradeType;
        public float grade;
        public String gradeMsg;
    }

    public static class Failed {
        public String failedMsg, createTime;
    }

    public static class Shop {
        public int id, userId, classifyId = 1, shopLevel, checkStatus, isBright, eatIn, isEnabled = 1;
        public String name, city = "郑州市", district = "", area = "", address = "", addressDetail = "", phones = "";
        public String businessTime = "", appraise = "", recommend = "", shopLevelMsg = "", createTime, updateTime;
        public Double avgPrice;
        public double lon, lat;
        public List<Failed> failedMsgs = new ArrayList<>();
        public List<Picture> pictures = new ArrayList<>();
        public List<Food> foods = new ArrayList<>();
        public List<Grade> shopGrades = new ArrayList<>();
        public List<Integer> labelIds = new ArrayList<>();
    }

    public static class Comment {
        public int id, shopId, userId, commentLevel = 1, isTop;
        public String comment, createTime;
        public List<String> pictures = new ArrayList<>();
        public List<Integer> commentLabelIds = new ArrayList<>();
        public List<Grade> commentGrades = new ArrayList<>();
    }

    public static class Clock {
        public int id, userId, shopId;
        public String name, address, city, comment, clockDate, createTime;
        public double lon, lat, consumePrice, tasteGrade;
        public List<String> imgUrls = new ArrayList<>();
    }

    public static class Change {
        public int id, shopId, userId, changeField;
        public String changeMessage, imgUrl, createTime;
    }

    public static class Story {
        public int id, shopId, userId, isEnabled = 1;
        public String storyMessage, imgUrl, createTime, updateTime;
    }

    public static class Message {
        public int id, userId, collectorId, messageType, isRead, shopId;
        public String messageTitle, messageContent, createTime;
    }

    /** Shaped as the app's ActiveMessageBean plus its type. */
    public static class Ad {
        public int id, activityType, isEnabled;
        public String activityName, imgUrl, activityUrl, createTime, updateTime;
    }

    /** A label config row, shaped as the app's LabelBean. */
    public static class Label {
        public int id, labelId, showOrder, labelType;
        public String labelValue, imgUrl;
        public boolean select;
    }

    /** A label category, shaped as the app's LabBean. */
    public static class LabelCategory {
        public int id, parentId, singleChoice;
        public String name, imgUrl;
    }

    public static class Classify {
        public int id, parentId;
        public String name, imgUrl, describes;
    }

    /** Shaped as the app's AppVersion. */
    public static class Version {
        public int id, system, minVersion, maxVersion, upStatus, isEnabled;
        public String versionCode, chineseDescription, englishDescription, downUrl, createTime, updateTime;
    }

    public static class Opinion {
        public int id, userId, opinionType;
        public String opinionMsg, createTime, replyTime, replyMsg;
        public List<String> imgUrls = new ArrayList<>();
    }

    public static class Collect {
        public int userId, shopId;
        public String createTime;
    }

    public static class Vote {
        public int userId, shopId, voteType;
    }

    public static class Attention {
        public int userId, attentionUserId;
    }

    public static class StoryCollect {
        public int userId, storyId;
        public String createTime;
    }

    public static class Complaint {
        public int userId, storyId;
        public String content, createTime;
    }

    // ---- seeded tables ----

    public String h5Base;
    public City city;
    public List<Area> areas = new ArrayList<>();
    public List<Poi> pois = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Clock> clocks = new ArrayList<>();
    public List<Change> changes = new ArrayList<>();
    public List<Story> stories = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();
    public List<Vote> votes = new ArrayList<>();
    public List<Attention> attentions = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Ad> ads = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    public List<LabelCategory> labelCategories = new ArrayList<>();
    public List<Classify> classifies = new ArrayList<>();
    public List<String> hotWords = new ArrayList<>();
    public Map<String, String> configs = new HashMap<>();
    public List<Version> versions = new ArrayList<>();
    public Map<String, String> kefu = new HashMap<>();

    // ---- runtime state ----

    public transient List<Opinion> opinions = new ArrayList<>();
    public transient List<StoryCollect> storyCollects = new ArrayList<>();
    public transient List<Complaint> complaints = new ArrayList<>();
    /** access_token -> user id. */
    public transient Map<String, Integer> tokens = new HashMap<>();
    /** mobile -> [code, expiry millis] of the SMS codes not yet used. */
    transient Map<String, Object[]> smsCodes = new HashMap<>();
    /** mobile -> the code last printed. */
    transient Map<String, String> lastSms = new HashMap<>();
    /** "mobile:<m>" / "unionId:<u>" -> expiry millis: logins that may be exchanged for a token once. */
    transient Map<String, Long> pendingLogins = new HashMap<>();
    /** Qiniu upload tokens issued by api-apply/qny/token. */
    transient Set<String> qiniuTokens = new HashSet<>();
    /** Uploaded files by key. */
    transient Map<String, byte[]> files = new HashMap<>();
    private transient int seq = 1000;
    final transient SecureRandom random = new SecureRandom();

    static Store load() {
        try (Reader r = new InputStreamReader(Objects.requireNonNull(Store.class.getResourceAsStream("/backend/seed.json"),
                "backend/seed.json is not on the class path"), StandardCharsets.UTF_8)) {
            return BackendServer.GSON.fromJson(r, Store.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int newId() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- lookups ----

    User user(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    User userByPhone(String phone) {
        return users.stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    User userByUnionId(String unionId) {
        return users.stream().filter(u -> unionId.equals(u.wxUnionid)).findFirst().orElse(null);
    }

    User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : user(id);
    }

    Shop shop(int id) {
        return shops.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    Shop needShop(int id) {
        Shop s = shop(id);
        if (s == null) throw new BackendServer.ApiError(404, "店铺不存在");
        return s;
    }

    Story story(int id) {
        return stories.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    Label label(int id) {
        return labels.stream().filter(l -> l.id == id).findFirst().orElse(null);
    }

    Classify classify(int id) {
        return classifies.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    /** Approved, enabled shops: the ones the public sees. */
    List<Shop> approvedShops() {
        return shops.stream().filter(s -> s.checkStatus == 1 && s.isEnabled == 1).collect(Collectors.toList());
    }

    boolean collected(User viewer, int shopId) {
        return viewer != null && collects.stream().anyMatch(c -> c.userId == viewer.id && c.shopId == shopId);
    }

    int collectNum(int shopId) {
        return (int) collects.stream().filter(c -> c.shopId == shopId).count();
    }

    /** Approved shops uploaded by this user. */
    int shopNum(int userId) {
        return (int) shops.stream().filter(s -> s.userId == userId && s.checkStatus == 1).count();
    }

    /** 1-based place of the user among all users by approved uploads. */
    int rank(int userId) {
        int mine = shopNum(userId);
        return 1 + (int) users.stream().filter(u -> shopNum(u.id) > mine).count();
    }

    List<Label> userLabels(User u) {
        return u.labelIds.stream().map(this::label).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** The first photo of a shop (shop photos, then dishes), or "". */
    String cover(Shop s) {
        for (Picture p : s.pictures) if (p.pictureType == 3 && !p.imgUrls.isEmpty()) return p.imgUrls.get(0);
        for (Food f : s.foods) if (!f.imgUrls.isEmpty()) return f.imgUrls.get(0);
        return "";
    }

    float grade(Shop s, int gradeType) {
        return s.shopGrades.stream().filter(g -> g.gradeType == gradeType).map(g -> g.grade).findFirst().orElse(0f);
    }

    // ---- geography ----

    /** Great-circle distance in km. */
    static double km(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    District district(String name) {
        return city.districts.stream().filter(d -> d.name.equals(name)).findFirst().orElse(null);
    }

    /** The district named in the address, else the one whose boundary holds the point, else the nearest centre. */
    String districtOf(String address, double lon, double lat) {
        for (District d : city.districts) if (address != null && address.contains(d.name)) return d.name;
        for (District d : city.districts) if (inside(d.boundary, lon, lat)) return d.name;
        return city.districts.stream().min(Comparator.comparingDouble(d -> km(lon, lat, d.lon, d.lat)))
                .map(d -> d.name).orElse("");
    }

    /** The nearest business area within 3 km, or "". */
    String areaOf(double lon, double lat) {
        return areas.stream().filter(a -> km(lon, lat, a.lon, a.lat) <= 3)
                .min(Comparator.comparingDouble(a -> km(lon, lat, a.lon, a.lat))).map(a -> a.name).orElse("");
    }

    static boolean inside(double[][] poly, double lon, double lat) {
        boolean in = false;
        for (int i = 0, j = poly.length - 1; i < poly.length; j = i++) {
            if ((poly[i][1] > lat) != (poly[j][1] > lat)
                    && lon < (poly[j][0] - poly[i][0]) * (lat - poly[i][1]) / (poly[j][1] - poly[i][1]) + poly[i][0]) {
                in = !in;
            }
        }
        return in;
    }

    // ---- shared updates ----

    /** Leaves a notice for a shop's uploader when someone else acts on the shop. */
    void notifyUploader(Shop s, User actor, int type, String title, String content) {
        if (s.userId == actor.id) return;
        Message m = new Message();
        m.id = newId();
        m.userId = s.userId;
        m.collectorId = actor.id;
        m.messageType = type;
        m.shopId = s.id;
        m.messageTitle = title;
        m.messageContent = content;
        m.createTime = now();
        messages.add(m);
    }

    /** Grades of a shop follow the average of its comments' grades, type by type. */
    void regrade(Shop s) {
        Map<Integer, List<Float>> byType = new HashMap<>();
        for (Comment c : comments) {
            if (c.shopId != s.id) continue;
            for (Grade g : c.commentGrades) byType.computeIfAbsent(g.gradeType, k -> new ArrayList<>()).add(g.grade);
        }
        byType.forEach((type, list) -> {
            float avg = (float) (Math.round(list.stream().mapToDouble(f -> f).average().orElse(0) * 10) / 10.0);
            Grade g = s.shopGrades.stream().filter(x -> x.gradeType == type).findFirst().orElse(null);
            if (g == null) {
                g = new Grade();
                g.id = newId();
                g.gradeType = type;
                g.gradeMsg = type == 1 ? "口味" : type == 2 ? "新鲜度" : "卫生";
                s.shopGrades.add(g);
            }
            g.grade = avg;
        });
    }

    /** A shop shows full details once it has a price and a photo. */
    void brighten(Shop s) {
        if (s.avgPrice != null && s.avgPrice > 0 && !cover(s).isEmpty()) s.isBright = 1;
    }

    /** Labels of a user as their values (the app shows up to 3). */
    List<String> labelValues(User u) {
        return userLabels(u).stream().map(l -> l.labelValue).collect(Collectors.toList());
    }

    /** Distinct contributors of a shop (users with changes), newest first. */
    List<User> contributors(int shopId) {
        Set<Integer> ids = new LinkedHashSet<>();
        changes.stream().filter(c -> c.shopId == shopId)
                .sorted(Comparator.comparing((Change c) -> c.createTime).thenComparingInt(c -> c.id).reversed())
                .forEach(c -> ids.add(c.userId));
        return ids.stream().map(this::user).filter(Objects::nonNull).collect(Collectors.toList());
    }

    // ---- test hooks (no route serves these) ----

    /** Decides a pending shop as the backend's reviewers would: 1 approves, 2 rejects with the reason. */
    public synchronized void review(int shopId, int checkStatus, String failedMsg) {
        Shop s = needShop(shopId);
        s.checkStatus = checkStatus;
        s.updateTime = now();
        if (checkStatus == 2) {
            Failed f = new Failed();
            f.failedMsg = failedMsg;
            f.createTime = now();
            s.failedMsgs.add(0, f);
        }
        Message m = new Message();
        m.id = newId();
        m.userId = s.userId;
        m.messageType = 3;
        m.shopId = s.id;
        m.messageTitle = "审核通知";
        m.messageContent = checkStatus == 1 ? "你推荐的店铺「" + s.name + "」已通过审核"
                : "你推荐的店铺「" + s.name + "」未通过审核：" + failedMsg;
        m.createTime = now();
        messages.add(m);
    }
}
