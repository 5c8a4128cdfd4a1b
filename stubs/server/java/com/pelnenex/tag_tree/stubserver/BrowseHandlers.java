// Stand-in for the app's server (the real one can't be had): the calls of browse: the main shell, feeds, tags and search.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Banners (1), the newest capped works (3) and evaluations (4), the tag trees (5), tag, author and
 * work-code search (6, 7, 9, 101, 8), look-around (10), a tag page (12, 13, 14, 15), follows of
 * tags (16) and authors (17), the original creators (51) and boutique tags
 * (52), followed tags (67), the daily sign-in (82), hiding a tag or author (98), the daily novels
 * (103) and drawings (104), the page backgrounds (162) and a tag's share link (165).
 * Everything is read from the store: works (CreationHandlers' rows), tags, follows, hidden, caps,
 * comments (WorkHandlers' rows), users. A work is shown when published ("yes"), and not to a
 * user who hid its author or one of its tags.
 */
final class BrowseHandlers {

    private BrowseHandlers() {
    }

    static void install(Map<String, Handler> h) {
        h.put("1", BrowseHandlers::banner);
        h.put("3", BrowseHandlers::capLoad);
        h.put("4", BrowseHandlers::commentLoad);
        h.put("5", BrowseHandlers::tagTree);
        h.put("6", BrowseHandlers::tagSearch);
        h.put("7", BrowseHandlers::userSearch);
        h.put("8", BrowseHandlers::moreTagDetail);
        h.put("9", BrowseHandlers::ftLoad);
        h.put("10", BrowseHandlers::lookAround);
        h.put("12", BrowseHandlers::singleTag);
        h.put("13", (req, store) -> tagWorks(req, store, false));
        h.put("14", (req, store) -> tagWorks(req, store, true));
        h.put("15", BrowseHandlers::creatorLoad);
        h.put("16", BrowseHandlers::followTag);
        h.put("17", BrowseHandlers::followAuthor);
        h.put("51", BrowseHandlers::originalCreators);
        h.put("52", BrowseHandlers::boutiqueTags);
        h.put("67", BrowseHandlers::followedTags);
        h.put("82", BrowseHandlers::sign);
        h.put("98", BrowseHandlers::hide);
        h.put("101", BrowseHandlers::moreTagSearch);
        h.put("103", (req, store) -> daily(req, store, "article"));
        h.put("104", (req, store) -> daily(req, store, "img"));
        h.put("162", BrowseHandlers::background);
        h.put("165", BrowseHandlers::shareTag);
    }

    // ================= the shell =================
    /** Daily sign-in: one a day per user (table "signs": uid, day); a second one the same day is refused. */
    static JsonObject sign(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        Table signs = store.table("signs", "signId");
        if (signs.first(s -> user.uid.equals(Table.s(s, "uid")) && day.equals(Table.s(s, "day"))) != null) {
            return Reply.refuse("今日已签到");
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", user.uid);
        row.addProperty("day", day);
        row.addProperty("clientType", req.str("clientType"));
        signs.insert(row);
        return Reply.ok();
    }

    // ================= banners and backgrounds =================

    /**
     * BannerBean: body.list, the live ad rows (store.ads, status "1") whose imageLocation is the
     * requested location ("daily", "slash", "original", "draw", "plaza"), by imageSort.
     */
    static JsonObject banner(Request req, Store store) {
        String location = req.str("location");
        JsonArray list = new JsonArray();
        for (JsonObject ad : AccountHandlers.liveAds(store, location)) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"imageUrl", "imageLnAppSite", "imageLnPlace", "imageLnSite", "imageLnUrl", "imageLnWay"}) {
                item.addProperty(f, Table.s(ad, f));
            }
            list.add(item);
        }
        return Reply.list(list);
    }

    /** TongRenBgBean: body.result [{src, action}], the live ads with imageLocation "background", by imageSort. */
    static JsonObject background(Request req, Store store) {
        JsonArray result = new JsonArray();
        for (JsonObject ad : AccountHandlers.liveAds(store, "background")) {
            JsonObject item = new JsonObject();
            item.addProperty("src", Table.s(ad, "imageUrl"));
            item.addProperty("action", Table.s(ad, "imageLnUrl"));
            result.add(item);
        }
        return Reply.result(result);
    }

    // ================= feeds =================

    /** 103 (ribao_novel: BoutiqueNovelBean) and 104 (ribao_banner: RiBaoBannerBean): body.result, newest works of the type. */
    static JsonObject daily(Request req, Store store, String worksType) {
        Store.User user = req.user(store);
        List<JsonObject> works = visibleWorks(store, user, w -> worksType.equals(Table.s(w, "worksType")));
        works.sort(newestFirst());
        return Reply.result(cards(page(works, req, 10), store, user));
    }

    /** LookAroundBean: body.list, the fan-works (region slash) newest first. */
    static JsonObject lookAround(Request req, Store store) {
        Store.User user = req.user(store);
        List<JsonObject> works = visibleWorks(store, user, w -> "slash".equals(Table.s(w, "worksRegion")));
        works.sort(newestFirst());
        return Reply.list(cards(page(works, req, 10), store, user));
    }

    /**
     * NewestCapBean / DrawNewestCapBean: body.newBottleCapWorksList, the works of the region
     * (data.region, "original" when absent; data.tagNo narrows to a tag) that got bottle caps
     * (WorkHandlers' caps rows), the latest capped first.
     */
    static JsonObject capLoad(Request req, Store store) {
        Store.User user = req.user(store);
        String region = req.str("region", "original");
        Map<String, Long> lastCap = new LinkedHashMap<>();
        for (JsonObject cap : WorkHandlers.caps(store).all()) {
            lastCap.merge(Table.s(cap, "worksNo"), Table.time(cap, "createTime"), Math::max);
        }
        Set<String> under = req.has("tagNo") ? subtree(store, req.str("tagNo")) : null;
        List<JsonObject> works = visibleWorks(store, user, w -> region.equals(Table.s(w, "worksRegion"))
                && lastCap.containsKey(Table.s(w, "worksNo"))
                && (under == null || hasAnyTag(w, under)));
        works.sort(Comparator.comparingLong((JsonObject w) -> lastCap.get(Table.s(w, "worksNo"))).reversed());
        return Reply.ok("newBottleCapWorksList", cards(page(works, req, 10), store, user));
    }

    /**
     * NewestCommentBean / DrawCommentBean: body.evaluatesList, the newest evaluations
     * (WorkHandlers' comments rows with commentType "evaluate") on works of the region, each with its work.
     */
    static JsonObject commentLoad(Request req, Store store) {
        Store.User user = req.user(store);
        String region = req.str("region", "original");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.comments.find(c -> "evaluate".equals(Table.s(c, "commentType"))
                && Table.s(c, "parentId").isEmpty())) {
            JsonObject work = store.works.get(Table.s(c, "worksNo"));
            if (work != null && region.equals(Table.s(work, "worksRegion")) && visibleTo(store, user, work)) {
                rows.add(c);
            }
        }
        rows.sort(newestFirst());
        JsonArray list = new JsonArray();
        for (JsonObject c : page(rows, req, 5)) {
            JsonObject work = store.works.get(Table.s(c, "worksNo"));
            JsonObject item = card(work, store, user);
            Store.User writer = store.user(Table.s(c, "userId"));
            item.addProperty("userId", Table.s(c, "userId"));
            Store.User.summary(item, writer, null, "userName", "headImg", "isVip", "headFrame", "nameColour");
            item.addProperty("vip", writer != null && "yes".equals(writer.isVip));
            item.addProperty("comment", Table.s(c, "comment"));
            item.addProperty("point", Table.s(c, "point"));
            item.addProperty("commentType", "evaluate");
            item.addProperty("createTime", Table.time(c, "createTime"));
            list.add(item);
        }
        return Reply.ok("evaluatesList", list);
    }

    // ================= tag trees =================

    /**
     * The tag trees (tag_tree_load1 for "slash", tag_tree_left/top/right_yc for "original" and
     * "draw"): body.list, the live tags of data.region under data.pid ("0" or "": the first
     * level) at the requested column, less the tags the user hid.
     * Columns: fan-works trees ask level L for the tags of depth L and number their answer one
     * deeper (the first column comes back as level 2); original and drawing trees ask level 0 or 1
     * for the first level and level L for depth L.
     */
    static JsonObject tagTree(Request req, Store store) {
        Store.User user = req.user(store);
        String region = req.str("region");
        String pid = "0".equals(req.str("pid")) ? "" : req.str("pid");
        int level = Math.max(1, req.num("level", 1));
        boolean slash = "slash".equals(region);
        Set<String> hidden = hiddenTags(store, user);
        List<JsonObject> found = store.tags.find(t -> region.equals(Table.s(t, "tagRegion"))
                && !"0".equals(Table.s(t, "tagStatus"))
                && !hidden.contains(Table.s(t, "tagNo"))
                && (pid.isEmpty() ? Table.num(t, "level") == level : pid.equals(Table.s(t, "parentNo"))));
        JsonArray list = new JsonArray();
        for (JsonObject t : page(found, req, 10)) {
            JsonObject item = tagItem(t);
            item.addProperty("level", Table.num(t, "level") + (slash ? 1 : 0));
            list.add(item);
        }
        return Reply.list(list);
    }

    /** The tag as the tree and search beans name it: tagNo, tagName, tagImg, tagType, level, pid. */
    static JsonObject tagItem(JsonObject t) {
        JsonObject item = new JsonObject();
        item.addProperty("tagNo", Table.s(t, "tagNo"));
        item.addProperty("tagName", Table.s(t, "tagName"));
        item.addProperty("tagImg", Table.s(t, "tagImg"));
        item.addProperty("tagType", Table.s(t, "tagType").isEmpty() ? "red" : Table.s(t, "tagType"));
        item.addProperty("level", Table.num(t, "level"));
        item.addProperty("pid", Table.s(t, "parentNo"));
        return item;
    }

    // ================= a tag's page =================

    /**
     * SingleTagBean: body.content, the tag with its counts and the caller's follow; each load
     * counts a browse. A tag the caller hid comes back with content.code "10151".
     */
    static JsonObject singleTag(Request req, Store store) {
        Store.User user = req.user(store);
        JsonObject tag = store.tags.get(req.str("tagNo"));
        if (tag == null) {
            return Reply.refuse("标签不存在");
        }
        tag.addProperty("browseNum", Table.num(tag, "browseNum") + 1);
        String tagNo = Table.s(tag, "tagNo");
        Set<String> under = subtree(store, tagNo);
        List<JsonObject> works = visibleWorks(store, user, w -> hasAnyTag(w, under));
        long dayStart = System.currentTimeMillis() - 24L * 3600 * 1000;
        JsonObject c = new JsonObject();
        c.addProperty("tagNo", tagNo);
        c.addProperty("tagName", Table.s(tag, "tagName"));
        c.addProperty("tagFullName", Table.s(tag, "tagFullName").isEmpty() ? Table.s(tag, "tagName") : Table.s(tag, "tagFullName"));
        c.addProperty("tagNameEn", Table.s(tag, "tagNameEn"));
        c.addProperty("tagImg", Table.s(tag, "tagImg"));
        c.addProperty("tagType", Table.s(tag, "tagType").isEmpty() ? "red" : Table.s(tag, "tagType"));
        c.addProperty("tagRegion", Table.s(tag, "tagRegion"));
        c.addProperty("tagStatus", Table.s(tag, "tagStatus").isEmpty() ? "1" : Table.s(tag, "tagStatus"));
        c.addProperty("level", Table.num(tag, "level"));
        c.addProperty("pid", Table.s(tag, "parentNo"));
        c.addProperty("hasChild", store.tags.first(t -> tagNo.equals(Table.s(t, "parentNo"))) != null ? "yes" : "no");
        c.addProperty("browseNum", Table.num(tag, "browseNum"));
        c.addProperty("worksNum", works.size());
        c.addProperty("dayWorksNum", (int) works.stream().filter(w -> Table.time(w, "createTime") >= dayStart).count());
        c.addProperty("isFollowTag", user != null && tagFollow(store, user.uid, tagNo) != null);
        c.addProperty("followTag", user != null && tagFollow(store, user.uid, tagNo) != null);
        // content.code 10151: the caller hid this tag (the tag pages say so and close)
        boolean hid = hiddenTags(store, user).contains(tagNo);
        c.addProperty("code", hid ? "10151" : "10000");
        c.addProperty("msg", hid ? "您已屏蔽该tag" : "");
        JsonObject body = new JsonObject();
        body.add("content", c);
        if (user != null) {
            body.addProperty("uid", user.uid);
        }
        return Reply.ok(body);
    }

    /**
     * NewestBean / HotBean / DrawNewestBean / DrawHotBean: body.content.list, the works under the
     * tag (data.tagNo, its sub-tags included; data.worksType narrows to "article" or "img"; hot
     * lists narrow by data.showRange), newest first or hottest (heatCount) first.
     */
    static JsonObject tagWorks(Request req, Store store, boolean hot) {
        Store.User user = req.user(store);
        String tagNo = req.str("tagNo");
        String worksType = req.str("worksType");
        Set<String> under = subtree(store, tagNo);
        // showRange (hot lists): "week" the last 7 days, "year" the last 365 days
        long days = "week".equals(req.str("showRange")) ? 7 : "year".equals(req.str("showRange")) ? 365 : 0;
        long since = days == 0 ? 0 : System.currentTimeMillis() - days * 24L * 3600 * 1000;
        List<JsonObject> works = visibleWorks(store, user, w -> hasAnyTag(w, under)
                && (worksType.isEmpty() || worksType.equals(Table.s(w, "worksType")))
                && Table.time(w, "createTime") >= since);
        works.sort(newestFirst());
        if (hot) {
            works.sort(Comparator.comparingLong((JsonObject w) -> Table.num(w, "heatCount")).reversed());
        }
        JsonObject content = new JsonObject();
        content.add("list", cards(page(works, req, 10), store, user));
        return Reply.ok("content", content);
    }

    /** CreatorsBean: body.list, the authors of works under the tag, most works first, each with their newest such work. */
    static JsonObject creatorLoad(Request req, Store store) {
        Store.User user = req.user(store);
        Set<String> under = subtree(store, req.str("tagNo"));
        List<JsonObject> authors = authorsOf(store, user, visibleWorks(store, user, w -> hasAnyTag(w, under)));
        JsonArray list = new JsonArray();
        for (JsonObject a : page(authors, req, 8)) {
            a.addProperty("collcectionId", Table.s(a, "collectionId"));
            a.addProperty("tagNo", req.str("tagNo"));
            list.add(a);
        }
        return Reply.list(list);
    }

    /** OriginalCreatorsBean: body.hotAuthorList, the authors of original works, most works first. */
    static JsonObject originalCreators(Request req, Store store) {
        Store.User user = req.user(store);
        List<JsonObject> authors = authorsOf(store, user, visibleWorks(store, user, w -> "original".equals(Table.s(w, "worksRegion"))));
        JsonArray list = new JsonArray();
        for (JsonObject a : page(authors, req, 5)) {
            a.add("tagsList", a.get("worksTags"));
            a.addProperty("evaluateNum", Table.s(a, "evaluateCount"));
            list.add(a);
        }
        return Reply.ok("hotAuthorList", list);
    }

    /** BoutiqueTagsBean: body.boutiqueTagList, the first-level original tags (less the hidden ones). */
    static JsonObject boutiqueTags(Request req, Store store) {
        Set<String> hidden = hiddenTags(store, req.user(store));
        JsonArray list = new JsonArray();
        for (JsonObject t : store.tags.find(t -> "original".equals(Table.s(t, "tagRegion"))
                && Table.num(t, "level") == 1 && !hidden.contains(Table.s(t, "tagNo")))) {
            list.add(tagItem(t));
        }
        return Reply.ok("boutiqueTagList", list);
    }

    // ================= follows, hides, shares =================

    /** Follows ("follow") or unfollows ("cancel") a tag: one follows row per (uid, tag). FollowBean.body.followType. */
    static JsonObject followTag(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String tagNo = req.str("tagNo");
        if (store.tags.get(tagNo) == null) {
            return Reply.refuse("标签不存在");
        }
        return setFollow(req, store, tagFollow(store, user.uid, tagNo), user.uid, "tag", tagNo, "");
    }

    /** Follows ("follow") or unfollows ("cancel") an author: one follows row per (uid, author); no one follows themself. */
    static JsonObject followAuthor(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String authorId = req.str("authorId");
        if (store.user(authorId) == null) {
            return Reply.fail(Reply.NO_USER, "用户不存在");
        }
        if (authorId.equals(user.uid)) {
            return Reply.refuse("不能关注自己");
        }
        return setFollow(req, store, PeopleHandlers.authorFollow(store, user.uid, authorId), user.uid, "author", "",
                authorId);
    }

    /**
     * data.followType "cancel" removes row (uid's follows row of the tag or author, or null);
     * otherwise a missing row is made. FollowBean.body.followType.
     */
    private static JsonObject setFollow(Request req, Store store, JsonObject row, String uid, String followType,
                                        String tagNo, String authorId) {
        String type = req.str("followType");
        if ("cancel".equals(type)) {
            if (row != null) {
                store.follows.remove(Table.s(row, "followId"));
            }
        } else if (row == null) {
            JsonObject f = new JsonObject();
            f.addProperty("uid", uid);
            f.addProperty("followType", followType);
            f.addProperty("tagNo", tagNo);
            f.addProperty("authorId", authorId);
            store.follows.insert(f);
        }
        return Reply.ok("followType", new JsonPrimitive("cancel".equals(type) ? "cancel" : "follow"));
    }

    /** hidden_do / hide_author: data.hideType "tag" (tagNo) or "author" (authorId); a hide also drops the follow. */
    static JsonObject hide(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String type = req.str("hideType");
        String target = "tag".equals(type) ? req.str("tagNo") : req.str("authorId");
        String field = "tag".equals(type) ? "tagNo" : "authorId";
        if ("tag".equals(type) ? store.tags.get(target) == null : store.user(target) == null) {
            return Reply.refuse("tag".equals(type) ? "标签不存在" : "用户不存在");
        }
        Table hidden = hidden(store);
        if (hidden.first(r -> user.uid.equals(Table.s(r, "uid")) && type.equals(Table.s(r, "hideType"))
                && target.equals(Table.s(r, field))) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", user.uid);
            row.addProperty("hideType", type);
            row.addProperty("tagNo", "tag".equals(type) ? target : "");
            row.addProperty("authorId", "tag".equals(type) ? "" : target);
            hidden.insert(row);
        }
        String followType = "tag".equals(type) ? "tag" : "author";
        for (JsonObject f : store.follows.find(f -> user.uid.equals(Table.s(f, "uid"))
                && followType.equals(Table.s(f, "followType")) && target.equals(Table.s(f, field)))) {
            store.follows.remove(Table.s(f, "followId"));
        }
        return Reply.ok();
    }

    /** ShareParamsBody.shareUrl: the tag's page on this server; counts the share on the tag. */
    static JsonObject shareTag(Request req, Store store) {
        JsonObject tag = store.tags.get(req.str("tagNo"));
        if (tag == null) {
            return Reply.refuse("标签不存在");
        }
        tag.addProperty("shareCount", Table.num(tag, "shareCount") + 1);
        return Reply.shareUrl(req.baseUrl + "share/tag/" + Table.s(tag, "tagNo"));
    }

    /**
     * LabelBean: body.result {fansAll, list}, the tags the user follows (data.region narrows,
     * "" for all), each with its follower count; fansAll is the sum. data.readingRecordMapJson
     * ({tagNo: time}, "" for none) sets readTime on the caller's follows of those tags.
     */
    static JsonObject followedTags(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String region = req.str("region");
        JsonArray list = new JsonArray();
        int all = 0;
        List<JsonObject> rows = store.follows.find(f -> user.uid.equals(Table.s(f, "uid")) && "tag".equals(Table.s(f, "followType")));
        JsonObject reads = req.has("readingRecordMapJson") ? JsonParser.parseString(req.str("readingRecordMapJson")).getAsJsonObject() : new JsonObject();
        for (JsonObject f : rows) {
            if (reads.has(Table.s(f, "tagNo"))) {
                f.addProperty("readTime", reads.get(Table.s(f, "tagNo")).getAsString());
            }
        }
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject f : rows) {
            JsonObject t = store.tags.get(Table.s(f, "tagNo"));
            if (t != null && (region.isEmpty() || "all".equals(region) || region.equals(Table.s(t, "tagRegion")))) {
                tags.add(t);
            }
        }
        for (JsonObject t : page(tags, req, 10)) {
            String tagNo = Table.s(t, "tagNo");
            int fans = store.follows.find(f -> "tag".equals(Table.s(f, "followType")) && tagNo.equals(Table.s(f, "tagNo"))).size();
            JsonObject item = new JsonObject();
            item.addProperty("tagNo", tagNo);
            item.addProperty("tagName", Table.s(t, "tagName"));
            item.addProperty("tagRegion", Table.s(t, "tagRegion"));
            item.addProperty("tagType", Table.s(t, "tagType").isEmpty() ? "red" : Table.s(t, "tagType"));
            item.addProperty("fans", fans);
            all += fans;
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("fansAll", all);
        result.add("list", list);
        return Reply.result(result);
    }

    // ================= search =================

    /**
     * single_tag_search(_yc): body.list, the live tags of data.region whose name holds
     * data.tagName, grouped under their parent's full name (tagFullName, childList).
     */
    static JsonObject tagSearch(Request req, Store store) {
        Set<String> hidden = hiddenTags(store, req.user(store));
        String name = req.str("tagName").trim().toLowerCase(Locale.ROOT);
        String region = req.str("region");
        List<JsonObject> found = name.isEmpty() ? new ArrayList<>() : store.tags.find(t -> region.equals(Table.s(t, "tagRegion"))
                && !hidden.contains(Table.s(t, "tagNo"))
                && Table.s(t, "tagName").toLowerCase(Locale.ROOT).contains(name));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject t : found) {
            JsonObject parent = store.tags.get(Table.s(t, "parentNo"));
            String group = parent == null ? Table.s(t, "tagName") : fullName(store, parent);
            groups.computeIfAbsent(group, g -> new JsonArray()).add(tagItem(t));
        }
        List<String> names = new ArrayList<>(groups.keySet());
        JsonArray list = new JsonArray();
        for (String g : page(names, req, 10)) {
            JsonObject item = new JsonObject();
            item.addProperty("tagFullName", g);
            item.add("childList", groups.get(g));
            list.add(item);
        }
        return Reply.list(list);
    }

    /** more_tag_search: body.list, the live tags of data.region whose name holds data.tagName. */
    static JsonObject moreTagSearch(Request req, Store store) {
        Set<String> hidden = hiddenTags(store, req.user(store));
        String name = req.str("tagName").trim().toLowerCase(Locale.ROOT);
        String region = req.str("region");
        JsonArray list = new JsonArray();
        if (!name.isEmpty()) {
            for (JsonObject t : page(store.tags.find(t -> region.equals(Table.s(t, "tagRegion"))
                    && !hidden.contains(Table.s(t, "tagNo"))
                    && Table.s(t, "tagName").toLowerCase(Locale.ROOT).contains(name)), req, 10)) {
                list.add(tagItem(t));
            }
        }
        return Reply.list(list);
    }

    /**
     * user_search(_yc): body.list, the users whose name holds data.authorName, each with their
     * newest shown work of data.region (when given) and whether the caller follows them.
     */
    static JsonObject userSearch(Request req, Store store) {
        Store.User me = req.user(store);
        String name = req.str("authorName").trim().toLowerCase(Locale.ROOT);
        String region = req.str("region");
        Set<String> hiddenAuthors = hiddenAuthors(store, me);
        List<JsonObject> found = new ArrayList<>();
        if (!name.isEmpty()) {
            for (Store.User u : store.users()) {
                if (u.username == null || !u.username.toLowerCase(Locale.ROOT).contains(name) || hiddenAuthors.contains(u.uid)) {
                    continue;
                }
                List<JsonObject> works = visibleWorks(store, me, w -> u.uid.equals(Table.s(w, "authorId"))
                        && (region.isEmpty() || region.equals(Table.s(w, "worksRegion"))));
                works.sort(newestFirst());
                JsonObject item = works.isEmpty() ? new JsonObject() : card(works.get(0), store, me);
                author(item, u, store, me);
                found.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : page(found, req, 10)) {
            list.add(item);
        }
        return Reply.list(list);
    }

    /**
     * more_tag_detail: body.list, the shown works of data.region that carry every tag of
     * data.increases and none of data.decreases (tagNos, comma separated), newest first.
     */
    static JsonObject moreTagDetail(Request req, Store store) {
        Store.User user = req.user(store);
        String region = req.str("region");
        List<Set<String>> wanted = new ArrayList<>();
        for (String no : Request.split(req.str("increases"))) {
            wanted.add(subtree(store, no));
        }
        Set<String> unwanted = new HashSet<>();
        for (String no : Request.split(req.str("decreases"))) {
            unwanted.addAll(subtree(store, no));
        }
        List<JsonObject> works = wanted.isEmpty() ? new ArrayList<>() : visibleWorks(store, user, w -> {
            if (!region.isEmpty() && !region.equals(Table.s(w, "worksRegion"))) {
                return false;
            }
            for (Set<String> one : wanted) {
                if (!hasAnyTag(w, one)) {
                    return false;
                }
            }
            return !hasAnyTag(w, unwanted);
        });
        works.sort(newestFirst());
        return Reply.list(cards(page(works, req, 10), store, user));
    }

    /** ft_load: body.worksDetail.sucesscode "10000" when data.FTCODE is a shown work's number, else "10001". */
    static JsonObject ftLoad(Request req, Store store) {
        JsonObject work = store.works.get(req.str("FTCODE").trim());
        JsonObject detail = new JsonObject();
        detail.addProperty("sucesscode", work != null && CreationHandlers.published(work) ? Reply.OK : Reply.REFUSED);
        return Reply.ok("worksDetail", detail);
    }

    // ================= helpers =================

    /** What users hide from themselves (98 writes, 99/100 list and cancel). */
    static Table hidden(Store store) {
        return store.table("hidden", "hiddenId");
    }

    static Set<String> hiddenTags(Store store, Store.User user) {
        Set<String> set = new HashSet<>();
        if (user != null) {
            for (JsonObject r : hidden(store).find(r -> user.uid.equals(Table.s(r, "uid"))
                    && "tag".equals(Table.s(r, "hideType")))) {
                set.add(Table.s(r, "tagNo"));
            }
        }
        return set;
    }

    static Set<String> hiddenAuthors(Store store, Store.User user) {
        Set<String> set = new HashSet<>();
        if (user != null) {
            for (JsonObject r : hidden(store).find(r -> user.uid.equals(Table.s(r, "uid"))
                    && !"tag".equals(Table.s(r, "hideType")))) {
                set.add(Table.s(r, "authorId"));
            }
        }
        return set;
    }

    static boolean visibleTo(Store store, Store.User user, JsonObject work) {
        return CreationHandlers.published(work) && !hiddenAuthors(store, user).contains(Table.s(work, "authorId"))
                && !hasAnyTag(work, hiddenTags(store, user));
    }

    static List<JsonObject> visibleWorks(Store store, Store.User user, Predicate<JsonObject> test) {
        Set<String> tags = hiddenTags(store, user);
        Set<String> authors = hiddenAuthors(store, user);
        return store.works.find(w -> CreationHandlers.published(w) && !authors.contains(Table.s(w, "authorId"))
                && !hasAnyTag(w, tags) && test.test(w));
    }

    /** The tagNos a work names: worksTags as tagNo strings or {tagNo, ...} objects. */
    static List<String> tagNos(JsonObject work) {
        List<String> nos = new ArrayList<>();
        if (work.has("worksTags") && work.get("worksTags").isJsonArray()) {
            for (JsonElement e : work.getAsJsonArray("worksTags")) {
                nos.add(Table.s(e.getAsJsonObject(), "tagNo"));
            }
        }
        return nos;
    }

    static boolean hasAnyTag(JsonObject work, Set<String> tagNos) {
        for (String no : tagNos(work)) {
            if (tagNos.contains(no)) {
                return true;
            }
        }
        return false;
    }

    /** The tag and all tags below it. */
    static Set<String> subtree(Store store, String tagNo) {
        Set<String> set = new HashSet<>();
        if (tagNo == null || tagNo.isEmpty()) {
            return set;
        }
        set.add(tagNo);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject t : store.tags.all()) {
                if (set.contains(Table.s(t, "parentNo")) && set.add(Table.s(t, "tagNo"))) {
                    grew = true;
                }
            }
        }
        return set;
    }

    static String fullName(Store store, JsonObject tag) {
        if (!Table.s(tag, "tagFullName").isEmpty()) {
            return Table.s(tag, "tagFullName");
        }
        JsonObject parent = store.tags.get(Table.s(tag, "parentNo"));
        return parent == null ? Table.s(tag, "tagName") : fullName(store, parent) + "/" + Table.s(tag, "tagName");
    }

    static JsonObject tagFollow(Store store, String uid, String tagNo) {
        return store.follows.first(f -> uid.equals(Table.s(f, "uid")) && "tag".equals(Table.s(f, "followType"))
                && tagNo.equals(Table.s(f, "tagNo")));
    }

    /** The work's tags as {tagNo, tagName, tagType}, names from the tags table when the row names only numbers. */
    static JsonArray tagsOf(JsonObject work, Store store) {
        JsonArray arr = new JsonArray();
        for (String no : tagNos(work)) {
            JsonObject t = store.tags.get(no);
            JsonObject item = new JsonObject();
            item.addProperty("tagNo", no);
            String own = "";
            String ownType = "";
            if (work.get("worksTags").isJsonArray()) {
                for (JsonElement e : work.getAsJsonArray("worksTags")) {
                    if (e.isJsonObject() && no.equals(Table.s(e.getAsJsonObject(), "tagNo"))) {
                        own = Table.s(e.getAsJsonObject(), "tagName");
                        ownType = Table.s(e.getAsJsonObject(), "tagType");
                    }
                }
            }
            item.addProperty("tagName", !own.isEmpty() ? own : t == null ? "" : Table.s(t, "tagName"));
            item.addProperty("tagType", !ownType.isEmpty() ? ownType : t == null || Table.s(t, "tagType").isEmpty() ? "red" : Table.s(t, "tagType"));
            arr.add(item);
        }
        return arr;
    }

    /**
     * One work as the feed beans name it (the union of their row fields: worksTitle/workTitle,
     * worksTags/tagsList, imgList, the author's name, head and flags, counts, series).
     */
    static JsonObject card(JsonObject w, Store store, Store.User viewer) {
        JsonObject c = new JsonObject();
        for (String f : new String[]{"worksNo", "worksTitle", "summary", "synopsis", "worksType", "worksRegion",
                "authorId", "collectionId", "warning", "authorWord", "point", "isCharge"}) {
            c.addProperty(f, Table.s(w, f));
        }
        c.addProperty("workTitle", Table.s(w, "worksTitle"));
        c.addProperty("sort", Table.s(w, "sort"));
        for (String f : new String[]{"heatCount", "collectCount", "likeCount", "commentCount", "evaluateCount", "browseCount", "width", "height"}) {
            c.addProperty(f, Table.num(w, f));
        }
        c.addProperty("heatNum", Table.num(w, "heatCount"));
        c.addProperty("browseUser", String.valueOf(Table.num(w, "browseCount")));
        c.addProperty("evaluateCount", String.valueOf(Table.num(w, "evaluateCount")));
        c.addProperty("createTime", Table.time(w, "createTime"));
        c.addProperty("workChargeable", "yes".equals(Table.s(w, "isCharge")));
        JsonArray tags = tagsOf(w, store);
        c.add("worksTags", tags);
        c.add("tagsList", tags);
        JsonArray imgs = new JsonArray();
        if (w.has("imgList") && w.get("imgList").isJsonArray()) {
            for (JsonElement e : w.getAsJsonArray("imgList")) {
                JsonObject img = new JsonObject();
                img.addProperty("worksImg", Table.s(e.getAsJsonObject(), "worksImg"));
                img.addProperty("worksNo", Table.s(w, "worksNo"));
                imgs.add(img);
            }
        }
        c.add("imgList", imgs);
        c.addProperty("worksImg", imgs.size() > 0 ? Table.s(imgs.get(0).getAsJsonObject(), "worksImg") : Table.s(w, "imgUrl"));
        c.addProperty("workImage", Table.s(c, "worksImg"));
        c.addProperty("imageCount", imgs.size());
        String collectionId = Table.s(w, "collectionId");
        if (!collectionId.isEmpty()) {
            JsonObject series = CreationHandlers.collections(store).get(collectionId);
            JsonObject info = new JsonObject();
            info.addProperty("collectionId", collectionId);
            info.addProperty("collectionTitle", series != null ? Table.s(series, "collectionTitle") : Table.s(w, "collectionTitle"));
            c.add("collectionInfo", info);
            c.addProperty("collectionAllCount", String.valueOf(store.works.find(o -> collectionId.equals(Table.s(o, "collectionId")) && CreationHandlers.published(o)).size()));
        }
        Store.User author = store.user(Table.s(w, "authorId"));
        if (author != null) {
            author(c, author, store, viewer);
        }
        return c;
    }

    /** The author fields of the feed, search and creator beans. */
    static void author(JsonObject c, Store.User a, Store store, Store.User viewer) {
        Store.User.summary(c, a, "authorId", "authorName", "authorHead", "authorIsVip", "authorHeadFrame",
                "authornameColour");
        Store.User.summary(c, a, null, null, "headImg", "isVip", "headFrame", "nameColour");
        c.addProperty("authorDesc", Table.s(a.profile, "userDesc"));
        c.addProperty("worksNum", store.works.find(w -> a.uid.equals(Table.s(w, "authorId")) && CreationHandlers.published(w)).size());
        c.addProperty("followAuthor", viewer != null && PeopleHandlers.authorFollow(store, viewer.uid, a.uid) != null);
    }

    static JsonArray cards(List<JsonObject> works, Store store, Store.User viewer) {
        JsonArray arr = new JsonArray();
        for (JsonObject w : works) {
            arr.add(card(w, store, viewer));
        }
        return arr;
    }

    /** The authors of the works, most works first; each as the card of their newest work. */
    static List<JsonObject> authorsOf(Store store, Store.User viewer, List<JsonObject> works) {
        works.sort(newestFirst());
        Map<String, List<JsonObject>> byAuthor = new LinkedHashMap<>();
        for (JsonObject w : works) {
            byAuthor.computeIfAbsent(Table.s(w, "authorId"), a -> new ArrayList<>()).add(w);
        }
        List<String> order = new ArrayList<>(byAuthor.keySet());
        order.sort(Comparator.comparingInt((String a) -> byAuthor.get(a).size()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (String a : order) {
            if (store.user(a) == null) {
                continue;
            }
            JsonObject c = card(byAuthor.get(a).get(0), store, viewer);
            c.addProperty("worksNum", byAuthor.get(a).size());
            out.add(c);
        }
        return out;
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingLong((JsonObject r) -> Table.time(r, "createTime")).reversed();
    }

    /** One page of the list: data.page (1-based, default 1) of data.size or data.rows (default def) rows. */
    static <T> List<T> page(List<T> all, Request req, int def) {
        int size = req.num("size", req.num("rows", def));
        return req.page(all, size <= 0 ? def : size);
    }

}
