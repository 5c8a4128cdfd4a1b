/*
 * Maps server type strings to the small integer codes used elsewhere in the app. Null and
 * unrecognised strings map to 0, the same code as "img" for work types and "red" for tag types, so
 * those cannot be told apart.
 */
package com.pelnenex.tag_tree.utils;

public class ModelHelper {
    public static int getWorkType(String workType) {
        if (workType == null) {
            return 0;
        }
        switch (workType) {
            case "article":
                return 1;
            case "img":
                return 0;
            case "mix":
                return 2;
            default:
                return 0;
        }
    }

    public static int getTagType(String tagType) {
        if (tagType == null) {
            return 0;
        }
        switch (tagType) {
            case "red":
                return 0;
            case "free":
                return 1;
            case "blue":
                return 2;
            default:
                return 0;
        }
    }
}
