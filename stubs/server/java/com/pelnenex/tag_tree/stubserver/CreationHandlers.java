// Stand-in for the app's server (the real one can't be had): the calls of the workbench, drafts and publishing.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Works, drafts and series (see stubs/server/SCHEMA.md, "works", "collections"). A draft is a
 * works row: create_article makes one (published "no", worksState "waitting") and answers its
 * worksNo; publish makes it a published work (published "yes", worksState "pass"; the stand-in's
 * review passes at once). A published work being edited keeps its pending fields in row.draft
 * until it is published again. The draft box is every row of the caller's that is unpublished or
 * has a pending draft. Series ("长篇") are rows of the "collections" table; a chapter is a works
 * row with that collectionId, in the order of its sort.
 */
final class CreationHandlers {

    /** Fields of create_article that are stored under the same name. */
    private static final String[] PLAIN_FIELDS = {"summary", "content", "authorWord", "warning", "isCharge",
            "chargeTime", "synopsis", "copyright", "allowDownload", "allowShare"};

    private CreationHandlers() {
    }

    static void install(Map<String, Handler> map) {
        map.put("30", CreationHandlers::workbenchLoad);
        map.put("31", CreationHandlers::collectLoad);
        map.put("32", CreationHandlers::createCollect);
        map.put("33", CreationHandlers::loadOriTag);
        map.put("34", CreationHandlers::createArticle);
        map.put("35", CreationHandlers::publish);
        map.put("36", CreationHandlers::searchRedTag);
        map.put("97", CreationHandlers::checkFreeTag);
        map.put("115", CreationHandlers::darftLoad);
        map.put("118", CreationHandlers::apply);
        map.put("119", CreationHandlers::delDarft);
        map.put("140", CreationHandlers::drawTag);
        map.put("148", CreationHandlers::workbenchDoneLoad);
        map.put("149", CreationHandlers::loadChapter);
        map.put("150", CreationHandlers::sortChapter);
    }

    static Table collections(Store store) {
        return store.table("collections", "collectionId");
    }

    /** The caller's works row of data.worksNo, or null. */
    private static JsonObject ownWork(Request req, Store store, Store.User user) {
        JsonObject row = store.works.get(req.str("worksNo"));
        return row != null && user.uid.equals(Table.s(row, "authorId")) ? row : null;
    }

    /** A work others may see: published "yes" (a draft is "no"). */
    static boolean published(JsonObject row) {
        return "yes".equals(Table.s(row, "published"));
    }

    /** When a work was published (publishTime, else createTime). */
    static long publishTime(JsonObject row) {
        long t = Table.time(row, "publishTime");
        return t != 0 ? t : Table.time(row, "createTime");
    }

    /** A row of the draft box: never published, or with pending edits. */
    static boolean isDraft(JsonObject row) {
        return !published(row) || row.has("draft");
    }

    /** The fields the draft box and the editor see: the pending draft over the row. */
    private static JsonObject draftView(JsonObject row) {
        JsonObject view = row.deepCopy();
        view.remove("draft");
        if (row.has("draft")) {
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("draft").entrySet()) {
                view.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return view;
    }

    /** row[field] as an array; an empty one when absent (rows other groups made may lack it). */
    private static JsonArray arr(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }


    // ================= drafts and publishing =================

    /**
     * 34 create_article: saves a draft. data: worksNo ("" for a new one), title, summary, content,
     * authorWord, wordCount, region, imgUrl, type, warning, collectionId, isCharge, chargeTime,
     * tagNos and freeTags (tag numbers, comma separated), imgLists (image URLs, comma separated),
     * synopsis, copyright, allowDownload, allowShare. Only the fields sent are written (the app
     * leaves out a field whose value it holds as null). body.msg = worksNo.
     */
    static JsonObject createArticle(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        long now = System.currentTimeMillis();
        JsonObject row;
        if (req.has("worksNo")) {
            row = ownWork(req, store, user);
            if (row == null) {
                return Reply.refuse("作品不存在");
            }
        } else {
            row = new JsonObject();
            row.addProperty("authorId", user.uid);
            row.addProperty("worksTitle", "");
            row.addProperty("worksRegion", "");
            row.addProperty("worksType", "article");
            row.addProperty("collectionId", "");
            row.addProperty("collectionTitle", "");
            row.addProperty("sort", 0);
            row.addProperty("wordCount", 0);
            row.addProperty("imgUrl", "");
            row.add("imgList", new JsonArray());
            row.add("worksTags", new JsonArray());
            row.addProperty("worksState", "waitting");
            row.addProperty("published", "no");
            for (String counter : new String[]{"browseCount", "likeCount", "commentCount", "collectCount",
                    "shareCount", "heatCount", "evaluateCount", "bottleCapCount"}) {
                row.addProperty(counter, 0);
            }
            for (String field : PLAIN_FIELDS) {
                row.addProperty(field, "");
            }
            row.addProperty("showRange", "");
            row.addProperty("updateTime", now);
            store.works.insert(row);
        }
        // A published work keeps what others see; the edit goes to its pending draft.
        JsonObject target = row;
        if (published(row)) {
            if (!row.has("draft")) {
                row.add("draft", new JsonObject());
            }
            target = row.getAsJsonObject("draft");
        }
        JsonObject current = draftView(row);
        JsonObject d = req.data;
        if (d.has("title")) {
            target.addProperty("worksTitle", req.str("title"));
        }
        for (String field : PLAIN_FIELDS) {
            if (d.has(field)) {
                target.addProperty(field, req.str(field));
            }
        }
        if (d.has("wordCount")) {
            target.addProperty("wordCount", req.num("wordCount", 0));
        }
        if (d.has("region") && req.has("region")) {
            target.addProperty("worksRegion", req.str("region"));
        }
        if (d.has("type") && req.has("type")) {
            target.addProperty("worksType", req.str("type"));
        }
        if (d.has("collectionId")) {
            String collectionId = req.str("collectionId");
            JsonObject collection = collections(store).get(collectionId);
            if (collection == null || !user.uid.equals(Table.s(collection, "authorId"))) {
                collectionId = "";
            }
            if (!collectionId.equals(Table.s(current, "collectionId"))) {
                target.addProperty("collectionId", collectionId);
                target.addProperty("collectionTitle", collection == null || collectionId.isEmpty()
                        ? "" : Table.s(collection, "collectionTitle"));
                String worksNo = Table.s(row, "worksNo");
                final String cid = collectionId;
                int last = 0;
                for (JsonObject w : store.works.find(w -> !cid.isEmpty() && cid.equals(Table.s(draftView(w), "collectionId"))
                        && !worksNo.equals(Table.s(w, "worksNo")))) {
                    last = Math.max(last, Table.num(draftView(w), "sort"));
                }
                target.addProperty("sort", collectionId.isEmpty() ? 0 : last + 1);
            }
        }
        if (d.has("tagNos") || d.has("freeTags")) {
            List<String> nos = new ArrayList<>();
            nos.addAll(Request.split(d.has("tagNos") ? req.str("tagNos") : tagNos(current, false)));
            nos.addAll(Request.split(d.has("freeTags") ? req.str("freeTags") : tagNos(current, true)));
            JsonArray tags = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (String no : nos) {
                JsonObject tag = store.tags.get(no);
                if (tag == null || seen.contains(no)) {
                    continue;
                }
                seen.add(no);
                JsonObject t = new JsonObject();
                t.addProperty("tagNo", no);
                t.addProperty("tagName", Table.s(tag, "tagName"));
                t.addProperty("tagFullName", Table.s(tag, "tagFullName"));
                t.addProperty("tagType", Table.s(tag, "tagType"));
                tags.add(t);
            }
            target.add("worksTags", tags);
        }
        if (d.has("imgLists")) {
            JsonArray imgs = new JsonArray();
            for (String url : Request.split(req.str("imgLists"))) {
                JsonObject img = new JsonObject();
                img.addProperty("worksImg", url);
                imgs.add(img);
            }
            target.add("imgList", imgs);
        }
        if (d.has("imgUrl") || d.has("imgLists")) {
            String cover = req.str("imgUrl");
            JsonArray imgs = target.has("imgList") ? arr(target, "imgList") : arr(current, "imgList");
            if (cover.isEmpty() && imgs.size() > 0) {
                cover = Table.s(imgs.get(0).getAsJsonObject(), "worksImg");
            }
            target.addProperty("imgUrl", cover);
        }
        target.addProperty("updateTime", now);
        row.addProperty("updateTime", now);
        JsonObject body = new JsonObject();
        body.addProperty("msg", Table.s(row, "worksNo"));
        return Reply.ok(body);
    }

    /** The numbers of the official (red, blue) or the free tags of a row, comma separated. */
    private static String tagNos(JsonObject view, boolean free) {
        StringBuilder sb = new StringBuilder();
        if (view.has("worksTags")) {
            for (JsonElement e : arr(view, "worksTags")) {
                String type = Table.s(e.getAsJsonObject(), "tagType");
                boolean official = "red".equals(type) || "blue".equals(type);
                if (official != free) {
                    sb.append(Table.s(e.getAsJsonObject(), "tagNo")).append(',');
                }
            }
        }
        return sb.toString();
    }

    /** 115 darft_v2_load: data.worksNo; body.result, the draft as DarftDetail_v2Bean reads it. */
    static JsonObject darftLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject row = ownWork(req, store, user);
        if (row == null) {
            return Reply.refuse("作品不存在");
        }
        JsonObject v = draftView(row);
        JsonObject r = new JsonObject();
        r.addProperty("draftsNo", Table.s(v, "worksNo"));
        r.addProperty("authorId", Table.s(v, "authorId"));
        r.addProperty("draftsTitle", Table.s(v, "worksTitle"));
        for (String field : PLAIN_FIELDS) {
            r.addProperty(field, Table.s(v, field));
        }
        r.addProperty("showRange", Table.s(v, "showRange"));
        r.addProperty("worksRegion", Table.s(v, "worksRegion"));
        r.addProperty("worksType", Table.s(v, "worksType"));
        r.addProperty("worksState", Table.s(v, "worksState"));
        r.addProperty("imgUrl", Table.s(v, "imgUrl"));
        r.addProperty("wordCount", Table.num(v, "wordCount"));
        r.addProperty("createTime", Table.time(v, "createTime"));
        r.addProperty("updateTime", Table.time(v, "updateTime"));
        // The editor reads a null collectionId as "not in a series".
        if (!Table.s(v, "collectionId").isEmpty()) {
            r.addProperty("collectionId", Table.s(v, "collectionId"));
            r.addProperty("collectionTitle", Table.s(v, "collectionTitle"));
        }
        JsonArray tagList = new JsonArray();
        for (JsonElement e : arr(v, "worksTags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("draftsNo", Table.s(v, "worksNo"));
            t.addProperty("draftsRegion", Table.s(v, "worksRegion"));
            tagList.add(t);
        }
        r.add("tagList", tagList);
        JsonArray imgList = new JsonArray();
        int i = 1;
        for (JsonElement e : arr(v, "imgList")) {
            JsonObject img = new JsonObject();
            img.addProperty("id", String.valueOf(i++));
            img.addProperty("draftsNo", Table.s(v, "worksNo"));
            img.addProperty("draftsImg", Table.s(e.getAsJsonObject(), "worksImg"));
            imgList.add(img);
        }
        r.add("imgList", imgList);
        return Reply.result(r);
    }

    /**
     * 30 workbench_load: data.page, data.size; body.count (all drafts of the caller) and body.list
     * (DarftBean.ListBean rows of the page, the last saved first).
     */
    static JsonObject workbenchLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> drafts = store.works.find(w -> user.uid.equals(Table.s(w, "authorId")) && isDraft(w));
        drafts.sort(Comparator.comparingLong((JsonObject w) -> Table.time(draftView(w), "updateTime"))
                .thenComparingLong(store.works::seq).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject w : req.page(drafts, req.num("size", 10))) {
            JsonObject v = draftView(w);
            JsonObject item = new JsonObject();
            item.addProperty("draftsNo", Table.s(v, "worksNo"));
            item.addProperty("draftsTitle", Table.s(v, "worksTitle"));
            item.addProperty("summary", Table.s(v, "summary"));
            item.addProperty("wordCount", Table.num(v, "wordCount"));
            item.addProperty("worksRegion", Table.s(v, "worksRegion"));
            item.addProperty("worksState", Table.s(v, "worksState"));
            item.addProperty("worksType", Table.s(v, "worksType"));
            item.addProperty("createTime", Table.time(v, "createTime"));
            JsonArray tags = new JsonArray();
            for (JsonElement e : arr(v, "worksTags")) {
                JsonObject t = new JsonObject();
                t.addProperty("tagName", Table.s(e.getAsJsonObject(), "tagName"));
                t.addProperty("tagType", Table.s(e.getAsJsonObject(), "tagType"));
                tags.add(t);
            }
            item.add("draftsTags", tags);
            JsonArray imgs = new JsonArray();
            for (JsonElement e : arr(v, "imgList")) {
                JsonObject img = new JsonObject();
                img.addProperty("draftsImg", Table.s(e.getAsJsonObject(), "worksImg"));
                imgs.add(img);
            }
            item.add("imgList", imgs);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", drafts.size());
        body.add("list", list);
        return Reply.ok(body);
    }

    /**
     * 119 del_darft: data.worksNo. A draft never published is deleted; a published work's pending
     * draft is dropped and the work stays as published.
     */
    static JsonObject delDarft(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject row = ownWork(req, store, user);
        if (row == null || !isDraft(row)) {
            return Reply.refuse("草稿不存在");
        }
        if (published(row)) {
            row.remove("draft");
        } else {
            store.works.remove(Table.s(row, "worksNo"));
        }
        return Reply.ok();
    }

    /**
     * 35 publish: data.worksNo. The draft's fields become the work's; it is published at once
     * (worksState "pass"). body.result = worksNo (WrapBean).
     */
    static JsonObject publish(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject row = ownWork(req, store, user);
        if (row == null) {
            return Reply.refuse("作品不存在");
        }
        if (row.has("draft")) {
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("draft").entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            row.remove("draft");
        }
        long now = System.currentTimeMillis();
        row.addProperty("published", "yes");
        row.addProperty("worksState", "pass");
        row.addProperty("publishTime", now);
        row.addProperty("updateTime", now);
        return Reply.result(Table.s(row, "worksNo"));
    }

    /**
     * 148 workbench_done_load: data.page, data.size, data.isCollection. "yes" (长篇): one row per
     * series of the caller that has published chapters, worksCount = its chapters, imgCount = their
     * images, worksNo = its first chapter; "no" (单篇): the published works in no series.
     */
    static JsonObject workbenchDoneLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> published = store.works.find(w -> user.uid.equals(Table.s(w, "authorId"))
                && published(w));
        List<JsonObject> rows = new ArrayList<>();
        if ("yes".equals(req.str("isCollection"))) {
            for (JsonObject c : collections(store).find(c -> user.uid.equals(Table.s(c, "authorId")))) {
                String cid = Table.s(c, "collectionId");
                List<JsonObject> chapters = new ArrayList<>();
                for (JsonObject w : published) {
                    if (cid.equals(Table.s(w, "collectionId"))) {
                        chapters.add(w);
                    }
                }
                if (chapters.isEmpty()) {
                    continue;
                }
                chapters.sort(Comparator.comparingInt(w -> Table.num(w, "sort")));
                JsonObject first = chapters.get(0);
                JsonObject item = doneItem(first);
                int imgs = 0;
                long updated = 0;
                for (JsonObject w : chapters) {
                    imgs += arr(w, "imgList").size();
                    updated = Math.max(updated, Table.time(w, "updateTime"));
                }
                item.addProperty("collectionTitle", Table.s(c, "collectionTitle"));
                item.addProperty("summary", Table.s(c, "summary"));
                item.addProperty("worksCount", chapters.size());
                item.addProperty("imgCount", imgs);
                item.addProperty("createTime", Table.time(c, "createTime"));
                item.addProperty("updateTime", updated);
                rows.add(item);
            }
        } else {
            for (JsonObject w : published) {
                if (Table.s(w, "collectionId").isEmpty()) {
                    rows.add(doneItem(w));
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject w) -> Table.time(w, "updateTime"))
                .thenComparingLong(store.works::seq).reversed());
        JsonArray list = new JsonArray();
        List<JsonObject> shown = req.page(rows, req.num("size", 10));
        for (JsonObject item : shown) {
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", rows.size());
        result.add("list", list);
        return Reply.result(result);
    }

    private static JsonObject doneItem(JsonObject w) {
        JsonObject item = new JsonObject();
        item.addProperty("worksNo", Table.s(w, "worksNo"));
        item.addProperty("worksTitle", Table.s(w, "worksTitle"));
        item.addProperty("summary", Table.s(w, "summary"));
        item.addProperty("wordCount", Table.num(w, "wordCount"));
        item.addProperty("worksRegion", Table.s(w, "worksRegion"));
        item.addProperty("worksType", Table.s(w, "worksType"));
        item.addProperty("worksState", Table.s(w, "worksState"));
        item.addProperty("warning", Table.s(w, "warning"));
        item.addProperty("imgUrl", Table.s(w, "imgUrl"));
        item.addProperty("collectionId", Table.s(w, "collectionId"));
        item.addProperty("collectionTitle", Table.s(w, "collectionTitle"));
        item.addProperty("createTime", Table.time(w, "createTime"));
        item.addProperty("updateTime", Table.time(w, "updateTime"));
        item.addProperty("imgCount", arr(w, "imgList").size());
        item.addProperty("worksCount", 1);
        JsonArray tags = new JsonArray();
        for (JsonElement e : arr(w, "worksTags")) {
            JsonObject t = new JsonObject();
            t.addProperty("tagName", Table.s(e.getAsJsonObject(), "tagName"));
            t.addProperty("tagNo", Table.s(e.getAsJsonObject(), "tagNo"));
            t.addProperty("tagType", Table.s(e.getAsJsonObject(), "tagType"));
            tags.add(t);
        }
        item.add("worksTags", tags);
        JsonArray imgs = new JsonArray();
        int i = 1;
        for (JsonElement e : arr(w, "imgList")) {
            JsonObject img = new JsonObject();
            img.addProperty("id", String.valueOf(i++));
            img.addProperty("worksNo", Table.s(w, "worksNo"));
            img.addProperty("worksImg", Table.s(e.getAsJsonObject(), "worksImg"));
            imgs.add(img);
        }
        item.add("imgList", imgs);
        return item;
    }

    // ================= series and chapters =================

    /** 32 create_collect: data.region, title, summary. A new series of the caller's. */
    static JsonObject createCollect(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject c = new JsonObject();
        c.addProperty("authorId", user.uid);
        c.addProperty("collectionTitle", req.str("title"));
        c.addProperty("summary", req.str("summary"));
        c.addProperty("subject", "");
        c.addProperty("collectionRegion", req.str("region"));
        c.addProperty("collectionStatus", "serial");
        c.addProperty("updateTime", System.currentTimeMillis());
        collections(store).insert(c);
        return Reply.ok();
    }

    /** 31 collect_load: data.region, page, size; body.result.list: the caller's series there. */
    static JsonObject collectLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String region = req.str("region");
        List<JsonObject> mine = collections(store).find(c -> user.uid.equals(Table.s(c, "authorId"))
                && region.equals(Table.s(c, "collectionRegion")));
        mine.sort(Comparator.comparingLong((JsonObject c) -> Table.time(c, "createTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : req.page(mine, req.num("size", 10))) {
            JsonObject item = new JsonObject();
            item.addProperty("collectionId", Table.s(c, "collectionId"));
            item.addProperty("collectionTitle", Table.s(c, "collectionTitle"));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return Reply.result(result);
    }

    /**
     * 149 load_chapter / load_nopage_chapter: data.collectionId, sort ("asc"/"desc"), page, size
     * (0: all). body.result: collection, tagsList, worksList (the published chapters by sort).
     */
    static JsonObject loadChapter(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject c = collections(store).get(req.str("collectionId"));
        if (c == null) {
            return Reply.refuse("长篇不存在");
        }
        String cid = Table.s(c, "collectionId");
        List<JsonObject> chapters = store.works.find(w -> cid.equals(Table.s(w, "collectionId"))
                && published(w));
        Comparator<JsonObject> bySort = Comparator.comparingInt(w -> Table.num(w, "sort"));
        chapters.sort("desc".equals(req.str("sort")) ? bySort.reversed() : bySort);
        int words = 0;
        long lastTime = 0;
        JsonArray tagsList = new JsonArray();
        List<String> seenTags = new ArrayList<>();
        for (JsonObject w : chapters) {
            words += Table.num(w, "wordCount");
            lastTime = Math.max(lastTime, Table.time(w, "createTime"));
            for (JsonElement e : arr(w, "worksTags")) {
                String no = Table.s(e.getAsJsonObject(), "tagNo");
                if (!seenTags.contains(no)) {
                    seenTags.add(no);
                    JsonObject t = new JsonObject();
                    t.addProperty("tagNo", no);
                    t.addProperty("tagName", Table.s(e.getAsJsonObject(), "tagName"));
                    t.addProperty("tagType", Table.s(e.getAsJsonObject(), "tagType"));
                    tagsList.add(t);
                }
            }
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("collectionId", cid);
        collection.addProperty("collectionTitle", Table.s(c, "collectionTitle"));
        collection.addProperty("summary", Table.s(c, "summary"));
        collection.addProperty("subject", Table.s(c, "subject"));
        collection.addProperty("collectionRegion", Table.s(c, "collectionRegion"));
        collection.addProperty("collectionStatus", Table.s(c, "collectionStatus"));
        collection.addProperty("authorId", Table.s(c, "authorId"));
        collection.addProperty("createTime", Table.time(c, "createTime"));
        collection.addProperty("worksCreateTime", lastTime == 0 ? "" : String.valueOf(lastTime));
        collection.addProperty("worksWordCount", words);
        JsonArray worksList = new JsonArray();
        for (JsonObject w : req.page(chapters, req.num("size", 0))) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"worksNo", "worksTitle", "summary", "showRange", "collectionId",
                    "authorId", "isCharge", "worksType", "warning"}) {
                item.addProperty(field, Table.s(w, field));
            }
            item.addProperty("createTime", Table.time(w, "createTime"));
            JsonArray imgs = new JsonArray();
            for (JsonElement e : arr(w, "imgList")) {
                JsonObject img = new JsonObject();
                img.addProperty("worksNo", Table.s(w, "worksNo"));
                img.addProperty("worksImg", Table.s(e.getAsJsonObject(), "worksImg"));
                imgs.add(img);
            }
            item.add("imgList", imgs);
            worksList.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("collection", collection);
        result.add("tagsList", tagsList);
        result.add("worksList", worksList);
        return Reply.result(result);
    }

    /**
     * 150 sort_chapter: data.collectionId, worksSort (JSON text {worksNo: place}). Each named
     * chapter of the caller's series takes its new place.
     */
    static JsonObject sortChapter(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject c = collections(store).get(req.str("collectionId"));
        if (c == null || !user.uid.equals(Table.s(c, "authorId"))) {
            return Reply.refuse("长篇不存在");
        }
        JsonObject order;
        try {
            JsonElement parsed = req.data.get("worksSort");
            order = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject()
                    : JsonParser.parseString(req.str("worksSort")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.refuse("排序参数错误");
        }
        String cid = Table.s(c, "collectionId");
        for (Map.Entry<String, JsonElement> e : order.entrySet()) {
            JsonObject w = store.works.get(e.getKey());
            if (w != null && cid.equals(Table.s(w, "collectionId"))) {
                w.addProperty("sort", e.getValue().getAsInt());
            }
        }
        c.addProperty("updateTime", System.currentTimeMillis());
        return Reply.ok();
    }

    // ================= tags =================

    /** A tag that is in use (tagStatus "1", or no status given). */
    private static boolean live(JsonObject tag) {
        String status = Table.s(tag, "tagStatus");
        return status.isEmpty() || "1".equals(status);
    }

    private static JsonObject tagItem(JsonObject tag) {
        JsonObject t = new JsonObject();
        t.addProperty("tagNo", Table.s(tag, "tagNo"));
        t.addProperty("tagName", Table.s(tag, "tagName"));
        return t;
    }

    /**
     * 33 load_red_tag / load_blue_tag (original region): data.type ("red"/"blue"), pid ("" for the
     * first level). body.list: the tags of that type under pid; body.topList: the same list when
     * pid is "" (the blue first level reads topList).
     */
    static JsonObject loadOriTag(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String type = req.str("type");
        String pid = req.str("pid");
        JsonArray list = new JsonArray();
        for (JsonObject tag : store.tags.find(t -> live(t) && "original".equals(Table.s(t, "tagRegion"))
                && type.equals(Table.s(t, "tagType")) && pid.equals(Table.s(t, "parentNo")))) {
            list.add(tagItem(tag));
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.add("topList", pid.isEmpty() ? list.deepCopy() : new JsonArray());
        return Reply.ok(body);
    }

    /**
     * 140 draw_add_tag / draw_bottom_add_tag: data.type, level, pid, page, rows. body.result: the
     * drawing region's tags of that type and level under pid (DrawTagBean.ResultEntity).
     */
    static JsonObject drawTag(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String type = req.str("type");
        String level = req.str("level");
        String pid = req.str("pid");
        List<JsonObject> tags = store.tags.find(t -> live(t) && "draw".equals(Table.s(t, "tagRegion"))
                && type.equals(Table.s(t, "tagType")) && level.equals(Table.s(t, "level"))
                && pid.equals(Table.s(t, "parentNo")));
        JsonArray result = new JsonArray();
        for (JsonObject tag : req.page(tags, req.num("rows", 0))) {
            JsonObject t = tagItem(tag);
            t.addProperty("tagType", Table.s(tag, "tagType"));
            t.addProperty("tagFullName", Table.s(tag, "tagFullName"));
            t.addProperty("tagRegion", Table.s(tag, "tagRegion"));
            t.addProperty("pid", Table.s(tag, "parentNo"));
            t.addProperty("tagImg", Table.s(tag, "tagImg"));
            result.add(t);
        }
        return Reply.result(result);
    }

    /** 36 search_red_tag: data.tagName; body.list: the fan-works red tags whose name holds it. */
    static JsonObject searchRedTag(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String text = req.str("tagName").trim();
        JsonArray list = new JsonArray();
        if (!text.isEmpty()) {
            for (JsonObject tag : store.tags.find(t -> live(t) && "slash".equals(Table.s(t, "tagRegion"))
                    && "red".equals(Table.s(t, "tagType"))
                    && (Table.s(t, "tagName").contains(text) || Table.s(t, "tagFullName").contains(text)))) {
                JsonObject t = tagItem(tag);
                t.addProperty("tagFullName", Table.s(tag, "tagFullName"));
                t.addProperty("tagType", Table.s(tag, "tagType"));
                list.add(t);
            }
        }
        return Reply.list(list);
    }

    /**
     * 97 check_free_tag: data.tagName, region. body.code "10000" with obj {tagName, tagNo}: the
     * free tag of that name in the region (made on first use); "10127" when an official (red or
     * blue) tag there has the name; "10129" for a blank name.
     */
    static JsonObject checkFreeTag(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String name = req.str("tagName").trim();
        String region = req.str("region");
        JsonObject body = new JsonObject();
        if (name.isEmpty()) {
            body.addProperty("code", "10129");
            return Reply.ok(body);
        }
        JsonObject official = store.tags.first(t -> region.equals(Table.s(t, "tagRegion"))
                && ("red".equals(Table.s(t, "tagType")) || "blue".equals(Table.s(t, "tagType")))
                && name.equals(Table.s(t, "tagName")));
        if (official != null) {
            body.addProperty("code", "10127");
            return Reply.ok(body);
        }
        JsonObject tag = store.tags.first(t -> region.equals(Table.s(t, "tagRegion"))
                && "free".equals(Table.s(t, "tagType")) && name.equals(Table.s(t, "tagName")));
        if (tag == null) {
            tag = new JsonObject();
            tag.addProperty("tagName", name);
            tag.addProperty("tagFullName", name);
            tag.addProperty("tagRegion", region);
            tag.addProperty("tagType", "free");
            tag.addProperty("level", 1);
            tag.addProperty("parentNo", "");
            tag.addProperty("tagNameEn", "");
            tag.addProperty("tagStatus", "1");
            tag.addProperty("createUid", user.uid);
            store.tags.insert(tag);
        }
        body.addProperty("code", "10000");
        body.add("obj", tagItem(tag));
        return Reply.ok(body);
    }

    // ================= requests to the staff =================

    /**
     * 118 apply / bug_update / feed_back: data.subject, feedbackInfo, content, contactPhone,
     * feedbackType ("tag" for a tag request ...), screenshot. Kept in the "feedbacks" table.
     */
    static JsonObject apply(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", user.uid);
        for (Map.Entry<String, JsonElement> e : req.data.entrySet()) {
            if (!"uid".equals(e.getKey()) && !"token".equals(e.getKey())) {
                row.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        row.addProperty("status", "waiting");
        store.table("feedbacks", "feedbackId").insert(row);
        return Reply.ok();
    }
}
