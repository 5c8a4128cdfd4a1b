package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.sign）
 */
public class SignInBean extends Bean {
}
