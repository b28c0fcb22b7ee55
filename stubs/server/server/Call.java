package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 功能:一次请求 — 查询串、表单与 multipart 的字段(都是 String, 缺的字段为 ""), 登录会员, 以及应答
 * (JSON 信封 {flag, msg, result}, 字节, 404).
 */
class Call {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Data data;
    /** 本服务器地址, 如 "http://127.0.0.1:<port>/" */
    final String url;
    final Map<String, String> fields = new HashMap<>();
    /** multipart 文件部分的字节, 按字段名(该字段的值是文件名) */
    final Map<String, byte[]> files = new HashMap<>();
    private final HttpExchange ex;

    /** 失败: 应答 {flag:0, msg} */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    Call(HttpExchange ex, StubServer server) throws IOException {
        this.ex = ex;
        data = server.data;
        url = server.url();
        read(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            read(new String(body, UTF_8));
        } else if (type.startsWith("multipart/")) {
            parts(new String(body, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    private void read(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String p : s.split("&")) {
            int i = p.indexOf('=');
            fields.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), UTF_8));
        }
    }

    /** body 按 ISO-8859-1 读入, 字节不变; 文字部分再按 UTF-8 解码 */
    private void parts(String body, String boundary) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = utf8(part.substring(0, h)), value = part.substring(h + 4, part.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) {
                fields.put(name, utf8(value));
            } else {
                fields.put(name, file);
                files.put(name, value.getBytes(ISO_8859_1));
            }
        }
    }

    private static String utf8(String iso) {
        return new String(iso.getBytes(ISO_8859_1), UTF_8);
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** 功能:字段值, 缺的字段为 "" */
    String f(String name) {
        return fields.getOrDefault(name, "");
    }

    /** 功能:登录会员: museId 存在且 museOnlineTag(非空)与所存相同; 否则以 "请先登录" 失败 */
    Data.Member member() {
        for (Data.Member m : data.members) {
            if ((m.museId + "").equals(f("museId")) && !f("museOnlineTag").isEmpty() && f("museOnlineTag").equals(m.museOnlineTag)) {
                return m;
            }
        }
        throw new Fail("请先登录");
    }

    /** 功能:有序的 JSON 对象, 如 map("id", 1, "name", "x") */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** 功能:成功 {flag:1, msg:"成功", result} */
    void ok(Object result) throws IOException {
        reply(1, "成功", result);
    }

    void reply(int flag, String msg, Object result) throws IOException {
        send(200, "application/json;charset=UTF-8", GSON.toJson(map("flag", flag, "msg", msg, "result", result)).getBytes(UTF_8));
    }

    /** 功能:原样应答; type 为 null 时不带 Content-Type */
    void send(int code, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
