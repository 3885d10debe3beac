// Stands in for the rider server, the SMS gateway (codes are printed as "[sms] <phone>: <code>") and
// the update server the app talks to; the push server is PushSocket. In-memory state seeded from
// stubs/server/seed.json, HTTP on 127.0.0.1.
package riderserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.imageio.ImageIO;

/**
 * Serves the app's HTTP API from one in-memory JSON tree read from seed.json, turning its relative
 * "now"/"day" time specs into real timestamps on load; nothing is written back, so stop() or a
 * restart loses every change. Each connection goes to exchange(), which reads the request line,
 * the headers and a Content-Length body. respond() then merges query, form or multipart fields and
 * the token header into one map and passes the "s" route to call(). call() holds the server's
 * monitor, so handlers read and change the shared state one at a time; Rider/ routes other than
 * the two logins first map the token to a rider. API answers are HTTP 200 with a
 * {code,message,data} envelope, code 0 for a Fail or any other runtime error, and new orders
 * appear only through dispatchOrder(), from main's "order" command or a caller.
 */
public class RiderServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The key the app encrypts the send_sms_android "params" with (ApiRetrofit.getvcode). */
    private static final String DES_KEY = "YOUR_KEY";
    private static final String[] TIME_FIELDS = {"create_time", "expected_time", "take_time", "arrive_time",
            "pick_time", "delivery_time", "cancel_time"};

    private final JsonObject st;
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private ServerSocket http;
    private ExecutorService pool;
    private PushSocket push;
    private String base;
    private String socket;

    /** A failed call: answered as {"code":0,"message":...}. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private RiderServer(JsonObject seed) {
        st = seed;
        for (String k : new String[]{"riders", "shops", "customers", "orders", "notice_classify", "notices", "banks", "history", "feedback"}) {
            if (!st.has(k)) {
                st.add(k, new JsonArray());
            }
        }
        for (String k : new String[]{"codes", "tokens", "config", "pricing", "app_version"}) {
            if (!st.has(k)) {
                st.add(k, new JsonObject());
            }
        }
        for (JsonElement e : st.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            for (String k : TIME_FIELDS) {
                o.addProperty(k, at(str(o, k)));
            }
            if (!o.has("refused")) {
                o.add("refused", new JsonObject());
            }
            for (Map.Entry<String, JsonElement> r : o.getAsJsonObject("refused").entrySet()) {
                r.setValue(new JsonPrimitive(at(r.getValue().getAsString())));
            }
        }
        for (String list : new String[]{"riders", "notices", "history"}) {
            for (JsonElement e : st.getAsJsonArray(list)) {
                e.getAsJsonObject().addProperty("create_time", at(str(e.getAsJsonObject(), "create_time")));
            }
        }
    }

    // ---------------------------------------------------------------- public API

    public static RiderServer start(int httpPort, int wsPort) throws Exception {
        RiderServer s = new RiderServer(new JsonParser().parse(readSeed()).getAsJsonObject());
        s.push = new PushSocket(wsPort);
        s.socket = "ws://127.0.0.1:" + s.push.begin() + "/";
        s.http = new ServerSocket(httpPort, 50, InetAddress.getByName("127.0.0.1"));
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rider-server");
            t.setDaemon(true);
            return t;
        });
        s.base = "http://127.0.0.1:" + s.http.getLocalPort() + "/";
        s.files.put(s.apkUrl().substring(s.base.length()),
                ("rider app " + str(s.st.getAsJsonObject("app_version"), "version") + "\n").getBytes(StandardCharsets.UTF_8));
        s.files.put("download/qrcode.png", qrImage(s.apkUrl()));
        s.pool.execute(s::accept);
        return s;
    }

    public String baseUrl() {
        return base;
    }

    public String socketUrl() {
        return socket;
    }

    public void stop() {
        try {
            http.close();
        } catch (IOException e) {
            // already closed
        }
        pool.shutdownNow();
        try {
            push.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized String lastCode(String phone) {
        return st.getAsJsonObject("codes").has(phone) ? str(st.getAsJsonObject("codes"), phone) : null;
    }

    /** Adds a new order (status 4, rider_id "0") and pushes {"type":"order"} to every socket. */
    public String dispatchOrder() {
        String id;
        synchronized (this) {
            JsonArray orders = st.getAsJsonArray("orders");
            JsonArray shops = st.getAsJsonArray("shops");
            JsonArray customers = st.getAsJsonArray("customers");
            JsonObject shop = shops.get(orders.size() % shops.size()).getAsJsonObject();
            JsonObject cus = customers.get(orders.size() % customers.size()).getAsJsonObject();
            JsonObject pricing = st.getAsJsonObject("pricing");
            id = nextId(orders);
            String today = LocalDate.now().toString();
            int todayNo = 1;
            for (JsonElement e : orders) {
                if (str(e.getAsJsonObject(), "create_time").startsWith(today)) {
                    todayNo++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("order_no", "T" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
            o.addProperty("today_no", String.valueOf(todayNo));
            o.addProperty("shop_id", str(shop, "id"));
            o.addProperty("customer_id", str(cus, "id"));
            o.addProperty("status", "4");
            o.addProperty("rider_id", "0");
            for (String k : TIME_FIELDS) {
                o.addProperty(k, "");
            }
            LocalDateTime now = LocalDateTime.now().withNano(0);
            o.addProperty("create_time", now.format(TIME));
            int minutes = pricing.has("minutes") ? pricing.get("minutes").getAsInt() : 40;
            o.addProperty("expected_time", now.plusMinutes(minutes).format(TIME));
            BigDecimal freight = dec(pricing.has("base") ? str(pricing, "base") : "4")
                    .add(dec(pricing.has("per_km") ? str(pricing, "per_km") : "1.5").multiply(BigDecimal.valueOf(km(shop, cus))));
            o.addProperty("freight", money(freight));
            o.addProperty("discount", "0.00");
            o.addProperty("remark", "");
            JsonArray goods = new JsonArray();
            JsonArray menu = shop.has("menu") ? shop.getAsJsonArray("menu") : new JsonArray();
            for (int i = 0; i < menu.size() && i <= orders.size() % 2; i++) {
                JsonObject g = menu.get(i).getAsJsonObject().deepCopy();
                g.addProperty("number", String.valueOf(1 + (orders.size() + i) % 2));
                goods.add(g);
            }
            o.add("goods", goods);
            o.add("refused", new JsonObject());
            orders.add(o);
        }
        push.broadcast("{\"type\":\"order\"}");
        return id;
    }

    public synchronized JsonObject state() {
        return st;
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        RiderServer s = start(httpPort, wsPort);
        System.out.println("rider server: " + s.baseUrl());
        System.out.println("push socket:  " + s.socketUrl());
        System.out.println("type \"order\" to dispatch a new order, \"quit\" to stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("order")) {
                System.out.println("dispatched order " + s.dispatchOrder());
            } else if (line.equals("quit")) {
                s.stop();
                return;
            }
        }
        // No (more) console input: keep serving until the process is killed.
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    // The JDK's HttpServer cannot route the app's update check ("//index.php?s=..." parses as an
    // authority), so this is a small HTTP/1.1 server: one request per connection.
    private void accept() {
        while (!http.isClosed()) {
            try {
                Socket c = http.accept();
                pool.execute(() -> exchange(c));
            } catch (IOException | RuntimeException e) {
                // closed by stop(), or the pool is shut down
            }
        }
    }

    private void exchange(Socket sock) {
        try (Socket c = sock) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String[] req = line(in).split(" ");
            Map<String, String> head = new HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    head.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
            }
            // OkHttp sends every body here with its length.
            byte[] body = readN(in, Integer.parseInt(head.getOrDefault("content-length", "0")));
            byte[][] answer = respond(req[0], req.length > 1 ? req[1] : "/", head, body);
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 " + new String(answer[0], StandardCharsets.ISO_8859_1) + "\r\nContent-Type: "
                    + new String(answer[1], StandardCharsets.ISO_8859_1) + "\r\nContent-Length: " + answer[2].length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(answer[2]);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // client went away or sent garbage: drop the connection
        }
    }

    /** Returns {status line, content type, body}. */
    private byte[][] respond(String method, String target, Map<String, String> head, byte[] body) throws IOException {
        int q = target.indexOf('?');
        String path = "/" + (q < 0 ? target : target.substring(0, q)).replaceAll("^/+", "");
        if ("GET".equals(method) && (path.startsWith("/uploads/") || path.startsWith("/download/"))) {
            byte[] file;
            synchronized (this) {
                file = files.get(path.substring(1));
            }
            if (file == null) {
                return answer("404 Not Found", "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return answer("200 OK", path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg")
                    ? "image/jpeg" : "application/octet-stream", file);
        }
        Map<String, String> f = new HashMap<>();
        form(q < 0 ? "" : target.substring(q + 1), f);
        String type = head.get("content-type");
        String[] upName = new String[1];
        byte[] upload = null;
        if (type != null && type.startsWith("multipart/form-data")) {
            upload = multipart(body, type, f, upName);
        } else {
            form(new String(body, StandardCharsets.UTF_8), f);
        }
        String token = head.get("token");
        if (token != null && !token.isEmpty()) {
            f.put("token", token);
        }
        String route = f.containsKey("s") ? f.get("s").replaceAll("^/+", "") : "";
        JsonObject result;
        try {
            result = call(route, f, upName[0], upload);
        } catch (Fail e) {
            result = env(0, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = env(0, "服务器错误: " + e, JsonNull.INSTANCE);
        }
        return answer("200 OK", "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[][] answer(String status, String type, byte[] body) {
        return new byte[][]{status.getBytes(StandardCharsets.ISO_8859_1), type.getBytes(StandardCharsets.ISO_8859_1), body};
    }

    private synchronized JsonObject call(String route, Map<String, String> f, String upName, byte[] upload) {
        JsonObject r = null;
        if (route.startsWith("Rider/") && !route.equals("Rider/login") && !route.equals("Rider/login_by_code")) {
            String rid = str(st.getAsJsonObject("tokens"), f.containsKey("token") ? f.get("token") : "");
            r = byId("riders", rid);
            if (r == null) {
                throw new Fail("登录已失效，请重新登录");
            }
        }
        switch (route) {
            case "Apiindex/send_sms_android":
                return sendSms(f);
            case "Rider/login_by_code": {
                JsonObject rider = riderByPhone(need(f, "phone"));
                useCode(str(rider, "phone"), need(f, "code"));
                return login(rider);
            }
            case "Rider/login": {
                JsonObject rider = riderByPhone(need(f, "phone"));
                if (str(rider, "password").isEmpty() || !str(rider, "password").equals(need(f, "password"))) {
                    throw new Fail("账号或密码错误");
                }
                return login(rider);
            }
            case "Rider/get_info":
                return env(1, "获取成功", riderView(r));
            case "Rider/save_info":
                return saveInfo(r, f);
            case "Rider/change_password":
                return changePassword(r, f);
            case "Rider/change_mobile": {
                String mobile = phone(need(f, "mobile"));
                for (JsonElement e : st.getAsJsonArray("riders")) {
                    if (str(e.getAsJsonObject(), "phone").equals(mobile)) {
                        throw new Fail("该手机号已被使用");
                    }
                }
                useCode(mobile, need(f, "code"));
                r.addProperty("phone", mobile);
                return env(1, "手机号修改成功，请重新登录", "");
            }
            case "Rider/save_feedback": {
                JsonObject fb = new JsonObject();
                fb.addProperty("id", nextId(st.getAsJsonArray("feedback")));
                fb.addProperty("rider_id", str(r, "id"));
                fb.addProperty("content", need(f, "content"));
                fb.addProperty("phone", opt(f, "phone"));
                fb.addProperty("images", opt(f, "images"));
                fb.addProperty("create_time", now());
                st.getAsJsonArray("feedback").add(fb);
                return env(1, "提交成功，感谢您的反馈", "");
            }
            case "Rider/bind":
                r.addProperty("client_id", need(f, "client_id"));
                return env(1, "绑定成功", "");
            case "Rider/get_order_list": {
                JsonArray list = new JsonArray();
                for (JsonObject o : page(orders(str(r, "id"), opt(f, "status"), opt(f, "date")), f)) {
                    list.add(orderView(o));
                }
                return env(1, "获取成功", list);
            }
            case "Rider/get_order_info":
                return env(1, "获取成功", orderView(visibleOrder(r, need(f, "id"))));
            case "Rider/get_order_count_tab": {
                JsonObject d = new JsonObject();
                d.addProperty("xin", orders(str(r, "id"), "4", "").size());
                d.addProperty("qu", orders(str(r, "id"), "5", "").size());
                d.addProperty("song", orders(str(r, "id"), "6", "").size());
                return env(1, "获取成功", d);
            }
            case "Rider/eceiving_order":
            case "Rider/refuse_order":
            case "Rider/arrive_store":
            case "Rider/take_meal":
            case "Rider/service_order":
                return orderAction(r, route.substring(6), visibleOrder(r, need(f, "id")));
            case "Rider/order_statistics": {
                String date = opt(f, "date"), month = opt(f, "month"), prefix = "";
                if (!date.isEmpty()) {
                    prefix = date;
                } else if (!month.isEmpty()) {
                    // a bare month number is the latest such month, not a later one: "12" in January is last December
                    prefix = month.contains("-") ? month : LocalDate.now().withDayOfMonth(1)
                            .minusMonths((LocalDate.now().getMonthValue() - Integer.parseInt(month) + 12) % 12).toString().substring(0, 7);
                }
                return env(1, "获取成功", stats(str(r, "id"), prefix));
            }
            case "Rider/order_statistics_year": {
                JsonArray rows = new JsonArray();
                LocalDate today = LocalDate.now();
                for (int m = today.getMonthValue(); m >= 1; m--) {
                    JsonObject row = stats(str(r, "id"), String.format("%d-%02d", today.getYear(), m));
                    row.addProperty("month", String.valueOf(m));
                    rows.add(row);
                }
                return env(1, "获取成功", rows);
            }
            case "Rider/order_statistics_all":
                return env(1, "获取成功", stats(str(r, "id"), ""));
            case "Rider/get_financial_flow_list": {
                List<JsonObject> lines = new ArrayList<>();
                String type = opt(f, "type"), from = opt(f, "startTime"), to = opt(f, "endTime");
                for (JsonElement e : st.getAsJsonArray("history")) {
                    JsonObject h = e.getAsJsonObject();
                    String day = str(h, "create_time").length() >= 10 ? str(h, "create_time").substring(0, 10) : "";
                    if (str(h, "rider_id").equals(str(r, "id")) && (type.isEmpty() || type.equals(str(h, "type")))
                            && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                        lines.add(h);
                    }
                }
                lines.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
                JsonArray list = new JsonArray();
                for (JsonObject h : page(lines, f)) {
                    list.add(h);
                }
                return env(1, "获取成功", list);
            }
            case "Rider/save_bank":
                return saveBank(r, f);
            case "Rider/get_bank_list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : st.getAsJsonArray("banks")) {
                    if (str(e.getAsJsonObject(), "rider_id").equals(str(r, "id"))) {
                        list.add(e);
                    }
                }
                return env(1, "获取成功", list);
            }
            case "Rider/delete_bank":
                st.getAsJsonArray("banks").remove(card(r, need(f, "id")));
                return env(1, "删除成功", "");
            case "Rider/rider_withdrawal":
                return withdraw(r, f);
            case "Rider/get_notice_classify":
                return env(1, "获取成功", st.getAsJsonArray("notice_classify"));
            case "Rider/get_notice_list": {
                String cid = opt(f, "cid");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : st.getAsJsonArray("notices")) {
                    if (cid.isEmpty() || cid.equals("0") || cid.equals(str(e.getAsJsonObject(), "cid"))) {
                        list.add(e.getAsJsonObject());
                    }
                }
                list.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
                JsonArray out = new JsonArray();
                for (JsonObject n : list) {
                    out.add(n);
                }
                return env(1, "获取成功", out);
            }
            case "Apiindex/get_config": {
                String key = need(f, "key");
                if (!st.getAsJsonObject("config").has(key)) {
                    throw new Fail("配置项不存在");
                }
                JsonObject d = new JsonObject();
                d.add(key, st.getAsJsonObject("config").get(key));
                return env(1, "获取成功", d);
            }
            case "Apiindex/get_ttd_phone":
                return env(1, "获取成功", str(st, "service_phone"));
            case "Apiindex/get_rider_down_qrcode": {
                JsonObject d = new JsonObject();
                d.addProperty("rider_down_qrcode", base + "download/qrcode.png");
                return env(1, "获取成功", d);
            }
            case "Apiindex/rider_app_version": {
                JsonObject v = st.getAsJsonObject("app_version");
                JsonObject d = new JsonObject();
                d.addProperty("version", str(v, "version"));
                d.addProperty("url", apkUrl());
                d.addProperty("is_must", v.has("is_must") ? v.get("is_must").getAsInt() : 0);
                d.addProperty("text", str(v, "text"));
                return env(1, "获取成功", d);
            }
            case "Apiindex/Upload": {
                if (upload == null || upload.length == 0) {
                    throw new Fail("请选择要上传的文件");
                }
                String name = "uploads/" + (files.size() + 1) + "_" + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE)
                        + ext(upName);
                files.put(name, upload);
                JsonObject answer = env(1, "上传成功", new JsonObject());
                answer.addProperty("image_o_full", base + name);
                return answer;
            }
            default:
                throw new Fail("接口不存在: " + route);
        }
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject sendSms(Map<String, String> f) {
        String phone;
        try {
            JsonObject p = new JsonParser().parse(desDecrypt(need(f, "params"))).getAsJsonObject();
            phone = str(p, "phone");
        } catch (Fail e) {
            throw e;
        } catch (Exception e) {
            throw new Fail("参数错误");
        }
        phone = phone(phone);
        String code = String.format("%04d", rnd.nextInt(10000));
        st.getAsJsonObject("codes").addProperty(phone, code);
        // Where a real SMS gateway would deliver the code to the phone, this stub only prints it
        // and keeps it in codes, where lastCode() and useCode() read it.
        System.out.println("[sms] " + phone + ": " + code);
        return env(1, "验证码已发送", "");
    }

    /** Checks and consumes the last code sent to that phone. */
    private void useCode(String phone, String code) {
        JsonObject codes = st.getAsJsonObject("codes");
        if (!codes.has(phone) || !str(codes, phone).equals(code)) {
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
    }

    private JsonObject login(JsonObject rider) {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        st.getAsJsonObject("tokens").addProperty(token.toString(), str(rider, "id"));
        JsonObject d = riderView(rider);
        d.addProperty("token", token.toString());
        return env(1, "登录成功", d);
    }

    private JsonObject riderByPhone(String phone) {
        for (JsonElement e : st.getAsJsonArray("riders")) {
            if (str(e.getAsJsonObject(), "phone").equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("该手机号未注册");
    }

    private JsonObject riderView(JsonObject r) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "phone", "name", "nickname", "ava_url", "money", "status", "online_status", "is_sound", "create_time"}) {
            d.addProperty(k, str(r, k));
        }
        // The app only tests whether a password is set: it gets a digest, never the password.
        d.addProperty("password", str(r, "password").isEmpty() ? "" : md5(str(r, "password")));
        return d;
    }

    private JsonObject saveInfo(JsonObject r, Map<String, String> f) {
        boolean any = false;
        if (f.containsKey("online_status")) {
            if (!f.get("online_status").matches("[012]")) {
                throw new Fail("状态不正确");
            }
            r.addProperty("online_status", f.get("online_status"));
            any = true;
        }
        if (f.containsKey("is_sound")) {
            if (!f.get("is_sound").matches("[01]")) {
                throw new Fail("参数错误");
            }
            r.addProperty("is_sound", f.get("is_sound"));
            any = true;
        }
        if (f.containsKey("name")) {
            r.addProperty("name", need(f, "name"));
            any = true;
        }
        if (f.containsKey("ava_url")) {
            r.addProperty("ava_url", need(f, "ava_url"));
            any = true;
        }
        if (!any) {
            throw new Fail("没有要修改的内容");
        }
        return env(1, "保存成功", "");
    }

    private JsonObject changePassword(JsonObject r, Map<String, String> f) {
        String password = need(f, "password");
        if (!str(r, "password").isEmpty() && !str(r, "password").equals(opt(f, "old_password"))) {
            throw new Fail("原密码错误");
        }
        useCode(str(r, "phone"), need(f, "code"));
        r.addProperty("password", password);
        return env(1, "密码设置成功，请重新登录", "");
    }

    // ---------------------------------------------------------------- orders

    /** The orders of one list of the app, newest first. */
    private List<JsonObject> orders(String rid, String status, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            String s = str(o, "status");
            boolean mine = rid.equals(str(o, "rider_id"));
            boolean in = false;
            switch (status) {
                case "4":
                    in = s.equals("4") && str(o, "rider_id").equals("0") && !o.getAsJsonObject("refused").has(rid);
                    break;
                case "5":
                case "6":
                    in = mine && s.equals(status);
                    break;
                case "8":
                    in = mine && s.equals("8") && on(str(o, "delivery_time"), date);
                    break;
                case "-1":
                    in = dropped(o, rid, date);
                    break;
                case "9":
                    in = mine && (s.equals("5") || s.equals("6"));
                    break;
            }
            if (in) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** Cancelled while this rider's, or refused by this rider, on the date (prefix). */
    private boolean dropped(JsonObject o, String rid, String prefix) {
        if (str(o, "status").equals("-1") && rid.equals(str(o, "rider_id")) && on(str(o, "cancel_time"), prefix)) {
            return true;
        }
        JsonObject refused = o.getAsJsonObject("refused");
        return refused.has(rid) && on(refused.get(rid).getAsString(), prefix);
    }

    private JsonObject visibleOrder(JsonObject r, String id) {
        JsonObject o = byId("orders", id);
        if (o == null || !(str(o, "rider_id").equals("0") || str(o, "rider_id").equals(str(r, "id")))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private JsonObject orderAction(JsonObject r, String action, JsonObject o) {
        String rid = str(r, "id"), s = str(o, "status");
        boolean mine = rid.equals(str(o, "rider_id"));
        switch (action) {
            case "eceiving_order":
                if (!s.equals("4") || !str(o, "rider_id").equals("0") || o.getAsJsonObject("refused").has(rid)) {
                    throw new Fail("订单已被接或已取消");
                }
                o.addProperty("rider_id", rid);
                o.addProperty("status", "5");
                o.addProperty("take_time", now());
                return env(1, "接单成功", "");
            case "refuse_order":
                if (!s.equals("4") || !str(o, "rider_id").equals("0") || o.getAsJsonObject("refused").has(rid)) {
                    throw new Fail("该订单不能拒绝");
                }
                o.getAsJsonObject("refused").addProperty(rid, now());
                return env(1, "已拒单", "");
            case "arrive_store":
                if (!mine || !s.equals("5")) {
                    throw new Fail("订单状态不正确");
                }
                if (!str(o, "arrive_time").isEmpty()) {
                    throw new Fail("已上报到店");
                }
                o.addProperty("arrive_time", now());
                return env(1, "上报到店成功", "");
            case "take_meal":
                if (!mine || !s.equals("5")) {
                    throw new Fail("订单状态不正确");
                }
                if (str(o, "arrive_time").isEmpty()) {
                    throw new Fail("请先上报到店");
                }
                o.addProperty("status", "6");
                o.addProperty("pick_time", now());
                return env(1, "取餐成功", "");
            default: {
                if (!mine || !s.equals("6")) {
                    throw new Fail("订单状态不正确");
                }
                o.addProperty("status", "8");
                o.addProperty("delivery_time", now());
                BigDecimal freight = dec(str(o, "freight"));
                history(r, "add", freight, "订单收入 " + str(o, "order_no"));
                return env(1, "送达成功", "");
            }
        }
    }

    /** The order as the app's OrderLstBean / OrderDetailBean read it. */
    private JsonObject orderView(JsonObject o) {
        JsonObject shop = byId("shops", str(o, "shop_id")), cus = byId("customers", str(o, "customer_id"));
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "order_no", "today_no", "rider_id", "remark", "create_time", "expected_time",
                "take_time", "arrive_time", "pick_time", "delivery_time", "cancel_time", "freight", "discount"}) {
            v.addProperty(k, str(o, k));
        }
        v.addProperty("status", Integer.parseInt(str(o, "status")));
        v.addProperty("name", str(cus, "name"));
        v.addProperty("telephone", str(cus, "telephone"));
        v.addProperty("address", str(cus, "address"));
        v.add("member_lat", cus.get("lat"));
        v.add("member_lng", cus.get("lng"));
        v.add("supply_lat", shop.get("lat"));
        v.add("supply_lng", shop.get("lng"));
        JsonObject supply = new JsonObject();
        for (String k : new String[]{"id", "shopname", "address", "telephone"}) {
            supply.addProperty(k, str(shop, k));
        }
        v.add("supply", supply);
        BigDecimal total = dec(str(o, "freight"));
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            total = total.add(dec(str(g, "waimai_price")).multiply(dec(str(g, "number"))));
            goods.add(g.deepCopy());
        }
        v.add("goods", goods);
        v.addProperty("total", money(total));
        v.addProperty("money", money(total.subtract(dec(str(o, "discount")))));
        v.addProperty("distance", String.format("%.1f", km(shop, cus)));
        return v;
    }

    /** Figures of one rider's orders whose times start with prefix ("" = all time). */
    private JsonObject stats(String rid, String prefix) {
        int count = 0, late = 0, rated = 0, good = 0, dropped = 0;
        long minutes = 0;
        double km = 0;
        BigDecimal income = BigDecimal.ZERO;
        for (JsonElement e : st.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (dropped(o, rid, prefix)) {
                dropped++;
            }
            if (!rid.equals(str(o, "rider_id")) || !str(o, "status").equals("8") || !on(str(o, "delivery_time"), prefix)) {
                continue;
            }
            count++;
            if (str(o, "delivery_time").compareTo(str(o, "expected_time")) > 0) {
                late++;
            }
            if (!str(o, "take_time").isEmpty()) {
                minutes += Duration.between(LocalDateTime.parse(str(o, "take_time"), TIME),
                        LocalDateTime.parse(str(o, "delivery_time"), TIME)).toMinutes();
            }
            km += km(byId("shops", str(o, "shop_id")), byId("customers", str(o, "customer_id")));
            income = income.add(dec(str(o, "freight")));
            if (!str(o, "score").isEmpty()) {
                rated++;
                good += Integer.parseInt(str(o, "score")) >= 4 ? 1 : 0;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("count", String.valueOf(count));
        d.addProperty("punctuality", String.valueOf(count == 0 ? 0 : Math.round(100.0 * (count - late) / count)));
        d.addProperty("evaluates", String.valueOf(rated == 0 ? 0 : Math.round(100.0 * good / rated)));
        d.addProperty("avg_duration", String.valueOf(count == 0 ? 0 : Math.round((double) minutes / count)));
        d.addProperty("distance", String.format("%.1f", km));
        d.addProperty("overtime_order", String.valueOf(late));
        d.addProperty("refuse_total", String.valueOf(dropped));
        d.addProperty("income", money(income));
        return d;
    }

    // ---------------------------------------------------------------- money

    private JsonObject saveBank(JsonObject r, Map<String, String> f) {
        String realName = need(f, "real_name"), bankNo = need(f, "bank_no").replace(" ", ""), bankName = need(f, "bank_name");
        if (!bankNo.matches("\\d{12,19}")) {
            throw new Fail("银行卡号不正确");
        }
        JsonObject c;
        if (opt(f, "id").isEmpty()) {
            c = new JsonObject();
            c.addProperty("id", nextId(st.getAsJsonArray("banks")));
            c.addProperty("rider_id", str(r, "id"));
            st.getAsJsonArray("banks").add(c);
        } else {
            c = card(r, f.get("id"));
        }
        c.addProperty("real_name", realName);
        c.addProperty("bank_name", bankName);
        c.addProperty("bank_no", bankNo);
        c.addProperty("is_default", "1".equals(opt(f, "is_default")) ? "1" : "0");
        if (str(c, "is_default").equals("1")) {
            for (JsonElement e : st.getAsJsonArray("banks")) {
                if (e != c && str(e.getAsJsonObject(), "rider_id").equals(str(r, "id"))) {
                    e.getAsJsonObject().addProperty("is_default", "0");
                }
            }
        }
        return env(1, "保存成功", "");
    }

    private JsonObject card(JsonObject r, String id) {
        JsonObject c = byId("banks", id);
        if (c == null || !str(c, "rider_id").equals(str(r, "id"))) {
            throw new Fail("银行卡不存在");
        }
        return c;
    }

    private JsonObject withdraw(JsonObject r, Map<String, String> f) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(need(f, "money").trim());
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            throw new Fail("请输入正确的提现金额");
        }
        if (opt(f, "bank_id").isEmpty()) {
            throw new Fail("请选择银行卡");
        }
        JsonObject c = card(r, f.get("bank_id"));
        if (amount.compareTo(dec(str(r, "money"))) > 0) {
            throw new Fail("提现金额超过可提现余额");
        }
        String no = str(c, "bank_no");
        history(r, "subtract", amount, "提现到" + str(c, "bank_name") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")");
        return env(1, "提现申请已提交", "");
    }

    /** Changes the rider's balance and writes the history line (old_money = balance before). */
    private void history(JsonObject r, String type, BigDecimal amount, String remark) {
        BigDecimal old = dec(str(r, "money"));
        r.addProperty("money", money(type.equals("add") ? old.add(amount) : old.subtract(amount)));
        JsonObject h = new JsonObject();
        h.addProperty("id", nextId(st.getAsJsonArray("history")));
        h.addProperty("rider_id", str(r, "id"));
        h.addProperty("type", type);
        h.addProperty("money", money(amount));
        h.addProperty("old_money", money(old));
        h.addProperty("remark", remark);
        h.addProperty("create_time", now());
        st.getAsJsonArray("history").add(h);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject env(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data instanceof JsonElement) {
            o.add("data", (JsonElement) data);
        } else {
            o.addProperty("data", String.valueOf(data));
        }
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String need(Map<String, String> f, String k) {
        String v = f.get(k);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail("缺少参数 " + k);
        }
        return v.trim();
    }

    private static String opt(Map<String, String> f, String k) {
        return f.containsKey(k) ? f.get(k).trim() : "";
    }

    private static String phone(String p) {
        if (!p.trim().matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        return p.trim();
    }

    private static boolean on(String time, String prefix) {
        return prefix.isEmpty() || (!time.isEmpty() && time.startsWith(prefix));
    }

    private JsonObject byId(String list, String id) {
        for (JsonElement e : st.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        }
        return String.valueOf(max + 1);
    }

    private static <T> List<T> page(List<T> all, Map<String, String> f) {
        int page = Math.max(1, opt(f, "page").isEmpty() ? 1 : Integer.parseInt(opt(f, "page")));
        int size = Math.max(1, opt(f, "pageSize").isEmpty() ? 20 : Integer.parseInt(opt(f, "pageSize")));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static BigDecimal dec(String s) {
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Seed times: "now+M"/"now-M" minutes from now (not before today's midnight), "day-D HH:mm". */
    private static String at(String spec) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        if (spec.startsWith("now")) {
            LocalDateTime t = now.plusMinutes(Long.parseLong(spec.substring(3)));
            LocalDateTime midnight = now.toLocalDate().atStartOfDay();
            return (t.isBefore(midnight) ? midnight : t).format(TIME);
        }
        if (spec.startsWith("day")) {
            String[] p = spec.substring(3).split(" ");
            return now.toLocalDate().plusDays(Long.parseLong(p[0])).atTime(LocalTime.parse(p[1])).format(TIME);
        }
        return spec;
    }

    /** Straight-line kilometres from a shop to a customer. */
    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }

    private String apkUrl() {
        return base + "download/rider-" + str(st.getAsJsonObject("app_version"), "version") + ".apk";
    }

    private static String ext(String name) {
        Matcher m = Pattern.compile("(\\.[A-Za-z0-9]{1,5})$").matcher(name == null ? "" : name);
        return m.find() ? m.group(1).toLowerCase() : ".png";
    }

    /** The same algorithm as the app's DESUtil (DES/CBC/PKCS5Padding, key and IV = key bytes, Base64). */
    private static String desDecrypt(String base64) throws Exception {
        byte[] key = DES_KEY.getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)), new IvParameterSpec(key));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The download QR code: the text encoded by zxing, as a PNG. */
    private static byte[] qrImage(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readSeed() throws IOException {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) {
                return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("seed not found: run from the project folder, which holds stubs/server/seed.json");
    }

    private static void form(String raw, Map<String, String> f) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Parses multipart/form-data: text fields go into f; returns the bytes of the "upfile" part. */
    private static byte[] multipart(byte[] body, String type, Map<String, String> f, String[] fileName) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) {
            return null;
        }
        byte[] dash = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int pos = indexOf(body, dash, 0);
        pos = pos < 0 ? -1 : pos + dash.length;
        while (pos >= 0 && pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headStart = pos + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int end = headEnd < 0 ? -1 : indexOf(body, sep, headEnd + 4);
            if (end < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(head);
            Matcher fname = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            String field = name.find() ? name.group(1) : "";
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
            if (field.equals("upfile")) {
                file = content;
                fileName[0] = fname.find() ? fname.group(1) : "";
            } else if (!fname.find()) {
                f.put(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = end + sep.length;
        }
        return file;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != '\n'; ch = in.read()) {
            if (ch < 0) {
                throw new IOException("connection closed");
            }
            if (ch != '\r') {
                b.write(ch);
            }
        }
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        for (int off = 0, r; off < n; off += r) {
            if ((r = in.read(buf, off, n - off)) < 0) {
                throw new IOException("connection closed");
            }
        }
        return buf;
    }
}
