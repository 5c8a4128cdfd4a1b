// Stand-in for the app's server (the real one can't be had): the calls of inspiration posts (J20–J22, J39).
package com.pelnenex.tag_tree.stubserver;

import java.util.Map;

final class PostHandlers {

    private PostHandlers() {
    }

    static void install(Map<String, Handler> map) {
    }
}
