/*
 * Combines five requests behind one presenter. It covers what the DrawCap, DrawComment and Drawing
 * contracts declare separately, plus loadBg. load_cap answers through loadSucc with a
 * DrawNewestCapBean and load_comment through loadCommentSucc with a DrawCommentBean. rightLoad,
 * banner and loadBg answer through their matching Succ methods, and each request has a Fail twin
 * that takes an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface DrawingFragment_v2Contract {

    interface View extends BaseView {

        void loadSucc(DrawNewestCapBean bean);

        void loadFail(String error);


        void loadCommentSucc(DrawCommentBean bean);

        void loadCommentFail(String error);


        void rightLoadSucc(OriginalTagTreeRightBean bean);

        void rightLoadFail(String error);

        void bannerSucc(BannerBean bean);

        void bannerFail(String error);

        void loadBgSucc(TongRenBgBean bean);

        void loadBgFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Its result arrives through loadSucc and loadFail, not through callbacks named after
         * load_cap.
         */
        void load_cap(String taskType, String data);

        void load_comment(String taskType, String data);


        void rightLoad(String taskType, String data);

        void banner(String taskType, String data);

        void loadBg(String taskType, String data);
    }
}
