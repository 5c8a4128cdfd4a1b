/*
 * Declares load, update and publish for a publishing screen, matching PublishOriActivityContract
 * and PublishSlashActivityContract member for member. Results come back through paired View
 * callbacks that carry either a bean or an error message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PublishWithPhotoContract
{
    interface Presenter extends BasePresenter<PublishWithPhotoContract.View>
    {
        void load(String taskType, String data);
        /**
         * update's success carries a WorkBenchBean, not the DarftDetail_v2Bean that load returns.
         */
        void update(String taskType, String data);
        void publish(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(DarftDetail_v2Bean darftDetail_v2Bean);

        void loadFail(String errorMsg);

        void updateSucc(WorkBenchBean workBenchBean);

        void updateFail(String errorMsg);

        void publishSucc(WrapBean wrapBean);

        void publishFail(String errorMsg);
    }

}
