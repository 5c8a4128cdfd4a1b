package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.send_auth）
 */
public class AuthCodeBean extends Bean {
}
