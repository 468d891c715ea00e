/*
 * Replacement for the story maker's content server (not reachable here). A single-file Java program:
 *   java stubs/server/storymaker/ContentServer.java [dataDir] [port]
 * It answers the two calls of elrerex.storymaker.retrofit.APIInterface and serves the files they point at,
 * all computed from the data folder: every directory of dataDir is a category (its icon.png is the tab
 * image), every directory inside a category is a template whose name is the title (thumb.png, a preview
 * .mp4, and the other files that make the template). The files were made by make-data.sh.
 *   POST /getAllCategory  {"app":..,"cat":..}            -> {"msg":[{"category","image_url"}]}
 *   POST /getCatVideo     {"app":..,"cat":..,"page":n}   -> {"msg":[{"title","videoThumb","video_link","video_zip"}]}
 *                         PAGE_SIZE templates per page, pages from 1; past the end an empty msg
 *   GET  /media/<category>/<file> and /media/<category>/<title>/<file>   (Range: bytes=a-b answered with 206)
 *   GET  /zip/<category>/<title>.zip   the template's files (thumb.png aside) zipped under "<title>/"
 * A body without "app" is answered 400.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ContentServer {
    static final int PAGE_SIZE = 4;
    static File data;

    public static void main(String[] args) throws IOException {
        data = new File(args.length > 0 ? args[0] : "stubs/server/storymaker/data").getCanonicalFile();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18391;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ContentServer::handle);
        server.start();
        System.out.println("story maker content server on 127.0.0.1:" + port + ", data " + data);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            System.out.println(ex.getRequestMethod() + " " + path);
            if (path.equals("/getAllCategory") || path.equals("/getCatVideo")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (field(body, "app") == null) {
                    send(ex, 400, "application/json", "{\"error\":\"app missing\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String base = "http://" + ex.getRequestHeaders().getFirst("Host");
                String json = path.equals("/getAllCategory") ? categories(base)
                        : videos(base, field(body, "cat"), field(body, "page"));
                send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/")) {
                File f = inData(path.substring("/media/".length()));
                if (f == null || !f.isFile()) { send(ex, 404, "text/plain", new byte[0]); return; }
                sendFile(ex, Files.readAllBytes(f.toPath()), type(f.getName()));
            } else if (path.startsWith("/zip/") && path.endsWith(".zip")) {
                File dir = inData(path.substring("/zip/".length(), path.length() - ".zip".length()));
                if (dir == null || !dir.isDirectory()) { send(ex, 404, "text/plain", new byte[0]); return; }
                sendFile(ex, zip(dir), "application/zip");
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    static String categories(String base) {
        StringBuilder sb = new StringBuilder("{\"msg\":[");
        for (File cat : dirs(data)) {
            if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
            sb.append("{\"category\":").append(quote(cat.getName()))
              .append(",\"image_url\":").append(quote(url(base, "media", cat.getName(), "icon.png"))).append('}');
        }
        return sb.append("]}").toString();
    }

    static String videos(String base, String cat, String pageField) throws IOException {
        int page = 1;
        try { page = Math.max(1, Integer.parseInt(pageField)); } catch (RuntimeException ignored) { }
        File dir = cat == null ? null : inData(cat);
        List<File> items = dir == null || !dir.getParentFile().equals(data) ? List.of() : dirs(dir);
        StringBuilder sb = new StringBuilder("{\"msg\":[");
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            File item = items.get(i);
            String title = item.getName();
            if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
            sb.append("{\"title\":").append(quote(title))
              .append(",\"videoThumb\":").append(quote(url(base, "media", cat, title, "thumb.png")))
              .append(",\"video_link\":").append(quote(url(base, "media", cat, title, firstMp4(item))))
              .append(",\"video_zip\":").append(quote(url(base, "zip", cat, title + ".zip"))).append('}');
        }
        return sb.append("]}").toString();
    }

    static byte[] zip(File item) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(bytes)) {
            for (File f : files(item)) {
                if (f.getName().equals("thumb.png")) continue;
                zos.putNextEntry(new ZipEntry(item.getName() + "/" + f.getName()));
                zos.write(Files.readAllBytes(f.toPath()));
                zos.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static void sendFile(HttpExchange ex, byte[] all, String type) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (m == null || !m.matches()) { send(ex, 200, type, all); return; }
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(m.group(2)));
        if (from >= all.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        send(ex, 206, type, Arrays.copyOfRange(all, from, to + 1));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** The file named by a decoded path below data, or null when the path leaves it. */
    static File inData(String rel) throws IOException {
        File f = new File(data, URLDecoder.decode(rel, StandardCharsets.UTF_8)).getCanonicalFile();
        return f.toPath().startsWith(data.toPath()) ? f : null;
    }

    static List<File> dirs(File dir) {
        List<File> out = new ArrayList<>();
        for (File f : sorted(dir)) if (f.isDirectory()) out.add(f);
        return out;
    }

    static List<File> files(File dir) {
        List<File> out = new ArrayList<>();
        for (File f : sorted(dir)) if (f.isFile()) out.add(f);
        return out;
    }

    static File[] sorted(File dir) {
        File[] list = dir.listFiles();
        if (list == null) return new File[0];
        Arrays.sort(list);
        return list;
    }

    static String firstMp4(File item) {
        for (File f : files(item)) if (f.getName().endsWith(".mp4")) return f.getName();
        return "none.mp4";
    }

    static String url(String base, String... parts) {
        StringBuilder sb = new StringBuilder(base);
        for (String p : parts) sb.append('/').append(URLEncoder.encode(p, StandardCharsets.UTF_8).replace("+", "%20"));
        return sb.toString();
    }

    static String type(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".jpg")) return "image/jpeg";
        return "application/octet-stream";
    }

    /** A top-level string or number field of a flat JSON object, or null. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|-?\\d+)").matcher(json);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2).replace("\\\"", "\"").replace("\\\\", "\\") : m.group(1);
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
