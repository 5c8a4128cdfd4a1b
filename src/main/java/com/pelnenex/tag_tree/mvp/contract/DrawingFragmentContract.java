/*
 * Pairs the rightLoad and banner requests with view callbacks. An OriginalTagTreeRightBean arrives
 * through rightLoadSucc and a BannerBean through bannerSucc, or an error string through the
 * matching Fail method.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface DrawingFragmentContract {

    interface View extends BaseView {
        /**
         * This is the same bean type that DrawTagTreeContract's rightLoadSucc receives.
         */
        void rightLoadSucc(OriginalTagTreeRightBean bean);

        void rightLoadFail(String error);

        void bannerSucc(BannerBean bean);

        void bannerFail(String error);
    }

    interface Presenter extends BasePresenter<View> {

        void rightLoad(String taskType, String data);

        void banner(String taskType, String data);
    }
}
