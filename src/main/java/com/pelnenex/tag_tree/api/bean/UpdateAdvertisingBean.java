/*
 * Extends Bean and meets IBaseBean with a getCode that always returns null.
 */
package com.pelnenex.tag_tree.api.bean;

public class UpdateAdvertisingBean extends Bean implements IBaseBean {


    @Override
    public String getCode() {
        return null;
    }
}
