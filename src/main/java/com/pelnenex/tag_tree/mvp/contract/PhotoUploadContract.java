/*
 * Declares four requests for a photo upload screen: load, collect, update and publish. Each
 * returns void and is answered through a matching View success or failure callback.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PhotoUploadContract
{
    interface Presenter extends BasePresenter<PhotoUploadContract.View>
    {
        void load(String taskType, String data);
        void collect(String taskType, String data);
        void update(String taskType, String data);
        void publish(String taskType, String data);
    }

    interface View extends BaseView
    {
        /**
         * load answers with the same DarftDetail_v2Bean that PhotoDataContract and the three
         * Publish contracts use.
         */
        void loadSucc(DarftDetail_v2Bean darftDetail_v2Bean);

        void loadFail(String errorMsg);

        void collectSucc(CollectBean collectBean);

        void collectFail(String errorMsg);

        void updateSucc(WorkBenchBean workBenchBean);

        void updateFail(String errorMsg);

        /**
         * A successful publish returns a WrapBean, matching the three Publish contracts.
         */
        void publishSucc(WrapBean wrapBean);

        void publishFail(String errorMsg);
    }

}
