package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.send_data）
 */
public class SendLeavingMessageBean extends Bean {
}
