// Stand-in for the app's server (the real one can't be had): the calls of a work: reading, likes, caps, comments, stars, edit, share, reports (J13–J19).
package com.pelnenex.tag_tree.stubserver;

import java.util.Map;

final class WorkHandlers {

    private WorkHandlers() {
    }

    static void install(Map<String, Handler> map) {
    }
}
