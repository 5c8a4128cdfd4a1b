package com.pelnenex.tag_tree.mvp.view;

/**
 * MVP 中所有 View 的基接口，各 Contract.View 继承它
 */
public interface BaseView {
}
