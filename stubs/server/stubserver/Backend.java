// Stand-in for the backend's state and endpoints behind CommonConfig.SERVER_URL: users, SMS codes, tokens, Q&A, runs, clock-ins, likes, uploads and the seed data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Every handler returns the envelope's data, or throws {@link Fail} for a non-"200" status. Lists are
 * paged by current/size ({records,total,size,current}) or, where the caller pages by time, by
 * lastCreateTime (newest first; total counts the records left from the cursor).
 */
class Backend {
    static final long CODE_TTL_MS = 5 * 60_000;
    private static final String[] RUN_NUMBERS = {"useTime", "mileage", "speed", "pace", "cal", "steps", "frequency",
            "stride", "increaseAltitude", "kilometerSpeed", "dataSource", "runType"};

    record Route(boolean login, Handler h) {
    }

    interface Handler {
        Object run(Req r);
    }

    record Stored(String type, byte[] bytes) {
    }

    static final class Fail extends RuntimeException {
        final String status;

        Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    final String base;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, JsonObject> users = new HashMap<>(), codes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Stored> files = new HashMap<>();
    final JsonObject seed;
    private final List<JsonObject> questions = new ArrayList<>(), answers = new ArrayList<>(), runs = new ArrayList<>(),
            clocks = new ArrayList<>(), points = new ArrayList<>(), tasks;
    private final Random random = new Random();
    private long last, seq = 1000;

    Backend(JsonObject seed, String base) {
        this.seed = seed;
        this.base = base;
        tasks = list("tasks");

        // configuration and content
        get("sys/app/config/info", false, r -> obj("payload", URLEncoder.encode(obj("imgHost", host()).toString(), StandardCharsets.UTF_8)));
        get("sys/app/sysVersion/checkVersion", false, r -> absolute(seed.getAsJsonObject("appVersion").deepCopy(), "url"));
        get("sys/app/sysBanner/index", false, r -> seed.get("banners"));
        get("sys/app/sysBanner/competition", false, r -> seed.get("competitionBanners"));
        get("sys/app/information/list", false, r -> array(list("news"), n -> absolute(n, "detailsUrl")));
        get("activity/event/list", false, r -> page(r, list("events"), "current", "size", "records"));
        get("activity/event/myApply", true, r -> page(r, filter(list("events"),
                e -> r.user.getAsJsonArray("applications").contains(e.get("eventId"))), "current", "size", "records"));
        post("sys/app/common/cityList", false, r -> seed.get("cities"));
        post("sys/app/sysDictionaries/schoolList", false, r -> page(r, filter(list("schools"),
                s -> str(s, "schoolName").contains(r.s("schoolName", ""))), "pageIndex", "pageSize", "records"));

        // login and account
        get("auth/validate/sendCode", false, this::sendCode);
        post("auth/oauth/token", false, this::token);
        get("auth/oauth/remove/token", true, r -> {
            tokens.remove(r.token);
            return null;
        });
        get("auth/oauth/remove/user", true, r -> removeUser(id(r.user)));
        get("ucenter/app/ep/user/info", true, r -> userInfo(r.user));
        post("ucenter/app/ep/user/edit", true, this::edit);
        post("ucenter/common/upload", true, r -> array(r.files, f -> new JsonPrimitive(store(f))));
        get("ucenter/appUser/major/listMajorUser", true, r -> r.user.get("majors"));
        post("ucenter/appUser/getUserBasic", true, r -> basic(r.user));
        post("organize/appUcenterAppUser/addOrganize", true, this::addOrganize);

        // points
        get("point/fit/point/record/list", true, r -> page(r, newest(points, p -> same(p, r.user, "userId")).stream()
                .map(p -> pick(p, "userAction", "pointDetail", "createTime")).toList(), "current", "size", "records"));
        get("duty/fit/duty/item/list", true, r -> page(r, tasks.stream()
                .map(t -> pick(t, "taskName", "taskDescription", "rewardCount", "taskButtonName")).toList(), "current", "size", "records"));

        // questions and answers
        get("qa/app/question/label/listAll", false, r -> seed.get("labels"));
        post("qa/app/question/addQuestion", true, this::addQuestion);
        get("qa/app/question/listQuestions", false, r -> {
            String label = r.s("labelId", "-1");
            boolean all = "1".equals(r.s("isPopular")) || "-1".equals(label);
            return cursor(r, newest(questions, q -> all || str(q, "labelId").equals(label)), "lastCreateTime", "size", q -> question(q, r.user));
        });
        get("qa/app/question/infoQuestions", false, r -> {
            JsonObject q = found(find(questions, "questionsId", r.s("questionsId")));
            q.addProperty("browseNum", q.get("browseNum").getAsInt() + 1);
            return question(q, r.user);
        });
        get("qa/app/question/isAuthentication", true, r -> {
            JsonObject o = obj("isMajorAuthentication", r.user.getAsJsonArray("majors").size() > 0);
            o.addProperty("isIdentityAuthentication", !str(r.user, "realName").isEmpty());
            o.addProperty("isOrganizeAuthentication", !str(r.user, "organizeId").isEmpty());
            return o;
        });
        post("qa/app/answer/addComment", true, this::addComment);
        get("qa/app/answer/listComment", false, r -> cursor(r, newest(answers, a -> str(a, "questionsId").equals(r.s("questionsId"))),
                "lastCreateTime", "size", a -> answer(a, r.user)));
        get("qa/app/myQaAnswer/list", true, r -> cursor(r, newest(questions, q -> same(q, r.user, "userId")),
                "lastCreateTime", "size", q -> question(q, r.user)));
        get("qa/app/myQaAnswer/listComment", true, r -> cursor(r, newest(answers, a -> same(a, r.user, "userId")),
                "lastCreateTime", "size", a -> answer(a, r.user)));
        get("qa/app/myQaAnswer/delQuestion", true, r -> {
            JsonObject q = own(find(questions, "questionsId", r.s("questionsId")), r.user);
            questions.remove(q);
            answers.removeIf(a -> same(a, q, "questionsId"));
            return null;
        });
        get("qa/app/myQaAnswer/delComment", true, r -> {
            answers.remove(own(find(answers, "answerId", r.s("answerId")), r.user));
            return null;
        });

        // running, clock-ins and likes
        get("run/app/run/userSport/statistics", true, r -> statistics(r.user));
        post("run/app/run/userSport/addOrEdit", true, this::addOrEdit);
        post("run/app/run/punch", true, this::punch);
        post("ucenter/app/clockRecord/isClockRecord", true, r -> obj("isClockRecord", newest(clocks, c -> same(c, r.user, "userId"))
                .stream().noneMatch(c -> LocalDate.ofInstant(Instant.ofEpochMilli(ctime(c)), ZoneId.systemDefault()).equals(LocalDate.now()))));
        post("ucenter/app/clockRecord/addClockRecord", true, this::addClock);
        post("ucenter/app/clockRecord/getRunApproachList", true, r -> array(newest(clocks, c -> !same(c, r.user, "userId"))
                .stream().limit(10).toList(), c -> clock(c, r.user)));
        post("ucenter/app/clockRecord/getClockRecordList", true, r -> cursor(r, newest(clocks, c -> true), "createTime", "pageSize", c -> clock(c, r.user)));
        post("ucenter/app/personalHomePage/addClockGiveLike", true, this::like);
        post("ucenter/app/personalHomePage/addClockGiveLikeList", true, this::like);

        // the base library's example requests
        post("services/main/getIconInfoHJK", false, r -> array(list("exampleIcons").stream().limit(r.i("promo_position", 6)).toList(), i -> i));
        post("services/main/getCategoryProductListHJK", false, r -> page(r, filter(list("exampleProducts"),
                p -> str(p, "catId").equals(r.s("cat_id", ""))), "current", "size", "productShows"));
    }

    private void get(String path, boolean login, Handler h) {
        routes.put("GET " + path, new Route(login, h));
    }

    private void post(String path, boolean login, Handler h) {
        routes.put("POST " + path, new Route(login, h));
    }

    String host() {
        return base.substring(0, base.length() - 1);
    }


    JsonObject userOf(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    JsonObject news(String id) {
        return find(list("news"), "id", id);
    }

    // ---- login and account

    private Object sendCode(Req r) {
        String phone = r.s("mobile", "");
        if (!phone.matches("1\\d{10}")) throw new Fail("400", "手机号格式不正确");
        JsonObject c = codes.get(phone);
        // A code may be sent again to the same phone only after the seed's codeResendSeconds; earlier asks get "501".
        if (c != null && System.currentTimeMillis() - c.get("at").getAsLong() < seed.get("codeResendSeconds").getAsLong() * 1000)
            throw new Fail("501", "验证码已发送，请稍后再试");
        c = obj("code", String.format("%06d", random.nextInt(1_000_000)));
        c.addProperty("at", System.currentTimeMillis());
        codes.put(phone, c);
        System.out.println("[SMS] to " + phone + ": 您的验证码是 " + c.get("code").getAsString() + "，5分钟内有效");
        JsonObject o = obj("sendFlag", true);
        o.addProperty("isUserExist", find(new ArrayList<>(users.values()), "phone", phone) != null);
        return o;
    }

    private Object token(Req r) {
        String phone = r.s("mobile", "");
        JsonObject c = codes.get(phone);
        if (!"mobile_code".equals(r.s("grant_type"))) throw new Fail("400", "不支持的授权方式");
        if (c == null || c.has("used") || !c.get("code").getAsString().equals(r.s("validCode"))
                || System.currentTimeMillis() - c.get("at").getAsLong() > CODE_TTL_MS) throw new Fail("400", "验证码错误或已失效");
        c.addProperty("used", true);
        JsonObject u = find(new ArrayList<>(users.values()), "phone", phone);
        if (u == null) u = newUser(phone);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, id(u));
        JsonObject o = obj("access_token", t);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 43199);
        o.addProperty("scope", "app");
        o.addProperty("user_id", id(u));
        o.addProperty("phone", phone);
        return o;
    }

    private JsonObject newUser(String phone) {
        JsonObject u = obj("userId", next());
        u.addProperty("phone", phone);
        u.addProperty("nickName", "跑友" + phone.substring(7));
        for (String k : new String[]{"headImage", "personalSignature", "realName", "organizeId", "organizeName"}) u.addProperty(k, "");
        u.addProperty("sex", 1);
        u.addProperty("birthDate", 946656000000L);
        u.addProperty("height", 170);
        u.addProperty("weight", 60.0);
        u.add("majors", seed.get("majors").deepCopy());
        u.add("applications", seed.get("applications").deepCopy());
        users.put(id(u), u);
        for (JsonObject p : list("pointRecords")) addPoints(u, str(p, "userAction"), p.get("points").getAsInt());
        return u;
    }

    private Object removeUser(String uid) {
        users.remove(uid);
        tokens.values().removeIf(uid::equals);
        Predicate<JsonObject> his = x -> str(x, "userId").equals(uid);
        questions.removeIf(his);
        answers.removeIf(a -> his.test(a) || find(questions, "questionsId", str(a, "questionsId")) == null);
        runs.removeIf(his);
        clocks.removeIf(his);
        points.removeIf(his);
        clocks.forEach(c -> c.getAsJsonArray("likes").remove(new JsonPrimitive(uid)));
        return null;
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject o = pick(u, "userId", "nickName", "headImage", "personalSignature", "sex", "birthDate", "height", "weight");
        o.addProperty("majorNumber", u.getAsJsonArray("majors").size());
        List<JsonObject> mine = newest(points, p -> same(p, u, "userId"));
        o.addProperty("points", mine.stream().mapToInt(p -> p.get("value").getAsInt()).sum());
        o.addProperty("accumulationPoints", mine.stream().mapToInt(p -> Math.max(0, p.get("value").getAsInt())).sum());
        return o;
    }

    private JsonObject basic(JsonObject u) {
        JsonObject o = pick(u, "phone", "nickName", "realName", "headImage", "sex", "birthDate", "height", "weight", "organizeId", "organizeName", "identityType");
        o.addProperty("id", id(u));
        o.add("points", userInfo(u).get("points"));
        o.add("mileage", statistics(u).get("totalMileage"));
        o.addProperty("clockGiveCount", newest(clocks, c -> same(c, u, "userId")).stream().mapToInt(c -> c.getAsJsonArray("likes").size()).sum());
        return o;
    }

    private Object edit(Req r) {
        JsonObject u = r.user;
        for (String k : new String[]{"nickName", "personalSignature", "headImage"}) if (r.s(k) != null) u.addProperty(k, r.s(k));
        for (String k : new String[]{"sex", "height"}) if (r.s(k) != null) u.addProperty(k, r.i(k, 0));
        if (r.s("birthDate") != null) u.addProperty("birthDate", r.l("birthDate", 0));
        if (r.s("weight") != null) u.addProperty("weight", r.d("weight", 0));
        return userInfo(u);
    }

    private Object addOrganize(Req r) {
        JsonObject u = r.user, school = find(list("schools"), "schoolId", r.s("organizeId"));
        if (school == null) throw new Fail("400", "学校不存在");
        if (str(u, "organizeId").isEmpty()) award(u, "organize");
        u.addProperty("organizeId", str(school, "schoolId"));
        u.addProperty("organizeName", str(school, "schoolName"));
        u.addProperty("identityType", r.i("identityType", 0));
        u.addProperty("realName", r.s("realName", ""));
        if (r.s("sex") != null) u.addProperty("sex", r.i("sex", 1));
        return basic(u);
    }

    /** Saves an uploaded part and gives its path, served back by GET files/NAME. */
    private String store(Part f) {
        String fn = f.filename() == null ? "" : f.filename().toLowerCase();
        String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".png";
        String type = f.type() != null && f.type().matches("[\\w.+-]+/[\\w.+-]+") ? f.type()
                : ext.equals(".png") ? "image/png" : ext.matches("\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        String name = next() + ext;
        files.put(name, new Stored(type, f.bytes()));
        return "/files/" + name;
    }

    private void addPoints(JsonObject u, String action, int n) {
        JsonObject p = obj("userId", id(u));
        p.addProperty("userAction", action);
        p.addProperty("pointDetail", (n >= 0 ? "+" : "") + n);
        p.addProperty("value", n);
        p.addProperty("createTime", now());
        p.add("ctime", p.get("createTime"));
        points.add(p);
    }

    /** Points for the seed task whose "action" names what the user just did. */
    private void award(JsonObject u, String action) {
        for (JsonObject t : tasks) if (str(t, "action").equals(action)) addPoints(u, str(t, "taskName"), t.get("rewardCount").getAsInt());
    }

    // ---- questions and answers

    private Object addQuestion(Req r) {
        String title = r.s("questionsTitle", r.s("questionTitle", "")).trim();
        if (title.isEmpty() || find(list("labels"), "labelId", r.s("labelId")) == null) throw new Fail("400", "请填写问题并选择分类");
        JsonObject q = obj("questionsId", next());
        q.add("userId", r.user.get("userId"));
        q.addProperty("labelId", r.s("labelId"));
        q.addProperty("questionTitle", title);
        q.addProperty("browseNum", 0);
        q.addProperty("ctime", now());
        questions.add(q);
        award(r.user, "question");
        return question(q, r.user);
    }

    private Object addComment(Req r) {
        JsonObject q = found(find(questions, "questionsId", r.s("questionsId")));
        String content = r.s("content", "").trim();
        if (content.isEmpty()) throw new Fail("400", "请填写回答内容");
        JsonObject a = obj("answerId", next());
        a.add("questionsId", q.get("questionsId"));
        a.add("userId", r.user.get("userId"));
        a.addProperty("content", content);
        a.addProperty("ctime", now());
        answers.add(a);
        award(r.user, "answer");
        return answer(a, r.user);
    }

    private JsonObject question(JsonObject q, JsonObject me) {
        JsonObject u = users.get(str(q, "userId"));
        JsonObject o = pick(q, "questionsId", "labelId", "questionTitle", "browseNum");
        o.addProperty("labelName", str(find(list("labels"), "labelId", str(q, "labelId")), "labelName"));
        o.addProperty("createTime", format(ctime(q)));
        o.addProperty("nickName", str(u, "nickName"));
        o.addProperty("avatar", str(u, "headImage"));
        o.addProperty("answerNum", newest(answers, a -> same(a, q, "questionsId")).size());
        o.addProperty("isMe", me != null && same(q, me, "userId"));
        return o;
    }

    private JsonObject answer(JsonObject a, JsonObject me) {
        JsonObject u = users.get(str(a, "userId"));
        JsonObject o = pick(a, "answerId", "questionsId", "content");
        o.addProperty("recoveryTime", format(ctime(a)));
        o.addProperty("nickName", str(u, "nickName"));
        o.addProperty("avatar", str(u, "headImage"));
        JsonArray majors = u.getAsJsonArray("majors");
        o.addProperty("majorName", majors.size() > 0 ? str(majors.get(0), "majorName") : "");
        o.addProperty("organizeName", str(u, "organizeName"));
        o.addProperty("isMe", me != null && same(a, me, "userId"));
        o.add("questionsInfo", question(find(questions, "questionsId", str(a, "questionsId")), me));
        return o;
    }

    // ---- running

    private JsonObject statistics(JsonObject u) {
        List<JsonObject> mine = newest(runs, x -> same(x, u, "userId"));
        JsonObject last = mine.isEmpty() ? new JsonObject() : mine.get(0), o = obj("userId", id(u));
        o.addProperty("runNum", mine.size());
        o.addProperty("totalMileage", Math.round(mine.stream().mapToDouble(x -> num(x, "mileage")).sum() * 100) / 100.0);
        o.addProperty("totalUseTime", mine.stream().mapToDouble(x -> num(x, "useTime")).sum());
        o.addProperty("maxMileage", mine.stream().mapToDouble(x -> num(x, "mileage")).max().orElse(0));
        o.addProperty("lastMileage", num(last, "mileage"));
        o.addProperty("lastUseTime", num(last, "useTime"));
        o.addProperty("lastPace", num(last, "pace"));
        return o;
    }

    /** Creates a run, or updates the one named by id (or sent before with the same bizId). */
    private Object addOrEdit(Req r) {
        JsonObject u = r.user, run = r.s("id") != null ? own(find(runs, "id", r.s("id")), u)
                : find(newest(runs, x -> same(x, u, "userId")), "bizId", r.s("bizId", "-"));
        if (run == null) {
            run = obj("id", next());
            run.add("userId", u.get("userId"));
            run.addProperty("createTime", now());
            run.add("ctime", run.get("createTime"));
            run.add("images", new JsonArray());
            runs.add(run);
        }
        for (String k : RUN_NUMBERS) {
            double v = r.d(k, Double.NaN);
            if (!Double.isNaN(v)) run.addProperty(k, v == Math.rint(v) ? (Number) (long) v : v);
        }
        for (String k : new String[]{"bizId", "routeMap", "coordinatePoints"}) if (r.s(k) != null) run.addProperty(k, r.s(k));
        run.addProperty("updateTime", System.currentTimeMillis());
        run.addProperty("etime", ctime(run));
        run.addProperty("stime", ctime(run) - (long) (num(run, "useTime") * 1000));
        return run;
    }

    private Object punch(Req r) {
        JsonObject run = own(find(runs, "id", r.s("sportId")), r.user);
        JsonArray saved = array(r.files.stream().filter(f -> "file".equals(f.name())).toList(), f -> new JsonPrimitive(store(f)));
        run.getAsJsonArray("images").addAll(saved);
        JsonObject o = obj("sportId", str(run, "id"));
        o.add("images", saved);
        return o;
    }

    private Object addClock(Req r) {
        JsonObject run = own(find(runs, "id", r.s("sportId")), r.user), c = find(clocks, "sportId", str(run, "id"));
        if (c == null) {
            c = obj("id", next());
            c.add("userId", r.user.get("userId"));
            c.add("sportId", run.get("id"));
            c.addProperty("ctime", now());
            c.add("likes", new JsonArray());
            clocks.add(c);
            award(r.user, "clock");
        }
        return clock(c, r.user);
    }

    /** A clock-in as the run lists show it; clockStatus 0 = liked by me, 1 = not liked. */
    private JsonObject clock(JsonObject c, JsonObject me) {
        JsonObject u = users.get(str(c, "userId")), run = find(runs, "id", str(c, "sportId"));
        JsonObject o = pick(c, "id", "userId", "sportId");
        o.addProperty("nickName", str(u, "nickName"));
        o.addProperty("headImage", url(str(u, "headImage")));
        o.addProperty("organizeName", str(u, "organizeName"));
        o.addProperty("mileage", num(run, "mileage"));
        o.addProperty("useTime", num(run, "useTime"));
        JsonArray images = new JsonArray();
        if (run != null) run.getAsJsonArray("images").forEach(i -> images.add(url(i.getAsString())));
        o.add("images", images);
        o.addProperty("createTime", ctime(c));
        // days on which the runner had clocked in, up to this clock-in
        o.addProperty("clockDays", clocks.stream().filter(x -> same(x, c, "userId") && ctime(x) <= ctime(c))
                .map(x -> LocalDate.ofInstant(Instant.ofEpochMilli(ctime(x)), ZoneId.systemDefault())).distinct().count());
        boolean liked = c.getAsJsonArray("likes").contains(me.get("userId"));
        o.addProperty("giveLikeCount", c.getAsJsonArray("likes").size());
        o.addProperty("isGiveLike", liked);
        o.addProperty("clockStatus", liked ? 0 : 1);
        return o;
    }

    /** {clockList:[ids]} likes them all; {clockId, status} likes (status 0) or unlikes (1) one. */
    private Object like(Req r) {
        JsonElement all = r.p.get("clockList");
        List<String> ids = new ArrayList<>();
        if (all != null && all.isJsonArray()) all.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        else ids.add(r.s("clockId"));
        boolean on = all != null || r.i("status", 0) == 0;
        for (String id : ids) {
            JsonArray likes = found(find(clocks, "id", id)).getAsJsonArray("likes");
            likes.remove(r.user.get("userId"));
            if (on) likes.add(r.user.get("userId"));
        }
        return null;
    }

    // ---- lists and helpers

    private JsonObject page(Req r, List<JsonObject> all, String currentKey, String sizeKey, String listKey) {
        int current = Math.max(1, r.i(currentKey, 1)), size = Math.max(1, r.i(sizeKey, 10));
        JsonObject o = new JsonObject();
        o.add(listKey, array(all.stream().skip((long) (current - 1) * size).limit(size).toList(), x -> x));
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", current);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    /** Records older than the cursor (0 = from the newest); total = how many are left from the cursor. */
    private JsonObject cursor(Req r, List<JsonObject> newest, String cursorKey, String sizeKey, Function<JsonObject, JsonElement> view) {
        long cursor = r.l(cursorKey, 0);
        int size = Math.max(1, r.i(sizeKey, 10));
        List<JsonObject> rest = newest.stream().filter(x -> cursor <= 0 || ctime(x) < cursor).toList();
        List<JsonObject> shown = rest.stream().limit(size).toList();
        JsonObject o = new JsonObject();
        o.add("records", array(shown, view));
        o.addProperty("total", rest.size());
        o.addProperty("size", size);
        o.addProperty("current", 1);
        o.addProperty("lastCreateTime", shown.isEmpty() ? cursor : ctime(shown.get(shown.size() - 1)));
        return o;
    }

    private List<JsonObject> list(String seedKey) {
        List<JsonObject> l = new ArrayList<>();
        seed.getAsJsonArray(seedKey).deepCopy().forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).toList();
    }

    /** Matching records, newest first (records are kept in creation order). */
    private static List<JsonObject> newest(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>(filter(l, p));
        java.util.Collections.reverse(out);
        return out;
    }

    private static <T> JsonArray array(List<T> l, Function<T, JsonElement> view) {
        JsonArray a = new JsonArray();
        l.forEach(x -> a.add(view.apply(x)));
        return a;
    }

    private static JsonObject find(List<JsonObject> l, String key, String value) {
        return l.stream().filter(x -> value != null && str(x, key).equals(value)).findFirst().orElse(null);
    }

    private static JsonObject found(JsonObject x) {
        if (x == null) throw new Fail("404", "内容不存在或已删除");
        return x;
    }

    private static JsonObject own(JsonObject x, JsonObject user) {
        if (!same(found(x), user, "userId")) throw new Fail("403", "无权操作");
        return x;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, StubServer.GSON.toJsonTree(value));
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    private JsonObject absolute(JsonObject o, String key) {
        o.addProperty(key, url(str(o, key)));
        return o;
    }

    /** A path on this server ("/files/…") as a full address; anything else as it is. */
    private String url(String path) {
        return path.startsWith("/") ? host() + path : path;
    }

    static String str(JsonElement o, String key) {
        JsonElement e = o != null && o.isJsonObject() ? o.getAsJsonObject().get(key) : null;
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static long ctime(JsonObject o) {
        return o.get("ctime").getAsLong();
    }

    private static String id(JsonObject user) {
        return str(user, "userId");
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return str(a, key).equals(str(b, key));
    }

    private String next() {
        return String.valueOf(++seq);
    }

    /** Strictly increasing milliseconds, so time cursors never skip records. */
    private long now() {
        return last = Math.max(System.currentTimeMillis(), last + 1);
    }

    private static String format(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}
