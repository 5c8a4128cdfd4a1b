// Stand-in for the app's server (the real one can't be had): the calls of home pages, profile, follows, messages, hidden list, history (J31–J38).
package com.pelnenex.tag_tree.stubserver;

import java.util.Map;

final class PeopleHandlers {

    private PeopleHandlers() {
    }

    static void install(Map<String, Handler> map) {
    }
}
