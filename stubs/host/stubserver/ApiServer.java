// Replacement for the servers that the app talks to and that can't be reached here: the YouTube
// Data API v3, Google's userinfo, and the OAuth authorization and token endpoints (the sign-in
// stand-in). Plain Java on loopback only. It reads a data file (one channel, its videos, its
// playlists, one user) and answers from it: search filters, orders and pages; ratings and posted
// comments are kept and move the counts that `videos` reports. Calls for the user without a known
// bearer token get 401. Thumbnail URLs point at this server, which draws a plain placeholder.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {
    static class Data {
        Channel channel;
        List<Video> videos = new ArrayList<>();
        List<Playlist> playlists = new ArrayList<>();
        User user;
    }

    static class Channel {
        String id, title, description;
        long subscriberCount;
    }

    static class Video {
        String id, title, description, publishedAt;
        long views;
        // Null when the data leaves a count out, as the API leaves out a count that the owner hides.
        Long likes, dislikes;
        List<Comment> comments = new ArrayList<>();
    }

    static class Playlist {
        String id, title, description;
        List<String> videos = new ArrayList<>();
    }

    static class User {
        String name;
    }

    static class Comment {
        String author, text, publishedAt;
    }

    private static final Gson GSON = new Gson();
    private final Data data;
    private final HttpServer http;
    private final String root;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Map<String, String>> ratings = new HashMap<>();

    private ApiServer(Data data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(Path dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            return new ApiServer(GSON.fromJson(reader, Data.class), port);
        }
    }

    /** The API root to point the app's setting at, ending in "/". */
    public String root() {
        return root;
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves a data file until stopped: ApiServer DATA_FILE [PORT]. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("API root: " + server.root());
    }

    private static final class Reply extends Exception {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/thumb/")) {
                type = "image/png";
                body = placeholder(path);
            } else {
                body = GSON.toJson(route(exchange, path, query)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body == null || status == 302 ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            if (status == 302) {
                exchange.getResponseHeaders().set("Location", (String) reply.body);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(HttpExchange exchange, String path, Map<String, String> query) throws Reply, IOException {
        boolean post = "POST".equals(exchange.getRequestMethod());
        switch (path) {
            case "/youtube/v3/search":
                return search(query);
            case "/youtube/v3/videos":
                return items(ids(query).stream().map(this::video).filter(v -> v != null).map(this::videoJson).collect(Collectors.toList()));
            case "/youtube/v3/channels":
                return items(data.channel.id.equals(query.get("id")) ? Arrays.asList(channelJson()) : new ArrayList<>());
            case "/youtube/v3/playlists":
                return page(data.channel.id.equals(query.get("channelId")) ? data.playlists.stream().map(this::playlistJson).collect(Collectors.toList()) : new ArrayList<>(), query, 5);
            case "/youtube/v3/playlistItems":
                // An unknown playlistId gives an empty page here, where the YouTube API answers
                // 404 playlistNotFound.
                return page(playlistItems(query.get("playlistId")), query, 5);
            case "/youtube/v3/commentThreads":
                return post ? postComment(user(exchange), exchange) : comments(user(exchange), query);
            case "/youtube/v3/videos/rate":
                rate(user(exchange), query);
                throw new Reply(204, null);
            case "/youtube/v3/videos/getRating":
                String user = user(exchange);
                return items(ids(query).stream().filter(id -> video(id) != null)
                        .map(id -> map("videoId", id, "rating", ratingOf(user, id))).collect(Collectors.toList()));
            case "/oauth2/v3/userinfo":
                // Here sub is the signed-in user's name; Google's userinfo gives a stable account
                // identifier as sub, apart from the display name.
                return map("sub", user(exchange), "name", user(exchange), "picture", root + "thumb/user.png");
            case "/o/oauth2/v2/auth":
                return authorize(query);
            case "/oauth2/v4/token":
                return token(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            default:
                throw new Reply(404, error("notFound"));
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> items(List<?> items) {
        return map("items", items);
    }

    private static Map<String, Object> error(String reason) {
        return map("error", map("message", reason));
    }

    private static List<String> ids(Map<String, String> query) {
        String ids = query.get("id");
        return ids == null ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    /** One page of items: pageToken "p<offset>", nextPageToken only while items are left. */
    private static Map<String, Object> page(List<?> all, Map<String, String> query, int defaultSize) throws Reply {
        // maxResults has no upper limit here, while the YouTube API accepts at most 50.
        int size = query.containsKey("maxResults") ? Integer.parseInt(query.get("maxResults")) : defaultSize;
        String token = query.get("pageToken");
        int offset = 0;
        if (token != null && !token.isEmpty()) {
            if (!token.matches("p\\d+")) {
                throw new Reply(400, error("invalidPageToken"));
            }
            offset = Math.min(Integer.parseInt(token.substring(1)), all.size());
        }
        int end = Math.min(offset + size, all.size());
        Map<String, Object> page = map("pageInfo", map("totalResults", all.size(), "resultsPerPage", size));
        if (end < all.size()) {
            page.put("nextPageToken", "p" + end);
        }
        page.put("items", new ArrayList<>(all.subList(offset, end)));
        return page;
    }

    private Video video(String id) {
        return data.videos.stream().filter(v -> v.id.equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> thumbnails(String name) {
        Map<String, Object> picture = map("url", root + "thumb/" + name + ".png");
        // The three sizes share one 64 by 36 picture, where the YouTube API gives a larger picture
        // for medium and high than for default.
        return map("default", picture, "medium", picture, "high", picture);
    }

    private Map<String, Object> snippet(Video video) {
        return map("publishedAt", video.publishedAt, "channelId", data.channel.id, "title", video.title,
                "description", video.description, "thumbnails", thumbnails(video.id), "channelTitle", data.channel.title);
    }

    private Map<String, Object> search(Map<String, String> query) throws Reply {
        String q = query.getOrDefault("q", "").toLowerCase();
        String related = query.get("relatedToVideoId");
        // The search differs from the YouTube API in three ways. Only a request that names the
        // data's channel finds anything: with no channelId the API searches all of YouTube, but
        // here the result is empty. q matches as a case-insensitive substring of the title or
        // description, not through the API's full-text search. relatedToVideoId only drops that
        // one video, while the API returns videos related to it.
        List<Video> found = data.videos.stream()
                .filter(v -> data.channel.id.equals(query.get("channelId")))
                .filter(v -> q.isEmpty() || v.title.toLowerCase().contains(q) || v.description.toLowerCase().contains(q))
                .filter(v -> related == null || !v.id.equals(related))
                .collect(Collectors.toList());
        if ("viewCount".equals(query.get("order"))) {
            found.sort(Comparator.comparingLong((Video v) -> v.views).reversed());
        } else {
            // Without order=viewCount the results come newest first, while the YouTube API's
            // default order is relevance.
            found.sort(Comparator.comparing((Video v) -> v.publishedAt).reversed());
        }
        return page(found.stream().map(v -> map("kind", "youtube#searchResult",
                "id", map("kind", "youtube#video", "videoId", v.id), "snippet", snippet(v))).collect(Collectors.toList()), query, 5);
    }

    private Map<String, Object> videoJson(Video video) {
        return map("id", video.id, "snippet", snippet(video), "statistics", map("viewCount", String.valueOf(video.views),
                "likeCount", Objects.toString(video.likes, null), "dislikeCount", Objects.toString(video.dislikes, null),
                "commentCount", String.valueOf(video.comments.size())));
    }

    private Map<String, Object> channelJson() {
        Channel c = data.channel;
        long views = data.videos.stream().mapToLong(v -> v.views).sum();
        return map("id", c.id,
                "snippet", map("title", c.title, "description", c.description, "thumbnails", thumbnails(c.id),
                        "localized", map("title", c.title, "description", c.description)),
                "contentDetails", map("relatedPlaylists", map("uploads", "UU" + c.id)),
                "statistics", map("subscriberCount", String.valueOf(c.subscriberCount),
                        "videoCount", String.valueOf(data.videos.size()), "viewCount", String.valueOf(views)));
    }

    private Map<String, Object> playlistJson(Playlist playlist) {
        String picture = playlist.videos.isEmpty() ? playlist.id : playlist.videos.get(0);
        return map("id", playlist.id,
                "snippet", map("title", playlist.title, "description", playlist.description, "thumbnails", thumbnails(picture)),
                "contentDetails", map("itemCount", playlist.videos.size()));
    }

    private List<Object> playlistItems(String playlistId) {
        List<Object> items = new ArrayList<>();
        for (Playlist playlist : data.playlists) {
            if (!playlist.id.equals(playlistId)) {
                continue;
            }
            for (String id : playlist.videos) {
                Map<String, Object> snippet = snippet(video(id));
                snippet.put("playlistId", playlistId);
                snippet.put("position", items.size());
                snippet.put("resourceId", map("kind", "youtube#video", "videoId", id));
                items.add(map("id", playlistId + "_" + id, "snippet", snippet));
            }
        }
        return items;
    }

    /** The user that the request's bearer token was issued to. */
    private String user(HttpExchange exchange) throws Reply {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String user = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7)) : null;
        if (user == null) {
            throw new Reply(401, error("authError"));
        }
        return user;
    }

    private Map<String, Object> threadJson(Video video, Comment comment, int index) {
        Map<String, Object> text = map("authorDisplayName", comment.author,
                "authorProfileImageUrl", root + "thumb/" + comment.author.replaceAll("\\W", "") + ".png",
                "textDisplay", comment.text, "textOriginal", comment.text, "publishedAt", comment.publishedAt);
        String id = video.id + "-c" + index;
        return map("id", id, "snippet", map("videoId", video.id, "topLevelComment", map("id", id, "snippet", text)));
    }

    private Map<String, Object> comments(String user, Map<String, String> query) throws Reply {
        Video video = video(query.get("videoId"));
        if (video == null) {
            throw new Reply(404, error("videoNotFound"));
        }
        List<Object> threads = new ArrayList<>();
        for (int i = 0; i < video.comments.size(); i++) {
            threads.add(threadJson(video, video.comments.get(i), i));
        }
        threads.sort(Comparator.comparing((Object t) -> publishedAt(t)).reversed());
        return page(threads, query, 20);
    }

    @SuppressWarnings("unchecked")
    private static String publishedAt(Object thread) {
        Map<String, Object> snippet = (Map<String, Object>) ((Map<String, Object>) thread).get("snippet");
        Map<String, Object> top = (Map<String, Object>) ((Map<String, Object>) snippet.get("topLevelComment")).get("snippet");
        return (String) top.get("publishedAt");
    }

    private Object postComment(String user, HttpExchange exchange) throws Reply, IOException {
        JsonObject snippet;
        String videoId, text;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            snippet = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("snippet");
            videoId = snippet.get("videoId").getAsString();
            text = snippet.getAsJsonObject("topLevelComment").getAsJsonObject("snippet").get("textOriginal").getAsString();
        } catch (RuntimeException e) {
            throw new Reply(400, error("invalidCommentMetadata"));
        }
        Video video = video(videoId);
        if (video == null) {
            throw new Reply(404, error("videoNotFound"));
        }
        if (text.trim().isEmpty()) {
            throw new Reply(400, error("commentTextRequired"));
        }
        Comment comment = new Comment();
        comment.author = user;
        comment.text = text;
        comment.publishedAt = Instant.now().toString();
        video.comments.add(comment);
        return threadJson(video, comment, video.comments.size() - 1);
    }

    private String ratingOf(String user, String videoId) {
        return ratings.computeIfAbsent(user, u -> new HashMap<>()).getOrDefault(videoId, "none");
    }

    private void rate(String user, Map<String, String> query) throws Reply {
        Video video = video(query.get("id"));
        String rating = query.get("rating");
        if (video == null) {
            throw new Reply(404, error("videoNotFound"));
        }
        if (!Arrays.asList("like", "dislike", "none").contains(rating)) {
            throw new Reply(400, error("invalidRating"));
        }
        String old = ratingOf(user, video.id);
        // A hidden count stays hidden.
        if (video.likes != null) {
            video.likes += ("like".equals(rating) ? 1 : 0) - ("like".equals(old) ? 1 : 0);
        }
        if (video.dislikes != null) {
            video.dislikes += ("dislike".equals(rating) ? 1 : 0) - ("dislike".equals(old) ? 1 : 0);
        }
        ratings.get(user).put(video.id, rating);
    }

    /** The sign-in page: the data's one user signs in at once and is sent back with a code. */
    private Object authorize(Map<String, String> query) throws Reply {
        // Only redirect_uri and response_type are checked. client_id and scope are ignored, while
        // Google's endpoint rejects a request without a client_id.
        String redirect = query.get("redirect_uri");
        if (redirect == null || !"code".equals(query.get("response_type"))) {
            throw new Reply(400, error("invalid_request"));
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, data.user.name);
        throw new Reply(302, redirect + "?code=" + code + "&state=" + query.getOrDefault("state", ""));
    }

    private Object token(Map<String, String> form) throws Reply {
        String user;
        String refresh;
        if ("authorization_code".equals(form.get("grant_type"))) {
            user = codes.remove(form.get("code"));
            refresh = UUID.randomUUID().toString();
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            refresh = form.get("refresh_token");
            user = refreshTokens.get(refresh);
        } else {
            throw new Reply(400, map("error", "unsupported_grant_type"));
        }
        if (user == null) {
            throw new Reply(400, map("error", "invalid_grant"));
        }
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        // Access and refresh tokens stay valid until the server stops, even though expires_in says
        // 3600 seconds. Google's access tokens stop working after that time.
        return map("access_token", access, "token_type", "Bearer", "expires_in", 3600, "refresh_token", refresh);
    }

    /** A solid picture whose colour follows its name, so that different pictures look different. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 36; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
