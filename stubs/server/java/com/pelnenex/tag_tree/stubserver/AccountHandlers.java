// Stand-in for the app's server (the real one can't be had): the account calls.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Splash ad load (151), send the SMS code (81), check it for registration (83) or for a password
 * reset (85), register (84), log in (80), reset the password (86), interest load (112).
 * Field names are those the app's screens put into data and the beans read back.
 */
final class AccountHandlers {

    private AccountHandlers() {
    }

    static void install(Map<String, Handler> h) {
        h.put("151", AccountHandlers::slashLoad);
        h.put("81", AccountHandlers::sendAuth);
        h.put("83", (req, store) -> checkCode(req, store, "register"));
        h.put("85", (req, store) -> checkCode(req, store, "reset"));
        h.put("84", AccountHandlers::register);
        h.put("80", AccountHandlers::login);
        h.put("86", AccountHandlers::editPassword);
        h.put("112", AccountHandlers::interestLoad);
    }

    /**
     * SlashActivity: body.result is the start-page ad (SlashBean.BodyEntity.ResultEntity), the live
     * ad row with imageLocation "start" and the lowest imageSort; no result when there is none.
     */
    static JsonObject slashLoad(Request req, Store store) {
        List<JsonObject> live = liveAds(store, "start");
        JsonObject body = new JsonObject();
        if (!live.isEmpty()) {
            body.add("result", live.get(0).deepCopy());
        }
        return Reply.ok(body);
    }

    /** The live ads (status "1") of the image location, by imageSort. */
    static List<JsonObject> liveAds(Store store, String location) {
        List<JsonObject> live = store.ads.find(ad -> location.equals(Table.s(ad, "imageLocation"))
                && "1".equals(Table.s(ad, "status")));
        live.sort(Comparator.comparingInt(ad -> Table.num(ad, "imageSort")));
        return live;
    }

    /** data: phone, areaCode. Makes a code and logs it (the SMS gateway's part). */
    static JsonObject sendAuth(Request req, Store store) {
        String phone = req.str("phone").trim();
        if (!phone.matches("\\d{5,15}")) {
            return Reply.refuse("请输入正确的手机号");
        }
        String areaCode = req.str("areaCode", "86").replace("+", "");
        store.sendCode(areaCode, phone);
        return Reply.ok();
    }

    /**
     * 83 (registration): the phone must be new. 85 (reset): the phone must belong to a user.
     * data: phone, msg (the code), areaCode, inviCode. A right code is used up and lets the phone
     * take the next step (84 or 86) once.
     */
    static JsonObject checkCode(Request req, Store store, String purpose) {
        String phone = req.str("phone").trim();
        Store.User user = store.userByPhone(phone);
        if ("register".equals(purpose) && user != null) {
            return Reply.refuse("该手机号已注册");
        }
        if ("reset".equals(purpose) && user == null) {
            return Reply.fail(Reply.NO_USER, "该手机号未注册");
        }
        if (!store.useCode(phone, req.str("msg"))) {
            return Reply.refuse("验证码错误或已过期");
        }
        store.markVerified(phone, purpose);
        return Reply.ok();
    }

    /**
     * RegisterFourActivity: phone, password, username, inviCode (and a client token, not used).
     * Needs a passed 83 check for the phone. Answers as login does (LoginBean).
     */
    static JsonObject register(Request req, Store store) {
        String phone = req.str("phone").trim();
        String password = req.str("password");
        if (phone.isEmpty() || password.isEmpty()) {
            return Reply.refuse("手机号和密码不能为空");
        }
        if (store.userByPhone(phone) != null) {
            return Reply.refuse("该手机号已注册");
        }
        if (!store.takeVerified(phone, "register")) {
            return Reply.refuse("请先验证手机号");
        }
        Store.User user = store.createUser(phone, req.str("areaCode", "86"),
                password, req.str("username").trim());
        return loginReply(user, store.openSession(user));
    }

    /**
     * ShortCutLoginActivity ("msg": phone + SMS code) and password login ("pass": phone +
     * password). A wrong password or code is refused. Opens a new session.
     */
    static JsonObject login(Request req, Store store) {
        String phone = req.str("phone").trim();
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            return Reply.fail(Reply.NO_USER, "该手机号未注册");
        }
        if ("msg".equals(req.str("loginType"))) {
            if (!store.useCode(phone, req.str("msg"))) {
                return Reply.refuse("验证码错误或已过期");
            }
        } else if (!user.passwordIs(req.str("password"))) {
            return Reply.refuse("密码错误");
        }
        return loginReply(user, store.openSession(user));
    }

    /** LoginBean.body: uid, token, dycxUser. */
    static JsonObject loginReply(Store.User user, String token) {
        JsonObject body = new JsonObject();
        body.addProperty("uid", user.uid);
        body.addProperty("token", token);
        body.add("dycxUser", user.toDycxUser(token));
        return Reply.ok(body);
    }

    /** ForgetThreeActivity: phone, password. Needs a passed 85 check for the phone. */
    static JsonObject editPassword(Request req, Store store) {
        String phone = req.str("phone").trim();
        String password = req.str("password");
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            return Reply.fail(Reply.NO_USER, "该手机号未注册");
        }
        if (password.isEmpty()) {
            return Reply.refuse("密码不能为空");
        }
        if (!store.takeVerified(phone, "reset")) {
            return Reply.refuse("请先验证手机号");
        }
        store.setPassword(user, password);
        return Reply.ok();
    }

    /**
     * RegisterThreeActivity / SelectInterestActivity (sent without data): body.slashFristTag, the
     * first-level tags of the fan-works tree; select is set for a logged-in caller's interests.
     */
    static JsonObject interestLoad(Request req, Store store) {
        Store.User user = req.user(store);
        JsonArray list = new JsonArray();
        for (JsonObject tag : store.tags.find(t -> "slash".equals(Table.s(t, "tagRegion"))
                && "1".equals(Table.s(t, "level")))) {
            JsonObject item = new JsonObject();
            item.addProperty("tagNo", Table.s(tag, "tagNo"));
            item.addProperty("tagName", Table.s(tag, "tagName"));
            item.addProperty("select", user != null && user.interests.contains(Table.s(tag, "tagNo")));
            list.add(item);
        }
        return Reply.ok("slashFristTag", list);
    }
}
