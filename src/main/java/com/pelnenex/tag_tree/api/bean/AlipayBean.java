package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.alipay）
 */
public class AlipayBean extends Bean {
}
