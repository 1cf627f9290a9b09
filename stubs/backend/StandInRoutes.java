// Part of the backend stand-in: the servers behind two other stand-ins, answering plain JSON without the envelope.
// AMap search (POI keyword/around search, district search, geocoding) over the seeded shops, points of interest and
// districts; Qiniu upload (checks the upload token issued by api-apply/qny/token, stores the bytes) and files/<key>.
package backend;

import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import backend.Store.District;

import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.BackendServer.obj;

final class StandInRoutes {
    private StandInRoutes() {
    }

    /** A searchable place: an approved shop or a seeded point of interest. */
    private static class Place {
        String id, title, snippet, district;
        double lon, lat;

        String address(Store st) {
            return st.city.name + district + snippet;
        }
    }

    static void register(BackendServer s, Store st) {
        s.route("GET", "amap/poi", r -> {
            String word = r.str("keywords"), city = r.str("city");
            List<Place> found = places(st).stream().filter(p -> inCity(st, city, p.district))
                    .filter(p -> p.title.contains(word) || p.address(st).contains(word)).collect(Collectors.toList());
            return pois(st, r, found, null, null);
        });

        s.route("GET", "amap/poi/around", r -> {
            String word = r.str("keywords");
            Double lon = r.dbl("lon"), lat = r.dbl("lat"), radius = r.dbl("radius");
            if (lon == null || lat == null) return Raw.json(400, obj("error", "lat and lon are required"));
            double max = radius == null ? 3000 : radius;
            List<Place> found = places(st).stream().filter(p -> p.title.contains(word) || p.address(st).contains(word))
                    .filter(p -> Store.km(lon, lat, p.lon, p.lat) * 1000 <= max)
                    .sorted(Comparator.comparingDouble(p -> Store.km(lon, lat, p.lon, p.lat))).collect(Collectors.toList());
            return pois(st, r, found, lon, lat);
        });

        s.route("GET", "amap/district", r -> {
            String word = r.str("keywords");
            List<Object> out = new ArrayList<>();
            if (!word.isEmpty() && (MapRoutes.sameCity(word, st.city.name) || word.equals(st.city.adcode))) {
                List<double[]> all = new ArrayList<>();
                st.city.districts.forEach(d -> all.addAll(List.of(d.boundary)));
                double w = all.stream().mapToDouble(p -> p[0]).min().orElse(0), e = all.stream().mapToDouble(p -> p[0]).max().orElse(0);
                double so = all.stream().mapToDouble(p -> p[1]).min().orElse(0), n = all.stream().mapToDouble(p -> p[1]).max().orElse(0);
                // The city's boundary in this stub is only the bounding rectangle of all its
                // districts' boundary points, listed as south-west, south-east, north-east,
                // north-west, and with no districts every corner falls to 0. AMap district search
                // instead returns the city's real outline polyline.
                double[][] box = {{w, so}, {e, so}, {e, n}, {w, n}};
                out.add(obj("name", st.city.name, "adcode", st.city.adcode, "level", "city", "lat", st.city.lat, "lon", st.city.lon,
                        "boundary", List.of(boundary(box)),
                        "districts", st.city.districts.stream().map(d -> district(d)).collect(Collectors.toList())));
            } else {
                st.city.districts.stream().filter(d -> !word.isEmpty() && (d.name.startsWith(word) || d.adcode.equals(word)))
                        .forEach(d -> out.add(district(d)));
            }
            return Raw.json(200, obj("districts", out));
        });

        s.route("GET", "amap/geocode", r -> {
            String address = r.str("address"), city = r.str("city");
            List<Map<String, Object>> named = new ArrayList<>();
            for (Place p : places(st)) {
                named.add(obj("name", p.title, "formattedAddress", p.address(st), "lat", p.lat, "lon", p.lon,
                        "adcode", adcode(st, p.district), "city", st.city.name, "district", p.district));
            }
            for (District d : st.city.districts) {
                named.add(obj("name", d.name, "formattedAddress", st.city.name + d.name, "lat", d.lat, "lon", d.lon,
                        "adcode", d.adcode, "city", st.city.name, "district", d.name));
            }
            List<Map<String, Object>> hits = address.isEmpty() || !inCity(st, city, null) ? List.of() : named.stream()
                    .filter(m -> {
                        String name = (String) m.get("name");
                        return address.contains(name) || name.contains(address);
                    })
                    .sorted(Comparator.comparingInt((Map<String, Object> m) -> m.get("name").equals(address) ? 0 : 1)
                            .thenComparing(Comparator.comparingInt((Map<String, Object> m) -> ((String) m.get("name")).length()).reversed()))
                    .limit(10).collect(Collectors.toList());
            hits.forEach(m -> m.remove("name"));
            return Raw.json(200, obj("geocodes", hits));
        });

        s.route("POST", "qiniu/upload", r -> {
            if (!st.qiniuTokens.contains(r.str("token"))) return Raw.json(401, obj("error", "invalid upload token"));
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(r.bytes);
            byte[] tagged = new byte[sha1.length + 1];
            tagged[0] = 0x16;
            System.arraycopy(sha1, 0, tagged, 1, sha1.length);
            String hash = Base64.getUrlEncoder().encodeToString(tagged);
            String key = r.str("key").isEmpty() ? hash : r.str("key");
            st.files.put(key, r.bytes);
            return Raw.json(200, obj("key", key, "hash", hash));
        });

        s.route("GET", "files/{*key}", r -> {
            byte[] data = st.files.get(r.path.get("key"));
            if (data == null) return Raw.json(404, obj("error", "no such file"));
            String type = URLConnection.guessContentTypeFromName(r.path.get("key"));
            return new Raw(200, type == null ? "application/octet-stream" : type, data);
        });
    }

    private static List<Place> places(Store st) {
        List<Place> out = new ArrayList<>();
        for (Store.Shop x : st.approvedShops()) {
            Place p = new Place();
            p.id = "S" + x.id;
            p.title = x.name;
            p.district = x.district;
            p.snippet = x.address.replaceFirst("^" + st.city.name, "").replaceFirst("^" + x.district, "");
            p.lon = x.lon;
            p.lat = x.lat;
            out.add(p);
        }
        for (Store.Poi poi : st.pois) {
            Place p = new Place();
            p.id = poi.id;
            p.title = poi.title;
            p.district = poi.district;
            p.snippet = poi.snippet;
            p.lon = poi.lon;
            p.lat = poi.lat;
            out.add(p);
        }
        return out;
    }

    /** Whether a city argument (name or adcode; "" = any) covers the seeded city (and this district). */
    private static boolean inCity(Store st, String city, String district) {
        return city.isEmpty() || MapRoutes.sameCity(city, st.city.name) || city.equals(st.city.adcode)
                || district != null && city.equals(adcode(st, district));
    }

    private static String adcode(Store st, String district) {
        District d = st.district(district);
        return d == null ? st.city.adcode : d.adcode;
    }

    /** One page of results; page counts from 0, as the app's searches do. */
    private static Raw pois(Store st, Req r, List<Place> found, Double lon, Double lat) {
        int size = Math.max(1, r.num("pageSize", 20)), page = Math.max(0, r.num("page", 0));
        List<Map<String, Object>> out = found.stream().skip((long) page * size).limit(size)
                .map(p -> obj("id", p.id, "title", p.title, "snippet", p.snippet, "cityName", st.city.name,
                        "adName", p.district, "adCode", adcode(st, p.district), "lat", p.lat, "lon", p.lon,
                        "distance", lon == null ? 0 : (int) Math.round(Store.km(lon, lat, p.lon, p.lat) * 1000)))
                .collect(Collectors.toList());
        return Raw.json(200, obj("count", found.size(), "pois", out));
    }

    private static Map<String, Object> district(District d) {
        return obj("name", d.name, "adcode", d.adcode, "level", "district", "lat", d.lat, "lon", d.lon,
                "boundary", List.of(boundary(d.boundary)), "districts", List.of());
    }

    private static String boundary(double[][] points) {
        return java.util.Arrays.stream(points).map(p -> p[0] + "," + p[1]).collect(Collectors.joining(";"));
    }
}
