// Stand-in for the app's server (the real one can't be had): the calls of a work: reading, likes, caps, comments, stars, edit, share, reports.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Work detail (18), like (19), bottle cap (20), star into book lists (21), the caller's book
 * lists (22), share (23), leaving messages (24), evaluations (25), send / reply (26), catalog of
 * a series (27), delete a work (28), delete a leaving message (87), edit a work (95), series
 * edit (116) and series load / delete (117), reports (166).
 * Rows: works and collections (CreationHandlers'), likes, caps, comments, complaints, browses
 * (this group's), bookLists (LibraryHandlers'), follows and messages (PeopleHandlers'); see
 * stubs/server/SCHEMA.md.
 */
final class WorkHandlers {

    static final String SHARE_BASE = "https://www.sample-site.example/shareworks?worksNo=";

    private WorkHandlers() {
    }

    static void install(Map<String, Handler> h) {
        h.put("18", WorkHandlers::worksDetail);
        h.put("19", WorkHandlers::like);
        h.put("20", WorkHandlers::cap);
        h.put("21", WorkHandlers::star);
        h.put("22", WorkHandlers::bookLoad);
        h.put("23", WorkHandlers::share);
        h.put("24", (req, store) -> commentLoad(req, store, "message"));
        h.put("25", (req, store) -> commentLoad(req, store, "evaluate"));
        h.put("26", WorkHandlers::send);
        h.put("27", WorkHandlers::catalog);
        h.put("28", WorkHandlers::deleteWork);
        h.put("87", WorkHandlers::deleteLeave);
        h.put("95", WorkHandlers::workEdit);
        h.put("116", WorkHandlers::updateCollect);
        h.put("117", WorkHandlers::loadOrDelCollect);
        h.put("166", WorkHandlers::complain);
    }
    // ================= tables =================

    static Table caps(Store store) {
        return store.table("caps", "capId");
    }

    static Table complaints(Store store) {
        return store.table("complaints", "complainId");
    }

    /** The works a logged-in reader opened (18 writes, 54 lists). */
    static Table browses(Store store) {
        return store.table("browses", "browseId");
    }

    /** The work, if it may be read by uid: published, or uid's own. */
    private static JsonObject readableWork(Store store, String worksNo, String uid) {
        JsonObject work = store.works.get(worksNo);
        if (work == null) {
            return null;
        }
        return CreationHandlers.published(work) || Table.s(work, "authorId").equals(uid) ? work : null;
    }

    /** The user's bottle caps (profile bottleCapNum). */
    static int capsOf(Store.User user) {
        return Table.num(user.profile, "bottleCapNum");
    }

    /** Writes the counters this group keeps onto the work row (schema: works counters). */
    static void recount(Store store, JsonObject work) {
        String no = Table.s(work, "worksNo");
        int likes = store.likes.find(l -> no.equals(Table.s(l, "worksNo"))).size();
        int capSum = 0;
        for (JsonObject c : caps(store).find(c -> no.equals(Table.s(c, "worksNo")))) {
            capSum += Math.max(1, Table.num(c, "capNum"));
        }
        int messages = topComments(store, no, "message").size();
        int evaluates = topComments(store, no, "evaluate").size();
        String cid = Table.s(work, "collectionId");
        int collected = 0;
        for (JsonObject list : store.bookLists.all()) {
            if (listHas(list, no, "") || !cid.isEmpty() && listHas(list, "", cid)) {
                collected++;
            }
        }
        work.addProperty("likeCount", likes);
        work.addProperty("bottleCapCount", capSum);
        work.addProperty("commentCount", messages);
        work.addProperty("evaluateCount", evaluates);
        work.addProperty("collectCount", collected);
        work.addProperty("heatCount", likes + 3 * capSum + messages + evaluates + collected
                + Table.num(work, "shareCount"));
    }

    private static List<JsonObject> topComments(Store store, String worksNo, String type) {
        return store.comments.find(c -> worksNo.equals(Table.s(c, "worksNo"))
                && type.equals(Table.s(c, "commentType")) && Table.s(c, "parentId").isEmpty());
    }

    // ================= 18 works_detail_load =================

    /** data: uid, token, worksNo, isCollection. body.worksDetail (WorkDetailBean). */
    static JsonObject worksDetail(Request req, Store store) {
        Store.User me = req.user(store);
        String uid = me == null ? "" : me.uid;
        JsonObject work = readableWork(store, req.str("worksNo"), uid);
        if (work == null) {
            return Reply.refuse("作品不存在或已删除");
        }
        String no = Table.s(work, "worksNo");
        work.addProperty("browseCount", Table.num(work, "browseCount") + 1);
        if (me != null) {
            Table browses = browses(store);
            JsonObject seen = browses.first(b -> uid.equals(Table.s(b, "uid")) && no.equals(Table.s(b, "worksNo")));
            if (seen != null) {
                browses.remove(Table.s(seen, "browseId"));
            }
            JsonObject b = new JsonObject();
            b.addProperty("uid", uid);
            b.addProperty("worksNo", no);
            browses.insert(b);
        }
        recount(store, work);

        JsonObject d = new JsonObject();
        for (String f : new String[]{"worksNo", "worksRegion", "authorId", "worksType", "worksTitle", "content",
                "summary", "synopsis", "warning", "authorWord", "collectionId", "isCharge"}) {
            d.addProperty(f, Table.s(work, f));
        }
        for (String f : new String[]{"browseCount", "likeCount", "heatCount", "shareCount", "evaluateCount",
                "commentCount", "collectCount", "bottleCapCount"}) {
            d.addProperty(f, Table.num(work, f));
        }
        d.addProperty("id", store.works.seq(work));
        d.addProperty("createTime", work.get("createTime").getAsLong());
        d.addProperty("updateTime", work.has("updateTime") ? work.get("updateTime").getAsLong()
                : work.get("createTime").getAsLong());

        Store.User.summary(d, store.user(Table.s(work, "authorId")), null, "authorName", "authorHead", "authorIsVip",
                "authorHeadFrame", "authornameColour");
        d.addProperty("isAnswer", me == null ? "no" : me.isAnswer);

        // the reader's own marks on the work
        d.addProperty("likeFlag", store.likes.first(l -> uid.equals(Table.s(l, "uid"))
                && no.equals(Table.s(l, "worksNo"))) != null ? "yes" : "no");
        d.addProperty("bottleCapFlag", caps(store).first(c -> uid.equals(Table.s(c, "uid"))
                && no.equals(Table.s(c, "worksNo"))) != null ? "yes" : "no");
        d.addProperty("evaluateFlag", store.comments.first(c -> uid.equals(Table.s(c, "userId"))
                && no.equals(Table.s(c, "worksNo")) && "evaluate".equals(Table.s(c, "commentType"))
                && Table.s(c, "parentId").isEmpty()) != null ? "yes" : "no");
        boolean collected = false;
        for (JsonObject list : store.bookLists.find(l -> uid.equals(Table.s(l, "createUser")))) {
            collected |= listHas(list, no, "") || !Table.s(work, "collectionId").isEmpty()
                    && listHas(list, "", Table.s(work, "collectionId"));
        }
        d.addProperty("userCollected", collected);
        d.addProperty("followAuthor", PeopleHandlers.authorFollow(store, uid, Table.s(work, "authorId")) != null);

        // the evaluations' tags, in order of first use
        Set<String> points = new LinkedHashSet<>();
        for (JsonObject c : topComments(store, no, "evaluate")) {
            points.addAll(Request.split(Table.s(c, "point")));
        }
        d.addProperty("point", String.join(",", points));

        // images and tags
        JsonArray imgs = new JsonArray();
        if (work.has("imgList") && work.get("imgList").isJsonArray()) {
            for (JsonElement e : work.getAsJsonArray("imgList")) {
                JsonObject img = new JsonObject();
                img.addProperty("worksNo", no);
                img.addProperty("worksImg", Table.s(e.getAsJsonObject(), "worksImg"));
                img.addProperty("status", "1");
                imgs.add(img);
            }
        }
        d.add("imgList", imgs);
        JsonArray tags = new JsonArray();
        if (work.has("worksTags") && work.get("worksTags").isJsonArray()) {
            for (JsonElement e : work.getAsJsonArray("worksTags")) {
                JsonObject from = e.getAsJsonObject();
                String tagNo = Table.s(from, "tagNo");
                JsonObject known = store.tags.get(tagNo);
                JsonObject t = new JsonObject();
                t.addProperty("worksNo", no);
                t.addProperty("worksType", Table.s(work, "worksType"));
                t.addProperty("tagNo", tagNo);
                t.addProperty("tagName", !Table.s(from, "tagName").isEmpty() ? Table.s(from, "tagName")
                        : known == null ? "" : Table.s(known, "tagName"));
                t.addProperty("tagType", !Table.s(from, "tagType").isEmpty() ? Table.s(from, "tagType")
                        : known == null ? "" : Table.s(known, "tagType"));
                t.addProperty("workRegion", known != null && !Table.s(known, "tagRegion").isEmpty()
                        ? Table.s(known, "tagRegion") : Table.s(work, "worksRegion"));
                tags.add(t);
            }
        }
        d.add("worksTags", tags);

        JsonObject detail = new JsonObject();
        detail.addProperty("worksNo", no);
        for (String f : new String[]{"copyright", "allowDownload", "allowShare", "isCharge", "chargeTime",
                "showRange"}) {
            detail.addProperty(f, Table.s(work, f));
        }
        d.add("dycxWorksDetail", detail);

        // its place in the series
        String collectionId = Table.s(work, "collectionId");
        if (!collectionId.isEmpty()) {
            List<JsonObject> chapters = chapters(store, collectionId, uid, "asc");
            JsonObject series = CreationHandlers.collections(store).get(collectionId);
            d.addProperty("collectionTitle", series != null ? Table.s(series, "collectionTitle")
                    : Table.s(work, "collectionTitle"));
            d.addProperty("collectionAllCount", String.valueOf(chapters.size()));
            int at = -1;
            for (int i = 0; i < chapters.size(); i++) {
                if (no.equals(Table.s(chapters.get(i), "worksNo"))) {
                    at = i;
                }
            }
            d.addProperty("sort", at < 0 ? "" : String.valueOf(at + 1));
            d.addProperty("lastWorksNo", at > 0 ? Table.s(chapters.get(at - 1), "worksNo") : "");
            d.addProperty("nextWorksNo", at >= 0 && at + 1 < chapters.size()
                    ? Table.s(chapters.get(at + 1), "worksNo") : "");
        }

        JsonObject body = new JsonObject();
        body.addProperty("uid", uid);
        body.add("worksDetail", d);
        return Reply.ok(body);
    }

    /** The works of a series that uid may see, by sort (then worksNo). */
    static List<JsonObject> chapters(Store store, String collectionId, String uid, String order) {
        List<JsonObject> list = store.works.find(w -> collectionId.equals(Table.s(w, "collectionId"))
                && readableWork(store, Table.s(w, "worksNo"), uid) != null);
        Comparator<JsonObject> bySort = Comparator.comparingInt((JsonObject w) -> Table.num(w, "sort"))
                .thenComparingLong(store.works::seq);
        list.sort("desc".equals(order) ? bySort.reversed() : bySort);
        return list;
    }

    // ================= 19 like, 20 cap =================

    /** data: uid, token, worksNo, authorId, worksType. One like per user and work. */
    static JsonObject like(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject work = readableWork(store, req.str("worksNo"), me.uid);
        if (work == null) {
            return Reply.refuse("作品不存在或已删除");
        }
        String no = Table.s(work, "worksNo");
        if (store.likes.first(l -> me.uid.equals(Table.s(l, "uid")) && no.equals(Table.s(l, "worksNo"))) != null) {
            return Reply.refuse("已经赞过该作品");
        }
        JsonObject like = new JsonObject();
        like.addProperty("uid", me.uid);
        like.addProperty("likeType", "works");
        like.addProperty("worksNo", no);
        like.addProperty("authorId", Table.s(work, "authorId"));
        like.addProperty("worksType", Table.s(work, "worksType"));
        store.likes.insert(like);
        recount(store, work);
        PeopleHandlers.message(store, Table.s(work, "authorId"), me.uid, "like", no, "赞了你的作品《" + Table.s(work, "worksTitle") + "》");
        return Reply.ok();
    }

    /** data: uid, token, worksNo, authorId, worksType, capNum. Takes capNum of the giver's caps. */
    static JsonObject cap(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject work = readableWork(store, req.str("worksNo"), me.uid);
        if (work == null) {
            return Reply.refuse("作品不存在或已删除");
        }
        String no = Table.s(work, "worksNo");
        if (caps(store).first(c -> me.uid.equals(Table.s(c, "uid")) && no.equals(Table.s(c, "worksNo"))) != null) {
            return Reply.refuse("已为该作品投过瓶盖");
        }
        int capNum = Math.max(1, req.num("capNum", 1));
        if (capsOf(me) < capNum) {
            return Reply.refuse("瓶盖数量不足");
        }
        me.profile.addProperty("bottleCapNum", capsOf(me) - capNum);
        addCap(store, me, work, capNum);
        PeopleHandlers.message(store, Table.s(work, "authorId"), me.uid, "bottleCap", no, "为你的作品《" + Table.s(work, "worksTitle") + "》投了瓶盖");
        return Reply.ok();
    }

    private static void addCap(Store store, Store.User me, JsonObject work, int capNum) {
        JsonObject cap = new JsonObject();
        cap.addProperty("uid", me.uid);
        cap.addProperty("worksNo", Table.s(work, "worksNo"));
        cap.addProperty("authorId", Table.s(work, "authorId"));
        cap.addProperty("worksType", Table.s(work, "worksType"));
        cap.addProperty("capNum", capNum);
        caps(store).insert(cap);
        recount(store, work);
    }

    // ================= 21 star, 22 book_load (book lists: LibraryHandlers' rows) =================

    /** True when the list's works array holds the work (by worksNo) or the series (by collectionId). */
    static boolean listHas(JsonObject list, String worksNo, String collectionId) {
        if (!list.has("works") || !list.get("works").isJsonArray()) {
            return false;
        }
        for (JsonElement e : list.getAsJsonArray("works")) {
            JsonObject entry = e.getAsJsonObject();
            if (!collectionId.isEmpty() ? collectionId.equals(Table.s(entry, "collectionId"))
                    && "collection".equals(Table.s(entry, "collectType"))
                    : !worksNo.isEmpty() && worksNo.equals(Table.s(entry, "worksNo"))
                    && !"collection".equals(Table.s(entry, "collectType"))) {
                return true;
            }
        }
        return false;
    }

    /** data: uid, token, collectId (series or work number), page, rows. body.booklists. */
    static JsonObject bookLoad(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        LibraryHandlers.defaultList(store, me.uid);
        String collectId = req.str("collectId");
        // collectId is the series number for a chapter, else the work number; a single work of
        // that number wins over a series of the same number
        JsonObject single = store.works.get(collectId);
        boolean series = CreationHandlers.collections(store).get(collectId) != null
                && (single == null || !Table.s(single, "collectionId").isEmpty());
        List<JsonObject> mine = store.bookLists.find(l -> me.uid.equals(Table.s(l, "createUser")));
        JsonArray out = new JsonArray();
        for (JsonObject l : req.page(mine, Math.max(1, req.num("rows", 6)))) {
            JsonObject b = new JsonObject();
            b.addProperty("booklistId", Table.s(l, "booklistId"));
            b.addProperty("booklistTitle", Table.s(l, "booklistTitle"));
            b.addProperty("booklistVisibility", Table.s(l, "booklistVisibility"));
            boolean has = series ? listHas(l, "", collectId) : listHas(l, collectId, "");
            b.addProperty("isCollect", has ? "yes" : "no");
            b.addProperty("checked", false);
            out.add(b);
        }
        return Reply.ok("booklists", out);
    }

    /**
     * data: uid, token, bookListId ("3,7," the checked lists), worksNo or collectionId,
     * collectType "works"/"collection", authorId, worksType. Adds the entry to each of the
     * caller's lists that lacks it.
     */
    static JsonObject star(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        boolean series = "collection".equals(req.str("collectType"));
        String worksNo = series ? "" : req.str("worksNo");
        String collectionId = series ? req.str("collectionId") : "";
        if (series ? CreationHandlers.collections(store).get(collectionId) == null : readableWork(store, worksNo, me.uid) == null) {
            return Reply.refuse("作品不存在或已删除");
        }
        List<JsonObject> lists = new ArrayList<>();
        for (String id : Request.split(req.str("bookListId"))) {
            JsonObject list = store.bookLists.get(id);
            if (list == null || !me.uid.equals(Table.s(list, "createUser"))) {
                return Reply.refuse("书单不存在");
            }
            lists.add(list);
        }
        if (lists.isEmpty()) {
            return Reply.refuse("请选择书单");
        }
        long now = System.currentTimeMillis();
        for (JsonObject list : lists) {
            if (listHas(list, worksNo, collectionId)) {
                continue;
            }
            if (!list.has("works") || !list.get("works").isJsonArray()) {
                list.add("works", new JsonArray());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("worksNo", worksNo);
            entry.addProperty("collectionId", collectionId);
            entry.addProperty("collectType", series ? "collection" : "works");
            entry.addProperty("addTime", now);
            JsonArray newest = new JsonArray();
            newest.add(entry);
            newest.addAll(list.getAsJsonArray("works"));
            list.add("works", newest);
            list.addProperty("updateTime", now);
        }
        if (!series) {
            recount(store, store.works.get(worksNo));
        }
        return Reply.ok();
    }

    // ================= 23 share =================

    /** data: uid, token, worksNo, authorId, worksType, isCollection. Top-level shareUrl (ShareParamsBody). */
    static JsonObject share(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject work = readableWork(store, req.str("worksNo"), me.uid);
        if (work == null) {
            return Reply.refuse("作品不存在或已删除");
        }
        work.addProperty("shareCount", Table.num(work, "shareCount") + 1);
        recount(store, work);
        return Reply.shareUrl(SHARE_BASE + Table.s(work, "worksNo"));
    }

    // ================= 24, 25 lists; 26 send; 87 delete =================

    private static void writer(Store store, JsonObject into, String uid) {
        Store.User u = store.user(uid);
        into.addProperty("userId", uid);
        Store.User.summary(into, u, null, "userName", "headImg", null, "headFrame", "nameColour");
        into.addProperty("vip", u != null && "yes".equals(u.isVip));
    }

    /**
     * 24 (message): body.commentList, the work's leaving messages and replies, newest first;
     * a reply carries parentMap {comment, userName}. 25 (evaluate): the top-level evaluations,
     * newest first, each with authorMap {comment}: the author's latest reply. data: worksNo, page, rows.
     */
    static JsonObject commentLoad(Request req, Store store, String type) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String no = req.str("worksNo");
        List<JsonObject> rowsOf = store.comments.find(c -> no.equals(Table.s(c, "worksNo"))
                && type.equals(Table.s(c, "commentType"))
                && ("message".equals(type) || Table.s(c, "parentId").isEmpty()));
        List<JsonObject> newest = new ArrayList<>();
        for (int i = rowsOf.size() - 1; i >= 0; i--) {
            newest.add(rowsOf.get(i));
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : req.page(newest, Math.max(1, req.num("rows", 10)))) {
            JsonObject o = new JsonObject();
            o.addProperty("commentId", Table.s(c, "commentId"));
            o.addProperty("worksNo", no);
            o.addProperty("authorId", Table.s(c, "authorId"));
            o.addProperty("comment", Table.s(c, "comment"));
            o.addProperty("createTime", c.get("createTime").getAsLong());
            writer(store, o, Table.s(c, "userId"));
            if ("message".equals(type)) {
                String parentId = Table.s(c, "parentId");
                o.addProperty("parentId", parentId);
                JsonObject parent = store.comments.get(parentId);
                if (parent != null) {
                    JsonObject pm = new JsonObject();
                    pm.addProperty("comment", Table.s(parent, "comment"));
                    Store.User pu = store.user(Table.s(parent, "userId"));
                    pm.addProperty("userName", pu == null ? "" : pu.username);
                    o.add("parentMap", pm);
                }
            } else {
                o.addProperty("point", Table.s(c, "point"));
                String id = Table.s(c, "commentId");
                List<JsonObject> answers = store.comments.find(r -> id.equals(Table.s(r, "parentId"))
                        && Table.s(r, "userId").equals(Table.s(c, "authorId")));
                if (!answers.isEmpty()) {
                    JsonObject am = new JsonObject();
                    am.addProperty("comment", Table.s(answers.get(answers.size() - 1), "comment"));
                    o.add("authorMap", am);
                }
            }
            out.add(o);
        }
        return Reply.ok("commentList", out);
    }

    /**
     * NewWorksDetail_v2Activity.send, Comment_v3Fragment / LeavingMessage_v3Fragment replies.
     * data: uid, token, worksNo, worksType, authorId, commentType (message/evaluate), content,
     * point, capNum, parentId, parentUserId. One top-level evaluation per user and work; an
     * evaluation spends capNum of the writer's caps on the work when the writer has them.
     */
    static JsonObject send(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject work = readableWork(store, req.str("worksNo"), me.uid);
        if (work == null) {
            return Reply.refuse("作品不存在或已删除");
        }
        String no = Table.s(work, "worksNo");
        String content = req.str("content");
        if (content.trim().isEmpty()) {
            return Reply.refuse("内容不能为空");
        }
        String type = "evaluate".equals(req.str("commentType")) ? "evaluate" : "message";
        String parentId = req.str("parentId");
        JsonObject parent = null;
        if (!parentId.isEmpty()) {
            parent = store.comments.get(parentId);
            if (parent == null || !no.equals(Table.s(parent, "worksNo"))) {
                return Reply.refuse("该留言已删除");
            }
        } else if ("evaluate".equals(type) && store.comments.first(c -> me.uid.equals(Table.s(c, "userId"))
                && no.equals(Table.s(c, "worksNo")) && "evaluate".equals(Table.s(c, "commentType"))
                && Table.s(c, "parentId").isEmpty()) != null) {
            return Reply.refuse("已评价过该作品");
        }
        JsonObject c = new JsonObject();
        c.addProperty("worksNo", no);
        c.addProperty("worksType", Table.s(work, "worksType"));
        c.addProperty("authorId", Table.s(work, "authorId"));
        c.addProperty("userId", me.uid);
        c.addProperty("commentType", type);
        c.addProperty("comment", content);
        c.addProperty("point", parent == null && "evaluate".equals(type) ? req.str("point") : "");
        c.addProperty("parentId", parentId);
        c.addProperty("parentUserId", parent == null ? "" : Table.s(parent, "userId"));
        c.addProperty("capNum", 0);
        String id = store.comments.insert(c);
        if (parent == null && "evaluate".equals(type)) {
            int capNum = Math.max(1, req.num("capNum", 1));
            if (capsOf(me) >= capNum && caps(store).first(x -> me.uid.equals(Table.s(x, "uid"))
                    && no.equals(Table.s(x, "worksNo"))) == null) {
                me.profile.addProperty("bottleCapNum", capsOf(me) - capNum);
                c.addProperty("capNum", capNum);
                addCap(store, me, work, capNum);
            }
        }
        recount(store, work);
        String msgType = "message".equals(type) ? "comment" : "evaluate";   // schema: messages
        if (parent != null) {
            PeopleHandlers.message(store, Table.s(parent, "userId"), me.uid, msgType, id, content);
        } else {
            PeopleHandlers.message(store, Table.s(work, "authorId"), me.uid, msgType, no, content);
        }
        return Reply.ok();
    }

    /** data: uid, token, authorId, commentId, commentType. The writer or the work's author removes it with its replies. */
    static JsonObject deleteLeave(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject c = store.comments.get(req.str("commentId"));
        if (c == null || Table.s(c, "worksNo").isEmpty()) {
            return Reply.refuse("该留言已删除");
        }
        if (!me.uid.equals(Table.s(c, "userId")) && !me.uid.equals(Table.s(c, "authorId"))) {
            return Reply.refuse("无权删除该留言");
        }
        removeWithReplies(store, Table.s(c, "commentId"));
        JsonObject work = store.works.get(Table.s(c, "worksNo"));
        if (work != null) {
            recount(store, work);
        }
        return Reply.ok();
    }

    private static void removeWithReplies(Store store, String commentId) {
        store.comments.remove(commentId);
        for (JsonObject r : store.comments.find(r -> commentId.equals(Table.s(r, "parentId")))) {
            removeWithReplies(store, Table.s(r, "commentId"));
        }
    }

    // ================= 27 catalog =================

    /** data: uid, token, authorId, collectionId, sort asc/desc, page, rows. body.collectionMap (CataLogBean). */
    static JsonObject catalog(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String collectionId = req.str("collectionId");
        List<JsonObject> all = chapters(store, collectionId, me.uid, req.str("sort"));
        JsonObject series = CreationHandlers.collections(store).get(collectionId);
        if (series == null && all.isEmpty()) {
            return Reply.refuse("合集不存在");
        }
        JsonObject map = new JsonObject();
        JsonObject col = new JsonObject();
        col.addProperty("collectionTitle", series != null ? Table.s(series, "collectionTitle")
                : Table.s(all.get(0), "collectionTitle"));
        col.addProperty("summary", series != null ? Table.s(series, "summary") : "");
        col.addProperty("createTime", (series != null ? series : all.get(0)).get("createTime").getAsLong());
        map.add("collection", col);
        int imgCount = 0;
        Set<String> tagNames = new LinkedHashSet<>();
        JsonArray tagsList = new JsonArray();
        for (JsonObject w : all) {
            if ("img".equals(Table.s(w, "worksType"))) {
                imgCount++;
            }
            if (w.has("worksTags") && w.get("worksTags").isJsonArray()) {
                for (JsonElement e : w.getAsJsonArray("worksTags")) {
                    JsonObject t = e.getAsJsonObject();
                    if (tagNames.add(Table.s(t, "tagName"))) {
                        JsonObject tag = new JsonObject();
                        tag.addProperty("tagName", Table.s(t, "tagName"));
                        tag.addProperty("tagType", Table.s(t, "tagType"));
                        tagsList.add(tag);
                    }
                }
            }
        }
        map.addProperty("worksCount", all.size());
        map.addProperty("imgCount", imgCount);
        map.add("tagsList", tagsList);
        JsonArray list = new JsonArray();
        for (JsonObject w : req.page(all, Math.max(1, req.num("rows", 10)))) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"authorId", "summary", "worksNo", "worksTitle", "worksType"}) {
                o.addProperty(f, Table.s(w, f));
            }
            JsonArray imgs = new JsonArray();
            if (w.has("imgList") && w.get("imgList").isJsonArray()) {
                for (JsonElement e : w.getAsJsonArray("imgList")) {
                    JsonObject img = new JsonObject();
                    img.addProperty("worksImg", Table.s(e.getAsJsonObject(), "worksImg"));
                    imgs.add(img);
                }
            }
            o.add("imgList", imgs);
            list.add(o);
        }
        map.add("worksList", list);
        return Reply.ok("collectionMap", map);
    }

    // ================= 28 delete, 95 edit =================

    /** data: uid, token, authorId, worksNo, worksType. The author removes the work, its marks and book-list entries. */
    static JsonObject deleteWork(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject work = store.works.get(req.str("worksNo"));
        if (work == null) {
            return Reply.refuse("作品不存在或已删除");
        }
        if (!me.uid.equals(Table.s(work, "authorId"))) {
            return Reply.refuse("只能删除自己的作品");
        }
        String no = Table.s(work, "worksNo");
        store.works.remove(no);
        for (JsonObject l : store.likes.find(l -> no.equals(Table.s(l, "worksNo")))) {
            store.likes.remove(Table.s(l, "likeId"));
        }
        for (JsonObject c : caps(store).find(c -> no.equals(Table.s(c, "worksNo")))) {
            caps(store).remove(Table.s(c, "capId"));
        }
        for (JsonObject c : store.comments.find(c -> no.equals(Table.s(c, "worksNo")))) {
            store.comments.remove(Table.s(c, "commentId"));
        }
        for (JsonObject list : store.bookLists.all()) {
            if (listHas(list, no, "")) {
                JsonArray kept = new JsonArray();
                for (JsonElement e : list.getAsJsonArray("works")) {
                    if (!no.equals(Table.s(e.getAsJsonObject(), "worksNo"))
                            || "collection".equals(Table.s(e.getAsJsonObject(), "collectType"))) {
                        kept.add(e);
                    }
                }
                list.add("works", kept);
            }
        }
        return Reply.ok();
    }

    private static final String[] EDITABLE = {"worksTitle", "content", "summary", "synopsis", "authorWord",
            "warning", "copyright", "allowDownload", "allowShare", "isCharge", "chargeTime", "showRange",
            "worksRegion", "worksType", "imgList", "worksTags", "collectionId", "collectionTitle", "sort"};

    /** data: uid, token, worksNo. The author opens the work for editing: its draft, a copy of the editable fields. */
    static JsonObject workEdit(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject work = store.works.get(req.str("worksNo"));
        if (work == null) {
            return Reply.refuse("作品不存在或已删除");
        }
        if (!me.uid.equals(Table.s(work, "authorId"))) {
            return Reply.refuse("只能修改自己的作品");
        }
        if (!work.has("draft") || !work.get("draft").isJsonObject()) {
            JsonObject draft = new JsonObject();
            for (String f : EDITABLE) {
                if (work.has(f)) {
                    draft.add(f, work.get(f).deepCopy());
                }
            }
            work.add("draft", draft);
        }
        return Reply.ok();
    }

    // ================= 116, 117 a series =================

    private static JsonObject ownSeries(Store store, Store.User me, String collectionId) {
        JsonObject series = CreationHandlers.collections(store).get(collectionId);
        return series != null && me.uid.equals(Table.s(series, "authorId")) ? series : null;
    }

    /** data: uid, token, collectionId, collectionTitle, summary, subject, collectionRegion. WrapBean. */
    static JsonObject updateCollect(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject series = ownSeries(store, me, req.str("collectionId"));
        if (series == null) {
            return Reply.refuse("合集不存在");
        }
        String title = req.str("collectionTitle").trim();
        if (title.isEmpty()) {
            return Reply.refuse("合集标题不能为空");
        }
        series.addProperty("collectionTitle", title);
        series.addProperty("summary", req.str("summary"));
        series.addProperty("subject", req.str("subject"));
        if (req.has("collectionRegion")) {
            series.addProperty("collectionRegion", req.str("collectionRegion"));
        }
        series.addProperty("updateTime", System.currentTimeMillis());
        String id = Table.s(series, "collectionId");
        for (JsonObject w : store.works.find(w -> id.equals(Table.s(w, "collectionId")))) {
            w.addProperty("collectionTitle", title);
        }
        return Reply.result(Reply.OK);
    }

    /**
     * data: uid, token, collectionId, doWhat "select" (body.obj {collectionTitle, summary}) or
     * "delete" (removes the series; its works stay as single works).
     */
    static JsonObject loadOrDelCollect(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject series = ownSeries(store, me, req.str("collectionId"));
        if (series == null) {
            return Reply.refuse("合集不存在");
        }
        String id = Table.s(series, "collectionId");
        if ("delete".equals(req.str("doWhat"))) {
            CreationHandlers.collections(store).remove(id);
            for (JsonObject w : store.works.find(w -> id.equals(Table.s(w, "collectionId")))) {
                w.addProperty("collectionId", "");
                w.addProperty("collectionTitle", "");
                w.addProperty("sort", 0);
            }
            return Reply.result(Reply.OK);
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("collectionTitle", Table.s(series, "collectionTitle"));
        obj.addProperty("summary", Table.s(series, "summary"));
        return Reply.ok("obj", obj);
    }

    // ================= 166 complain_update =================

    /**
     * ComplainWorkActivity (reportType 1, worksNo), ComplainUser_v2Activity (2, authorId),
     * ComplainInsActivity (3, postsId). data also: reportText, reportImage ("url,url"), reportSubType.
     */
    static JsonObject complain(Request req, Store store) {
        Store.User me = req.user(store);
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String type = req.str("reportType");
        boolean known = "1".equals(type) ? store.works.get(req.str("worksNo")) != null
                : "2".equals(type) ? store.user(req.str("authorId")) != null
                : "3".equals(type) && (store.posts.get(req.str("postsId")) != null
                || store.comments.get(req.str("postsId")) != null);
        if (!known) {
            return Reply.refuse("举报对象不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", me.uid);
        for (String f : new String[]{"reportType", "reportSubType", "reportText", "reportImage", "worksNo",
                "postsId", "authorId"}) {
            row.addProperty(f, req.str(f));
        }
        complaints(store).insert(row);
        return Reply.ok();
    }
}
