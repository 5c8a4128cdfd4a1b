// Stand-in for the app's server (the real one can't be had): the calls of inspiration posts.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Inspiration posts (灵感/帖子), their categories, comments, likes and stars.
 * Categories 145, forum list 154, category page 155/156/175, search 167, write 146/152/153,
 * detail 157, comment/reply 158, like/star 159, comment lists 160/161, delete 163/164,
 * share 174, my posts 169, my comments 170, starred posts 173.
 * Rows (see stubs/server/SCHEMA.md "posts"): store.posts, store.comments rows with postsId,
 * store.likes rows with likeType "posts", and the tables "inspirations" and "postStars".
 */
public final class PostHandlers {

    private PostHandlers() {
    }

    static void install(Map<String, Handler> h) {
        h.put("145", PostHandlers::insType);
        h.put("146", PostHandlers::insCreate);
        h.put("152", PostHandlers::insUpdate);
        h.put("153", PostHandlers::insEditLoad);
        h.put("154", PostHandlers::insLoad);
        h.put("155", PostHandlers::postActiveLoad);
        h.put("156", PostHandlers::postDescLoad);
        h.put("157", PostHandlers::insDetailLoad);
        h.put("158", PostHandlers::insLeaving);
        h.put("159", PostHandlers::insLikeOrStar);
        h.put("160", (req, store) -> leavingLoad(req, store, false));
        h.put("161", (req, store) -> leavingLoad(req, store, true));
        h.put("163", PostHandlers::delPost);
        h.put("164", PostHandlers::delPostLeaving);
        h.put("167", PostHandlers::searchInsLoad);
        h.put("169", PostHandlers::myPostLoad);
        h.put("170", PostHandlers::myLeavingLoad);
        h.put("173", PostHandlers::libPostLoad);
        h.put("174", PostHandlers::sharePost);
        h.put("175", PostHandlers::postTitleLoad);
    }

    static final String NOT_LOGGED_IN_MSG = "请先登录";

    // ================= tables =================

    /** The post categories; the three the app draws icons for are made on first use. */
    public static Table categories(Store store) {
        Table t = store.table("inspirations", "inspirationId");
        if (t.size() == 0) {
            String[][] seed = {
                    {"企划与活动", "官方企划、征文与活动都在这里"},
                    {"脑洞梗交流", "分享你的脑洞和梗"},
                    {"安利整活", "安利好作品，整点好活"},
            };
            int sort = 1;
            for (String[] c : seed) {
                JsonObject row = new JsonObject();
                row.addProperty("inspiration", c[0]);
                row.addProperty("inspirationDesc", c[1]);
                row.addProperty("backgroundImg", "");
                row.addProperty("sort", sort++);
                row.addProperty("status", "1");
                t.insert(row);
            }
        }
        return t;
    }

    static Table stars(Store store) {
        return store.table("postStars", "starId");
    }

    /** Post comments are the rows of store.comments that carry a postsId. */
    static List<JsonObject> commentsOf(Store store, String postsId) {
        return store.comments.find(c -> postsId.equals(Table.s(c, "postsId")));
    }

    static JsonObject likeRow(Store store, String uid, String postsId) {
        return store.likes.first(l -> "posts".equals(Table.s(l, "likeType"))
                && uid.equals(Table.s(l, "uid")) && postsId.equals(Table.s(l, "postsId")));
    }

    static JsonObject starRow(Store store, String uid, String postsId) {
        return stars(store).first(s -> uid.equals(Table.s(s, "uid")) && postsId.equals(Table.s(s, "postsId")));
    }

    // ================= categories =================

    /** 145: body.inspirationCategoryList, live categories by sort. */
    static JsonObject insType(Request req, Store store) {
        List<JsonObject> rows = categories(store).find(c -> "1".equals(Table.s(c, "status")));
        rows.sort(Comparator.comparingInt(c -> Table.num(c, "sort")));
        JsonArray list = new JsonArray();
        for (JsonObject c : rows) {
            list.add(category(c));
        }
        return Reply.ok("inspirationCategoryList", list);
    }

    static JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"inspirationId", "inspiration", "inspirationDesc", "backgroundImg", "status"}) {
            o.addProperty(f, Table.s(c, f));
        }
        o.addProperty("sort", Table.num(c, "sort"));
        return o;
    }

    /** 156: body.inspirationMap, the category with its pinned posts (upPostslist). */
    static JsonObject postDescLoad(Request req, Store store) {
        JsonObject c = categories(store).get(req.str("inspirationId"));
        if (c == null) {
            return Reply.refuse("该分类不存在");
        }
        JsonObject map = category(c);
        JsonArray up = new JsonArray();
        for (JsonObject p : pinned(store, Table.s(c, "inspirationId"))) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"empowerType", "imgUrl", "inspiration", "inspirationId", "isEssence",
                    "isHot", "isUp", "postsContent", "postsDesc", "postsId", "postsStatus", "postsTitle", "userId"}) {
                o.addProperty(f, Table.s(p, f));
            }
            o.addProperty("id", Table.num(p, "postsId"));
            o.addProperty("createTime", Table.time(p, "createTime"));
            o.addProperty("replayTime", Table.time(p, "replayTime"));
            o.addProperty("updateTime", Table.time(p, "updateTime"));
            Store.User author = store.user(Table.s(p, "userId"));
            o.addProperty("userName", author == null ? "" : author.username);
            up.add(o);
        }
        map.add("upPostslist", up);
        return Reply.ok("inspirationMap", map);
    }

    /** 175: body.postsListMap, the pinned (isUp "yes") posts of the category. */
    static JsonObject postTitleLoad(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (JsonObject p : pinned(store, req.str("inspirationId"))) {
            JsonObject o = listItem(store, p);
            o.addProperty("postsContent", Table.s(p, "postsContent"));
            list.add(o);
        }
        return Reply.ok("postsListMap", list);
    }

    static List<JsonObject> pinned(Store store, String inspirationId) {
        List<JsonObject> rows = store.posts.find(p -> inspirationId.equals(Table.s(p, "inspirationId"))
                && "yes".equals(Table.s(p, "isUp")));
        rows.sort(Comparator.comparingLong((JsonObject p) -> Table.time(p, "createTime")).reversed());
        return rows;
    }

    // ================= lists =================

    /** 154: the forum's post list, most recently active first; body.postsListMap. */
    static JsonObject insLoad(Request req, Store store) {
        List<JsonObject> rows = store.posts.all();
        rows.sort(Comparator.comparingLong((JsonObject p) -> Table.time(p, "replayTime")).reversed());
        return Reply.ok("postsListMap", page(req, rows, p -> listItem(store, p)));
    }

    /**
     * 155: one category's posts; dataType "new" newest first, "essence" (the hot page) essence
     * posts first, then by likes + comments + stars, then newest. body.postsListMap.
     */
    static JsonObject postActiveLoad(Request req, Store store) {
        String inspirationId = req.str("inspirationId");
        List<JsonObject> rows = store.posts.find(p -> inspirationId.isEmpty()
                || inspirationId.equals(Table.s(p, "inspirationId")));
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject p) -> Table.time(p, "createTime")).reversed();
        if ("essence".equals(req.str("dataType"))) {
            rows.sort(Comparator.comparingInt((JsonObject p) -> "yes".equals(Table.s(p, "isEssence")) ? 0 : 1)
                    .thenComparing(Comparator.comparingInt(PostHandlers::heat).reversed())
                    .thenComparing(newest));
        } else {
            rows.sort(newest);
        }
        return Reply.ok("postsListMap", page(req, rows, p -> listItem(store, p)));
    }

    /** 167: posts whose title holds postsTitle, in the category when one is given; body.list. */
    static JsonObject searchInsLoad(Request req, Store store) {
        String words = req.str("postsTitle").trim().toLowerCase();
        String inspirationId = req.str("inspirationId");
        List<JsonObject> rows = store.posts.find(p -> (inspirationId.isEmpty()
                || inspirationId.equals(Table.s(p, "inspirationId")))
                && Table.s(p, "postsTitle").toLowerCase().contains(words));
        rows.sort(Comparator.comparingLong((JsonObject p) -> Table.time(p, "createTime")).reversed());
        return Reply.list(page(req, rows, p -> listItem(store, p)));
    }

    /** 169: the caller's own posts, newest first (inspirationId narrows when given); body.list. */
    static JsonObject myPostLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        String inspirationId = req.str("inspirationId");
        List<JsonObject> rows = store.posts.find(p -> user.uid.equals(Table.s(p, "userId"))
                && (inspirationId.isEmpty() || inspirationId.equals(Table.s(p, "inspirationId"))));
        rows.sort(Comparator.comparingLong((JsonObject p) -> Table.time(p, "createTime")).reversed());
        JsonObject body = new JsonObject();
        body.add("list", page(req, rows, p -> {
            JsonObject o = listItem(store, p);
            o.addProperty("likePostsCount", Table.num(p, "likePostsCount"));
            o.addProperty("postsStatus", Table.s(p, "postsStatus"));
            return o;
        }));
        return Reply.ok(body);
    }

    /** 170: the comments the caller wrote under posts, newest first; body.list. */
    static JsonObject myLeavingLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        List<JsonObject> rows = store.comments.find(c -> c.has("postsId") && user.uid.equals(Table.s(c, "userId")));
        rows.sort(Comparator.comparingLong((JsonObject c) -> Table.time(c, "createTime")).reversed());
        JsonObject body = new JsonObject();
        body.add("list", page(req, rows, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("commentContent", Table.s(c, "commentContent"));
            o.addProperty("commentId", Table.s(c, "commentId"));
            o.addProperty("commentType", Table.s(c, "commentType"));
            o.addProperty("commentUserId", Table.s(c, "userId"));
            o.addProperty("createTime", Table.time(c, "createTime"));
            o.addProperty("floor", Table.num(c, "floor"));
            o.addProperty("parentCommentId", Table.s(c, "parentCommentId"));
            o.addProperty("parentUserId", Table.s(c, "parentUserId"));
            o.addProperty("postsId", Table.s(c, "postsId"));
            JsonObject post = store.posts.get(Table.s(c, "postsId"));
            o.addProperty("postsTitle", post == null ? "" : Table.s(post, "postsTitle"));
            Store.User.summary(o, store.user(Table.s(c, "userId")), null, "userName", "userHead", "userIsVip",
                    "userHeadFrame", "userNameColour");
            JsonObject parent = store.comments.get(Table.s(c, "parentCommentId"));
            if (parent != null && parent.has("postsId")) {
                JsonObject pm = commentItem(store, parent);
                pm.remove("parenCommenttMap");
                o.add("parenCommenttMap", pm);
            }
            return o;
        }));
        return Reply.ok(body);
    }

    /** 173: the posts personId starred, latest star first; body.result {list, postsCount}. */
    static JsonObject libPostLoad(Request req, Store store) {
        Store.User user = req.user(store);
        String personId = req.str("personId", user == null ? "" : user.uid);
        if (personId.isEmpty()) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        List<JsonObject> starred = stars(store).find(s -> personId.equals(Table.s(s, "uid")));
        starred.sort(Comparator.comparingLong((JsonObject s) -> Table.time(s, "createTime")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : starred) {
            JsonObject p = store.posts.get(Table.s(s, "postsId"));
            if (p != null) {
                rows.add(p);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", page(req, rows, p -> listItem(store, p)));
        result.addProperty("postsCount", rows.size());
        return Reply.result(result);
    }

    // ================= one post =================

    /** 157: body.postsMap, the post with the caller's likeFlag, collectFlag and followAuthor. */
    static JsonObject insDetailLoad(Request req, Store store) {
        JsonObject p = store.posts.get(req.str("postsId"));
        JsonObject body = new JsonObject();
        if (p == null) {
            // The screen says "该贴子不存在" itself when postsMap is absent.
            return Reply.ok(body);
        }
        Store.User user = req.user(store);
        String postsId = Table.s(p, "postsId");
        String authorId = Table.s(p, "userId");
        JsonObject o = new JsonObject();
        for (String f : new String[]{"postsId", "inspiration", "userId", "isEssence", "postsTitle",
                "postsContent", "inspirationId", "empowerType", "isHot"}) {
            o.addProperty(f, Table.s(p, f));
        }
        Store.User.summary(o, store.user(authorId), null, "userName", "userHead", "userIsVip", "userHeadFrame",
                "userNameColour");
        o.addProperty("createTime", Table.time(p, "createTime"));
        o.addProperty("likePostsCount", String.valueOf(Table.num(p, "likePostsCount")));
        o.addProperty("collectPostsCount", String.valueOf(Table.num(p, "collectPostsCount")));
        o.addProperty("commentPostsCount", Table.num(p, "commentPostsCount"));
        o.addProperty("likeFlag", user != null && likeRow(store, user.uid, postsId) != null ? "yes" : "no");
        o.addProperty("collectFlag", user != null && starRow(store, user.uid, postsId) != null ? "yes" : "no");
        o.addProperty("followAuthor", user != null && PeopleHandlers.authorFollow(store, user.uid, authorId) != null);
        body.add("postsMap", o);
        return Reply.ok(body);
    }

    /** 153: body.postsMap with the fields the editor fills; the author's own post only. */
    static JsonObject insEditLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        JsonObject p = store.posts.get(req.str("postsId"));
        if (p == null) {
            return Reply.refuse("该帖子不存在");
        }
        if (!user.uid.equals(Table.s(p, "userId"))) {
            return Reply.refuse("只能编辑自己的帖子");
        }
        JsonObject o = new JsonObject();
        for (String f : new String[]{"postsId", "inspiration", "empowerType", "postsContent", "inspirationId", "postsTitle"}) {
            o.addProperty(f, Table.s(p, f));
        }
        return Reply.ok("postsMap", o);
    }

    /** 146: a new post from postsTitle, postsContent (HTML), inspirationId, empowerType. */
    static JsonObject insCreate(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        JsonObject post = new JsonObject();
        JsonObject refusal = fill(req, store, post);
        if (refusal != null) {
            return refusal;
        }
        long now = System.currentTimeMillis();
        post.addProperty("userId", user.uid);
        post.addProperty("postsStatus", "pass");
        post.addProperty("isEssence", "no");
        post.addProperty("isHot", "no");
        post.addProperty("isUp", "no");
        post.addProperty("likePostsCount", 0);
        post.addProperty("commentPostsCount", 0);
        post.addProperty("collectPostsCount", 0);
        post.addProperty("createTime", now);
        post.addProperty("updateTime", now);
        post.addProperty("replayTime", now);
        store.posts.insert(post);
        return Reply.ok();
    }

    /** 152: the author rewrites the post's title, content, category and empowerType. */
    static JsonObject insUpdate(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        JsonObject post = store.posts.get(req.str("postsId"));
        if (post == null) {
            return Reply.refuse("该帖子不存在");
        }
        if (!user.uid.equals(Table.s(post, "userId"))) {
            return Reply.refuse("只能编辑自己的帖子");
        }
        JsonObject edited = post.deepCopy();
        JsonObject refusal = fill(req, store, edited);
        if (refusal != null) {
            return refusal;
        }
        for (Map.Entry<String, JsonElement> e : edited.entrySet()) {
            post.add(e.getKey(), e.getValue());
        }
        post.addProperty("updateTime", System.currentTimeMillis());
        return Reply.ok();
    }

    /** Writes the editor's fields into post; a refusal when title, content or category is missing. */
    static JsonObject fill(Request req, Store store, JsonObject post) {
        String title = req.str("postsTitle").trim();
        String content = req.str("postsContent");
        if (title.isEmpty()) {
            return Reply.refuse("请输入标题");
        }
        if (plainText(content).isEmpty() && firstImage(content).isEmpty()) {
            return Reply.refuse("请输入内容");
        }
        JsonObject category = categories(store).get(req.str("inspirationId"));
        if (category == null) {
            return Reply.refuse("请选择分类");
        }
        String text = plainText(content);
        post.addProperty("postsTitle", title);
        post.addProperty("postsContent", content);
        post.addProperty("postsDesc", text.length() > 100 ? text.substring(0, 100) : text);
        post.addProperty("imgUrl", firstImage(content));
        post.addProperty("inspirationId", Table.s(category, "inspirationId"));
        post.addProperty("inspiration", Table.s(category, "inspiration"));
        post.addProperty("empowerType", req.str("empowerType"));
        return null;
    }

    /** 163: the author deletes the post, with its comments, likes and stars. */
    static JsonObject delPost(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        JsonObject post = store.posts.get(req.str("postsId"));
        if (post == null) {
            return Reply.refuse("该帖子不存在");
        }
        if (!user.uid.equals(Table.s(post, "userId"))) {
            return Reply.refuse("只能删除自己的帖子");
        }
        String postsId = Table.s(post, "postsId");
        store.posts.remove(postsId);
        for (JsonObject c : commentsOf(store, postsId)) {
            store.comments.remove(Table.s(c, "commentId"));
        }
        for (JsonObject l : store.likes.find(l -> "posts".equals(Table.s(l, "likeType"))
                && postsId.equals(Table.s(l, "postsId")))) {
            store.likes.remove(Table.s(l, "likeId"));
        }
        for (JsonObject s : stars(store).find(s -> postsId.equals(Table.s(s, "postsId")))) {
            stars(store).remove(Table.s(s, "starId"));
        }
        return Reply.ok();
    }

    /**
     * 159: source "like" or "collect" (star). One of each per user and post; a repeat is refused
     * with the screen's own words. A like on another's post leaves a "postLike" message.
     */
    static JsonObject insLikeOrStar(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        JsonObject post = store.posts.get(req.str("postsId"));
        if (post == null) {
            return Reply.refuse("该帖子不存在");
        }
        String postsId = Table.s(post, "postsId");
        String authorId = Table.s(post, "userId");
        boolean collect = "collect".equals(req.str("source"));
        if (collect) {
            if (starRow(store, user.uid, postsId) != null) {
                return Reply.refuse("已经收藏过该帖子");
            }
            JsonObject star = new JsonObject();
            star.addProperty("uid", user.uid);
            star.addProperty("postsId", postsId);
            star.addProperty("authorId", authorId);
            stars(store).insert(star);
            post.addProperty("collectPostsCount", stars(store).find(s -> postsId.equals(Table.s(s, "postsId"))).size());
        } else {
            if (likeRow(store, user.uid, postsId) != null) {
                return Reply.refuse("已经赞过该帖子");
            }
            JsonObject like = new JsonObject();
            like.addProperty("uid", user.uid);
            like.addProperty("likeType", "posts");
            like.addProperty("postsId", postsId);
            like.addProperty("authorId", authorId);
            store.likes.insert(like);
            post.addProperty("likePostsCount", store.likes.find(l -> "posts".equals(Table.s(l, "likeType"))
                    && postsId.equals(Table.s(l, "postsId"))).size());
            PeopleHandlers.message(store, authorId, user.uid, "postLike", postsId, "赞了你的帖子「" + Table.s(post, "postsTitle") + "」");
        }
        return Reply.ok();
    }

    /** 174: ShareParamsBody, shareUrl at the top level beside status. */
    static JsonObject sharePost(Request req, Store store) {
        JsonObject post = store.posts.get(req.str("postsId"));
        if (post == null) {
            return Reply.refuse("该帖子不存在");
        }
        return Reply.shareUrl(req.baseUrl + "posts?postsId=" + Table.s(post, "postsId"));
    }

    // ================= comments =================

    /**
     * 158: commentType "comment" (on the post) or "replay" (to parentId, written by
     * parentUserId), content. Takes the post's next floor; the post's author (and for a reply the
     * replied-to writer) gets a "postComment" message.
     */
    static JsonObject insLeaving(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        JsonObject post = store.posts.get(req.str("postsId"));
        if (post == null) {
            return Reply.refuse("该帖子不存在");
        }
        String content = req.str("content");
        if (content.trim().isEmpty()) {
            return Reply.refuse("请输入评论内容");
        }
        String postsId = Table.s(post, "postsId");
        boolean reply = "replay".equals(req.str("commentType"));
        JsonObject parent = null;
        if (reply) {
            parent = store.comments.get(req.str("parentId"));
            if (parent == null || !postsId.equals(Table.s(parent, "postsId"))) {
                return Reply.refuse("该评论已删除");
            }
        }
        int floor = 0;
        for (JsonObject c : commentsOf(store, postsId)) {
            floor = Math.max(floor, Table.num(c, "floor"));
        }
        long now = System.currentTimeMillis();
        JsonObject c = new JsonObject();
        c.addProperty("postsId", postsId);
        c.addProperty("postsUserId", Table.s(post, "userId"));
        c.addProperty("inspirationId", Table.s(post, "inspirationId"));
        c.addProperty("userId", user.uid);
        c.addProperty("commentType", reply ? "replay" : "comment");
        c.addProperty("commentContent", content);
        c.addProperty("parentCommentId", reply ? Table.s(parent, "commentId") : "");
        c.addProperty("parentUserId", reply ? Table.s(parent, "userId") : "");
        c.addProperty("floor", floor + 1);
        c.addProperty("createTime", now);
        store.comments.insert(c);
        post.addProperty("commentPostsCount", commentsOf(store, postsId).size());
        post.addProperty("replayTime", now);
        String authorId = Table.s(post, "userId");
        PeopleHandlers.message(store, authorId, user.uid, "postComment", postsId, content);
        if (reply && !Table.s(parent, "userId").equals(authorId)) {
            PeopleHandlers.message(store, Table.s(parent, "userId"), user.uid, "postComment", postsId, content);
        }
        return Reply.ok();
    }

    /**
     * 160 (all) / 161 (only commentUserId's, the author's): body.postsCommentList by floor, sort
     * "asc" or "desc".
     */
    static JsonObject leavingLoad(Request req, Store store, boolean authorOnly) {
        String postsId = req.str("postsId");
        String writer = req.str("commentUserId");
        List<JsonObject> rows = store.comments.find(c -> postsId.equals(Table.s(c, "postsId"))
                && (!authorOnly || writer.equals(Table.s(c, "userId"))));
        Comparator<JsonObject> byFloor = Comparator.comparingInt(c -> Table.num(c, "floor"));
        rows.sort("desc".equals(req.str("sort")) ? byFloor.reversed() : byFloor);
        return Reply.ok("postsCommentList", page(req, rows, c -> commentItem(store, c)));
    }

    /** PostLeavingBean.BodyEntity.PostsCommentListEntity. */
    static JsonObject commentItem(Store store, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"commentContent", "commentId", "commentType", "parentCommentId",
                "parentUserId", "postsId", "userId"}) {
            o.addProperty(f, Table.s(c, f));
        }
        o.addProperty("createTime", Table.time(c, "createTime"));
        o.addProperty("floor", Table.num(c, "floor"));
        Store.User.summary(o, store.user(Table.s(c, "userId")), null, "username", "headImg", null, "headFrame", "nameColour");
        JsonObject parent = store.comments.get(Table.s(c, "parentCommentId"));
        if (parent != null) {
            JsonObject pm = new JsonObject();
            pm.addProperty("commentContent", Table.s(parent, "commentContent"));
            pm.addProperty("postsId", Table.s(parent, "postsId"));
            Store.User pu = store.user(Table.s(parent, "userId"));
            pm.addProperty("username", pu == null ? "" : pu.username);
            o.add("parenCommenttMap", pm);
        }
        return o;
    }

    /** 164: the writer of the comment or the post's author deletes it. */
    static JsonObject delPostLeaving(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        JsonObject c = store.comments.get(req.str("commentId"));
        if (c == null || !c.has("postsId")) {
            return Reply.refuse("该评论已删除");
        }
        JsonObject post = store.posts.get(Table.s(c, "postsId"));
        boolean mayDelete = user.uid.equals(Table.s(c, "userId"))
                || (post != null && user.uid.equals(Table.s(post, "userId")));
        if (!mayDelete) {
            return Reply.refuse("只能删除自己的评论");
        }
        store.comments.remove(Table.s(c, "commentId"));
        if (post != null) {
            post.addProperty("commentPostsCount", commentsOf(store, Table.s(post, "postsId")).size());
        }
        return Reply.ok();
    }

    // ================= helpers =================

    /** PostsListMapEntity (InspirationBean, PostDetailBean ...): a post row as the lists show it. */
    static JsonObject listItem(Store store, JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"postsId", "postsTitle", "postsDesc", "inspirationId", "inspiration",
                "userId", "imgUrl", "isEssence", "isHot"}) {
            o.addProperty(f, Table.s(p, f));
        }
        Store.User.summary(o, store.user(Table.s(p, "userId")), null, "userName", "userHead", "userIsVip",
                "userHeadFrame", "userNameColour");
        o.addProperty("createTime", Table.time(p, "createTime"));
        o.addProperty("replayTime", Table.time(p, "replayTime"));
        o.addProperty("commentPostsCount", String.valueOf(Table.num(p, "commentPostsCount")));
        o.addProperty("likePostsCount", String.valueOf(Table.num(p, "likePostsCount")));
        return o;
    }

    /** One page of rows as items (page from 1; rows or size per page, 10 when absent). */
    static JsonArray page(Request req, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> item) {
        int size = req.num("rows", req.num("size", 10));
        JsonArray list = new JsonArray();
        for (JsonObject row : req.page(rows, size <= 0 ? 10 : size)) {
            list.add(item.apply(row));
        }
        return list;
    }

    static int heat(JsonObject p) {
        return Table.num(p, "likePostsCount") + Table.num(p, "commentPostsCount") + Table.num(p, "collectPostsCount");
    }

    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*\\bsrc\\s*=\\s*[\"']([^\"']*)[\"']",
            Pattern.CASE_INSENSITIVE);

    static String firstImage(String html) {
        Matcher m = IMG_SRC.matcher(html == null ? "" : html);
        return m.find() ? m.group(1) : "";
    }

    /** The text of the editor's HTML: tags dropped, common entities decoded, spaces squeezed. */
    static String plainText(String html) {
        if (html == null) {
            return "";
        }
        String text = html.replaceAll("(?i)<br\\s*/?>", " ").replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return text.replaceAll("\\s+", " ").trim();
    }
}
