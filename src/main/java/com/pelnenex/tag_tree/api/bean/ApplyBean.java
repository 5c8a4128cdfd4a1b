package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.apply）
 */
public class ApplyBean extends Bean {
}
