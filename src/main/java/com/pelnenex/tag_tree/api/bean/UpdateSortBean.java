package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.sort_chapter）
 */
public class UpdateSortBean extends Bean {
}
