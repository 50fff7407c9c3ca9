// Stand-in for the Wi-Fi cloud printer host that unnamed.PrintWifiManager posts to (the app's
// printer host setting SP_PRINTER_HOST = http://127.0.0.1:<http-port>/printer/): "add" binds a
// printer (sn and key) to a courier's phone, "delete" unbinds it when the key matches, and
// "print/label" sends a label to a bound printer, which records it. Answers are {code, msg};
// code 0 is success.
package com.alvilix.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PrinterServer implements HttpHandler {

    /** A bound printer and the labels it printed, in order. */
    public static class Printer {
        public final String sn;
        public final String key;
        public final String phone;
        public final String type;
        public final List<String> labels = new ArrayList<>();

        Printer(String sn, String key, String phone, String type) {
            this.sn = sn;
            this.key = key;
            this.phone = phone;
            this.type = type;
        }
    }

    public final Map<String, Printer> printers = new LinkedHashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+printer/+", "");
        String raw = ApiServer.read(ex.getRequestBody());
        JSONObject b = raw.trim().startsWith("{") ? JSON.parseObject(raw) : new JSONObject();
        String error;
        synchronized (this) {
            error = route(path, b);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("code", error == null ? 0 : 1);
        answer.put("msg", error == null ? "ok" : error);
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Returns null when done, else the reason it was refused. */
    public String route(String path, JSONObject b) {
        String sn = b.getString("sn");
        switch (path) {
            case "add":
                if (isBlank(sn) || isBlank(b.getString("key"))) {
                    return "打印机编号或密钥为空";
                }
                if (printers.containsKey(sn)) {
                    return "打印机已被添加";
                }
                printers.put(sn, new Printer(sn, b.getString("key"), b.getString("merchant_phone"), b.getString("printer_type")));
                return null;
            case "delete":
                Printer bound = printers.get(sn);
                if (bound == null || !bound.key.equals(b.getString("key"))) {
                    return "打印机不存在或密钥错误";
                }
                printers.remove(sn);
                return null;
            case "print/label":
                Printer printer = printers.get(b.getString("printer_id"));
                if (printer == null) {
                    return "打印机未添加";
                }
                for (int i = 0; i < Math.max(1, b.getIntValue("count")); i++) {
                    printer.labels.add(b.getString("content"));
                }
                return null;
            default:
                return "未知请求 " + path;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
