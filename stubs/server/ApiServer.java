/*
 * Stand-in for the forum's API server, on loopback: the login calls that the app makes, each
 * reply computed from the request as JSON {ret, text, data}. The image and SMS codes it makes are
 * printed to its log, in place of an SMS. Run: java stubs/server/ApiServer.java [--port 8765]
 * [--image-verify] [--accounts stubs/server/accounts.properties]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import javax.imageio.ImageIO;

public class ApiServer {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final boolean imageVerify;
    private final Properties accounts = new Properties();
    /** Session id to its image code, phone to its last SMS code, account key to user. */
    private final Map<String, String> imageCodes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> users = new HashMap<>();
    private HttpServer http;

    public ApiServer(boolean imageVerify, String accountsFile) throws IOException {
        this.imageVerify = imageVerify;
        try (InputStream in = new FileInputStream(accountsFile)) {
            accounts.load(new InputStreamReader(in, "UTF-8"));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8765;
        boolean imageVerify = false;
        String accountsFile = "stubs/server/accounts.properties";
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--image-verify")) {
                imageVerify = true;
            } else if (args[i].equals("--accounts")) {
                accountsFile = args[++i];
            }
        }
        new ApiServer(imageVerify, accountsFile).start(port);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        log("listening on port " + port + ", image verification " + (imageVerify ? "on" : "off"));
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String sid = null;
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String cookie : String.join(";", cookies).split(";")) {
                if (cookie.trim().startsWith("sid=")) {
                    sid = cookie.trim().substring(4);
                }
            }
        }
        if (sid == null) {
            sid = Long.toHexString(RANDOM.nextLong());
            exchange.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/");
        }
        Map<String, String> form = parse(exchange);
        String path = exchange.getRequestURI().getPath();
        String reply;
        if (path.equals("/user/image-verify-open")) {
            reply = reply(0, "", "{\"open\":" + (imageVerify ? 1 : 0) + "}");
        } else if (path.equals("/user/image-verify-code")) {
            String code = code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
            imageCodes.put(sid, code);
            log("image code " + code + " for session " + sid);
            send(exchange, "image/png", image(code));
            return;
        } else if (path.equals("/user/send-sms-code")) {
            reply = sendSms(sid, form.get("phone"), form.get("code"));
        } else if (path.equals("/user/quick-login")) {
            String phone = form.get("phone");
            String code = smsCodes.get(phone);
            reply = code != null && code.equals(form.get("code"))
                    ? user("phone:" + phone, phone) : reply(1, "验证码错误", null);
        } else if (path.equals("/user/login")) {
            String username = form.get("username");
            String password = accounts.getProperty(String.valueOf(username));
            reply = password != null && password.equals(form.get("password"))
                    ? user("account:" + username, username) : reply(1, "用户名或密码错误", null);
        } else if (path.equals("/user/third-login")) {
            String openId = form.get("openid");
            reply = openId == null ? reply(1, "缺少账号", null)
                    : user(form.get("platform") + ":" + openId, form.get("platform") + "用户" + openId);
        } else if (path.startsWith("/page/")) {
            send(exchange, "text/html; charset=utf-8", ("<h1>" + path.substring(6) + "</h1>").getBytes("UTF-8"));
            return;
        } else {
            reply = reply(404, "没有这个接口", null);
        }
        send(exchange, "application/json; charset=utf-8", reply.getBytes("UTF-8"));
    }

    private String sendSms(String sid, String phone, String imageCode) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return reply(1, "手机号格式不正确", null);
        }
        if (imageVerify && (imageCode == null || !imageCode.equalsIgnoreCase(imageCodes.get(sid)))) {
            return reply(1, "图片验证码错误", null);
        }
        String code = code("0123456789", 6);
        smsCodes.put(phone, code);
        log("SMS code " + code + " for " + phone);
        return reply(0, "验证码已发送", null);
    }

    /** The user of that account, made at its first login; has_received is 1 from the second. */
    private String user(String key, String username) {
        Integer uid = users.get(key);
        int hasReceived = uid == null ? 0 : 1;
        if (uid == null) {
            uid = users.size() + 1;
            users.put(key, uid);
        }
        return reply(0, "登录成功", "{\"uid\":" + uid + ",\"username\":" + quote(username)
                + ",\"has_received\":" + hasReceived + "}");
    }

    private static String reply(int ret, String text, String data) {
        return "{\"ret\":" + ret + ",\"text\":" + quote(text) + ",\"data\":" + data + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String code(String alphabet, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return code.toString();
    }

    private static byte[] image(String code) throws IOException {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.fillRect(0, 0, 100, 40);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 10, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static Map<String, String> parse(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(String line) {
        System.out.println("[api server] " + line);
    }
}
