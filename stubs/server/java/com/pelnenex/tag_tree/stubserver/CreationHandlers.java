// Stand-in for the app's server (the real one can't be had): the calls of the workbench, drafts and publishing (J23–J27).
package com.pelnenex.tag_tree.stubserver;

import java.util.Map;

final class CreationHandlers {

    private CreationHandlers() {
    }

    static void install(Map<String, Handler> map) {
    }
}
