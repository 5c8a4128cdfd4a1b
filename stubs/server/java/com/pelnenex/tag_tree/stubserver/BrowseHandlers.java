// Stand-in for the app's server (the real one can't be had): the calls of browse: the main shell, feeds, tags and search (J06–J12).
package com.pelnenex.tag_tree.stubserver;

import java.util.Map;

final class BrowseHandlers {

    private BrowseHandlers() {
    }

    static void install(Map<String, Handler> map) {
    }
}
