// Stand-in for the app's server (the real one can't be had): the calls of membership, showroom, quiz, feedback, the Mine tab (J40–J42, J46, J47).
package com.pelnenex.tag_tree.stubserver;

import java.util.Map;

final class MemberHandlers {

    private MemberHandlers() {
    }

    static void install(Map<String, Handler> map) {
    }
}
