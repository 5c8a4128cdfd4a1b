// Stand-in for the app's server (the real one can't be had): one decoded dycxapp.action call.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The form fields of one call: taskType, version (app_upgrade only) and data, the JSON object
 * that the app encoded with DESUtils (empty when the app sent no data, as interest_load does).
 */
public final class Request {

    public final String taskType;
    public final String version;
    public final JsonObject data;
    /** All form or query fields as sent. */
    public final Map<String, String> params;
    /** "http://host:port/" as the client addressed this server; for URLs in answers. */
    public final String baseUrl;

    public Request(String taskType, String version, JsonObject data, Map<String, String> params, String baseUrl) {
        this.taskType = taskType;
        this.version = version;
        this.data = data;
        this.params = params;
        this.baseUrl = baseUrl;
    }

    /** A data field as text; "" when absent or null. Numbers and booleans come as their text. */
    public String str(String name) {
        JsonElement e = data.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public boolean has(String name) {
        return !str(name).isEmpty();
    }

    /** A data field as a whole number; def when absent or not a number. */
    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The logged-in caller named by data.uid and data.token, or null. */
    public Store.User user(Store store) {
        return store.session(str("uid"), str("token"));
    }
}
