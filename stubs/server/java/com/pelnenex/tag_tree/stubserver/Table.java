// Stand-in for the app's server (the real one can't be had): one in-memory table of the store.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Rows are JSON objects named with the field names of the app's beans, so a handler can hand a
 * row (or a copy of it) straight into an answer. insert gives each row the next number under the
 * table's id field (worksNo, tagNo, booklistId ...), after the table's prefix ("FT" for works).
 * Rows keep insertion order. Callers hold the store's lock.
 */
public final class Table {

    public final String idField;
    private final String prefix;
    private final Map<String, JsonObject> rows = new LinkedHashMap<>();
    private long next;

    public Table(String idField, long firstId) {
        this(idField, "", firstId);
    }

    public Table(String idField, String prefix, long firstId) {
        this.idField = idField;
        this.prefix = prefix;
        this.next = firstId;
    }

    /** Stores row under a new id, written into row[idField] together with createTime; returns the id. */
    public String insert(JsonObject row) {
        String id = prefix + next++;
        row.addProperty(idField, id);
        if (!row.has("createTime")) {
            row.addProperty("createTime", System.currentTimeMillis());
        }
        rows.put(id, row);
        return id;
    }

    /** The number of row's id without the prefix: the order rows were inserted in. */
    public long seq(JsonObject row) {
        return Long.parseLong(s(row, idField).substring(prefix.length()));
    }

    public JsonObject get(String id) {
        return id == null ? null : rows.get(id);
    }

    public JsonObject remove(String id) {
        return rows.remove(id);
    }

    public List<JsonObject> all() {
        return new ArrayList<>(rows.values());
    }

    public List<JsonObject> find(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows.values()) {
            if (test.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    public JsonObject first(Predicate<JsonObject> test) {
        for (JsonObject row : rows.values()) {
            if (test.test(row)) {
                return row;
            }
        }
        return null;
    }

    public int size() {
        return rows.size();
    }

    /** row[field] as text, "" when absent: for predicates. */
    public static String s(JsonObject row, String field) {
        if (!row.has(field) || row.get(field).isJsonNull()) {
            return "";
        }
        return row.get(field).isJsonPrimitive() ? row.get(field).getAsString() : row.get(field).toString();
    }

    /** row[field] as a whole number; 0 when absent or not one. */
    public static int num(JsonObject row, String field) {
        try {
            return Integer.parseInt(s(row, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** row[field] as a long (times in ms); 0 when absent or not one. */
    public static long time(JsonObject row, String field) {
        try {
            return Long.parseLong(s(row, field).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The rows by createTime, newest first; of rows made in the same millisecond, the later first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> time(r, "createTime")).reversed());
        return sorted;
    }
}
