// Stand-in for the app's server (the real one can't be had): one decoded dycxapp.action call.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The form fields of one call: taskType and data, the JSON object that the app encoded with
 * DESUtils (empty when the app sent no data, as interest_load does).
 */
public final class Request {

    public final String taskType;
    public final JsonObject data;
    /** "http://host:port/" as the client addressed this server; for URLs in answers. */
    public final String baseUrl;

    public Request(String taskType, JsonObject data, String baseUrl) {
        this.taskType = taskType;
        this.data = data;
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

    /** A data field as text; def when absent or "". */
    public String str(String name, String def) {
        return has(name) ? str(name) : def;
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

    /** Page data.page (1-based, default 1) of all, size rows a page; all rows when size is 0 or less. */
    public <T> List<T> page(List<T> all, int size) {
        if (size <= 0) {
            return new ArrayList<>(all);
        }
        int page = Math.max(1, num("page", 1));
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), (long) from + size)));
    }

    /** Page data.page of all, data[sizeField] rows a page (def when absent; at least 1). */
    public <T> List<T> page(List<T> all, String sizeField, int def) {
        return page(all, Math.max(1, num(sizeField, def)));
    }

    /** The items of a comma-separated list, trimmed, blanks dropped. */
    public static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String part : csv.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }
}
