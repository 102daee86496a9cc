// Stand-in for the app's backend, which can't be had here: the state and the work of the stand-in
// server, in memory, on the seed data in seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static backend.J.o;
import static backend.J.reply;

/**
 * Everything the stand-in knows and does. Not thread-safe: the server calls it under one lock.
 * Paper types follow the screens: 1 chapter practice, 2 past paper, 3 quick practice, 4 error-book
 * practice, 5 favourites practice, 6 mock paper, 7 daily question, 8 sequential practice.
 */
final class Store {

    // ---- seed model (field names are the keys of seed.json) ----

    static final class Seed {
        List<Province> provinces;
        List<ExamType> examTypes;
        List<Chapter> chapters;
        List<Point> points;
        List<Question> questions;
        List<Paper> papers;
        List<CouponT> newUserCoupons;
        CouponT shareCoupon;
    }

    static final class Province {
        int id;
        String name;
    }

    static final class ExamType {
        int id;
        String name;
        String examTime;
        List<Course> courses;
    }

    static final class Course {
        int id;
        String courseFullName;
        String courseShortName;
        String courseType;
        double price;
        transient ExamType type;
    }

    static final class Chapter {
        int id;
        int courseId;
        int parentId;
        String chapterNo;
        String chapterName;
    }

    static final class Point {
        String pointsNo;
        String pointsName;
        int important;
        int difficulty;
        String page;
    }

    static final class Opt {
        String no;
        String content;
    }

    static final class Question {
        int id;
        int courseId;
        int chapterId;
        String type;
        int year;
        String difficulty;
        List<String> points;
        String stem;
        String title;
        List<Opt> options;
        String answer;
        String analysis;

        boolean isCase() {
            return "case".equals(type);
        }

        /** isMultipleChoice as the screens read it: 0 single, 1 multiple, 2 case, 3 true/false. */
        int kind() {
            switch (type) {
                case "multi": return 1;
                case "case": return 2;
                case "judge": return 3;
                default: return 0;
            }
        }

        /** titleType: 0 choice, 1 multiple, 2 case, 3 true/false. */
        int titleType() {
            return kind();
        }

        double score() {
            switch (type) {
                case "multi": return 2;
                case "case": return 10;
                default: return 1;
            }
        }
    }

    static final class Paper {
        int id;
        int courseId;
        String examinationType;
        String examinationName;
        int examinationYear;
        int provinceId;
        int totalTime;
        int isHot;
        List<Integer> questions;
    }

    static final class CouponT {
        String couponName;
        int discountsPrice;
        int discountsMeet;
        int validDays;
        int helpersNeeded;
    }

    // ---- state ----

    static final class User {
        int id;
        String phone;
        String nickName;
        String headUrl = "";
        String token;
        long createTime;
        final List<Integer> courses = new ArrayList<>();
        final LinkedHashMap<Integer, Long> favourites = new LinkedHashMap<>();
        final LinkedHashMap<Integer, ErrorItem> errors = new LinkedHashMap<>();
        final Map<Integer, QStat> stats = new HashMap<>();
        final List<Coupon> coupons = new ArrayList<>();
        final Map<Integer, Long> vipUntil = new HashMap<>();
        final Map<Integer, Long> vipSince = new HashMap<>();
        final Map<String, QSet> sets = new HashMap<>();
        final Map<String, Answer> daily = new HashMap<>();
        Assist assist;
    }

    static final class ErrorItem {
        int wrong;
        int rightStreak;
        long time;
    }

    /** One user's history with one question. last: result of the latest answer. */
    static final class QStat {
        int done;
        int right;
        int last = -1;
    }

    static final class Coupon {
        String id;
        CouponT t;
        int status;
        long start;
        long end;
    }

    /** A question set that lasts across visits: quick practice (3) and sequential practice (8). */
    static final class QSet {
        String version;
        List<Integer> qids;
        final Map<Integer, int[]> progress = new LinkedHashMap<>();
        Integer recordId;
    }

    static final class Answer {
        int qid;
        String serial;
        String userAnswer = "";
        int result = -1;
        double score;
        long time;
    }

    /** A paper record: one attempt at a chapter, paper or practice set. status 0 open, 1 finished. */
    static final class Record {
        int id;
        int userId;
        int courseId;
        int paperType;
        int paperId;
        int chapterId;
        String setKey;
        String paperName;
        int activityType;
        List<Integer> qids;
        int status;
        long createTime;
        long updateTime;
        long durationTime;
        final Map<Integer, Answer> answers = new LinkedHashMap<>();
        double score;
    }

    static final class Order {
        String orderNo;
        int userId;
        int courseId;
        double price;
        double amount;
        String couponId;
        int months;
        boolean paid;
        long createTime;
    }

    static final class Assist {
        int id;
        long createTime;
        long endTime;
        final List<Integer> helpers = new ArrayList<>();
    }

    static final class Sms {
        String code;
        long issuedAt;
    }

    private static final ZoneId CN = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    private static final DateTimeFormatter MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final long DAY_MS = 24L * 3600 * 1000;
    static final String NOT_VIP = "需要购买该科目会员";
    static final String VIP_EXPIRED = "用户该科目会员已经过期";

    private final Seed seed;
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    private final Map<Integer, Chapter> chapters = new LinkedHashMap<>();
    private final Map<String, Point> points = new LinkedHashMap<>();
    private final Map<Integer, Question> questions = new LinkedHashMap<>();
    private final Map<Integer, Paper> papers = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<Integer, User> usersById = new HashMap<>();
    private final Map<Integer, Record> records = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, int[]> globalStats = new HashMap<>();
    private final List<JsonObject> corrections = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextRecordId = 90001;
    private int nextCouponId = 3001;
    private int nextSeq = 1;

    Store() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the classpath beside backend.BackendServer");
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        for (ExamType t : seed.examTypes) {
            for (Course c : t.courses) {
                c.type = t;
                courses.put(c.id, c);
            }
        }
        for (Chapter c : seed.chapters) chapters.put(c.id, c);
        for (Point p : seed.points) points.put(p.pointsNo, p);
        for (Question q : seed.questions) questions.put(q.id, q);
        for (Paper p : seed.papers) papers.put(p.id, p);
    }

    // ---- login and account ----

    JsonObject getLoginSmsCode(JsonObject req) {
        String phone = J.str(req, "userTel");
        if (phone == null || !phone.matches("1\\d{10}")) return reply(1, "请输入正确的手机号", null);
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.issuedAt = System.currentTimeMillis();
        sms.put(phone, s);
        // No text message is sent here. The code is only printed to standard output and kept in
        // the sms map, where smsCode hands it back, yet the reply tells the client that it was
        // sent.
        System.out.println("[backend sms] verification code for " + phone + ": " + s.code);
        return reply(0, "验证码已发送", null);
    }

    /** The last code issued for a phone, or null: what the SMS gateway would have delivered. */
    String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    JsonObject registerByTel(JsonObject req) {
        String phone = J.str(req, "userTel");
        String code = J.str(req, "telCode");
        if (phone == null || !phone.matches("1\\d{10}")) return reply(1, "请输入正确的手机号", null);
        Sms s = sms.get(phone);
        if (s == null) return reply(1, "请先获取验证码", null);
        if (System.currentTimeMillis() - s.issuedAt > SMS_VALID_MS) {
            sms.remove(phone);
            return reply(1, "验证码已过期，请重新获取", null);
        }
        if (code == null || !s.code.equals(code.trim())) return reply(1, "验证码错误", null);
        sms.remove(phone);
        User u = usersByPhone.get(phone);
        if (u == null) u = newUser(phone);
        if (u.token != null) usersByToken.remove(u.token);
        u.token = newToken();
        usersByToken.put(u.token, u);
        return reply(0, "登录成功", o("token", u.token));
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.createTime = System.currentTimeMillis();
        for (CouponT t : seed.newUserCoupons) u.coupons.add(newCoupon(t, u.createTime));
        usersByPhone.put(phone, u);
        usersById.put(u.id, u);
        return u;
    }

    private Coupon newCoupon(CouponT t, long now) {
        Coupon c = new Coupon();
        c.id = String.valueOf(nextCouponId++);
        c.t = t;
        c.start = now;
        c.end = now + t.validDays * DAY_MS;
        return c;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The user a token belongs to; null for a missing, unknown or replaced token. */
    User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    JsonObject updateUserInfo(User u, JsonObject req) {
        String name = J.str(req, "nickName");
        name = name == null ? "" : name.trim();
        if (name.isEmpty()) return reply(1, "昵称不能为空", null);
        if (name.codePointCount(0, name.length()) > 16) return reply(1, "昵称不能超过16个字", null);
        u.nickName = name;
        return reply(0, "修改成功", null);
    }

    /** The user centre: name, avatar and the exam type of the chosen courses ("" before a choice). */
    JsonObject userPersonalDetails(User u) {
        String type = u.courses.isEmpty() ? "" : courses.get(u.courses.get(0)).type.name;
        return reply(0, "查询成功", o("nickName", u.nickName, "headUrl", u.headUrl, "examTypeName", type));
    }

    // ---- exam types and courses ----

    JsonObject getExamTypeInfoList(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (ExamType t : seed.examTypes) {
            list.add(o("id", t.id, "name", t.name, "examTime", t.examTime, "createTime", t.examTime + "T00:00:00+08:00"));
        }
        return reply(0, "查询成功", list);
    }

    JsonObject getExamCourseListForName(User u, JsonObject req) {
        String name = J.str(req, "examType");
        List<JsonObject> pub = new ArrayList<>();
        List<JsonObject> major = new ArrayList<>();
        ExamType type = null;
        for (ExamType t : seed.examTypes) if (t.name.equals(name)) type = t;
        if (type == null) return reply(1, "没有该考试类型", o("publicList", pub, "majorList", major));
        for (Course c : type.courses) {
            JsonObject item = o("id", c.id, "courseFullName", c.courseFullName);
            ("公共课".equals(c.courseType) ? pub : major).add(item);
        }
        return reply(0, "查询成功", o("publicList", pub, "majorList", major));
    }

    JsonObject preselectionCourse(User u, JsonObject req) {
        String text = J.str(req, "courseList");
        List<Integer> ids = new ArrayList<>();
        if (text != null) {
            for (String part : text.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                part = part.trim();
                if (part.isEmpty()) continue;
                int id;
                try {
                    id = Integer.parseInt(part);
                } catch (NumberFormatException e) {
                    return reply(1, "科目参数错误", null);
                }
                if (!courses.containsKey(id)) return reply(1, "科目不存在", null);
                if (!ids.contains(id)) ids.add(id);
            }
        }
        if (ids.isEmpty()) return reply(1, "至少需要选择一个科目", null);
        ExamType t = courses.get(ids.get(0)).type;
        for (int id : ids) {
            if (courses.get(id).type != t) return reply(1, "只能选择同一考试类型下的科目", null);
        }
        u.courses.clear();
        u.courses.addAll(ids);
        return reply(0, "选择成功", null);
    }

    JsonObject getUserExamCourseInfo(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : u.courses) {
            Course c = courses.get(id);
            list.add(o("id", c.id, "courseFullName", c.courseFullName, "courseShortName", c.courseShortName,
                    "courseType", c.courseType, "examType", c.type.name, "examTypeId", c.type.id, "price", c.price));
        }
        return reply(0, "查询成功", list);
    }

    // ---- chapter trees: chapter practice, error book, favourites ----

    enum TreeKind { CHAPTERS, ERRORS, FAVOURITES }

    JsonObject chapterTree(User u, JsonObject req, TreeKind kind) {
        int courseId = J.i(req, "examCourseId", -1);
        if (!courses.containsKey(courseId)) return reply(1, "科目不存在", new ArrayList<>());
        int parentId = J.i(req, "chapterId", 0);
        boolean recentYears = J.i(req, "filtrateYears", 0) == 1;
        int minYear = Integer.MIN_VALUE;
        if (recentYears) {
            int max = 0;
            for (Question q : questions.values()) if (q.courseId == courseId) max = Math.max(max, q.year);
            minYear = max - 2;
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (Chapter c : chapters.values()) {
            if (c.courseId != courseId || c.parentId != parentId) continue;
            List<Question> all = new ArrayList<>();
            for (Question q : subtreeQuestions(c.id)) if (q.year >= minYear) all.add(q);
            List<Question> shown = new ArrayList<>();
            for (Question q : all) {
                if (kind == TreeKind.ERRORS ? u.errors.containsKey(q.id)
                        : kind == TreeKind.FAVOURITES ? u.favourites.containsKey(q.id) : true) {
                    shown.add(q);
                }
            }
            if (kind != TreeKind.CHAPTERS && shown.isEmpty()) continue;
            int done = 0, right = 0;
            for (Question q : all) {
                QStat s = u.stats.get(q.id);
                if (s != null && s.done > 0) {
                    done++;
                    if (s.last == 1) right++;
                }
            }
            List<String> ids = new ArrayList<>();
            for (Question q : shown) ids.add(String.valueOf(q.id));
            nodes.add(o("chapterId", c.id, "chapterNo", c.chapterNo, "chapterName", c.chapterName,
                    "doneTitleNum", kind == TreeKind.CHAPTERS ? done : shown.size(),
                    "totalTitleNum", all.size(),
                    "accuracy", String.valueOf(percent(right, done)),
                    "ids", ids));
        }
        return reply(0, "查询成功", nodes);
    }

    private List<Question> subtreeQuestions(int chapterId) {
        Set<Integer> ids = new LinkedHashSet<>();
        collect(chapterId, ids);
        List<Question> out = new ArrayList<>();
        for (int id : ids) {
            for (Question q : questions.values()) if (q.chapterId == id) out.add(q);
        }
        return out;
    }

    private void collect(int chapterId, Set<Integer> into) {
        into.add(chapterId);
        for (Chapter c : chapters.values()) if (c.parentId == chapterId) collect(c.id, into);
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : (int) Math.round(part * 100.0 / whole);
    }

    // ---- practice: start a record, submit it, report on it ----

    /**
     * Names a lasting set. Quick practice draws from the whole course and the screen sends its
     * province differently from one request to the next, so its key leaves the province out.
     */
    private String setKey(int paperType, int courseId, String userChoice, String provinceId) {
        if (paperType == 3) return "3|" + courseId;
        return paperType + "|" + courseId + "|" + (userChoice == null ? "" : userChoice) + "|"
                + (provinceId == null ? "" : provinceId);
    }

    /** The lasting set for quick (3) or sequential (8) practice; made on first use. */
    private QSet qset(User u, int paperType, int courseId, String userChoice, String provinceId) {
        String key = setKey(paperType, courseId, userChoice, provinceId);
        QSet s = u.sets.get(key);
        if (s == null) {
            s = new QSet();
            s.version = "s" + (nextSeq++);
            s.qids = paperType == 3 ? drawQuick(u, courseId) : sequence(courseId, userChoice);
            u.sets.put(key, s);
        }
        return s;
    }

    /** Up to 10 questions of a course, those the user has not yet done first, in random order. */
    private List<Integer> drawQuick(User u, int courseId) {
        List<Integer> fresh = new ArrayList<>(), seen = new ArrayList<>();
        for (Question q : questions.values()) {
            if (q.courseId != courseId || q.isCase()) continue;
            QStat s = u.stats.get(q.id);
            (s == null || s.done == 0 ? fresh : seen).add(q.id);
        }
        Collections.shuffle(fresh, random);
        Collections.shuffle(seen, random);
        List<Integer> out = new ArrayList<>(fresh);
        out.addAll(seen);
        return new ArrayList<>(out.subList(0, Math.min(10, out.size())));
    }

    /** Sequential practice: userChoice 1 single choice, 2 true/false, 3 multiple choice, in order. */
    private List<Integer> sequence(int courseId, String userChoice) {
        String type = "2".equals(userChoice) ? "judge" : "3".equals(userChoice) ? "multi" : "single";
        List<Integer> out = new ArrayList<>();
        for (Question q : questions.values()) if (q.courseId == courseId && q.type.equals(type)) out.add(q.id);
        return out;
    }

    private Record openRecord(User u, int courseId, int paperType, int paperId, int chapterId, String setKey) {
        Record found = null;
        for (Record r : records.values()) {
            if (r.userId == u.id && r.status == 0 && r.courseId == courseId && r.paperType == paperType
                    && r.paperId == paperId && r.chapterId == chapterId
                    && (setKey == null || setKey.equals(r.setKey))) {
                found = r;
            }
        }
        return found;
    }

    private Record newRecord(User u, int courseId, int paperType, int paperId, int chapterId, String name,
                             List<Integer> qids) {
        Record r = new Record();
        r.id = nextRecordId++;
        r.userId = u.id;
        r.courseId = courseId;
        r.paperType = paperType;
        r.paperId = paperId;
        r.chapterId = chapterId;
        r.paperName = name;
        r.qids = new ArrayList<>(qids);
        r.createTime = r.updateTime = System.currentTimeMillis();
        records.put(r.id, r);
        return r;
    }

    private static String choiceName(String userChoice) {
        return "2".equals(userChoice) ? "判断题" : "3".equals(userChoice) ? "多项选择题" : "单项选择题";
    }

    JsonObject iniPastBatchExamPages(User u, JsonObject req) {
        int paperType = J.i(req, "paperType", -1);
        int courseId = J.i(req, "courseId", -1);
        Course course = courses.get(courseId);
        if (course == null) return reply(1, "科目不存在", null);
        String userChoice = J.str(req, "userChoice");
        String provinceId = J.str(req, "provinceId");
        Record r;
        String version = "v" + (nextSeq++);
        switch (paperType) {
            case 1: {
                int chapterId = J.i(req, "chapterId", 0);
                if (chapterId == 0) {
                    // A resumed chapter record comes back without its chapter: take the latest open one.
                    for (Record x : records.values()) {
                        if (x.userId == u.id && x.status == 0 && x.paperType == 1 && x.courseId == courseId) chapterId = x.chapterId;
                    }
                }
                Chapter c = chapters.get(chapterId);
                if (c == null || c.courseId != courseId) return reply(1, "章节不存在", null);
                List<Integer> qids = new ArrayList<>();
                for (Question q : subtreeQuestions(chapterId)) qids.add(q.id);
                if (qids.isEmpty()) return reply(1, "该章节暂无题目", null);
                r = openRecord(u, courseId, 1, 0, chapterId, null);
                if (r == null) r = newRecord(u, courseId, 1, 0, chapterId, c.chapterNo + " " + c.chapterName, qids);
                break;
            }
            case 2:
            case 6: {
                Paper p = papers.get(J.i(req, "paperId", -1));
                if (p == null || p.courseId != courseId) return reply(1, "试卷不存在", null);
                if (!p.examinationType.equals(paperType == 2 ? "真题" : "模拟题")) return reply(1, "试卷类型不符", null);
                r = openRecord(u, courseId, paperType, p.id, 0, null);
                if (r == null) r = newRecord(u, courseId, paperType, p.id, 0, p.examinationName, p.questions);
                r.activityType = J.i(req, "isYearExamActivity", 0);
                break;
            }
            case 3:
            case 8: {
                if (paperType == 3) userChoice = "";
                QSet s = qset(u, paperType, courseId, userChoice, provinceId);
                if (s.qids.isEmpty()) return reply(1, "该科目暂无题目", null);
                version = s.version;
                r = s.recordId == null ? null : records.get(s.recordId);
                if (r == null || r.status != 0) {
                    String name = paperType == 3 ? course.courseFullName + "快速练习" : course.courseFullName + "顺序练习-" + choiceName(userChoice);
                    r = newRecord(u, courseId, paperType, 0, 0, name, s.qids);
                    r.setKey = setKey(paperType, courseId, userChoice, provinceId);
                    s.recordId = r.id;
                }
                break;
            }
            default:
                return reply(1, "不支持的试卷类型", null);
        }
        List<JsonObject> vos = new ArrayList<>();
        for (int i = 0; i < r.qids.size(); i++) vos.add(bendiVo(u, questions.get(r.qids.get(i)), i + 1));
        return reply(101, "初始化成功", o("version", version, "userExamPaperRecordEntity", recordEntity(r),
                "respondAppExamQuestionVos", vos));
    }

    JsonObject userGetSpecialAnswer(User u, JsonObject req) {
        int paperType = J.i(req, "paperType", -1);
        int courseId = J.i(req, "courseId", -1);
        if (!courses.containsKey(courseId)) return reply(1, "科目不存在", null);
        if (paperType == 3 || paperType == 8) {
            String choice = paperType == 3 ? "" : J.str(req, "userChoice");
            QSet s = qset(u, paperType, courseId, choice, J.str(req, "provinceId"));
            List<JsonObject> progress = new ArrayList<>();
            for (Map.Entry<Integer, int[]> e : s.progress.entrySet()) {
                progress.add(o("id", String.valueOf(e.getKey()), "done", e.getValue()[0], "right", e.getValue()[1]));
            }
            return reply(0, "查询成功", o("userRecord", progress, "version", s.version));
        }
        // The request names no chapter or paper, so nothing cached by the client can be vouched for.
        return reply(0, "查询成功", o("userRecord", new ArrayList<>(), "version", "v" + (nextSeq++)));
    }

    JsonObject userBatchSubmitAnswerSheet(User u, JsonObject req) {
        JsonObject rec = J.obj(req, "userExamPaperRecord");
        JsonObject info = J.obj(req, "examPaperRelatedInfoVo");
        int paperType = J.i(rec, "paperType", -1);
        int courseId = J.i(rec, "courseId", J.i(info, "courseId", -1));
        if (!courses.containsKey(courseId)) return reply(1, "科目不存在", null);
        String userChoice = paperType == 3 ? "" : J.str(info, "userChoice");
        String provinceId = J.str(info, "provinceId");
        String key = setKey(paperType, courseId, userChoice, provinceId);
        if (J.i(info, "allSubmit", 0) == 1) {
            QSet s = u.sets.remove(key);
            if (s != null && s.recordId != null) {
                Record open = records.get(s.recordId);
                if (open != null && open.status == 0) records.remove(open.id);
            }
            return reply(0, "已重新生成练习", "");
        }
        QSet set = (paperType == 3 || paperType == 8) ? u.sets.get(key) : null;
        int paperId = (paperType == 2 || paperType == 6) ? J.i(rec, "paperId", 0) : 0;
        int chapterId = paperType == 1 ? J.i(rec, "chapterId", 0) : 0;
        Record r = null;
        if (set != null && set.recordId != null) r = records.get(set.recordId);
        if (r == null && set == null) r = openRecord(u, courseId, paperType, paperId, chapterId, null);
        JsonArray titles = J.arr(req, "userExamTitleRecords");
        if (r == null || r.status != 0) {
            List<Integer> qids = new ArrayList<>();
            for (JsonElement t : titles) {
                int qid = J.i(t.getAsJsonObject(), "questionsTitleId", -1);
                if (questions.containsKey(qid) && !qids.contains(qid)) qids.add(qid);
            }
            if (qids.isEmpty() && set != null) qids.addAll(set.qids);
            if (qids.isEmpty()) return reply(1, "没有可提交的题目", null);
            String name = J.str(rec, "paperName");
            r = newRecord(u, courseId, paperType, paperId, chapterId, name == null ? "练习" : name, qids);
            if (set != null) r.setKey = key;
        }
        long now = System.currentTimeMillis();
        for (JsonElement t : titles) {
            JsonObject tr = t.getAsJsonObject();
            Question q = questions.get(J.i(tr, "questionsTitleId", -1));
            if (q == null || !r.qids.contains(q.id)) continue;
            Answer a = new Answer();
            a.qid = q.id;
            a.serial = J.str(tr, "serialNumber");
            String ans = J.str(tr, "userAnswer");
            if ("1".equals(J.str(tr, "isAnswer")) && ans != null && !ans.trim().isEmpty()) {
                a.userAnswer = ans.trim();
                a.result = grade(q, a.userAnswer);
                a.score = score(q, a.result, a.userAnswer);
                recordAnswer(u, q, a.result);
            }
            a.time = now;
            r.answers.put(q.id, a);
        }
        r.score = 0;
        for (Answer a : r.answers.values()) r.score += a.score;
        r.durationTime = Math.max(0, J.l(rec, "durationTime", 0));
        r.activityType = J.i(rec, "activityType", r.activityType);
        r.status = 1;
        r.updateTime = now;
        if (set != null) {
            for (JsonElement e : J.arr(info, "userRecord")) {
                JsonObject p = e.getAsJsonObject();
                int id = J.i(p, "id", -1);
                if (set.qids.contains(id) && J.i(p, "done", 0) == 1) set.progress.put(id, new int[]{1, J.i(p, "right", 0)});
            }
            for (Answer a : r.answers.values()) {
                if (a.result >= 0) set.progress.put(a.qid, new int[]{1, a.result});
            }
            set.recordId = null;
            if (paperType == 3) u.sets.remove(key);
        }
        return reply(0, "提交成功", String.valueOf(r.id));
    }

    /** -1 not answered, 0 wrong, 1 right, 2 partly right (some right options and no wrong one). */
    static int grade(Question q, String answer) {
        if (q.isCase()) return -1;
        Set<String> mine = letters(answer);
        if (mine.isEmpty()) return -1;
        Set<String> right = letters(q.answer);
        if (mine.equals(right)) return 1;
        if ("multi".equals(q.type) && right.containsAll(mine)) return 2;
        return 0;
    }

    /** Multiple choice with some right options and none wrong earns 0.5 for each. */
    static double score(Question q, int result, String answer) {
        if (result == 1) return q.score();
        if (result == 2) return Math.min(q.score(), 0.5 * letters(answer).size());
        return 0;
    }

    static Set<String> letters(String answer) {
        Set<String> out = new TreeSet<>();
        if (answer == null) return out;
        String s = answer.toUpperCase(Locale.ROOT);
        if (s.contains(",")) {
            for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        } else {
            for (char ch : s.toCharArray()) if (Character.isLetter(ch)) out.add(String.valueOf(ch));
        }
        return out;
    }

    /** Counts one graded answer for the user and for everyone; wrong or partly right goes to the error book. */
    private void recordAnswer(User u, Question q, int result) {
        if (result < 0) return;
        int[] g = globalStats.computeIfAbsent(q.id, k -> new int[2]);
        g[0]++;
        if (result == 1) g[1]++;
        QStat s = u.stats.computeIfAbsent(q.id, k -> new QStat());
        s.done++;
        if (result == 1) s.right++;
        s.last = result;
        if (result == 0 || result == 2) {
            ErrorItem e = u.errors.computeIfAbsent(q.id, k -> new ErrorItem());
            e.wrong++;
            e.rightStreak = 0;
            e.time = System.currentTimeMillis();
        }
    }

    private Record ownRecord(User u, JsonObject req) {
        Record r = records.get(J.i(req, "userExamPaperRecordId", -1));
        return r != null && r.userId == u.id ? r : null;
    }

    private double fullScore(Record r) {
        double s = 0;
        for (int qid : r.qids) s += questions.get(qid).score();
        return s;
    }

    /** Finished attempts at the same paper, chapter or practice kind, by anyone. */
    private List<Record> peers(Record r) {
        List<Record> out = new ArrayList<>();
        for (Record x : records.values()) {
            if (x.status == 1 && x.courseId == r.courseId && x.paperType == r.paperType && x.paperId == r.paperId
                    && x.chapterId == r.chapterId) {
                out.add(x);
            }
        }
        return out;
    }

    JsonObject getUserAnswerReport(User u, JsonObject req) {
        Record r = ownRecord(u, req);
        if (r == null) return reply(1, "答题记录不存在", null);
        List<Record> peers = peers(r);
        double all = 0, mine = 0;
        int mineCount = 0, others = 0, beaten = 0;
        for (Record x : peers) {
            all += x.score;
            if (x.userId == u.id) {
                mine += x.score;
                mineCount++;
            }
            if (x.id != r.id) {
                others++;
                if (x.score < r.score) beaten++;
            }
        }
        double full = fullScore(r);
        List<JsonObject> titles = new ArrayList<>();
        for (int i = 0; i < r.qids.size(); i++) titles.add(titleRecord(u, r, r.qids.get(i), i));
        List<JsonObject> recs = new ArrayList<>();
        recs.add(recordSummary(r, peers, beaten, others));
        // Knowledge points of the record, and those whose every question here was answered right.
        Set<String> pts = new TreeSet<>(), missed = new TreeSet<>();
        for (int qid : r.qids) {
            Answer a = r.answers.get(qid);
            for (String p : questions.get(qid).points) {
                pts.add(p);
                if (a == null || a.result != 1) missed.add(p);
            }
        }
        int mastered = pts.size() - missed.size();
        return reply(0, "查询成功", o(
                "totalScore", (int) Math.round(full),
                "totalAllScore", whole(full),
                "pageScore", whole(r.score),
                "durationTime", (int) Math.min(Integer.MAX_VALUE, r.durationTime),
                "averageScore", peers.isEmpty() ? 0 : (int) Math.round(all / peers.size()),
                "scoreAverage", mineCount == 0 ? 0 : (int) Math.round(mine / mineCount),
                "beatRate", percent(beaten, others) + "%",
                "havePointsRate", percent(mastered, pts.size()) + "%",
                "havePointsScore", String.valueOf(mastered),
                "havePointsTotalScore", String.valueOf(pts.size()),
                "userExamPaperRecordEntityList", recs,
                "userExamTitleRecordEntityList", titles));
    }

    /** The answer sheet of a record: one entry per question, as DatikaBean.DataBean reads it. */
    JsonObject userQuestionTitleRecordDetails(User u, JsonObject req) {
        Record r = ownRecord(u, req);
        if (r == null) return reply(1, "答题记录不存在", null);
        List<JsonObject> titles = new ArrayList<>();
        for (int i = 0; i < r.qids.size(); i++) titles.add(titleRecord(u, r, r.qids.get(i), i));
        return reply(0, "查询成功", titles);
    }

    private JsonObject titleRecord(User u, Record r, int qid, int index) {
        Question q = questions.get(qid);
        Answer a = r.answers.get(qid);
        int result = a == null ? -1 : a.result;
        return o("questionsTitleId", qid, "serialNumber", String.valueOf(index + 1),
                "titleType", q.titleType(), "isMultipleChoice", q.kind(),
                "isAnswer", result >= 0 ? 1 : 0, "answerResult", String.valueOf(result),
                "isCollected", u.favourites.containsKey(qid) ? 1 : 0, "userExamPaperId", r.id);
    }

    private JsonObject recordSummary(Record r, List<Record> peers, int beaten, int others) {
        int right = 0, done = 0;
        for (Answer a : r.answers.values()) {
            if (a.result >= 0) done++;
            if (a.result == 1) right++;
        }
        double all = 0;
        for (Record x : peers) all += x.score;
        return o("id", String.valueOf(r.id), "userId", r.userId, "courseId", r.courseId, "chapterId", r.chapterId,
                "paperType", r.paperType, "activityType", r.activityType, "totalRight", right,
                "totalTitle", r.qids.size(), "isRepetition", 0, "totalDonetitle", done, "paperId", r.paperId,
                "createTime", iso(r.createTime), "durationTime", (int) Math.min(Integer.MAX_VALUE, r.durationTime),
                "paperName", r.paperName, "pageScore", (int) Math.floor(r.score),
                "averageScore", peers.isEmpty() ? 0 : (int) Math.round(all / peers.size()),
                "beatRate", percent(beaten, others) + "%", "status", r.status);
    }

    /** The record header that DatiBendiAllBean reads (all text but paperType and activityType). */
    private JsonObject recordEntity(Record r) {
        int right = 0, done = 0;
        for (Answer a : r.answers.values()) {
            if (a.result >= 0) done++;
            if (a.result == 1) right++;
        }
        return o("id", String.valueOf(r.id), "userId", String.valueOf(r.userId), "courseId", String.valueOf(r.courseId),
                "chapterId", String.valueOf(r.chapterId), "paperId", String.valueOf(r.paperId),
                "paperType", r.paperType, "activityType", r.activityType, "paperName", r.paperName,
                "status", String.valueOf(r.status), "totalTitle", String.valueOf(r.qids.size()),
                "totalDoneTitle", String.valueOf(done), "totalRight", String.valueOf(right),
                "totalScore", num(fullScore(r)), "pageScore", num(r.score), "averageScore", "0", "beatRate", "0%",
                "durationTime", String.valueOf(r.durationTime), "isRepetition", "0", "fiveDId", "",
                "createTime", iso(r.createTime), "updateTime", iso(r.updateTime));
    }

    /** A whole number as an Integer, so it is written 12 and not 12.0. */
    static Number whole(double d) {
        return d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE ? (Number) (int) d : (Number) d;
    }

    /** A number as short text: 12 for 12.0, 12.5 otherwise. */
    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    JsonObject userSkipQuestionTitle(User u, JsonObject req) {
        Record r = ownRecord(u, req);
        if (r == null) return reply(1, "答题记录不存在", null);
        int serial = J.i(req, "serialNumber", -1);
        if (serial < 1 || serial > r.qids.size()) return reply(1, "题号不存在", null);
        Question q = questions.get(r.qids.get(serial - 1));
        Answer a = r.answers.get(q.id);
        int result = a == null ? -1 : a.result;
        JsonObject record = o("id", r.id * 1000 + serial, "userId", u.id, "userExamPaperId", String.valueOf(r.id),
                "courseId", r.courseId, "paperType", r.paperType, "questionsTitleId", q.id,
                "serialNumber", String.valueOf(serial), "titleType", q.titleType(), "isMultipleChoice", q.kind(),
                "isAnswer", result >= 0 ? 1 : 0, "userAnswer", a == null ? "" : a.userAnswer,
                "isRight", result == 1 ? 1 : 0, "answerResult", String.valueOf(result),
                "titleScore", num(a == null ? 0 : a.score), "createTime", iso(a == null ? r.updateTime : a.time));
        return reply(0, "查询成功", o("questionsAnalysisInfoVo", analysisInfo(u, q, result),
                "respondAppExamQuestionVo", questionVo(u, q, serial), "userExamTitleRecordEntity", record));
    }

    // ---- question views ----

    /** The question as DatiInfoBean, MeiriyitiBean and ScjScjListBean read it. */
    private JsonObject questionVo(User u, Question q, int no) {
        List<JsonObject> opts = new ArrayList<>();
        Set<String> right = letters(q.answer);
        for (int i = 0; i < q.options.size(); i++) {
            Opt op = q.options.get(i);
            opts.add(o("questionsOptionId", q.id * 10 + i + 1, "optionNo", op.no, "optionContent", op.content,
                    "isRight", right.contains(op.no) ? 1 : 0, "totalSolveTime", 0));
        }
        List<JsonObject> pts = new ArrayList<>();
        for (String no2 : q.points) {
            Point p = points.get(no2);
            if (p == null) continue;
            pts.add(o("examPointId", Integer.parseInt(no2.substring(1)), "pointsName", p.pointsName, "optionNo", p.pointsNo,
                    "titlePointsStatus", 1, "titlePointSign", 0));
        }
        JsonObject stem = q.isCase() ? o("questionsTitleId", q.id, "stemType", 1, "questionsNo", no,
                "questionsStem", q.stem, "status", 1) : null;
        return o("titleType", q.titleType(), "questionsTitleId", q.id, "questionsNo", no, "questionsTitle", q.title,
                "questionsScore", whole(q.score()), "isMultipleChoice", q.kind(), "isCollected", u.favourites.containsKey(q.id) ? 1 : 0,
                "respondExamStemVo", stem, "examQuestionsOptions", opts, "examPoints", pts);
    }

    private JsonObject analysisEntity(Question q) {
        String t = q.year + "-03-01T09:00:00+08:00";
        return o("questionsTitleId", q.id, "rightAnswers", q.answer, "analysisContent", q.analysis,
                "analysisRemark", "", "createTime", t, "updateTime", t);
    }

    /** Answer key plus counts: the user's own tries, everyone's accuracy. */
    private JsonObject analysisInfo(User u, Question q, int result) {
        QStat s = u.stats.get(q.id);
        return o("doTotalTimes", s == null ? 0 : s.done, "doRightTimes", s == null ? 0 : s.right,
                "doRightAccuracy", accuracy(q), "difficulty", q.difficulty, "isRight", result == 1 ? 1 : 0,
                "answerResult", result, "examQuestionsAnalysisEntity", analysisEntity(q));
    }

    private int accuracy(Question q) {
        int[] g = globalStats.get(q.id);
        return g == null ? 0 : percent(g[1], g[0]);
    }

    /** The question as DatiBendiAllBean.RespondAppExamQuestionVosBean reads it. */
    private JsonObject bendiVo(User u, Question q, int no) {
        JsonObject vo = questionVo(u, q, no);
        QStat s = u.stats.get(q.id);
        vo.addProperty("answerResultMy", 0);
        vo.addProperty("isAnswer", false);
        vo.add("questionsAnalysisEntity", analysisEntity(q));
        vo.add("singleScore", J.el(whole(q.score())));
        vo.addProperty("doRightAccuracy", String.valueOf(accuracy(q)));
        vo.addProperty("doRightTimes", String.valueOf(s == null ? 0 : s.right));
        vo.addProperty("doTotalTimes", String.valueOf(s == null ? 0 : s.done));
        vo.addProperty("difficulty", q.difficulty);
        for (JsonElement e : vo.getAsJsonArray("examQuestionsOptions")) e.getAsJsonObject().addProperty("isCheckd", false);
        return vo;
    }

    JsonObject getQuestionsTitle(User u, JsonObject req) {
        Question q = questions.get(J.i(req, "titleId", -1));
        if (q == null) return reply(1, "题目不存在", null);
        int no = 1;
        for (Question x : questions.values()) {
            if (x == q) break;
            if (x.courseId == q.courseId) no++;
        }
        JsonObject vo = questionVo(u, q, no);
        vo.addProperty("questionsNo", String.valueOf(no));
        return reply(0, "查询成功", vo);
    }

    /**
     * Grades an answer given in the error book (paperType 4) or favourites (5, 6). answerResult
     * here: 0 wrong (or partly right), 1 right, 2 not answered. In the error book with errorRemove
     * "1", two right answers in a row take the question out.
     */
    JsonObject getQuestionsAnalysis(User u, JsonObject req) {
        Question q = questions.get(J.i(req, "titleId", -1));
        if (q == null) return reply(1, "题目不存在", null);
        String ans = J.str(req, "userAnswer");
        int result = grade(q, ans);
        recordAnswer(u, q, result);
        if (result == 1 && J.i(req, "paperType", 0) == 4 && "1".equals(J.str(req, "errorRemove"))) {
            ErrorItem e = u.errors.get(q.id);
            if (e != null && ++e.rightStreak >= 2) u.errors.remove(q.id);
        }
        JsonObject info = analysisInfo(u, q, result);
        info.addProperty("answerResult", result < 0 ? 2 : result == 1 ? 1 : 0);
        return reply(0, "查询成功", info);
    }

    JsonObject userCollectTitle(User u, JsonObject req) {
        Question q = questions.get(J.i(req, "questionsTitleId", -1));
        if (q == null) return reply(1, "题目不存在", null);
        if (u.favourites.containsKey(q.id)) return reply(0, "已收藏", null);
        u.favourites.put(q.id, System.currentTimeMillis());
        return reply(0, "收藏成功", null);
    }

    JsonObject deleteUserCollectTitle(User u, JsonObject req) {
        int qid = J.i(req, "questionsTitleId", -1);
        if (u.favourites.remove(qid) == null) return reply(1, "该题目未收藏", null);
        return reply(0, "已取消收藏", null);
    }

    JsonObject submitUserCorrection(User u, JsonObject req) {
        String content = J.str(req, "content");
        if (content == null || content.trim().isEmpty()) return reply(1, "请输入纠错内容", null);
        if (content.trim().length() > 500) return reply(1, "纠错内容不能超过500字", null);
        Question q = questions.get(J.i(req, "questionsTitleId", -1));
        if (q == null) return reply(1, "题目不存在", null);
        corrections.add(o("userId", u.id, "questionsTitleId", q.id, "content", content.trim(),
                "createTime", iso(System.currentTimeMillis())));
        return reply(0, "提交成功，感谢您的反馈", null);
    }

    JsonObject getUserPointsDetails(User u, JsonObject req) {
        Point p = points.get(J.str(req, "pointsNo"));
        if (p == null) return reply(1, "考点不存在", null);
        List<Integer> ids = new ArrayList<>();
        int errors = 0;
        double total = 0;
        for (Question q : questions.values()) {
            if (!q.points.contains(p.pointsNo)) continue;
            ids.add(q.id);
            total += q.score();
            QStat s = u.stats.get(q.id);
            if (s != null) errors += s.done - s.right;
        }
        List<JsonObject> errorVos = new ArrayList<>(), frequencyVos = new ArrayList<>();
        for (int qid : ids) {
            QStat s = u.stats.get(qid);
            if (s != null && s.done > s.right) errorVos.add(o("questionsTitleId", qid, "errors", s.done - s.right));
        }
        int past = 0, mock = 0;
        for (Paper paper : papers.values()) {
            int count = 0;
            for (int qid : paper.questions) if (ids.contains(qid)) count++;
            if (count == 0) continue;
            if ("真题".equals(paper.examinationType)) past++;
            if ("模拟题".equals(paper.examinationType)) mock++;
            frequencyVos.add(o("paperId", paper.id, "examinationName", paper.examinationName,
                    "examinationYear", paper.examinationYear, "count", count));
        }
        return reply(0, "查询成功", o("pointsName", p.pointsName, "important", p.important, "difficulty", p.difficulty,
                "titleIds", ids, "totalErrors", errors, "totalScore", (int) Math.round(total),
                "pastExamPaper", past, "simulateExamPaper", mock, "pointsPage", p.page,
                "pointsErrorVos", J.a(errorVos).toString(), "pointsFrequencyVos", J.a(frequencyVos).toString()));
    }

    // ---- papers and records ----

    private boolean forProvince(Paper p, String provinceId) {
        return p.provinceId == 0 || String.valueOf(p.provinceId).equals(provinceId);
    }

    private JsonObject paperEntity(Paper p) {
        double full = 0;
        for (int qid : p.questions) full += questions.get(qid).score();
        double all = 0;
        int n = 0;
        for (Record x : records.values()) {
            if (x.status == 1 && x.paperId == p.id) {
                all += x.score;
                n++;
            }
        }
        String t = p.examinationYear + "-01-01T00:00:00+08:00";
        return o("id", p.id, "examCourseId", p.courseId, "examCourseName", courses.get(p.courseId).courseFullName,
                "examinationName", p.examinationName, "examinationYear", p.examinationYear,
                "examinationType", p.examinationType, "provinceId", p.provinceId,
                "questionsNumTotal", String.valueOf(p.questions.size()), "questionsNumOnline", String.valueOf(p.questions.size()),
                "examinationScoreTotal", num(full), "examinationScoreOnline", num(full),
                "averageScore", n == 0 ? "0" : num(Math.round(all / n * 10) / 10.0),
                "isHot", p.isHot, "status", 1, "isDelete", 0, "updateTime", t, "createTime", t);
    }

    JsonObject getUserPreviousExamPapers(User u, JsonObject req) {
        int courseId = J.i(req, "examCourseId", -1);
        if (!courses.containsKey(courseId)) return reply(1, "科目不存在", null);
        String type = J.str(req, "examinationType");
        String province = J.str(req, "provinceId");
        List<JsonObject> list = new ArrayList<>();
        List<Integer> shown = new ArrayList<>();
        for (Paper p : papers.values()) {
            if (p.courseId != courseId || (type != null && !type.equals(p.examinationType)) || !forProvince(p, province)) continue;
            list.add(paperEntity(p));
            shown.add(p.id);
        }
        JsonObject last = null;
        Record latest = null;
        for (Record r : records.values()) {
            if (r.userId == u.id && r.status == 0 && shown.contains(r.paperId)) latest = r;
        }
        if (latest != null) last = o("examPaperMasterEntity", paperEntity(papers.get(latest.paperId)), "lastTitle", latest.answers.size());
        return reply(0, "查询成功", o("respLastExerciseVo", last, "paperMasterEntityList", list));
    }

    JsonObject getExamPaperMasterBasicInfo(User u, JsonObject req) {
        Paper p = papers.get(J.i(req, "examPaperMaster", -1));
        if (p == null) return reply(1, "试卷不存在", null);
        double full = 0;
        for (int qid : p.questions) full += questions.get(qid).score();
        int times = 0;
        Record last = null;
        for (Record r : records.values()) {
            if (r.userId == u.id && r.paperId == p.id && r.status == 1) {
                times++;
                last = r;
            }
        }
        return reply(0, "查询成功", o("totalTitles", p.questions.size(), "totalScore", (int) Math.round(full),
                "totaltime", p.totalTime, "totalToDo", times, "lastTimeScore", last == null ? "0" : num(last.score)));
    }

    JsonObject getUsetExamPaperRecord(User u, JsonObject req) {
        int courseId = J.i(req, "examCourseId", -1);
        int pageNum = Math.max(1, J.i(req, "pageNum", 1));
        int pageSize = Math.max(1, Math.min(100, J.i(req, "pageSize", 20)));
        List<Record> mine = new ArrayList<>();
        for (Record r : records.values()) if (r.userId == u.id && r.courseId == courseId) mine.add(r);
        mine.sort(Comparator.comparingLong((Record r) -> r.updateTime).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
            Record r = mine.get(i);
            int done = 0;
            for (Answer a : r.answers.values()) if (a.result >= 0) done++;
            QSet s = r.setKey == null ? null : u.sets.get(r.setKey);
            if (r.status == 0 && s != null) done = s.progress.size();
            list.add(o("id", r.id, "paperId", r.paperType == 1 ? r.chapterId : r.paperId, "paperType", r.paperType,
                    "paperName", r.paperName, "totalTitle", r.qids.size(), "totalDoneTitle", done,
                    "totalScore", (int) Math.round(fullScore(r)), "status", r.status, "createTime", iso(r.createTime)));
        }
        return reply(0, "查询成功", o("pageInfos", o("list", list, "pageNum", pageNum, "pageSize", pageSize, "total", mine.size())));
    }

    // ---- daily question and search ----

    private Question dailyQuestion(int courseId) {
        List<Question> pool = new ArrayList<>();
        for (Question q : questions.values()) if (q.courseId == courseId && !q.isCase()) pool.add(q);
        if (pool.isEmpty()) return null;
        long day = LocalDate.now(CN).toEpochDay();
        return pool.get((int) Math.floorMod(day * 31 + courseId, (long) pool.size()));
    }

    private JsonObject dailyRecord(User u, Question q, Answer a) {
        int result = a == null ? -1 : a.result;
        return o("id", a == null ? 0 : (int) (a.time / 1000 % 1_000_000_000), "userId", u.id, "userExamPaperId", "",
                "courseId", q.courseId, "paperType", 7, "questionsTitleId", q.id, "titleType", q.titleType(),
                "serialNumber", 1, "titleScore", a == null ? 0 : (int) Math.round(a.score), "isMultipleChoice", q.kind(),
                "isAnswer", a == null ? 0 : 1, "userAnswer", a == null ? "" : a.userAnswer,
                "isRight", result == 1 ? 1 : 0, "answerResult", result,
                "createTime", a == null ? null : iso(a.time));
    }

    /** The course's hot papers (isHot), by name. */
    JsonObject getHotExamTitle(User u, JsonObject req) {
        int courseId = J.i(req, "examCourseId", -1);
        if (!courses.containsKey(courseId)) return reply(1, "科目不存在", new ArrayList<>());
        List<JsonObject> list = new ArrayList<>();
        for (Paper p : papers.values()) {
            if (p.courseId == courseId && p.isHot == 1) list.add(o("examinationName", p.examinationName));
        }
        return reply(0, "查询成功", list);
    }

    JsonObject getUserDailyOneTitle(User u, JsonObject req) {
        int courseId = J.i(req, "examCourseId", -1);
        if (!courses.containsKey(courseId)) return reply(1, "科目不存在", null);
        Question q = dailyQuestion(courseId);
        if (q == null) return reply(1, "该科目暂无每日一题", null);
        Answer a = u.daily.get(LocalDate.now(CN) + "|" + q.id);
        JsonObject vo = questionVo(u, q, 1);
        vo.add("respondExamStemVo", null);
        return reply(0, "查询成功", o("questionsAnalysisInfoVo", analysisInfo(u, q, a == null ? -1 : a.result),
                "respondAppExamQuestionVo", vo, "userExamTitleRecordEntity", dailyRecord(u, q, a)));
    }

    JsonObject usersubmitDailyOneTitleAnswer(User u, JsonObject req) {
        Question q = questions.get(J.i(req, "questionsTitleId", -1));
        if (q == null) return reply(1, "题目不存在", null);
        if (q != dailyQuestion(q.courseId)) return reply(1, "这不是今天的每日一题", null);
        String key = LocalDate.now(CN) + "|" + q.id;
        if (u.daily.containsKey(key)) return reply(1, "今天已经答过这道题了", null);
        String ans = J.str(req, "userAnswer");
        int result = grade(q, ans);
        if (result < 0) return reply(1, "至少需要选择其中一个答案", null);
        Answer a = new Answer();
        a.qid = q.id;
        a.serial = "1";
        a.userAnswer = ans.trim();
        a.result = result;
        a.score = score(q, result, a.userAnswer);
        a.time = System.currentTimeMillis();
        u.daily.put(key, a);
        recordAnswer(u, q, result);
        return reply(0, "提交成功", o("questionsAnalysisInfoVo", analysisInfo(u, q, result),
                "respondAppExamQuestionVo", null, "userExamTitleRecordEntity", dailyRecord(u, q, a)));
    }

    JsonObject searchExamQuestionsTitle(User u, JsonObject req) {
        int courseId = J.i(req, "examCourseId", -1);
        String text = J.str(req, "questionsTitle");
        int pageNum = Math.max(1, J.i(req, "pageNum", 1));
        int pageSize = Math.max(1, Math.min(50, J.i(req, "pageSize", 10)));
        List<JsonObject> list = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return reply(0, "查询成功", list);
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<Question> hits = new ArrayList<>();
        for (Question q : questions.values()) {
            if (q.courseId == courseId && q.title.toLowerCase(Locale.ROOT).contains(needle)) hits.add(q);
        }
        for (int i = (pageNum - 1) * pageSize; i < Math.min(hits.size(), pageNum * pageSize); i++) {
            Question q = hits.get(i);
            String source = null;
            for (Paper p : papers.values()) if (source == null && p.questions.contains(q.id)) source = p.examinationName;
            Chapter c = chapters.get(q.chapterId);
            if (source == null && c != null) source = c.chapterNo + " " + c.chapterName;
            list.add(o("id", q.id, "questionsNo", String.valueOf(i + 1), "questionsTitle", q.title,
                    "titleType", q.titleType(), "isMultipleChoice", q.kind(), "paperMasterName", source));
        }
        return reply(0, "查询成功", list);
    }

    /** Per kind (single, true/false, multiple): R the questions done in sequential practice, T all. */
    JsonObject getUserSequenceExamList(User u, JsonObject req) {
        int courseId = J.i(req, "courseId", J.i(req, "examCourseId", -1));
        if (!courses.containsKey(courseId)) return reply(1, "科目不存在", null);
        String province = J.str(req, "provinceId");
        int[] done = new int[4], total = new int[4];
        for (String choice : new String[]{"1", "2", "3"}) {
            int k = Integer.parseInt(choice);
            total[k] = sequence(courseId, choice).size();
            QSet s = u.sets.get(setKey(8, courseId, choice, province));
            done[k] = s == null ? 0 : s.progress.size();
        }
        return reply(0, "查询成功", o("singleR", done[1], "singleT", total[1], "judgeR", done[2], "judgeT", total[2],
                "multiR", done[3], "multiT", total[3]));
    }

    // ---- VIP, coupons, orders, sharing ----

    JsonObject getUserCourseVipInfo(User u, JsonObject req) {
        int courseId = J.i(req, "courseId", -1);
        if (!courses.containsKey(courseId)) return reply(1, "科目不存在", null);
        Long until = u.vipUntil.get(courseId);
        Long since = u.vipSince.get(courseId);
        long now = System.currentTimeMillis();
        String endTime = until == null ? null : iso(until);
        String startTime = since == null ? null : iso(since);
        JsonObject data = o("id", until == null ? null : String.valueOf(u.id * 1000L + courseId), "userId", String.valueOf(u.id),
                "courseId", String.valueOf(courseId), "examType", courses.get(courseId).type.name,
                "startTime", startTime, "createTime", startTime, "endTime", until != null && until > now ? endTime : null);
        if (until == null) return reply(0, NOT_VIP, data);
        if (until <= now) return reply(0, VIP_EXPIRED, data);
        return reply(0, "会员有效", data);
    }

    private int couponStatus(Coupon c) {
        return c.status == 1 ? 1 : System.currentTimeMillis() > c.end ? 2 : 0;
    }

    JsonObject getUserCouponInfo(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Coupon c : u.coupons) {
            list.add(o("id", c.id, "couponName", c.t.couponName, "discountsPrice", c.t.discountsPrice,
                    "discountsMeet", c.t.discountsMeet, "startTime", millis(c.start), "endTime", millis(c.end),
                    "userId", String.valueOf(u.id), "status", couponStatus(c), "createTime", millis(c.start)));
        }
        return reply(0, "查询成功", list);
    }

    /** Places an order and hands back WeChat Pay's app parameters. Nothing here ever pays it. */
    JsonObject doUnifiedOrder(User u, JsonObject req) {
        int courseId = J.i(req, "courseId", -1);
        Course c = courses.get(courseId);
        if (c == null) return reply(55, "科目不存在", null);
        if (!u.courses.contains(courseId)) return reply(55, "请先选择该科目", null);
        double price;
        try {
            price = Double.parseDouble(J.str(req, "price"));
        } catch (RuntimeException e) {
            return reply(55, "价格参数错误", null);
        }
        if (Math.abs(price - c.price) > 0.001) return reply(55, "商品价格已变动，请刷新后重试", null);
        int months = Math.max(1, J.i(req, "aging", 1));
        double amount = c.price * months;
        String couponId = J.str(req, "userCouponId");
        Coupon coupon = null;
        if (couponId != null && !couponId.isEmpty()) {
            for (Coupon x : u.coupons) if (x.id.equals(couponId)) coupon = x;
            if (coupon == null || couponStatus(coupon) != 0) return reply(55, "优惠券不可用", null);
            if (amount < coupon.t.discountsMeet) return reply(55, "未达到优惠券使用条件", null);
            amount = Math.max(0.01, amount - coupon.t.discountsPrice);
        }
        Order order = new Order();
        order.orderNo = "TK" + System.currentTimeMillis() + String.format("%04d", random.nextInt(10000));
        order.userId = u.id;
        order.courseId = courseId;
        order.price = c.price;
        order.amount = Math.round(amount * 100) / 100.0;
        order.couponId = coupon == null ? null : coupon.id;
        order.months = months;
        order.createTime = System.currentTimeMillis();
        orders.put(order.orderNo, order);
        String nonce = newToken().substring(0, 32);
        String ts = String.valueOf(order.createTime / 1000);
        // The prepay id is built here from the timestamp and the last ten characters of the order
        // number. WeChat Pay hands out its prepay ids from its own unified-order call, so WeChat
        // does not know this one.
        String prepay = "wx" + ts + order.orderNo.substring(order.orderNo.length() - 10);
        // appid and partnerid are fixed values, and sign is a SHA-256 of prepayid, noncestr and
        // timestamp alone, cut to 32 upper-case hex digits. WeChat Pay's app signature covers all
        // six parameters plus the merchant key, so a real WeChat client would not accept these.
        // The order becomes paid only through markOrderPaid.
        JsonObject payMap = o("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                "sign", sha256(prepay + nonce + ts).substring(0, 32).toUpperCase(Locale.ROOT));
        return reply(0, "下单成功", o("orderNo", order.orderNo, "totalFee", whole(order.amount), "payMap", payMap));
    }

    private static String sha256(String s) {
        try {
            byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String lastOrderNo(String phone) {
        User u = usersByPhone.get(phone);
        String last = null;
        for (Order o : orders.values()) if (u != null && o.userId == u.id) last = o.orderNo;
        return last;
    }

    /** The only way anything becomes VIP: the course is VIP for the bought months from now or its end. */
    void markOrderPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("no order " + orderNo);
        if (order.paid) return;
        order.paid = true;
        User u = usersById.get(order.userId);
        long now = System.currentTimeMillis();
        long from = Math.max(now, u.vipUntil.getOrDefault(order.courseId, 0L));
        long until = Instant.ofEpochMilli(from).atZone(CN).plusMonths(order.months).toInstant().toEpochMilli();
        u.vipUntil.put(order.courseId, until);
        if (from == now) u.vipSince.put(order.courseId, now);
        if (order.couponId != null) {
            for (Coupon c : u.coupons) if (c.id.equals(order.couponId)) c.status = 1;
        }
    }

    JsonObject getUserAssistedInfo(User u, JsonObject req) {
        CouponT t = seed.shareCoupon;
        long now = System.currentTimeMillis();
        if (u.assist == null || u.assist.endTime < now) {
            u.assist = new Assist();
            u.assist.id = u.id;
            u.assist.createTime = now;
            u.assist.endTime = now + t.validDays * DAY_MS;
        }
        List<JsonObject> helpers = new ArrayList<>();
        for (int id : u.assist.helpers) {
            User h = usersById.get(id);
            helpers.add(o("nickName", h.nickName, "id", h.id, "headUrl", h.headUrl));
        }
        JsonObject coupon = o("id", u.assist.id, "couponName", t.couponName, "discountsPrice", t.discountsPrice,
                "createTime", u.assist.createTime, "continueTime", t.validDays, "discountsMeet", t.discountsMeet);
        return reply(0, "查询成功", o("id", String.valueOf(u.assist.id), "userId", String.valueOf(u.id),
                "totalNum", t.helpersNeeded, "nowNum", helpers.size(), "createTime", iso(u.assist.createTime),
                "endTime", iso(u.assist.endTime), "assistUser", J.a(helpers).toString(), "couponInfo", coupon.toString()));
    }

    // ---- time formats ----

    static String iso(long ms) {
        return Instant.ofEpochMilli(ms).atZone(CN).truncatedTo(ChronoUnit.SECONDS).toOffsetDateTime().format(ISO);
    }

    static String millis(long ms) {
        return Instant.ofEpochMilli(ms).atZone(CN).toLocalDateTime().format(MILLIS);
    }
}
