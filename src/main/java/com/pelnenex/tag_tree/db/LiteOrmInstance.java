/*
 * Lazily creates two LiteOrm handles over one shared configuration, handing out one in cascade
 * mode and the other in single mode; the static block fills that configuration before either
 * getter first runs, so both open the same database name and version.
 */
package com.pelnenex.tag_tree.db;

import com.pelnenex.tag_tree.BaseApplication;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;

public class LiteOrmInstance {
    private static LiteOrm liteOrmCascade;
    private static LiteOrm liteOrmSingle;
    private static DataBaseConfig config;

    static {
        config = new DataBaseConfig(BaseApplication.getContext());
        config.dbName = "tagtree.db";
        config.debugged = false; // no log
        config.dbVersion = 1; // set database version
        config.onUpdateListener = null; // no database update listener
    }

    public static LiteOrm getCascadeInstance() {
        if (liteOrmCascade == null) {
            liteOrmCascade = LiteOrm.newSingleInstance(config);
        }
        return liteOrmCascade.cascade();
    }

    public static LiteOrm getSingleInstance() {
        if (liteOrmSingle == null) {
            liteOrmSingle = LiteOrm.newSingleInstance(config);
        }
        return liteOrmSingle.single();
    }

}
