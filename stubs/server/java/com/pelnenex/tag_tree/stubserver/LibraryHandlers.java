// Stand-in for the app's server (the real one can't be had): the calls of the library and book lists (J28–J30).
package com.pelnenex.tag_tree.stubserver;

import java.util.Map;

final class LibraryHandlers {

    private LibraryHandlers() {
    }

    static void install(Map<String, Handler> map) {
    }
}
