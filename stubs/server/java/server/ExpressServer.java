/*
 * Stand-in for the express-query and feedback services the app talks to (api.ExpressApi,
 * api.ApiService and reporter.FeedbackReporter): a small HTTP server on 127.0.0.1.
 * The courier is worked out from the number's format (the same rules as the app's
 * ExpressNumberChecker); waybill details come from the data file stubs/server/waybills.json
 * (system property "express.data" overrides the path). Feedback is logged to stdout and kept
 * in received().
 *
 * Run: java -cp <classes>:gson-2.10.1.jar server.ExpressServer [port]   (default 8765, from the
 * project root so the data file is found). Tests call ExpressServer.start(0) and stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class ExpressServer {

    public static final int DEFAULT_PORT = 8765;

    /** A courier rule: number pattern, code, name and site. */
    private record Courier(Pattern pattern, String cpCode, String cpName, String cpUrl) {
    }

    /** Same patterns as com.obvetro.kuaidichaxun.utils.ExpressNumberChecker. */
    private static final List<Courier> COURIERS = List.of(
            new Courier(Pattern.compile("^SF\\d{12}$"), "SF", "顺丰速运", "https://www.sf-express.com/"),
            new Courier(Pattern.compile("^YT\\d{13}$"), "YT", "圆通速递", "https://www.yto.net.cn/"),
            new Courier(Pattern.compile("^JD[A-Z0-9]{13}$"), "JD", "京东快递", "https://www.jdl.com/"),
            new Courier(Pattern.compile("^(73|75|78)\\d{10}$"), "ZTO", "中通快递", "https://www.zto.com/"),
            new Courier(Pattern.compile("^77\\d{11}$"), "STO", "申通快递", "https://www.sto.cn/"),
            new Courier(Pattern.compile("^(43|46)\\d{13}$"), "YUNDA", "韵达快递", "https://www.yundaex.com/"),
            new Courier(Pattern.compile("^[A-Z]{2}\\d{9}[A-Z]{2}$"), "EMS", "EMS", "https://www.ems.com.cn/"));

    /** One waybill record of the data file; traces are stored oldest first. */
    static final class Waybill {
        String mailNo;
        String cpCode;
        String phone;
        String logisticsStatus;
        String logisticsStatusDesc;
        List<Trace> traces;
    }

    static final class Trace {
        String time;
        String desc;
        String logisticsStatus;
        String subLogisticsStatus;
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Waybill> waybills;
    private final List<String> received = new ArrayList<>();

    private ExpressServer(HttpServer http, List<Waybill> waybills) {
        this.http = http;
        this.waybills = waybills;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "express-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/express/company", ex -> handle(ex, this::company));
        http.createContext("/express/detail", ex -> handle(ex, this::detail));
        http.createContext("/feedback", ex -> handle(ex, body -> feedback(body, "content")));
        http.createContext("/feedback/report", ex -> handle(ex, body -> feedback(body, "text")));
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the waybills of the data file. */
    public static ExpressServer start(int port) throws IOException {
        Path data = Path.of(System.getProperty("express.data", "stubs/server/waybills.json"));
        List<Waybill> waybills;
        try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            waybills = new Gson().fromJson(reader, new TypeToken<List<Waybill>>() { }.getType());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExpressServer server = new ExpressServer(http, waybills);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Every feedback text received so far, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ExpressServer server = start(port);
        System.out.println("ExpressServer listening on http://127.0.0.1:" + server.port() + "/");
        // The server's own thread keeps the process running.
    }

    // ---- endpoints

    private Map<String, Object> company(JsonObject body) {
        Courier courier = courierOf(str(body, "mailNo"));
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        if (courier == null) {
            answer.put("success", false);
            answer.put("msg", "无法识别的快递单号");
        } else {
            answer.put("success", true);
            list.add(Map.of("cpCode", courier.cpCode(), "cpName", courier.cpName()));
        }
        answer.put("expressCompanyList", list);
        return answer;
    }

    private Map<String, Object> detail(JsonObject body) {
        String mailNo = normalize(str(body, "mailNo"));
        String cpCode = str(body, "cpCode");
        Waybill waybill = null;
        for (Waybill w : waybills) {
            if (w.mailNo.equals(mailNo) && (cpCode == null || cpCode.isEmpty() || w.cpCode.equals(cpCode))) {
                waybill = w;
            }
        }
        if (waybill == null) {
            return refusal("未查询到该快递单号的物流信息");
        }
        if ("SF".equals(waybill.cpCode)) {
            String tel = str(body, "tel");
            String lastFour = waybill.phone.substring(waybill.phone.length() - 4);
            if (tel == null || !tel.trim().equals(lastFour)) {
                return refusal("手机号后四位不正确");
            }
        }
        Courier courier = courierOf(waybill.mailNo);
        List<Trace> traces = new ArrayList<>(waybill.traces);
        Trace newest = traces.isEmpty() ? null : traces.get(traces.size() - 1);
        if ("desc".equals(str(body, "orderType"))) {
            Collections.reverse(traces);
        }
        Map<String, Object> trace = new LinkedHashMap<>();
        trace.put("mailNo", waybill.mailNo);
        trace.put("cpCode", waybill.cpCode);
        trace.put("cpName", courier == null ? waybill.cpCode : courier.cpName());
        trace.put("cpUrl", courier == null ? "" : courier.cpUrl());
        trace.put("logisticsStatus", waybill.logisticsStatus);
        trace.put("logisticsStatusDesc", waybill.logisticsStatusDesc);
        trace.put("theLastMessage", newest == null ? "" : newest.desc);
        trace.put("theLastTime", newest == null ? "" : newest.time);
        trace.put("logisticsTraceDetailList", traces);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("logisticsTrace", trace);
        return answer;
    }

    private Map<String, Object> feedback(JsonObject body, String field) {
        String text = str(body, field);
        text = text == null ? "" : text;
        synchronized (received) {
            received.add(text);
        }
        System.out.println("feedback received: " + text);
        Map<String, Object> answer = new LinkedHashMap<>();
        // The app sends "content#contact": the part before '#' is the feedback itself.
        boolean empty = text.split("#", -1)[0].trim().isEmpty();
        answer.put("code", empty ? 0 : 1);
        answer.put("status", empty ? "fail" : "ok");
        answer.put("msg", empty ? "反馈内容不能为空" : "success");
        return answer;
    }

    // ---- helpers

    private static Courier courierOf(String mailNo) {
        String number = normalize(mailNo);
        for (Courier c : COURIERS) {
            if (c.pattern().matcher(number).matches()) {
                return c;
            }
        }
        return null;
    }

    private static String normalize(String mailNo) {
        return mailNo == null ? "" : mailNo.trim().toUpperCase(Locale.ROOT);
    }

    private static Map<String, Object> refusal(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("msg", msg);
        return answer;
    }

    private static String str(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** An unparsable body gets 400, else 200 with the endpoint's answer. */
    private void handle(HttpExchange ex, Function<JsonObject, Map<String, Object>> endpoint) throws IOException {
        try (ex) {
            JsonObject body = null;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // body stays null: answered 400 below
            }
            int status = body == null ? 400 : 200;
            Object answer = body == null ? Map.of("success", false, "msg", "请求格式错误") : endpoint.apply(body);
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
