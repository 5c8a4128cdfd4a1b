/*
 * Bundles six requests: load, follow, imgLoad, hotLoad, share and hide. Each is answered on the
 * view by a matching Succ and Fail pair. In that order, the results are typed as SingleTagBean,
 * FollowBean, NewestBean, HotBean, ShareParamsBody and a plain Bean. Every request takes taskType
 * and data strings, so the compiler does not check their order.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：标签详情页
 */

public interface DrawTagDetailsActivityContract {
    interface View extends BaseView {

        void loadSucc(SingleTagBean bean);

        void loadFail(String error);

        void followSucc(FollowBean bean);

        void followFail(String error);

        void imgSucc(NewestBean bean);

        void imgFail(String error);

        void hotSucc(HotBean bean);

        void hotFail(String error);

        void shareSucc(ShareParamsBody bean);

        void shareFail(String error);

        void hideSucc(Bean bean);

        void hideFail(String error);

    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType, String data);

        void follow(String taskType, String data);

        /**
         * imgLoad answers through imgSucc and imgFail, not through callbacks named after imgLoad.
         */
        void imgLoad(String taskType, String data);

        void hotLoad(String taskType, String data);

        void share(String taskType, String data);

        void hide(String taskType, String data);

    }
}
