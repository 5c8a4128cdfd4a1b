// Stand-in for the app's server (the real one can't be had): one taskType's work.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonObject;

/**
 * The handler of one taskType. It runs while holding the store's lock, reads and writes the
 * store, and returns the whole response envelope (build it with Reply).
 */
@FunctionalInterface
public interface Handler {
    JsonObject handle(Request request, Store store);
}
