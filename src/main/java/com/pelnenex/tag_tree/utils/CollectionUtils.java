/*
 * Null-or-empty checks for collections and arrays, treating null the same as zero elements.
 */
package com.pelnenex.tag_tree.utils;

import java.util.Collection;

/**
 * 集合判空
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
