package com.pelnenex.tag_tree.respository.listener;

/**
 * Result callback pair; T fixes what onNext receives, while failures arrive as any Throwable.
 */
public interface HttpOnNextListener<T> {

    //成功后回调方法
    public void onNext(T response);

    //失败 或者 错误方法
    public void onError(Throwable e);

}
