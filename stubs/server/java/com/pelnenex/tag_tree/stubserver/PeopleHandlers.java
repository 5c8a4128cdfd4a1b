// Stand-in for the app's server (the real one can't be had): the calls of home pages, profile, follows, messages, hidden list, history.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home pages: works (60), series (88), works by time (90), book lists made (61) and their counts
 * (138), posts (168), notices (62 load, 92 add/update, 93 delete), evaluations received (94).
 * People: fans (44), followings (45). Profile: info (96), edit (47), areas (46). Messages: counts
 * (38), unread letters (126), letters read (127), letters handed on by the IM server (imLetter),
 * and what I received, from the message centre's rows (39 likes or caps, 41 work comments, 42
 * evaluations, 43 book-list collects, 171 post comments, 172 post likes): read from the likes,
 * caps, comments and bookLists rows, and opening a list marks that kind of messages read.
 * Hidden list (99 load, 100 cancel). History (54).
 * Rows (stubs/server/SCHEMA.md): this group writes notices, messages and the profile fields in
 * Store.User.profile; follows, hidden, browses, works, collections, bookLists, posts, likes and
 * comments are read as their owners write them.
 */
final class PeopleHandlers {

    /** Sex codes the app sends back (sexMap of info_load: code -> name). */
    static final Map<String, String> SEXES = new LinkedHashMap<>();
    /** Occupation codes (occupationMap of info_load: code -> name). */
    static final Map<String, String> OCCUPATIONS = new LinkedHashMap<>();
    /** First-level areas (area_load level 0): id -> name. */
    static final Map<String, String> AREAS = new LinkedHashMap<>();

    static {
        SEXES.put("male", "男");
        SEXES.put("female", "女");
        SEXES.put("secret", "保密");
        String[] jobs = {"学生", "IT/互联网", "教育", "医疗", "金融", "文化/传媒", "设计", "公务员", "自由职业", "其他"};
        for (int i = 0; i < jobs.length; i++) {
            OCCUPATIONS.put("occ" + (i + 1), jobs[i]);
        }
        String[] areas = {"北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏",
                "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆",
                "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆", "台湾", "香港", "澳门", "海外"};
        for (int i = 0; i < areas.length; i++) {
            AREAS.put(String.valueOf(110000 + i * 10000), areas[i]);
        }
    }

    private PeopleHandlers() {
    }

    static void install(Map<String, Handler> h) {
        h.put("44", PeopleHandlers::fans);
        h.put("45", PeopleHandlers::followings);
        h.put("46", PeopleHandlers::areas);
        h.put("47", PeopleHandlers::infoEdit);
        h.put("96", PeopleHandlers::infoLoad);
        h.put("54", PeopleHandlers::browse);
        h.put("60", PeopleHandlers::homeWorks);
        h.put("88", PeopleHandlers::homeCollections);
        h.put("90", PeopleHandlers::homeLogWorks);
        h.put("61", PeopleHandlers::homeBooklists);
        h.put("138", PeopleHandlers::bookCount);
        h.put("168", PeopleHandlers::homePosts);
        h.put("62", PeopleHandlers::noticeLoad);
        h.put("92", PeopleHandlers::noticeUpdate);
        h.put("93", PeopleHandlers::noticeDelete);
        h.put("94", PeopleHandlers::evaluations);
        h.put("38", PeopleHandlers::messageCounts);
        h.put("126", PeopleHandlers::unreadLetters);
        h.put("127", PeopleHandlers::lettersRead);
        h.put("39", PeopleHandlers::gotLikesOrCaps);
        h.put("41", (req, store) -> gotComments(req, store, "message", "comment", "commentWorksList"));
        h.put("42", (req, store) -> gotComments(req, store, "evaluate", "evaluate", "evaluateWorksList"));
        h.put("43", PeopleHandlers::gotCollects);
        h.put("171", PeopleHandlers::gotPostComments);
        h.put("172", PeopleHandlers::gotPostLikes);
        h.put("99", PeopleHandlers::hiddenLoad);
        h.put("100", PeopleHandlers::hiddenCancel);
    }

    /** A user as the people lists show them (HomeFanstBean / HomeInterestBean rows). */
    static JsonObject userCard(Store.User u) {
        JsonObject o = new JsonObject();
        Store.User.summary(o, u, "userId", "username", "headImg", "isVip", "headFrame", "nameColour");
        o.addProperty("userDesc", Table.s(u.profile, "userDesc"));
        return o;
    }

    /** A messages row for uid (see SCHEMA.md "messages"), unless uid is the sender. */
    static void message(Store store, String uid, String fromUserId, String msgType, String targetId, String text) {
        if (uid.isEmpty() || uid.equals(fromUserId)) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("uid", uid);
        m.addProperty("fromUserId", fromUserId);
        m.addProperty("msgType", msgType);
        m.addProperty("targetId", targetId);
        m.addProperty("dataContent", text);
        m.addProperty("isRead", "no");
        store.messages.insert(m);
    }

    // ================= follows =================

    /** 44: authorId's fans (users with an "author" follows row naming authorId), newest first. */
    static JsonObject fans(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String author = req.str("authorId", me.uid);
        JsonArray list = new JsonArray();
        for (JsonObject f : req.page(Table.newestFirst(fansOf(store, author)), "rows", 10)) {
            Store.User u = store.user(Table.s(f, "uid"));
            if (u != null) {
                list.add(userCard(u));
            }
        }
        return Reply.ok("fansList", list);
    }

    /** 45: the users authorId follows, newest first. */
    static JsonObject followings(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String author = req.str("authorId", me.uid);
        JsonArray list = new JsonArray();
        for (JsonObject f : req.page(Table.newestFirst(followingsOf(store, author)), "rows", 10)) {
            Store.User u = store.user(Table.s(f, "authorId"));
            if (u != null) {
                list.add(userCard(u));
            }
        }
        return Reply.ok("followList", list);
    }

    /** authorId's fans: the "author" follows rows naming authorId. */
    static List<JsonObject> fansOf(Store store, String authorId) {
        return store.follows.find(f -> "author".equals(Table.s(f, "followType")) && authorId.equals(Table.s(f, "authorId")));
    }

    /** uid's followings: uid's "author" follows rows. */
    static List<JsonObject> followingsOf(Store store, String uid) {
        return store.follows.find(f -> "author".equals(Table.s(f, "followType")) && uid.equals(Table.s(f, "uid")));
    }

    /** uid's follows row of the author, or null. */
    static JsonObject authorFollow(Store store, String uid, String authorId) {
        return store.follows.first(f -> uid.equals(Table.s(f, "uid")) && "author".equals(Table.s(f, "followType"))
                && authorId.equals(Table.s(f, "authorId")));
    }

    // ================= profile =================

    /** 46: the areas under areaId (level "0", areaId "0": the first level). */
    static JsonObject areas(Request req, Store store) {
        if (req.user(store) == null) {
            return Reply.notLoggedIn();
        }
        JsonArray list = new JsonArray();
        if ("0".equals(req.str("level")) || !req.has("level")) {
            for (Map.Entry<String, String> e : AREAS.entrySet()) {
                JsonObject a = new JsonObject();
                a.addProperty("id", e.getKey());
                a.addProperty("name", e.getValue());
                list.add(a);
            }
        }
        return Reply.ok("address", list);
    }

    /**
     * 96: body.myInfoMap {userInfoHide, userMap (InfoBean.UserMapBean; sex, occupation and address
     * as names), sexMap and occupationMap (code -> name, for the screen's dialogs)}. authorId ""
     * is the caller.
     */
    static JsonObject infoLoad(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        Store.User u = store.user(req.str("authorId", me.uid));
        if (u == null) {
            return Reply.fail(Reply.NO_USER, "用户不存在");
        }
        JsonObject userMap = new JsonObject();
        userMap.addProperty("username", u.username);
        userMap.addProperty("headImg", u.head());
        userMap.addProperty("isVip", u.isVip);
        userMap.addProperty("nameColour", Table.s(u.profile, "nameColour"));
        userMap.addProperty("sex", Table.s(u.profile, "sex"));
        userMap.addProperty("occupation", Table.s(u.profile, "occupation"));
        userMap.addProperty("address", Table.s(u.profile, "address"));
        userMap.addProperty("birthday", Table.s(u.profile, "birthday"));
        userMap.addProperty("userDesc", Table.s(u.profile, "userDesc"));
        userMap.addProperty("weibo", Table.s(u.profile, "weibo"));
        userMap.addProperty("homepage", Table.s(u.profile, "homepage"));
        JsonObject info = new JsonObject();
        info.addProperty("userInfoHide", Table.s(u.profile, "userInfoHide"));
        info.add("userMap", userMap);
        info.add("sexMap", map(SEXES));
        info.add("occupationMap", map(OCCUPATIONS));
        return Reply.ok("myInfoMap", info);
    }

    static JsonObject map(Map<String, String> m) {
        JsonObject o = new JsonObject();
        m.forEach(o::addProperty);
        return o;
    }

    /**
     * 47: userName, sex (code), city (area id), birthday, occupation (code), userDesc, weibo,
     * otherPage, headimg, isHide, nameColour. The screen sends "" for a field the user did not
     * touch (kept) and "no" for one the user cleared (birthday, weibo); userDesc, weibo and
     * otherPage are sent as they stand, isHide too ("yes" 对外公开, "no" 对外隐藏).
     */
    static JsonObject infoEdit(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String name = req.str("userName").trim();
        if (name.isEmpty()) {
            return Reply.refuse("昵称不能为空");
        }
        if (req.has("sex") && !SEXES.containsKey(req.str("sex"))) {
            return Reply.refuse("性别不正确");
        }
        if (req.has("occupation") && !OCCUPATIONS.containsKey(req.str("occupation"))) {
            return Reply.refuse("职业不正确");
        }
        if (req.has("city") && !AREAS.containsKey(req.str("city"))) {
            return Reply.refuse("地区不正确");
        }
        me.username = name;
        if (req.has("headimg")) {
            me.headImg = req.str("headimg");
        }
        // codes as sent, and the names the pages show (home_load reads the names too)
        if (keep(me, req, "sex", "sexCode")) {
            me.profile.addProperty("sex", SEXES.get(req.str("sex")));
        }
        if (keep(me, req, "occupation", "occupationCode")) {
            me.profile.addProperty("occupation", OCCUPATIONS.get(req.str("occupation")));
        }
        if (keep(me, req, "city", "city")) {
            me.profile.addProperty("address", AREAS.get(req.str("city")));
        }
        keep(me, req, "birthday", "birthday");
        keep(me, req, "nameColour", "nameColour");
        if (req.has("isHide")) {
            me.profile.addProperty("userInfoHide", req.str("isHide")); // "no" is 对外隐藏, kept as sent
        }
        me.profile.addProperty("userDesc", req.str("userDesc"));
        me.profile.addProperty("weibo", "no".equals(req.str("weibo")) ? "" : req.str("weibo"));
        me.profile.addProperty("homepage", req.str("otherPage"));
        return Reply.ok();
    }

    /** Writes data[field] into profile[key] when sent ("no" clears it); true when a value was set. */
    static boolean keep(Store.User me, Request req, String field, String key) {
        if (!req.has(field)) {
            return false;
        }
        boolean cleared = "no".equals(req.str(field));
        me.profile.addProperty(key, cleared ? "" : req.str(field));
        return !cleared;
    }

    // ================= works on a home page =================

    static boolean inRegion(JsonObject w, String region, String field) {
        return region.isEmpty() || "all".equals(region) || region.equals(Table.s(w, field));
    }

    /** [{tagName, tagNo, tagType}] of a work's worksTags (objects, or tagNo strings). */
    static JsonArray tagsOf(Store store, JsonObject w) {
        JsonArray out = new JsonArray();
        if (!w.has("worksTags") || !w.get("worksTags").isJsonArray()) {
            return out;
        }
        for (JsonElement e : w.getAsJsonArray("worksTags")) {
            JsonObject tag = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("tagName", Table.s(tag, "tagName"));
            t.addProperty("tagNo", Table.s(tag, "tagNo"));
            t.addProperty("tagType", Table.s(tag, "tagType"));
            t.addProperty("workRegion", Table.s(w, "worksRegion"));
            out.add(t);
        }
        return out;
    }

    static JsonArray imgsOf(JsonObject w) {
        return w.has("imgList") && w.get("imgList").isJsonArray() ? w.getAsJsonArray("imgList").deepCopy() : new JsonArray();
    }

    /** A work as the home lists show it (HomeWorksBean / HomeLogWorkBean / BrowseBean rows). */
    static JsonObject workCard(Store store, JsonObject w) {
        JsonObject o = new JsonObject();
        o.addProperty("worksNo", Table.s(w, "worksNo"));
        o.addProperty("worksTitle", Table.s(w, "worksTitle"));
        o.addProperty("worksType", Table.s(w, "worksType"));
        o.addProperty("worksRegion", Table.s(w, "worksRegion"));
        o.addProperty("summary", Table.s(w, "summary"));
        o.addProperty("wordCount", Table.num(w, "wordCount"));
        o.addProperty("collectCount", String.valueOf(Table.num(w, "collectCount")));
        o.addProperty("createTime", CreationHandlers.publishTime(w));
        o.add("imgList", imgsOf(w));
        o.add("tagsList", tagsOf(store, w));
        return o;
    }

    static List<JsonObject> worksOf(Store store, String author, String region, boolean singleOnly) {
        List<JsonObject> rows = store.works.find(w -> author.equals(Table.s(w, "authorId")) && CreationHandlers.published(w)
                && inRegion(w, region, "worksRegion")
                && (!singleOnly || Table.s(w, "collectionId").isEmpty()));
        java.util.Collections.reverse(rows); // later rows first on equal times
        rows.sort(Comparator.comparingLong(CreationHandlers::publishTime).reversed());
        return rows;
    }

    /** 60: authorId's published single works in region, newest first: body.worksMap {worksCount, worksList}. */
    static JsonObject homeWorks(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String author = req.str("authorId", me.uid);
        List<JsonObject> all = worksOf(store, author, req.str("region"), true);
        JsonArray list = new JsonArray();
        for (JsonObject w : req.page(all, "rows", 5)) {
            list.add(workCard(store, w));
        }
        JsonObject map = new JsonObject();
        map.addProperty("worksCount", all.size());
        map.add("worksList", list);
        JsonObject body = new JsonObject();
        body.addProperty("uid", author);
        body.add("worksMap", map);
        return Reply.ok(body);
    }

    /** 90: all of authorId's published works (chapters too) by time: body.logWorksList. */
    static JsonObject homeLogWorks(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String author = req.str("authorId", me.uid);
        JsonArray list = new JsonArray();
        for (JsonObject w : req.page(worksOf(store, author, req.str("region"), false), "rows", 10)) {
            JsonObject o = workCard(store, w);
            o.addProperty("createTime", String.valueOf(CreationHandlers.publishTime(w)));
            list.add(o);
        }
        return Reply.ok("logWorksList", list);
    }

    /**
     * 88: authorId's series (collections rows) in region that have a published chapter:
     * body.collectionMaps {collectionCount, collectionList}; a series shows its first chapter's
     * pictures and tags.
     */
    static JsonObject homeCollections(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String author = req.str("authorId", me.uid);
        String region = req.str("region");
        List<JsonObject> shown = new ArrayList<>();
        List<List<JsonObject>> chaptersOf = new ArrayList<>();
        for (JsonObject c : Table.newestFirst(CreationHandlers.collections(store).find(
                c -> author.equals(Table.s(c, "authorId")) && inRegion(c, region, "collectionRegion")))) {
            String id = Table.s(c, "collectionId");
            List<JsonObject> chapters = store.works.find(w -> id.equals(Table.s(w, "collectionId")) && CreationHandlers.published(w));
            if (chapters.isEmpty()) {
                continue;
            }
            chapters.sort(Comparator.comparingInt(w -> Table.num(w, "sort")));
            shown.add(c);
            chaptersOf.add(chapters);
        }
        JsonArray list = new JsonArray();
        List<JsonObject> paged = req.page(shown, "rows", 6);
        int from = shown.indexOf(paged.isEmpty() ? null : paged.get(0));
        for (int i = 0; i < paged.size(); i++) {
            JsonObject c = paged.get(i);
            List<JsonObject> chapters = chaptersOf.get(from + i);
            JsonObject first = chapters.get(0);
            int words = 0;
            int collects = 0;
            for (JsonObject w : chapters) {
                words += Table.num(w, "wordCount");
                collects += Table.num(w, "collectCount");
            }
            JsonObject o = new JsonObject();
            o.addProperty("collectionId", Table.s(c, "collectionId"));
            o.addProperty("collectionTitle", Table.s(c, "collectionTitle"));
            o.addProperty("summary", Table.s(c, "summary"));
            o.addProperty("synopsis", Table.s(c, "summary"));
            o.addProperty("workTitle", Table.s(first, "worksTitle"));
            o.addProperty("worksNo", Table.s(first, "worksNo"));
            o.addProperty("worksRegion", Table.s(first, "worksRegion"));
            o.addProperty("worksType", Table.s(first, "worksType"));
            o.addProperty("worksCount", chapters.size());
            o.addProperty("worksWordCount", words);
            o.addProperty("collectCount", String.valueOf(collects));
            o.addProperty("createTime", Table.time(c, "createTime"));
            o.add("imgList", imgsOf(first));
            o.add("tagsList", tagsOf(store, first));
            list.add(o);
        }
        JsonObject maps = new JsonObject();
        maps.addProperty("collectionCount", shown.size());
        maps.add("collectionList", list);
        JsonObject body = new JsonObject();
        body.addProperty("uid", author);
        body.add("collectionMaps", maps);
        return Reply.ok(body);
    }

    // ================= book lists on a home page =================

    static boolean visibleList(JsonObject b, String viewer) {
        return viewer.equals(Table.s(b, "createUser")) || !"b_private".equals(Table.s(b, "booklistVisibility"));
    }

    /** 61: the book lists authorId made (others see the non-private ones): body.booklistsList. */
    static JsonObject homeBooklists(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String author = req.str("authorId", me.uid);
        Store.User owner = store.user(author);
        List<JsonObject> rows = Table.newestFirst(store.bookLists.find(b -> author.equals(Table.s(b, "createUser"))
                && visibleList(b, me.uid)));
        JsonArray list = new JsonArray();
        for (JsonObject b : req.page(rows, "rows", 8)) {
            JsonObject o = new JsonObject();
            o.addProperty("booklistId", Table.s(b, "booklistId"));
            o.addProperty("booklistTitle", Table.s(b, "booklistTitle"));
            o.addProperty("booklistImg", Table.s(b, "booklistImg"));
            o.addProperty("createUser", author);
            LibraryHandlers.addCreator(o, owner);
            o.addProperty("worksCount", b.has("works") && b.get("works").isJsonArray() ? b.getAsJsonArray("works").size() : 0);
            o.addProperty("collector", LibraryHandlers.isCollector(b, me.uid));
            JsonObject count = new JsonObject();
            count.addProperty("booklistBrowseCount", String.valueOf(Table.num(b, "browseCount")));
            count.addProperty("booklistCollectCount", b.has("collectors") && b.get("collectors").isJsonArray()
                    ? b.getAsJsonArray("collectors").size() : 0);
            o.add("booklistCount", count);
            list.add(o);
        }
        return Reply.ok("booklistsList", list);
    }

    /** 138: userId's counts: createBooklistCount (shown to the caller), collectionBooklistCount. */
    static JsonObject bookCount(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String user = req.str("userId", me.uid);
        JsonObject result = new JsonObject();
        result.addProperty("createBooklistCount", store.bookLists.find(b -> user.equals(Table.s(b, "createUser"))
                && visibleList(b, me.uid)).size());
        result.addProperty("collectionBooklistCount", store.bookLists.find(b -> LibraryHandlers.isCollector(b, user)).size());
        return Reply.result(result);
    }

    // ================= posts on a home page =================

    /** 168: personId's posts (in inspirationId when given), newest first: body.result {postsCount, list}. */
    static JsonObject homePosts(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String person = req.str("personId", me.uid);
        String type = req.str("inspirationId");
        List<JsonObject> rows = Table.newestFirst(store.posts.find(po -> person.equals(Table.s(po, "userId"))
                && (type.isEmpty() || type.equals(Table.s(po, "inspirationId")))));
        Store.User u = store.user(person);
        JsonArray list = new JsonArray();
        for (JsonObject po : req.page(rows, "size", 5)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"postsId", "postsTitle", "postsDesc", "inspiration", "inspirationId",
                    "imgUrl", "isEssence", "isHot"}) {
                o.addProperty(f, Table.s(po, f));
            }
            o.addProperty("createTime", Table.time(po, "createTime"));
            o.addProperty("replayTime", po.has("replayTime") ? Table.time(po, "replayTime") : Table.time(po, "createTime"));
            o.addProperty("likePostsCount", String.valueOf(Table.num(po, "likePostsCount")));
            o.addProperty("commentPostsCount", String.valueOf(Table.num(po, "commentPostsCount")));
            o.addProperty("userId", person);
            Store.User.summary(o, u, null, "userName", "userHead", "userIsVip", "userHeadFrame", "userNameColour");
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("postsCount", rows.size());
        result.add("list", list);
        return Reply.result(result);
    }

    // ================= notices =================

    /** 62: authorId's notices, pinned (isUp "yes") first, then newest first: body.noticeList. */
    static JsonObject noticeLoad(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String author = req.str("authorId", me.uid);
        List<JsonObject> rows = Table.newestFirst(store.notices.find(n -> author.equals(Table.s(n, "uid"))));
        rows.sort(Comparator.comparingInt((JsonObject n) -> "yes".equals(Table.s(n, "isUp")) ? 0 : 1));
        JsonArray list = new JsonArray();
        for (JsonObject n : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("noticeId", Table.num(n, "noticeId"));
            o.addProperty("content", Table.s(n, "content"));
            o.addProperty("width", Table.num(n, "width"));
            o.addProperty("createTime", Table.time(n, "createTime"));
            list.add(o);
        }
        return Reply.ok("noticeList", list);
    }

    /** 92: type "add" makes a notice, "update" rewrites the caller's notice noticeId; isUp pins it. */
    static JsonObject noticeUpdate(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String content = req.str("content");
        if ("add".equals(req.str("type"))) {
            if (content.trim().isEmpty()) {
                return Reply.refuse("公告不能为空");
            }
            JsonObject n = new JsonObject();
            n.addProperty("uid", me.uid);
            n.addProperty("content", content);
            n.addProperty("isUp", "yes".equals(req.str("isUp")) ? "yes" : "no");
            n.addProperty("width", 0);
            store.notices.insert(n);
            return Reply.ok();
        }
        JsonObject n = store.notices.get(req.str("noticeId"));
        if (n == null || !me.uid.equals(Table.s(n, "uid"))) {
            return Reply.refuse("公告不存在");
        }
        if (content.trim().isEmpty()) {
            return Reply.refuse("公告不能为空");
        }
        n.addProperty("content", content);
        n.addProperty("isUp", "yes".equals(req.str("isUp")) ? "yes" : "no");
        n.addProperty("updateTime", System.currentTimeMillis());
        return Reply.ok();
    }

    /** 93: deletes the caller's notice noticeId. */
    static JsonObject noticeDelete(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject n = store.notices.get(req.str("noticeId"));
        if (n == null || !me.uid.equals(Table.s(n, "uid"))) {
            return Reply.refuse("公告不存在");
        }
        store.notices.remove(req.str("noticeId"));
        return Reply.ok();
    }

    // ================= evaluations received =================

    /** 94: the evaluations (top-level "evaluate" comments) on authorId's works, newest first. */
    static JsonObject evaluations(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String author = req.str("authorId", me.uid);
        List<JsonObject> rows = Table.newestFirst(store.comments.find(c -> "evaluate".equals(Table.s(c, "commentType"))
                && Table.s(c, "parentId").isEmpty() && !Table.s(c, "worksNo").isEmpty()
                && author.equals(Table.s(c, "authorId"))));
        JsonArray list = new JsonArray();
        for (JsonObject c : req.page(rows, "rows", 10)) {
            JsonObject w = store.works.get(Table.s(c, "worksNo"));
            Store.User u = store.user(Table.s(c, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("comment", Table.s(c, "comment"));
            o.addProperty("point", Table.s(c, "point"));
            o.addProperty("worksNo", Table.s(c, "worksNo"));
            o.addProperty("worksTitle", w == null ? "" : Table.s(w, "worksTitle"));
            o.addProperty("worksRegion", w == null ? "" : Table.s(w, "worksRegion"));
            o.addProperty("userId", Table.s(c, "userId"));
            Store.User.summary(o, u, null, "userName", "headImg", "isVip", "headFrame", "nameColour");
            list.add(o);
        }
        JsonObject map = new JsonObject();
        map.add("evaluateWorksList", list);
        return Reply.ok("evaluateMap", map);
    }

    // ================= messages and letters =================

    static int unread(Store store, String uid, String type) {
        return store.messages.find(m -> uid.equals(Table.s(m, "uid")) && type.equals(Table.s(m, "msgType"))
                && !"yes".equals(Table.s(m, "isRead"))).size();
    }

    /** 38: the caller's new-message counts (body.newMessageCount) and whether the quiz is passed. */
    static JsonObject messageCounts(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject c = new JsonObject();
        int like = unread(store, me.uid, "like");
        int cap = unread(store, me.uid, "bottleCap");
        int comment = unread(store, me.uid, "comment");
        int evaluate = unread(store, me.uid, "evaluate");
        int collect = unread(store, me.uid, "booklistCollect");
        int postLike = unread(store, me.uid, "postLike");
        int postComment = unread(store, me.uid, "postComment");
        c.addProperty("likeNum", like);
        c.addProperty("bottleCapNum", cap);
        c.addProperty("commentNum", comment);
        c.addProperty("evaluateNum", evaluate);
        c.addProperty("booklistCollectNum", collect);
        c.addProperty("messageTotal", like + cap + comment + evaluate + collect + postLike + postComment);
        c.addProperty("letterCount", unread(store, me.uid, "letter"));
        c.addProperty("adminLetterCount", unread(store, me.uid, "adminLetter"));
        c.addProperty("isAnswer", me.isAnswer);
        return Reply.ok("newMessageCount", c);
    }

    static boolean isLetter(JsonObject m) {
        String t = Table.s(m, "msgType");
        return "letter".equals(t) || "adminLetter".equals(t);
    }

    /**
     * 126: the caller's unread letters, oldest first: body.result [{createdTime, dataContent,
     * fromUserId ("1" for the system), fromUser {userId, username, headImg (the default avatar
     * for a user without one)} (none for the system's), isRead}].
     */
    static JsonObject unreadLetters(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : store.messages.find(m -> me.uid.equals(Table.s(m, "uid")) && isLetter(m)
                && !"yes".equals(Table.s(m, "isRead")))) {
            boolean admin = "adminLetter".equals(Table.s(m, "msgType"));
            JsonObject o = new JsonObject();
            o.addProperty("createdTime", Table.time(m, "createTime"));
            o.addProperty("dataContent", Table.s(m, "dataContent"));
            o.addProperty("isRead", "no");
            if (admin) {
                // no fromUser: the app lists the system's letters apart and shows its own administrator icon
                o.addProperty("fromUserId", "1");
            } else {
                JsonObject from = new JsonObject();
                o.addProperty("fromUserId", Table.s(m, "fromUserId"));
                from.addProperty("userId", Table.s(m, "fromUserId"));
                Store.User.summary(from, store.user(Table.s(m, "fromUserId")), null, "username", "headImg", null, null, null);
                o.add("fromUser", from);
            }
            list.add(o);
        }
        return Reply.result(list);
    }

    /** 127: marks the caller's letters from targetUser ("1": the system letters) read. */
    static JsonObject lettersRead(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String from = req.str("targetUser");
        for (JsonObject m : store.messages.find(m -> me.uid.equals(Table.s(m, "uid")) && isLetter(m))) {
            boolean admin = "adminLetter".equals(Table.s(m, "msgType"));
            if (admin ? "1".equals(from) : from.equals(Table.s(m, "fromUserId"))) {
                m.addProperty("isRead", "yes");
            }
        }
        return Reply.ok();
    }

    /**
     * The IM server's hand-off (StubServer, POST im/send, from the IM client's stand-in): a message
     * that uid (signed in with token) sends to toUserId ("1": the site's staff, who write the system
     * letters) is kept as toUserId's unread "letter" row, dataContent as sent. Answers the IM
     * client's code: 0 kept, 1 no live session, 4 no such receiver (or oneself) or no content.
     */
    static int imLetter(Store store, String uid, String token, String toUserId, String dataContent) {
        Store.User me = store.session(uid, token);
        if (me == null) {
            return 1;
        }
        if (dataContent.isEmpty() || toUserId.equals(me.uid) || !"1".equals(toUserId) && store.user(toUserId) == null) {
            return 4;
        }
        message(store, toUserId, me.uid, "letter", "", dataContent);
        return 0;
    }


    // ================= what I received (the message centre's lists) =================

    /** Marks the caller's unread messages of type read (the list of them has been seen). */
    static void markRead(Store store, String uid, String type) {
        for (JsonObject m : store.messages.find(m -> uid.equals(Table.s(m, "uid")) && type.equals(Table.s(m, "msgType")))) {
            m.addProperty("isRead", "yes");
        }
    }

    /** The sender fields of a received-list row (GetLikeBean / GetCommentBean / GetEvaluateBean ...). */
    static void from(JsonObject o, Store.User u) {
        Store.User.summary(o, u, "userId", "userName", "headImg", "isVip", "headFrame", "nameColour");
    }

    static void about(JsonObject o, Store store, String worksNo) {
        JsonObject w = store.works.get(worksNo);
        o.addProperty("worksNo", worksNo);
        o.addProperty("worksTitle", w == null ? "" : Table.s(w, "worksTitle"));
        o.addProperty("worksRegion", w == null ? "" : Table.s(w, "worksRegion"));
    }

    /** 39: source "like": likes on my works; "bottle_cap": caps given to them. body.likeWorksList. */
    static JsonObject gotLikesOrCaps(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        boolean caps = "bottle_cap".equals(req.str("source"));
        Table table = caps ? WorkHandlers.caps(store) : store.likes;
        List<JsonObject> rows = Table.newestFirst(table.find(r -> me.uid.equals(Table.s(r, "authorId"))
                && !Table.s(r, "worksNo").isEmpty() && !me.uid.equals(Table.s(r, "uid"))));
        JsonArray list = new JsonArray();
        for (JsonObject r : req.page(rows, "rows", 20)) {
            JsonObject o = new JsonObject();
            from(o, store.user(Table.s(r, "uid")));
            about(o, store, Table.s(r, "worksNo"));
            list.add(o);
        }
        markRead(store, me.uid, caps ? "bottleCap" : "like");
        return Reply.ok("likeWorksList", list);
    }

    /** 41 / 42: comments of commentType by others on my works, or replying to mine, newest first. */
    static JsonObject gotComments(Request req, Store store, String commentType, String msgType, String listName) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = Table.newestFirst(store.comments.find(c -> commentType.equals(Table.s(c, "commentType"))
                && !Table.s(c, "worksNo").isEmpty() && !me.uid.equals(Table.s(c, "userId"))
                && (Table.s(c, "parentId").isEmpty() ? me.uid.equals(Table.s(c, "authorId"))
                : me.uid.equals(Table.s(c, "parentUserId")))));
        JsonArray list = new JsonArray();
        for (JsonObject c : req.page(rows, "rows", 20)) {
            JsonObject o = new JsonObject();
            from(o, store.user(Table.s(c, "userId")));
            about(o, store, Table.s(c, "worksNo"));
            o.addProperty("comment", Table.s(c, "comment"));
            o.addProperty("point", Table.s(c, "point"));
            list.add(o);
        }
        markRead(store, me.uid, msgType);
        JsonObject body = new JsonObject();
        body.add(listName, list);
        return Reply.ok(body);
    }

    /** 43: who collected (starred) my book lists: body.booklistCollection, one row per list and user. */
    static JsonObject gotCollects(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : Table.newestFirst(store.bookLists.find(b -> me.uid.equals(Table.s(b, "createUser"))))) {
            if (!b.has("collectors") || !b.get("collectors").isJsonArray()) {
                continue;
            }
            JsonArray collectors = b.getAsJsonArray("collectors");
            for (int i = collectors.size() - 1; i >= 0; i--) { // latest collector first
                String uid = collectors.get(i).getAsString();
                if (uid.equals(me.uid)) {
                    continue;
                }
                JsonObject o = new JsonObject();
                from(o, store.user(uid));
                o.addProperty("booklistId", Table.s(b, "booklistId"));
                o.addProperty("booklistTitle", Table.s(b, "booklistTitle"));
                rows.add(o);
            }
        }
        JsonArray list = new JsonArray();
        req.page(rows, "rows", 20).forEach(list::add);
        markRead(store, me.uid, "booklistCollect");
        return Reply.ok("booklistCollection", list);
    }

    /** 172: likes on my posts by others: body.list (GetPostLikeBean). */
    static JsonObject gotPostLikes(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = Table.newestFirst(store.likes.find(l -> !Table.s(l, "postsId").isEmpty()
                && me.uid.equals(Table.s(l, "authorId")) && !me.uid.equals(Table.s(l, "uid"))));
        JsonArray list = new JsonArray();
        for (JsonObject l : req.page(rows, "size", 20)) {
            JsonObject post = store.posts.get(Table.s(l, "postsId"));
            JsonObject o = new JsonObject();
            Store.User.summary(o, store.user(Table.s(l, "uid")), "userId", "userName", "userHead", "userIsVip",
                    "userHeadFrame", "userNameColour");
            o.addProperty("postsId", Table.s(l, "postsId"));
            o.addProperty("postsUserId", me.uid);
            o.addProperty("postsTitle", post == null ? "" : Table.s(post, "postsTitle"));
            o.addProperty("inspirationId", post == null ? "" : Table.s(post, "inspirationId"));
            o.addProperty("commentId", "");
            o.addProperty("isRead", "yes");
            list.add(o);
        }
        markRead(store, me.uid, "postLike");
        return Reply.list(list);
    }

    /** 171: comments on my posts and replies to my post comments, by others: body.list (GetPostCommentBean). */
    static JsonObject gotPostComments(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = Table.newestFirst(store.comments.find(c -> !Table.s(c, "postsId").isEmpty()
                && !me.uid.equals(Table.s(c, "userId"))
                && ("replay".equals(Table.s(c, "commentType")) ? me.uid.equals(Table.s(c, "parentUserId"))
                : me.uid.equals(Table.s(c, "postsUserId")))));
        JsonArray list = new JsonArray();
        for (JsonObject c : req.page(rows, "size", 10)) {
            JsonObject post = store.posts.get(Table.s(c, "postsId"));
            JsonObject o = new JsonObject();
            Store.User.summary(o, store.user(Table.s(c, "userId")), null, "userName", "userHead", "userIsVip",
                    "userHeadFrame", "userNameColour");
            o.addProperty("commentUserId", Table.s(c, "userId"));
            for (String f : new String[]{"commentId", "postsId", "commentType", "commentContent",
                    "parentCommentId", "parentUserId"}) {
                o.addProperty(f, Table.s(c, f));
            }
            o.addProperty("postsTitle", post == null ? "" : Table.s(post, "postsTitle"));
            o.addProperty("floor", Table.num(c, "floor"));
            o.addProperty("createTime", Table.time(c, "createTime"));
            list.add(o);
        }
        markRead(store, me.uid, "postComment");
        return Reply.list(list);
    }

    // ================= hidden list =================

    /** 99: what authorId (the caller when empty) hides, of hideType "tag" or "author": body.resultMaps. */
    static JsonObject hiddenLoad(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String owner = req.str("authorId", me.uid);
        String type = req.str("hideType");
        JsonArray list = new JsonArray();
        for (JsonObject row : Table.newestFirst(BrowseHandlers.hidden(store).find(r -> owner.equals(Table.s(r, "uid"))
                && type.equals(Table.s(r, "hideType"))))) {
            JsonObject o = new JsonObject();
            if ("tag".equals(type)) {
                JsonObject tag = store.tags.get(Table.s(row, "tagNo"));
                if (tag == null) {
                    continue;
                }
                o.addProperty("tagNo", Table.s(tag, "tagNo"));
                o.addProperty("tagName", Table.s(tag, "tagName"));
                o.addProperty("tagFullName", Table.s(tag, "tagFullName"));
                o.addProperty("tagImg", Table.s(tag, "tagImg"));
            } else {
                Store.User u = store.user(Table.s(row, "authorId"));
                if (u == null) {
                    continue;
                }
                Store.User.summary(o, u, "userId", "username", "headImg", null, "headFrame", null);
            }
            list.add(o);
        }
        return Reply.ok("resultMaps", list);
    }

    /** 100: the caller stops hiding tagNo (hideType "tag") or the user authorId ("author"). */
    static JsonObject hiddenCancel(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String type = req.str("hideType");
        String field = "tag".equals(type) ? "tagNo" : "authorId";
        String id = req.str(field);
        JsonObject row = BrowseHandlers.hidden(store).first(r -> me.uid.equals(Table.s(r, "uid"))
                && type.equals(Table.s(r, "hideType")) && id.equals(Table.s(r, field)));
        if (row == null) {
            return Reply.refuse("未屏蔽");
        }
        BrowseHandlers.hidden(store).remove(Table.s(row, "hiddenId"));
        return Reply.ok();
    }

    // ================= history =================

    /**
     * 54: source "browse": the works the caller opened (browses rows, latest view first);
     * "like": the works the caller liked (likes rows). body.worksList; createTime is the time of
     * the view or like (the screen groups by month).
     */
    static JsonObject browse(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows;
        if ("like".equals(req.str("source"))) {
            rows = store.likes.find(l -> me.uid.equals(Table.s(l, "uid")) && !Table.s(l, "worksNo").isEmpty());
        } else {
            rows = WorkHandlers.browses(store).find(b -> me.uid.equals(Table.s(b, "uid")));
        }
        List<JsonObject[]> shown = new ArrayList<>();
        for (JsonObject r : Table.newestFirst(rows)) {
            JsonObject w = store.works.get(Table.s(r, "worksNo"));
            if (w != null && CreationHandlers.published(w)) {
                shown.add(new JsonObject[]{r, w});
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject[] rw : req.page(shown, "rows", 20)) {
            JsonObject o = workCard(store, rw[1]);
            o.addProperty("workStitle", Table.s(rw[1], "worksTitle"));
            o.addProperty("createTime", Table.time(rw[0], "createTime"));
            list.add(o);
        }
        return Reply.ok("worksList", list);
    }
}
