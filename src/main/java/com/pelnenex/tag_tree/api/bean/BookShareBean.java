package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.share_book）
 */
public class BookShareBean extends Bean {
}
