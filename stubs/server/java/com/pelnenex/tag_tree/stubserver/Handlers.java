// Stand-in for the app's server (the real one can't be had): the taskType registry.
package com.pelnenex.tag_tree.stubserver;

import java.util.HashMap;
import java.util.Map;

/**
 * taskType -> Handler. Each group of calls installs its handlers here; add a group with one line.
 * A code installed twice is a mistake and stops the server from starting.
 */
final class Handlers {

    private Handlers() {
    }

    static Map<String, Handler> all() {
        Map<String, Handler> map = new HashMap<String, Handler>() {
            @Override
            public Handler put(String code, Handler handler) {
                if (containsKey(code)) {
                    throw new IllegalStateException("taskType " + code + " installed twice");
                }
                return super.put(code, handler);
            }
        };
        AccountHandlers.install(map);
        SettingHandlers.install(map);
        BrowseHandlers.install(map);
        WorkHandlers.install(map);
        PostHandlers.install(map);
        CreationHandlers.install(map);
        LibraryHandlers.install(map);
        PeopleHandlers.install(map);
        MemberHandlers.install(map);
        return map;
    }
}
