package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.delete_work）
 */
public class DeleteWorkBean extends Bean {
}
