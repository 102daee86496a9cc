// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// serves the IceApi paths the app's screens call, with replies computed from the requests and
// from state kept in memory on the seed data in seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static backend.J.reply;

/**
 * Start it with {@link #start(int)}; every path answers HTTP 200 with {"code","desc","data"}, as the
 * app's beans read it. code 0 is success (iniPastBatchExamPages: 101), 1007 a missing or replaced
 * token (the screens then log out), anything else an error whose desc the screens show.
 */
public final class BackendServer {

    private interface Handler {
        JsonObject handle(Store.User user, JsonObject req);
    }

    private static final String USER = "/user-service/user/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> openRoutes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private BackendServer(int port) throws IOException {
        openRoutes.put("/user-service/otherservice/getLoginSmsCode", (u, r) -> store.getLoginSmsCode(r));
        openRoutes.put("/user-service/otherservice/registerByTel", (u, r) -> store.registerByTel(r));

        routes.put(USER + "getUserExamCourseInfo", (u, r) -> store.getUserExamCourseInfo(u));
        routes.put(USER + "updateUserInfo", store::updateUserInfo);
        routes.put(USER + "userPersonalDetails", (u, r) -> store.userPersonalDetails(u));
        routes.put(USER + "getExamTypeInfoList", (u, r) -> store.getExamTypeInfoList(u));
        routes.put(USER + "getExamCourseListForName", store::getExamCourseListForName);
        routes.put(USER + "preselectionCourse", store::preselectionCourse);

        routes.put(USER + "getUserChapterExamList", (u, r) -> store.chapterTree(u, r, Store.TreeKind.CHAPTERS));
        routes.put(USER + "userErrorTitleList", (u, r) -> store.chapterTree(u, r, Store.TreeKind.ERRORS));
        routes.put(USER + "getuserCollectTitleList", (u, r) -> store.chapterTree(u, r, Store.TreeKind.FAVOURITES));

        routes.put(USER + "iniPastBatchExamPages", store::iniPastBatchExamPages);
        routes.put(USER + "userGetSpecialAnswer", store::userGetSpecialAnswer);
        routes.put(USER + "userBatchSubmitAnswerSheet", store::userBatchSubmitAnswerSheet);
        routes.put(USER + "getUserAnswerReport", store::getUserAnswerReport);
        routes.put(USER + "userQuestionTitleRecordDetails", store::userQuestionTitleRecordDetails);
        routes.put(USER + "userSkipQuestionTitle", store::userSkipQuestionTitle);
        routes.put(USER + "userCollectTitle", store::userCollectTitle);
        routes.put(USER + "deleteUserCollectTitle", store::deleteUserCollectTitle);
        routes.put(USER + "submitUserCorrection", store::submitUserCorrection);
        routes.put(USER + "getUserPointsDetails", store::getUserPointsDetails);
        routes.put(USER + "getQuestionsTitle", store::getQuestionsTitle);
        routes.put(USER + "getQuestionsAnalysis", store::getQuestionsAnalysis);

        routes.put(USER + "getUserPreviousExamPapers", store::getUserPreviousExamPapers);
        routes.put(USER + "getExamPaperMasterBasicInfo", store::getExamPaperMasterBasicInfo);
        routes.put(USER + "getUsetExamPaperRecord", store::getUsetExamPaperRecord);
        routes.put(USER + "getUserCourseVipInfo", store::getUserCourseVipInfo);
        routes.put(USER + "getUserSequenceExamList", store::getUserSequenceExamList);

        routes.put(USER + "getHotExamTitle", store::getHotExamTitle);
        routes.put(USER + "getUserDailyOneTitle", store::getUserDailyOneTitle);
        routes.put(USER + "usersubmitDailyOneTitleAnswer", store::usersubmitDailyOneTitleAnswer);
        routes.put(USER + "searchExamQuestionsTitle", store::searchExamQuestionsTitle);

        routes.put(USER + "getUserCouponInfo", (u, r) -> store.getUserCouponInfo(u));
        routes.put("/user-service/payment/doUnifiedOrder", store::doUnifiedOrder);
        routes.put("/user-service/userAssisted/getUserAssistedInfo", store::getUserAssistedInfo);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, runnable -> {
            Thread t = new Thread(runnable, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    /** The base URL, such as http://127.0.0.1:8080/, for the app's tiku.api setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code issued for a phone (null if none): what the user would have received. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    /** The number of the last order the user of this phone placed, or null. */
    public String lastOrderNo(String phone) {
        synchronized (store) {
            return store.lastOrderNo(phone);
        }
    }

    /** Marks an order paid, which makes its course VIP for the user: nothing else ever does. */
    public void markOrderPaid(String orderNo) {
        synchronized (store) {
            store.markOrderPaid(orderNo);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject out;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Handler open = openRoutes.get(path);
            Handler closed = routes.get(path);
            if (open == null && closed == null) {
                status = 404;
                out = reply(404, "接口不存在: " + path, null);
            } else {
                JsonObject req = body(ex);
                synchronized (store) {
                    if (open != null) {
                        out = open.handle(null, req);
                    } else {
                        Store.User user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
                        out = user == null ? reply(1007, "登录已失效，请重新登录", null) : closed.handle(user, req);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = reply(500, "服务器异常: " + e, null);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Runs the stand-in alone: port from the first argument, 8080 if none. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("backend stand-in listening on " + server.url());
    }
}
