// Stand-in for the app's server (the real one can't be had): the calls of the library and book lists.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Book lists (store.bookLists, rows as stubs/server/SCHEMA.md describes them): my lists (69), my
 * default list (68), a list's page (70), starred lists (72), the square (73), search (74), lists of
 * followed authors (142), followed authors' new works (66), create (131), edit (78), star (130),
 * delete lists (132), remove works (133), move works out of the default list (134) or between
 * lists (135), the cover library (136, rows of table "covers": url) and share (137).
 */
final class LibraryHandlers {

    static final String DEFAULT_TITLE = "默认书单";

    private LibraryHandlers() {
    }

    static void install(Map<String, Handler> map) {
        map.put("69", LibraryHandlers::loadMyCreate);
        map.put("68", LibraryHandlers::loadDefaultDetail);
        map.put("70", LibraryHandlers::loadBookDetail);
        map.put("72", LibraryHandlers::loadCollectBook);
        map.put("73", LibraryHandlers::squareLoad);
        map.put("74", LibraryHandlers::searchBook);
        map.put("142", LibraryHandlers::bookFollowLoad);
        map.put("66", LibraryHandlers::followUpdateLoad);
        map.put("131", LibraryHandlers::createBook);
        map.put("78", LibraryHandlers::editBook);
        map.put("130", LibraryHandlers::starBook);
        map.put("132", LibraryHandlers::deleteBookLists);
        map.put("133", LibraryHandlers::deleteWorks);
        map.put("134", (req, store) -> moveWorks(req, store, true));
        map.put("135", (req, store) -> moveWorks(req, store, false));
        map.put("136", LibraryHandlers::loadCover);
        map.put("137", LibraryHandlers::shareBook);
    }

    // ================= rows =================

    /** The user's default list ("默认书单"), made on first use. */
    static JsonObject defaultList(Store store, String uid) {
        JsonObject row = store.bookLists.first(b -> uid.equals(Table.s(b, "createUser"))
                && "yes".equals(Table.s(b, "isDefault")));
        if (row == null) {
            row = newList(uid, DEFAULT_TITLE, "", "", "b_private");
            row.addProperty("isDefault", "yes");
            store.bookLists.insert(row);
        }
        return row;
    }

    private static JsonObject newList(String uid, String title, String desc, String img, String visibility) {
        JsonObject row = new JsonObject();
        row.addProperty("booklistTitle", title);
        row.addProperty("booklistDesc", desc);
        row.addProperty("booklistImg", img);
        row.addProperty("booklistVisibility", visibility);
        row.addProperty("createUser", uid);
        row.addProperty("isDefault", "no");
        row.addProperty("browseCount", 0);
        row.add("collectors", new JsonArray());
        row.add("works", new JsonArray());
        row.addProperty("updateTime", System.currentTimeMillis());
        return row;
    }

    private static JsonArray arr(JsonObject row, String field) {
        if (!row.has(field) || !row.get(field).isJsonArray()) {
            row.add(field, new JsonArray());
        }
        return row.getAsJsonArray(field);
    }

    /** True when uid starred the list (its collectors). */
    static boolean isCollector(JsonObject list, String uid) {
        for (JsonElement e : arr(list, "collectors")) {
            if (e.getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isDefault(JsonObject list) {
        return "yes".equals(Table.s(list, "isDefault"));
    }

    /** The list item that MyCreateBean, MyCollectBookBean, SquareBookBean, BookSearchBean and BookFollowBean read. */
    private static JsonObject listItem(Store store, JsonObject list, String viewer) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"booklistId", "booklistTitle", "booklistDesc", "booklistImg", "booklistVisibility", "createUser"}) {
            item.addProperty(f, Table.s(list, f));
        }
        item.addProperty("createTime", Table.time(list, "createTime"));
        item.addProperty("browseCount", Table.num(list, "browseCount"));
        item.addProperty("collectCount", arr(list, "collectors").size());
        int articles = 0;
        int collections = 0;
        for (JsonElement e : arr(list, "works")) {
            if ("collection".equals(Table.s(e.getAsJsonObject(), "collectType"))) {
                collections++;
            } else {
                articles++;
            }
        }
        item.addProperty("worksCount", articles + collections);
        item.addProperty("worksArticleCount", articles);
        item.addProperty("worksCollectionCount", collections);
        boolean collector = viewer != null && isCollector(list, viewer);
        item.addProperty("collector", collector);
        item.addProperty("isCollector", collector);
        addCreator(item, store.user(Table.s(list, "createUser")));
        return item;
    }

    /** The list maker's fields of a book-list row. */
    static void addCreator(JsonObject item, Store.User u) {
        Store.User.summary(item, u, null, "createUserName", "createUserHeadImg", "createUserIsVip",
                "createUserHeadFrame", "createUserNameColour");
    }

    /** {count, list}: the number of the lists and a page of them as list items. */
    private static JsonObject listsResult(Store store, Request req, List<JsonObject> lists, String viewer) {
        JsonArray items = new JsonArray();
        for (JsonObject list : req.page(lists, "rows", 10)) {
            items.add(listItem(store, list, viewer));
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", lists.size());
        result.add("list", items);
        return result;
    }

    /** Public lists other than default lists: what others may see. */
    private static boolean isPublic(JsonObject list) {
        return !isDefault(list) && "b_public".equals(Table.s(list, "booklistVisibility"));
    }

    private static boolean visibleTo(JsonObject list, String viewer) {
        return viewer != null && viewer.equals(Table.s(list, "createUser")) || isPublic(list);
    }

    // ================= works inside a list =================

    /** One entry of a list as a work row: WorksListBean (workTitle) / BooklistWorksListBean (worksTitle). */
    private static JsonObject workItem(Store store, JsonObject entry) {
        String type = Table.s(entry, "collectType");
        JsonObject item = new JsonObject();
        item.addProperty("collectType", type.isEmpty() ? "works" : type);
        item.addProperty("worksNo", Table.s(entry, "worksNo"));
        item.addProperty("collectionId", Table.s(entry, "collectionId"));
        JsonObject work;
        String title;
        if ("collection".equals(type)) {
            String cid = Table.s(entry, "collectionId");
            work = store.works.first(w -> cid.equals(Table.s(w, "collectionId")));
            JsonObject collection = CreationHandlers.collections(store).get(cid);
            title = collection != null ? Table.s(collection, "collectionTitle") : work != null ? Table.s(work, "worksTitle") : "";
        } else {
            work = store.works.get(Table.s(entry, "worksNo"));
            title = work != null ? Table.s(work, "worksTitle") : "";
        }
        item.addProperty("workTitle", title);
        item.addProperty("worksTitle", title);
        item.addProperty("summary", work == null ? "" : Table.s(work, "summary"));
        item.addProperty("worksRegion", work == null ? "" : Table.s(work, "worksRegion"));
        item.addProperty("worksType", work == null ? "" : Table.s(work, "worksType"));
        item.add("imgList", work == null ? new JsonArray() : PeopleHandlers.imgsOf(work));
        item.add("tagsList", tagsOf(store, work));
        return item;
    }

    /** worksTags of a work (tagNo strings or {tagNo, tagName, tagType} objects) as TagsListBean rows. */
    static JsonArray tagsOf(Store store, JsonObject work) {
        JsonArray out = new JsonArray();
        if (work == null || !work.has("worksTags") || !work.get("worksTags").isJsonArray()) {
            return out;
        }
        for (JsonElement e : work.getAsJsonArray("worksTags")) {
            JsonObject own = e.getAsJsonObject();
            String tagNo = Table.s(own, "tagNo");
            JsonObject tag = store.tags.get(tagNo);
            JsonObject t = new JsonObject();
            t.addProperty("tagNo", tagNo);
            t.addProperty("tagName", Table.s(tag != null ? tag : own, "tagName"));
            t.addProperty("tagType", Table.s(tag != null ? tag : own, "tagType"));
            out.add(t);
        }
        return out;
    }

    /**
     * The list's entries in the asked order: "positive" (正序, the screens' default) in the order
     * they were added, "reverse" newest first (as stored).
     */
    private static List<JsonObject> entries(JsonObject list, String order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(list, "works")) {
            out.add(e.getAsJsonObject());
        }
        if (!"reverse".equals(order)) {
            Collections.reverse(out);
        }
        return out;
    }

    private static Set<String> ids(String commaList) {
        return new LinkedHashSet<>(Request.split(commaList));
    }

    private static boolean picked(JsonObject entry, Set<String> worksNos, Set<String> collectionIds) {
        if ("collection".equals(Table.s(entry, "collectType"))) {
            return collectionIds.contains(Table.s(entry, "collectionId"));
        }
        return worksNos.contains(Table.s(entry, "worksNo"));
    }

    private static boolean sameEntry(JsonObject a, JsonObject b) {
        return Table.s(a, "collectType").equals(Table.s(b, "collectType"))
                && Table.s(a, "worksNo").equals(Table.s(b, "worksNo"))
                && Table.s(a, "collectionId").equals(Table.s(b, "collectionId"));
    }

    // ================= lists =================

    /** MyBookCreatePresenter / Library_v2Presenter / DefaultBookDetailActivity: the default list first, then my lists. */
    static JsonObject loadMyCreate(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        String owner = req.str("userId", user.uid);
        List<JsonObject> lists = Table.newestFirst(store.bookLists.find(b -> owner.equals(Table.s(b, "createUser"))
                && !isDefault(b) && (owner.equals(user.uid) || isPublic(b))));
        int count = lists.size();
        if (owner.equals(user.uid)) {
            lists.add(0, defaultList(store, user.uid));
        }
        JsonObject result = listsResult(store, req, lists, user.uid);
        result.addProperty("count", count);
        return Reply.result(result);
    }

    /** MyCollectBookPresenter / Library_v2Presenter: the lists I starred. */
    static JsonObject loadCollectBook(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        String who = req.str("userId", user.uid);
        List<JsonObject> lists = Table.newestFirst(store.bookLists.find(b -> isCollector(b, who) && visibleTo(b, user.uid)));
        JsonObject result = listsResult(store, req, lists, user.uid);
        return Reply.result(result);
    }

    /** BookLookAroundPresenter: every public list, newest first. */
    static JsonObject squareLoad(Request req, Store store) {
        Store.User user = req.user(store);
        List<JsonObject> lists = Table.newestFirst(store.bookLists.find(LibraryHandlers::isPublic));
        JsonObject result = listsResult(store, req, lists, user == null ? null : user.uid);
        return Reply.result(result);
    }

    /** BookSearchPresenter: public lists whose title holds booklistTitle. */
    static JsonObject searchBook(Request req, Store store) {
        Store.User user = req.user(store);
        String text = req.str("booklistTitle").trim();
        List<JsonObject> lists = Table.newestFirst(store.bookLists.find(b -> isPublic(b) && Table.s(b, "booklistTitle").contains(text)));
        JsonObject result = listsResult(store, req, lists, user == null ? null : user.uid);
        return Reply.result(result);
    }

    private static List<String> followedAuthors(Store store, String uid) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : PeopleHandlers.followingsOf(store, uid)) {
            out.add(Table.s(f, "authorId"));
        }
        return out;
    }

    /** BookFollowPresenter: public lists of the authors I follow. */
    static JsonObject bookFollowLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        List<String> authors = followedAuthors(store, user.uid);
        List<JsonObject> lists = Table.newestFirst(store.bookLists.find(b -> isPublic(b) && authors.contains(Table.s(b, "createUser"))));
        JsonObject result = listsResult(store, req, lists, user.uid);
        result.addProperty("followAuthorCount", authors.size());
        return Reply.result(result);
    }

    /** FollowUpdatePresenter / Library_v2Presenter: the works of the authors I follow, newest first; region "all" or a worksRegion. */
    static JsonObject followUpdateLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        List<String> authors = followedAuthors(store, user.uid);
        String region = req.str("region");
        List<JsonObject> works = store.works.find(w -> authors.contains(Table.s(w, "authorId"))
                && CreationHandlers.published(w)
                && (region.isEmpty() || "all".equals(region) || region.equals(Table.s(w, "worksRegion"))));
        works.sort(Comparator.comparingLong(CreationHandlers::publishTime)
                .thenComparingLong(store.works::seq).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject w : req.page(works, "rows", 10)) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"authorId", "collectionId", "sort", "summary", "synopsis", "worksNo", "worksRegion", "worksTitle", "worksType"}) {
                item.addProperty(f, Table.s(w, f));
            }
            item.addProperty("createTime", CreationHandlers.publishTime(w));
            Store.User.summary(item, store.user(Table.s(w, "authorId")), null, "auhtorName", "headImg", "isVip",
                    "headFrame", "nameColour");
            String worksNo = Table.s(w, "worksNo");
            item.addProperty("heatCount", w.has("heatCount") ? w.get("heatCount").getAsInt()
                    : store.likes.find(l -> worksNo.equals(Table.s(l, "worksNo"))).size());
            item.addProperty("collectCount", String.valueOf(store.bookLists.find(b -> {
                for (JsonElement e : arr(b, "works")) {
                    if (worksNo.equals(Table.s(e.getAsJsonObject(), "worksNo"))) {
                        return true;
                    }
                }
                return false;
            }).size()));
            String cid = Table.s(w, "collectionId");
            if (!cid.isEmpty()) {
                JsonObject info = new JsonObject();
                info.addProperty("collectionId", cid);
                JsonObject collection = CreationHandlers.collections(store).get(cid);
                info.addProperty("collectionTitle", collection != null ? Table.s(collection, "collectionTitle") : Table.s(w, "collectionTitle"));
                item.add("collectionInfo", info);
                item.addProperty("collectionAllCount", String.valueOf(store.works.find(x -> cid.equals(Table.s(x, "collectionId"))).size()));
            }
            item.add("imgList", PeopleHandlers.imgsOf(w));
            item.add("tagsList", tagsOf(store, w));
            out.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("followAuthorCount", authors.size());
        body.add("userFollowWorksList", out);
        return Reply.ok(body);
    }

    /** BookDetail_v2Activity / BookCollectDetailActivity: one list with a page of its works; each first page counts a visit. */
    static JsonObject loadBookDetail(Request req, Store store) {
        Store.User user = req.user(store);
        JsonObject list = store.bookLists.get(req.str("booklistId"));
        String viewer = user == null ? null : user.uid;
        if (list == null || !visibleTo(list, viewer)) {
            return Reply.refuse("书单不存在");
        }
        if (req.num("page", 1) == 1) {
            list.addProperty("browseCount", Table.num(list, "browseCount") + 1);
        }
        JsonObject result = listItem(store, list, viewer);
        List<JsonObject> entries = entries(list, req.str("order"));
        result.addProperty("worksNum", entries.size());
        JsonArray works = new JsonArray();
        for (JsonObject e : req.page(entries, "rows", 10)) {
            works.add(workItem(store, e));
        }
        result.add("worksList", works);
        return Reply.result(result);
    }

    /** DefaultBookDetailActivity / BookFromDefaultActivity: my default list. */
    static JsonObject loadDefaultDetail(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        JsonObject list = defaultList(store, user.uid);
        JsonObject info = new JsonObject();
        info.addProperty("booklistId", Table.s(list, "booklistId"));
        info.addProperty("booklistDesc", Table.s(list, "booklistDesc"));
        info.addProperty("booklistVisibility", Table.s(list, "booklistVisibility"));
        JsonObject userInfo = new JsonObject();
        Store.User.summary(userInfo, user, null, "username", "headImg", "isVip", "headFrame", "nameColour");
        List<JsonObject> entries = entries(list, req.str("order"));
        JsonArray works = new JsonArray();
        for (JsonObject e : req.page(entries, "rows", 10)) {
            works.add(workItem(store, e));
        }
        JsonObject result = new JsonObject();
        result.add("booklistInfo", info);
        result.add("userInfo", userInfo);
        result.addProperty("worksNum", entries.size());
        result.add("booklistWorksList", works);
        return Reply.result(result);
    }

    // ================= changes =================

    /** CreateBookActivity: booklistTitle, booklistDesc, booklistVisibility, booklistImg. */
    static JsonObject createBook(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        String title = req.str("booklistTitle").trim();
        if (title.isEmpty()) {
            return Reply.refuse("书单名称不能为空");
        }
        String visibility = req.str("booklistVisibility", "b_public");
        JsonObject row = newList(user.uid, title, req.str("booklistDesc"), req.str("booklistImg"), visibility);
        defaultList(store, user.uid);
        store.bookLists.insert(row);
        return Reply.ok();
    }

    private static JsonObject ownList(Store store, String booklistId, Store.User user) {
        JsonObject list = store.bookLists.get(booklistId);
        return list != null && user.uid.equals(Table.s(list, "createUser")) ? list : null;
    }

    /** NewEditBookMessageActivity: booklistId, booklistTitle, booklistDesc, booklistimg. */
    static JsonObject editBook(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        JsonObject list = ownList(store, req.str("booklistId"), user);
        if (list == null) {
            return Reply.refuse("书单不存在");
        }
        if (req.data.has("booklistTitle") && !isDefault(list)) {
            String title = req.str("booklistTitle").trim();
            if (title.isEmpty()) {
                return Reply.refuse("书单名称不能为空");
            }
            list.addProperty("booklistTitle", title);
        }
        if (req.data.has("booklistDesc")) {
            list.addProperty("booklistDesc", req.str("booklistDesc"));
        }
        String img = req.str("booklistimg", req.str("booklistImg"));
        if (!img.isEmpty()) {
            list.addProperty("booklistImg", img);
        }
        list.addProperty("updateTime", System.currentTimeMillis());
        return Reply.ok();
    }

    /** star_book: booklistId, operating "ok" (star) or "cancel"; body.operating echoes it. */
    static JsonObject starBook(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        JsonObject list = store.bookLists.get(req.str("booklistId"));
        if (list == null || !visibleTo(list, user.uid)) {
            return Reply.refuse("书单不存在");
        }
        String operating = "cancel".equals(req.str("operating")) ? "cancel" : "ok";
        JsonArray collectors = arr(list, "collectors");
        boolean had = isCollector(list, user.uid);
        if ("ok".equals(operating) && !had) {
            collectors.add(user.uid);
            PeopleHandlers.message(store, Table.s(list, "createUser"), user.uid, "booklistCollect",
                    Table.s(list, "booklistId"), user.username + " 收藏了你的书单《" + Table.s(list, "booklistTitle") + "》");
        } else if ("cancel".equals(operating) && had) {
            for (int i = collectors.size() - 1; i >= 0; i--) {
                if (collectors.get(i).getAsString().equals(user.uid)) {
                    collectors.remove(i);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("operating", operating);
        body.addProperty("collectCount", collectors.size());
        return Reply.ok(body);
    }

    /** del_booklist: booklistIds "a,b,c"; only my own lists, never the default list. */
    static JsonObject deleteBookLists(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        Set<String> ids = ids(req.str("booklistIds"));
        if (ids.isEmpty()) {
            return Reply.refuse("请选择要删除的书单");
        }
        for (String id : ids) {
            JsonObject list = ownList(store, id, user);
            if (list == null) {
                return Reply.refuse("书单不存在");
            }
            if (isDefault(list)) {
                return Reply.refuse("默认书单不能删除");
            }
        }
        for (String id : ids) {
            store.bookLists.remove(id);
        }
        return Reply.ok();
    }

    /** del_book: booklistId, worksNos "1,2", collectionIds "3": takes those entries out of my list. */
    static JsonObject deleteWorks(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        JsonObject list = ownList(store, req.str("booklistId"), user);
        if (list == null) {
            return Reply.refuse("书单不存在");
        }
        Set<String> worksNos = ids(req.str("worksNos"));
        Set<String> collectionIds = ids(req.str("collectionIds"));
        JsonArray works = arr(list, "works");
        int before = works.size();
        for (int i = works.size() - 1; i >= 0; i--) {
            if (picked(works.get(i).getAsJsonObject(), worksNos, collectionIds)) {
                works.remove(i);
            }
        }
        if (works.size() == before) {
            return Reply.refuse("请选择要删除的作品");
        }
        list.addProperty("updateTime", System.currentTimeMillis());
        return Reply.ok();
    }

    /**
     * add_def_book (fromDefault: the caller's default list) and move_book (booklistId): moves the
     * picked entries into each list of targetBooklistId ("a,b": MoveBookDialog may pick several);
     * an entry already in a target is not doubled.
     */
    static JsonObject moveWorks(Request req, Store store, boolean fromDefault) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        JsonObject from = fromDefault ? defaultList(store, user.uid) : ownList(store, req.str("booklistId"), user);
        List<JsonObject> targets = new ArrayList<>();
        for (String id : ids(req.str("targetBooklistId"))) {
            JsonObject to = ownList(store, id, user);
            if (to == null) {
                return Reply.refuse("书单不存在");
            }
            if (to != from) {
                targets.add(to);
            }
        }
        if (from == null || targets.isEmpty()) {
            return Reply.refuse(from == null ? "书单不存在" : "请选择要移动到的书单!");
        }
        Set<String> worksNos = ids(req.str("worksNos"));
        Set<String> collectionIds = ids(req.str("collectionIds"));
        JsonArray src = arr(from, "works");
        List<JsonObject> moving = new ArrayList<>();
        for (int i = src.size() - 1; i >= 0; i--) {
            JsonObject entry = src.get(i).getAsJsonObject();
            if (picked(entry, worksNos, collectionIds)) {
                moving.add(0, entry);
                src.remove(i);
            }
        }
        if (moving.isEmpty()) {
            return Reply.refuse("请选择要移动的作品!");
        }
        long now = System.currentTimeMillis();
        for (JsonObject to : targets) {
            JsonArray dst = arr(to, "works");
            JsonArray merged = new JsonArray();
            for (JsonObject entry : moving) {
                boolean there = false;
                for (JsonElement e : dst) {
                    there |= sameEntry(e.getAsJsonObject(), entry);
                }
                if (!there) {
                    JsonObject copy = entry.deepCopy();
                    copy.addProperty("addTime", now);
                    merged.add(copy);
                }
            }
            merged.addAll(dst);
            to.add("works", merged);
            to.addProperty("updateTime", now);
        }
        from.addProperty("updateTime", now);
        return Reply.ok();
    }

    /** load_cover: the cover library (table "covers", rows {url}) as CoverBean.result. */
    static JsonObject loadCover(Request req, Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject cover : store.table("covers", "coverId").all()) {
            JsonObject item = new JsonObject();
            item.addProperty("url", Table.s(cover, "url"));
            item.addProperty("select", false);
            out.add(item);
        }
        return Reply.result(out);
    }

    /** share_book: booklistId; counts the share on the list. */
    static JsonObject shareBook(Request req, Store store) {
        Store.User user = req.user(store);
        JsonObject list = store.bookLists.get(req.str("booklistId"));
        if (list == null || !visibleTo(list, user == null ? null : user.uid)) {
            return Reply.refuse("书单不存在");
        }
        list.addProperty("shareCount", Table.num(list, "shareCount") + 1);
        return Reply.ok();
    }
}
