// Stand-in for the app's server (the real one can't be had): the response envelope.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The envelope that api.bean.Bean and its subclasses read:
 * {"status":{"respCode":"10000","respMsg":"..."},"body":{...}}. Every screen treats respCode
 * "10000" as success and shows respMsg otherwise. A refusal still carries an empty body, so a
 * caller that looks at getBody() first finds an object.
 */
public final class Reply {

    public static final String OK = "10000";
    /** A request the server refuses (wrong password or code, missing field, duplicate...). */
    public static final String REFUSED = "10001";
    /** data could not be decoded or taskType is unknown. */
    public static final String BAD_REQUEST = "10002";
    /** uid/token is no live session (SettingPresenter checks this code). */
    public static final String NOT_LOGGED_IN = "10020";
    /** No such user (SettingPresenter checks this code). */
    public static final String NO_USER = "10109";

    private Reply() {
    }

    public static JsonObject ok(JsonObject body) {
        return envelope(OK, "成功", body == null ? new JsonObject() : body);
    }

    public static JsonObject ok() {
        return ok(new JsonObject());
    }

    /** body[field] = value. */
    public static JsonObject ok(String field, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(field, value);
        return ok(body);
    }

    /** body.result = result (one object, or null). */
    public static JsonObject result(JsonElement result) {
        return ok("result", result);
    }

    /** body.result = a text (WrapBean). */
    public static JsonObject result(String result) {
        return ok("result", new JsonPrimitive(result));
    }

    /** body.list = list. */
    public static JsonObject list(JsonArray list) {
        return ok("list", list);
    }

    /** ShareParamsBody: shareUrl at the top level beside status. */
    public static JsonObject shareUrl(String url) {
        JsonObject reply = ok();
        reply.addProperty("shareUrl", url);
        return reply;
    }

    /** The caller's uid/token is no live session; each group words its message. */
    public static JsonObject notLoggedIn(String message) {
        return fail(NOT_LOGGED_IN, message);
    }

    /** The words some groups use for notLoggedIn. */
    public static final String LOG_IN_FIRST = "请先登录";

    /** notLoggedIn with the words most groups use. */
    public static JsonObject notLoggedIn() {
        return notLoggedIn("登录已失效，请重新登录");
    }

    public static JsonObject fail(String code, String message) {
        return envelope(code, message, new JsonObject());
    }

    public static JsonObject refuse(String message) {
        return fail(REFUSED, message);
    }

    public static JsonObject envelope(String code, String message, JsonObject body) {
        JsonObject status = new JsonObject();
        status.addProperty("respCode", code);
        status.addProperty("respMsg", message);
        JsonObject reply = new JsonObject();
        reply.add("status", status);
        reply.add("body", body);
        return reply;
    }
}
