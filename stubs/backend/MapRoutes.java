// Part of the backend stand-in: the home map, search and discovery lists (api-shop/maps/*, api-shop/words,
// api-shop/food/classify/*, api-shop/data/shops/num). Distances are km from the given lon/lat (haversine).
package backend;

import backend.BackendServer.Req;
import backend.Store.Shop;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.BackendServer.obj;

final class MapRoutes {
    private MapRoutes() {
    }

    static void register(BackendServer s, Store st) {
        s.route("GET", "api-shop/maps/home/district/aggs", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (!sameCity(r.str("city"), st.city.name)) return out;
            for (Store.District d : st.city.districts) {
                long n = st.approvedShops().stream().filter(x -> d.name.equals(x.district)).count();
                if (n > 0) out.add(obj("district", d.name, "count", n, "location", Views.location(d.lon, d.lat)));
            }
            return out;
        });

        s.route("GET", "api-shop/maps/home", r -> homeShops(st, r));

        s.route("GET", "api-shop/maps/home/business/aggs", r -> {
            String word = r.str("searchWord");
            Double uLon = r.dbl("userLon"), uLat = r.dbl("userLat");
            List<Store.Area> areas = st.areas.stream().filter(a -> a.name.contains(word))
                    .sorted(Comparator.comparingDouble(a -> Views.distance(uLon, uLat, a.lon, a.lat)))
                    .collect(Collectors.toList());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Area a : BackendServer.slice(areas, r.num("pageNum", 1), r.num("pageSize", 10))) {
                long n = st.approvedShops().stream().filter(x -> a.name.equals(x.area)).count();
                out.add(obj("name", a.name, "count", n, "address", st.city.name + a.district,
                        "distance", uLon == null || uLat == null ? "" : String.valueOf(Views.distance(uLon, uLat, a.lon, a.lat)),
                        "location", Views.location(a.lon, a.lat)));
            }
            return out;
        });

        s.route("GET", "api-shop/words", r -> st.hotWords);

        s.route("GET", "api-shop/food/classify/names", r -> {
            String name = r.str("name");
            if (name.isEmpty()) return null;
            Store.Classify c = st.classifies.stream().filter(x -> x.name.equals(name)).findFirst()
                    .or(() -> st.classifies.stream().filter(x -> x.name.contains(name) || name.contains(x.name)).findFirst())
                    .orElse(null);
            return c == null ? null : obj("id", c.id, "name", c.name, "imgUrl", c.imgUrl, "describes", c.describes);
        });

        s.route("GET", "api-shop/food/classify/{id}", r -> st.classifies.stream().filter(c -> c.parentId == r.pathInt("id"))
                .map(c -> obj("id", c.id, "parentId", c.parentId, "name", c.name, "isSelect", false))
                .collect(Collectors.toList()));

        s.route("GET", "api-shop/maps/users/{userId}", r -> {
            int userId = r.pathInt("userId");
            Double lon = r.dbl("lon"), lat = r.dbl("lat"), radius = r.dbl("distance");
            Double uLon = r.dbl("userLon"), uLat = r.dbl("userLat");
            return st.clocks.stream().filter(c -> c.userId == userId)
                    .filter(c -> radius == null || lon == null || lat == null || Store.km(lon, lat, c.lon, c.lat) <= radius)
                    .sorted(Comparator.comparing((Store.Clock c) -> c.clockDate).reversed())
                    .map(c -> obj("id", String.valueOf(c.id), "clockId", c.id, "userId", c.userId, "name", c.name,
                            "consumePrice", c.consumePrice, "tasteGrade", c.tasteGrade, "clockDate", c.clockDate,
                            "comment", c.comment, "distance", Views.distance(uLon, uLat, c.lon, c.lat),
                            "location", Views.location(c.lon, c.lat), "imgUrls", c.imgUrls))
                    .collect(Collectors.toList());
        });

        s.route("GET", "api-shop/maps/recommend", r -> {
            User viewer = r.viewer();
            Double uLon = r.dbl("userLon"), uLat = r.dbl("userLat");
            int type = r.num("type", 1);
            Stream<Shop> q = st.approvedShops().stream();
            if (type == 2) {
                q = q.filter(x -> x.shopLevel > 0).sorted(Comparator.comparingInt((Shop x) -> x.shopLevel)
                        .thenComparing(Comparator.comparingInt((Shop x) -> st.collectNum(x.id)).reversed()));
            } else {
                if (type == 3) q = q.filter(x -> st.collected(viewer, x.id));
                if (uLon != null && uLat != null) q = q.sorted(Comparator.comparingDouble(x -> Store.km(uLon, uLat, x.lon, x.lat)));
            }
            List<Map<String, Object>> list = q.map(x -> obj("id", x.id, "name", x.name,
                    "distance", Views.distance(uLon, uLat, x.lon, x.lat), "avgPrice", x.avgPrice,
                    "collectNum", st.collectNum(x.id), "appraise", x.appraise, "pictures", x.pictures))
                    .collect(Collectors.toList());
            return BackendServer.page(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        s.route("GET", "api-shop/data/shops/num", r -> {
            List<Shop> all = st.approvedShops();
            return obj("total", all.size(), "A", all.stream().filter(x -> x.shopLevel == 1).count(),
                    "B", all.stream().filter(x -> x.shopLevel == 2).count(),
                    "C", all.stream().filter(x -> x.shopLevel == 3 || x.shopLevel == 4).count());
        });
    }

    /** "郑州" and "郑州市" name the same city. */
    static boolean sameCity(String a, String b) {
        return a != null && b != null && a.replaceFirst("市$", "").equals(b.replaceFirst("市$", ""));
    }

    /** A search word found in a shop's name, address, area, dishes, classify or labels. */
    static boolean matches(Store st, Shop x, String word) {
        if (x.name.contains(word) || x.address.contains(word) || x.area.contains(word) || x.district.contains(word)) return true;
        Store.Classify c = st.classify(x.classifyId);
        if (c != null && c.name.contains(word)) return true;
        for (Store.Food f : x.foods) {
            Store.Classify fc = st.classify(f.foodClassifyId);
            if (f.foodName.contains(word) || fc != null && fc.name.contains(word)) return true;
        }
        return Views.shopLabels(st, x).stream().anyMatch(l -> l.labelValue.contains(word));
    }

    /** HomeShopBean list for the home map, search suggestions, search results and "my check-ins". */
    private static List<Map<String, Object>> homeShops(Store st, Req r) {
        User viewer = r.viewer();
        Double lon = r.dbl("lon"), lat = r.dbl("lat"), uLon = r.dbl("userLon"), uLat = r.dbl("userLat");
        Double radius = r.dbl("distance");
        String word = r.str("searchWord"), city = r.str("city"), levels = r.str("shopLevels");
        int type = r.num("type", 0);
        Double cLon = lon != null && lat != null ? lon : uLon, cLat = lon != null && lat != null ? lat : uLat;

        List<Predicate<Shop>> rules = new ArrayList<>();
        if (!city.isEmpty()) rules.add(x -> sameCity(city, x.city));
        if (r.num("isCollect", 0) == 1) rules.add(x -> st.collected(viewer, x.id));
        if (r.num("isComment", 0) == 1) {
            rules.add(x -> viewer != null && (st.comments.stream().anyMatch(c -> c.userId == viewer.id && c.shopId == x.id)
                    || st.clocks.stream().anyMatch(c -> c.userId == viewer.id && c.shopId == x.id)));
        }
        if (r.num("isUpload", 0) == 1) rules.add(x -> viewer != null && x.userId == viewer.id);
        if (!levels.isEmpty()) {
            Set<String> set = Arrays.stream(levels.split(",")).map(String::trim).collect(Collectors.toSet());
            rules.add(x -> set.contains(String.valueOf(x.shopLevel)));
        }
        if (r.num("isEatIn", 0) == 1) rules.add(x -> x.eatIn == 1);
        if (radius != null && radius > 0 && cLon != null && cLat != null) {
            rules.add(x -> Store.km(cLon, cLat, x.lon, x.lat) <= radius);
        }
        if (type == 2) {
            rules.add(x -> x.area.equals(word));
        } else if (type != 3 && !word.isEmpty()) {
            rules.add(x -> matches(st, x, word));
        }

        Stream<Shop> q = st.approvedShops().stream().filter(x -> rules.stream().allMatch(p -> p.test(x)));
        q = cLon != null && cLat != null ? q.sorted(Comparator.comparingDouble(x -> Store.km(cLon, cLat, x.lon, x.lat)))
                : q.sorted(Comparator.comparingInt(x -> x.id));
        List<Shop> found = q.collect(Collectors.toList());
        if (!r.str("pageNum").isEmpty()) {
            found = BackendServer.slice(found, r.num("pageNum", 1), r.num("pageSize", 10));
        } else if (type == 0 && !word.isEmpty() && found.size() > 20) {
            found = found.subList(0, 20);
        }
        return found.stream().map(x -> Views.homeShop(st, x, viewer, uLon, uLat)).collect(Collectors.toList());
    }
}
