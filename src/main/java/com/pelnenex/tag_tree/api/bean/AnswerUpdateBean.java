package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.answer_update）
 */
public class AnswerUpdateBean extends Bean {
}
