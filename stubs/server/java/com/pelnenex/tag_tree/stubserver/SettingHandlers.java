// Stand-in for the app's server (the real one can't be had): the calls of settings, security and about.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Sign out (56), change the password (49), a user's home-page head (59, also read by the home
 * pages), bind another phone (91), the upgrade switch (144) and the newest release
 * (143). Releases are rows of store.table("appReleases", "releaseId"): clientType ("android"),
 * version ("2.1.0"), description, url, createTime; nothing in the app writes them (the
 * publisher's part), so a test or the operator puts them there.
 */
final class SettingHandlers {

    /** SettingPresenter's words for a session that is gone. */
    private static final String NOT_LOGGED_IN_MSG = "用户未登录";

    private SettingHandlers() {
    }

    static void install(Map<String, Handler> h) {
        h.put("56", SettingHandlers::signOut);
        h.put("49", SettingHandlers::editPassword);
        h.put("59", SettingHandlers::homeLoad);
        h.put("91", SettingHandlers::bindPhone);
        h.put("144", SettingHandlers::upgradeControl);
        h.put("143", SettingHandlers::appUpgrade);
    }

    /**
     * SettingActivity: uid, token, clientType. Ends the session; SettingPresenter tells 10020
     * (not logged in) and 10109 (no such user) apart.
     */
    static JsonObject signOut(Request req, Store store) {
        if (store.user(req.str("uid")) == null) {
            return Reply.fail(Reply.NO_USER, "用户不存在");
        }
        if (req.user(store) == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        store.closeSession(req.str("token"));
        return Reply.ok();
    }

    /** SetPasswordActivity: uid, token, oldPass, newPass. The old password must be right. */
    static JsonObject editPassword(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        if (!user.passwordIs(req.str("oldPass"))) {
            return Reply.refuse("原密码错误");
        }
        if (req.str("newPass").isEmpty()) {
            return Reply.refuse("新密码不能为空");
        }
        store.setPassword(user, req.str("newPass"));
        return Reply.ok();
    }

    /**
     * uid, token, authorId: HomePageBean.body.userMap, the head of authorId's home page: the
     * profile (userMap.userMap; the phone only for the owner), the counts of published works,
     * book lists (others see no private ones), posts, fans, followings and evaluations received,
     * whether the caller follows the author, and userInfoHide ("no" unless the owner set it).
     */
    static JsonObject homeLoad(Request req, Store store) {
        Store.User viewer = req.user(store);
        if (viewer == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        String authorId = req.str("authorId", viewer.uid);
        Store.User author = store.user(authorId);
        if (author == null) {
            return Reply.fail(Reply.NO_USER, "用户不存在");
        }
        boolean own = author.uid.equals(viewer.uid);

        JsonObject profile = new JsonObject();
        for (String field : new String[]{"address", "birthday", "headFrame", "nameColour", "occupation", "sex",
                "userDesc", "weibo"}) {
            profile.addProperty(field, Table.s(author.profile, field));
        }
        profile.addProperty("headImg", author.head());
        profile.addProperty("isVip", author.isVip);
        profile.addProperty("phone", own ? author.phone : "");
        profile.addProperty("userId", author.uid);
        profile.addProperty("username", author.username);

        JsonObject head = new JsonObject();
        head.add("userMap", profile);
        head.addProperty("userWorksCount", store.works.find(w -> author.uid.equals(Table.s(w, "authorId"))
                && CreationHandlers.published(w)).size());
        head.addProperty("userBooklistCount", store.bookLists.find(b -> author.uid.equals(Table.s(b, "createUser"))
                && PeopleHandlers.visibleList(b, viewer.uid)).size());
        head.addProperty("userPostsCount", store.posts.find(p -> author.uid.equals(Table.s(p, "userId"))).size());
        head.addProperty("fansUserCount", String.valueOf(PeopleHandlers.fansOf(store, author.uid).size()));
        head.addProperty("followUserCount", String.valueOf(PeopleHandlers.followingsOf(store, author.uid).size()));
        head.addProperty("evaluateCount", String.valueOf(store.comments.find(c -> author.uid.equals(Table.s(c, "authorId"))
                && "evaluate".equals(Table.s(c, "commentType")) && Table.s(c, "parentId").isEmpty()).size()));
        head.addProperty("followAuthor", !own && PeopleHandlers.authorFollow(store, viewer.uid, author.uid) != null);
        String hide = Table.s(author.profile, "userInfoHide");
        head.addProperty("userInfoHide", hide.isEmpty() ? "no" : hide);

        return Reply.ok("userMap", head);
    }

    /**
     * BindPhoneTwoActivity: uid, token, phone, areaCode, authCode (sent to the new phone by 81).
     * The new phone must be free; afterwards the user logs in with it.
     */
    static JsonObject bindPhone(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(NOT_LOGGED_IN_MSG);
        }
        String phone = req.str("phone").trim();
        if (!phone.matches("\\d{5,15}")) {
            return Reply.refuse("请输入正确的手机号");
        }
        if (phone.equals(user.phone)) {
            return Reply.refuse("该手机号已是当前绑定的手机号");
        }
        if (store.userByPhone(phone) != null) {
            return Reply.refuse("该手机号已被其他账号绑定");
        }
        if (!store.useCode(phone, req.str("authCode"))) {
            return Reply.refuse("验证码错误或已过期");
        }
        user.phone = phone;
        if (req.has("areaCode")) {
            user.areaCode = req.str("areaCode").replace("+", "");
        }
        return Reply.ok();
    }

    /** uid, token, clientType: body.result.status "on" while a release for the client is out, else "off". */
    static JsonObject upgradeControl(Request req, Store store) {
        JsonObject result = new JsonObject();
        result.addProperty("status", releases(store, req.str("clientType")).isEmpty() ? "off" : "on");
        return Reply.result(result);
    }

    /**
     * data: uid, token, clientType, appVersion (the version code); the form field version holds the
     * caller's version name. body.resultMap is the newest release for the client (the app compares
     * the versions itself); none when there is no release.
     */
    static JsonObject appUpgrade(Request req, Store store) {
        List<JsonObject> list = releases(store, req.str("clientType"));
        JsonObject body = new JsonObject();
        if (!list.isEmpty()) {
            JsonObject newest = list.get(list.size() - 1);
            JsonObject map = new JsonObject();
            map.addProperty("version", Table.s(newest, "version"));
            map.addProperty("description", Table.s(newest, "description"));
            map.addProperty("url", Table.s(newest, "url"));
            map.addProperty("createTime", newest.get("createTime").getAsLong());
            body.add("resultMap", map);
        }
        return Reply.ok(body);
    }

    /** Releases for the client type ("Android" and "android" alike), oldest first. */
    static List<JsonObject> releases(Store store, String clientType) {
        return store.table("appReleases", "releaseId")
                .find(r -> Table.s(r, "clientType").equalsIgnoreCase(clientType));
    }

}
