// Stand-in for the app's server (the real one can't be had): the calls of membership, showroom, quiz, feedback, the Mine tab.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Member centre: member_order (120, the plans on sale), member_load (121, the caller's membership),
 * alipay (124) and wechat_pay (125), which make an unpaid order: no payment client exists here, so
 * no call marks anyone a member. Showroom: room_has_load (37, frames the caller owns), room_all_load
 * (128, every showroom with its frames), room_update (129, the frame in use). Creator quiz:
 * answer_load (122, the questions of a region), answer_update (123, the quiz was passed: isAnswer).
 * Mine tab: mine_load (29, the caller's counts, badges and dots).
 * Feedback (118) is kept by CreationHandlers with the other requests to staff.
 */
final class MemberHandlers {

    private MemberHandlers() {
    }

    static void install(Map<String, Handler> map) {
        map.put("120", MemberHandlers::memberOrder);
        map.put("121", MemberHandlers::memberLoad);
        map.put("124", (req, store) -> pay(req, store, "alipay"));
        map.put("125", (req, store) -> pay(req, store, "wechat"));
        map.put("37", MemberHandlers::roomHasLoad);
        map.put("128", MemberHandlers::roomAllLoad);
        map.put("129", MemberHandlers::roomUpdate);
        map.put("122", MemberHandlers::answerLoad);
        map.put("123", MemberHandlers::answerUpdate);
        map.put("29", MemberHandlers::mineLoad);
    }

    static Table plans(Store store) {
        return store.table("memberPlans", "planId");
    }

    static Table orders(Store store) {
        return store.table("memberOrders", "tradeNo");
    }

    static Table showrooms(Store store) {
        return store.table("showrooms", "showroomId");
    }

    static Table frames(Store store) {
        return store.table("headFrames", "headFrameId");
    }

    static Table ownedFrames(Store store) {
        return store.table("userHeadFrames", "userFrameId");
    }

    static Table questions(Store store) {
        return store.table("quizQuestions", "questionId");
    }

    // ================= member centre =================

    /** TMemberFragment / GrantOtherActivity: body.result, the plans (MemberOrderBean); body.userCount, the members. */
    static JsonObject memberOrder(Request req, Store store) {
        if (req.user(store) == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        JsonArray result = new JsonArray();
        for (JsonObject plan : sorted(plans(store).all())) {
            JsonObject item = new JsonObject();
            item.addProperty("subject", Table.s(plan, "subject"));
            item.addProperty("totalFee", Table.s(plan, "totalFee"));
            item.addProperty("actualFee", Table.s(plan, "actualFee"));
            item.addProperty("discount", plan.has("discount") ? Table.s(plan, "discount") : "0");
            item.addProperty("select", false);
            result.add(item);
        }
        long members = store.users().stream().filter(u -> isMember(u)).count();
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.addProperty("userCount", String.valueOf(members));
        return Reply.ok(body);
    }

    /** TMemberFragment: body.uid and body.result {isVip, username, headImg, vipExpireDate} (MemberBean). */
    static JsonObject memberLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        JsonObject result = new JsonObject();
        result.addProperty("isVip", isMember(user) ? "yes" : "no");
        result.addProperty("username", user.username);
        result.addProperty("headImg", user.head());
        result.addProperty("vipExpireDate", vipExpireDate(user));
        JsonObject body = new JsonObject();
        body.addProperty("uid", user.uid);
        body.add("result", result);
        return Reply.ok(body);
    }

    /** A member: isVip "yes" and no expiry date in the past. */
    static boolean isMember(Store.User user) {
        long expire = vipExpireDate(user);
        return "yes".equals(user.isVip) && (expire == 0 || expire > System.currentTimeMillis());
    }

    private static long vipExpireDate(Store.User user) {
        return Table.time(user.profile, "vipExpireDate");
    }

    /**
     * PaymentWayActivity: uid, token, targetUser, subject, totalFee, actualFee. Makes an order in
     * payState "unpaid" for a plan on sale at that price, for an existing user. Alipay answers
     * AlipayBean (status, body.tradeNo); WeChat Pay answers WeChatBean, whose fields sit at the top
     * level next to status (the app checks them, not the status). Nothing here pays the order.
     */
    static JsonObject pay(Request req, Store store, String payWay) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        String targetUser = req.has("targetUser") ? req.str("targetUser").trim() : user.uid;
        if (store.user(targetUser) == null) {
            return Reply.refuse("UID为" + targetUser + "的用户不存在");
        }
        String subject = req.str("subject");
        JsonObject plan = plans(store).first(p -> Table.s(p, "subject").equals(subject));
        if (plan == null) {
            return Reply.refuse("没有这个会员套餐");
        }
        if (!sameFee(Table.s(plan, "totalFee"), req.str("totalFee"))
                || !sameFee(Table.s(plan, "actualFee"), req.str("actualFee"))) {
            return Reply.refuse("订单金额有误");
        }
        JsonObject order = new JsonObject();
        order.addProperty("uid", user.uid);
        order.addProperty("targetUser", targetUser);
        order.addProperty("subject", subject);
        order.addProperty("totalFee", Table.s(plan, "totalFee"));
        order.addProperty("actualFee", Table.s(plan, "actualFee"));
        order.addProperty("payWay", payWay);
        order.addProperty("payState", "unpaid");
        String tradeNo = orders(store).insert(order);
        if ("alipay".equals(payWay)) {
            JsonObject body = new JsonObject();
            body.addProperty("tradeNo", tradeNo);
            return Reply.ok(body);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("appid", "stub-wechat-app");
        reply.addProperty("partnerid", "stub-partner");
        reply.addProperty("prepayid", "prepay-" + tradeNo);
        reply.addProperty("package", "Sign=WXPay");
        reply.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("tradeNo", tradeNo);
        reply.addProperty("sign", sign(reply));
        return reply;
    }

    private static boolean sameFee(String a, String b) {
        try {
            return new java.math.BigDecimal(a.trim()).compareTo(new java.math.BigDecimal(b.trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * In this stub the sign is an unkeyed SHA-256 of the six fields in a fixed key order, each
     * written as key=value followed by "&", over fixed appid and partnerid values. WeChat Pay
     * instead signs these fields with the merchant's key appended, using MD5 or HMAC-SHA256.
     */
    private static String sign(JsonObject fields) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
                md.update((key + "=" + fields.get(key).getAsString() + "&").getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ================= showroom =================

    /**
     * ShowRoomActivity: page, rows. body.resMap.userInfo {headImg, headFrame} and
     * body.resMap.userHadHeadFrame, one page of the frames the caller owns, useState "yes" on the one in use.
     */
    static JsonObject roomHasLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        String inUse = Table.s(user.profile, "headFrameId");
        JsonArray had = new JsonArray();
        for (JsonObject owned : page(ownedFrames(store).find(o -> Table.s(o, "uid").equals(user.uid)), req)) {
            JsonObject frame = frames(store).get(Table.s(owned, "headFrameId"));
            if (frame == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("headFrameId", Table.s(frame, "headFrameId"));
            item.addProperty("headFrameName", Table.s(frame, "headFrameName"));
            item.addProperty("headFrameUrl", Table.s(frame, "headFrameUrl"));
            item.addProperty("remark", Table.s(frame, "remark"));
            item.addProperty("useState", Table.s(frame, "headFrameId").equals(inUse) ? "yes" : "no");
            had.add(item);
        }
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("headImg", user.head());
        userInfo.addProperty("headFrame", Table.s(user.profile, "headFrame"));
        JsonObject resMap = new JsonObject();
        resMap.add("userInfo", userInfo);
        resMap.add("userHadHeadFrame", had);
        return Reply.ok("resMap", resMap);
    }

    /**
     * ShowRoomActivity: page, rows. body.resMap, one page of the showrooms, each with its frames
     * (haveState "yes" for those the caller owns) and the counts owned / all.
     */
    static JsonObject roomAllLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        JsonArray resMap = new JsonArray();
        for (JsonObject room : page(sorted(showrooms(store).all()), req)) {
            String roomId = Table.s(room, "showroomId");
            JsonArray list = new JsonArray();
            int had = 0;
            List<JsonObject> roomFrames = sorted(frames(store).find(f -> Table.s(f, "showroomId").equals(roomId)));
            for (JsonObject frame : roomFrames) {
                boolean owns = owns(store, user.uid, Table.s(frame, "headFrameId"));
                had += owns ? 1 : 0;
                JsonObject item = new JsonObject();
                item.addProperty("headFrameName", Table.s(frame, "headFrameName"));
                item.addProperty("headFrameUrl", Table.s(frame, "headFrameUrl"));
                item.addProperty("remark", Table.s(frame, "remark"));
                item.addProperty("haveState", owns ? "yes" : "no");
                list.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("showroomName", Table.s(room, "showroomName"));
            item.addProperty("allHeadFrameCount", String.valueOf(roomFrames.size()));
            item.addProperty("hadHeadFrameCount", String.valueOf(had));
            item.add("headFrame", list);
            resMap.add(item);
        }
        return Reply.ok("resMap", resMap);
    }

    /** ShowRoomActivity: headFrameId, a frame the caller owns, or "" for none. */
    static JsonObject roomUpdate(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        String id = req.str("headFrameId").trim();
        if (id.isEmpty()) {
            user.profile.addProperty("headFrameId", "");
            user.profile.addProperty("headFrame", "");
            return Reply.ok();
        }
        JsonObject frame = frames(store).get(id);
        if (frame == null || !owns(store, user.uid, id)) {
            return Reply.refuse("您还没有这个头像框");
        }
        user.profile.addProperty("headFrameId", id);
        user.profile.addProperty("headFrame", Table.s(frame, "headFrameUrl"));
        return Reply.ok();
    }

    private static boolean owns(Store store, String uid, String headFrameId) {
        return ownedFrames(store).first(o -> Table.s(o, "uid").equals(uid)
                && Table.s(o, "headFrameId").equals(headFrameId)) != null;
    }

    // ================= creator quiz =================

    /**
     * KnowLedgeBaseActivity: knowledgeRegion (domestic, west, comic, overseas). body.resultMaps:
     * nowledgeQuestion, the region's knowledge questions, and ceremonyQuestion, the etiquette
     * questions every region shares (AnswerLedgeBean).
     */
    static JsonObject answerLoad(Request req, Store store) {
        if (req.user(store) == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        String region = req.str("knowledgeRegion");
        if (region.isEmpty()) {
            return Reply.refuse("请选择题库");
        }
        List<JsonObject> knowledge = sorted(questions(store).find(q -> "knowledge".equals(Table.s(q, "part"))
                && region.equals(Table.s(q, "knowledgeRegion"))));
        if (knowledge.isEmpty()) {
            return Reply.refuse("该题库暂无题目");
        }
        List<JsonObject> ceremony = sorted(questions(store).find(q -> "ceremony".equals(Table.s(q, "part"))));
        JsonObject resultMaps = new JsonObject();
        resultMaps.add("nowledgeQuestion", questionList(knowledge));
        resultMaps.add("ceremonyQuestion", questionList(ceremony));
        return Reply.ok("resultMaps", resultMaps);
    }

    private static JsonArray questionList(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject q : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("questionTitle", Table.s(q, "questionTitle"));
            item.addProperty("questionType", Table.s(q, "questionType"));
            item.addProperty("questionTotal", Table.num(q, "questionTotal"));
            item.addProperty("remark", Table.s(q, "remark"));
            item.add("answerList", q.has("answerList") ? q.get("answerList").deepCopy() : new JsonArray());
            list.add(item);
        }
        return list;
    }

    /** AnswerResultPassActivity: the caller passed the quiz; isAnswer becomes "yes" (private letters open). */
    static JsonObject answerUpdate(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        user.isAnswer = "yes";
        user.profile.addProperty("answerTime", System.currentTimeMillis());
        return Reply.ok();
    }

    // ================= Mine tab =================

    /**
     * Mine_v2Fragment, MainActivity's red dot, the workbench, search and detail screens:
     * body.myPageInfoMap (MineBean) from the store: userMap, capColaMap, the counts of published
     * works, fans and followings, the unread messages and letters, and the newest draft.
     */
    static JsonObject mineLoad(Request req, Store store) {
        Store.User user = req.user(store);
        if (user == null) {
            return Reply.notLoggedIn(Reply.LOG_IN_FIRST);
        }
        String uid = user.uid;
        JsonObject userMap = new JsonObject();
        Store.User.summary(userMap, user, "userId", "username", "headImg", null, "headFrame", "nameColour");
        userMap.addProperty("isAnswer", user.isAnswer);
        userMap.addProperty("answer", "yes".equals(user.isAnswer));
        userMap.addProperty("vip", isMember(user));

        JsonObject capColaMap = new JsonObject();
        capColaMap.addProperty("bottleCapNum", WorkHandlers.capsOf(user));
        String cola = Table.s(user.profile, "colaNum");
        capColaMap.addProperty("colaNum", cola.isEmpty() ? "0" : cola);

        int works = store.works.find(w -> uid.equals(Table.s(w, "authorId")) && CreationHandlers.published(w)).size();
        int fans = PeopleHandlers.fansOf(store, uid).size();
        int followings = PeopleHandlers.followingsOf(store, uid).size();
        int messages = 0;
        int letters = 0;
        int adminLetters = 0;
        for (JsonObject m : store.messages.find(m -> uid.equals(Table.s(m, "uid")) && "no".equals(Table.s(m, "isRead")))) {
            String type = Table.s(m, "msgType");
            if ("letter".equals(type)) {
                letters++;
            } else if ("adminLetter".equals(type)) {
                adminLetters++;
            } else {
                messages++;
            }
        }

        JsonObject info = new JsonObject();
        info.add("userMap", userMap);
        info.add("capColaMap", capColaMap);
        info.addProperty("userWorksCount", String.valueOf(works));
        info.addProperty("followUsersCount", String.valueOf(fans));
        info.addProperty("userFollowsCount", String.valueOf(followings));
        info.addProperty("messageCount", messages);
        info.addProperty("letterCount", letters);
        info.addProperty("adminLetterCount", adminLetters);
        JsonObject draft = newestDraft(store, uid);
        if (draft != null) {
            info.add("drafts", draft);
        }
        return Reply.ok("myPageInfoMap", info);
    }

    /** The newest row of the draft box (a work not yet published, or one with pending edits). */
    private static JsonObject newestDraft(Store store, String uid) {
        JsonObject newest = null;
        long newestTime = -1;
        for (JsonObject w : store.works.find(w -> uid.equals(Table.s(w, "authorId")) && CreationHandlers.isDraft(w))) {
            JsonObject shown = w.has("draft") ? w.getAsJsonObject("draft") : w;
            long time = w.has("updateTime") ? Table.time(w, "updateTime") : Table.time(w, "createTime");
            if (time >= newestTime) {
                newestTime = time;
                newest = new JsonObject();
                newest.addProperty("draftsTitle", Table.s(shown, "worksTitle").isEmpty() ? Table.s(w, "worksTitle")
                        : Table.s(shown, "worksTitle"));
                newest.addProperty("summary", Table.s(shown, "summary"));
                newest.addProperty("createTime", time);
            }
        }
        return newest;
    }

    // ================= helpers =================

    /** Rows by their sort field (then as stored). */
    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt(r -> Table.num(r, "sort")));
        return rows;
    }

    /** One page of rows (page from 1, rows a page; all when rows is absent). */
    private static List<JsonObject> page(List<JsonObject> rows, Request req) {
        return req.page(rows, req.num("rows", 0));
    }
}
