/*
 * Single-method contract; implementers here return status.respCode or null.
 */
package com.pelnenex.tag_tree.api.bean;

public interface IBaseBean {
    String getCode();
}
