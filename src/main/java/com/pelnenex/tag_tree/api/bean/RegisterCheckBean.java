package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.check_code）
 */
public class RegisterCheckBean extends Bean {
}
