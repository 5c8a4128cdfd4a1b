package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.reply_comment, reply_leavingMessage）
 */
public class ReplyBean extends Bean {
}
