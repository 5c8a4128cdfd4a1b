// Stand-in for the app's server (the real one can't be had): the calls of settings, security and about (J43–J45).
package com.pelnenex.tag_tree.stubserver;

import java.util.Map;

final class SettingHandlers {

    private SettingHandlers() {
    }

    static void install(Map<String, Handler> map) {
    }
}
