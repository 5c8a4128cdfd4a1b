/*
 * Lets the signed-in user edit their profile and upload a new avatar. initViews attaches the view
 * to the injected presenter and loads current values, which loadSucc writes into the form. A
 * separate direct GET fills the sex and occupation lookup maps, and picks arrive later as RxBus
 * events from dialogs and AreaPickActivity. The form state lives in string fields; update() reads
 * them, builds a JSON payload, DES-encodes it and passes it to the presenter. A chosen image is
 * cropped, possibly compressed and uploaded in startTask, and a successful upload sets headimg and
 * sends the whole profile again.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.InfoBean;
import com.pelnenex.tag_tree.api.bean.OccupationBean;
import com.pelnenex.tag_tree.api.bean.SexBean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerEditPersonalInfoComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.EditPersonalInfoModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.mvp.contract.EditPersonalInfoContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxAreaEvent;
import com.pelnenex.tag_tree.rxbus.event.RxOccupationEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSexEvent;
import com.pelnenex.tag_tree.rxbus.event.RxShouldSaveEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.dialog.ExitDialog;
import com.pelnenex.tag_tree.ui.dialog.HeadPortraitDialog;
import com.pelnenex.tag_tree.ui.dialog.OccupationDialog;
import com.pelnenex.tag_tree.ui.dialog.SexDialog;
import com.pelnenex.tag_tree.ui.dialog.TimePickDialog;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.DefaultTrueCheckBox;
import com.pelnenex.tag_tree.ui.widget.GlideCacheEngine;
import com.pelnenex.tag_tree.ui.widget.GlideEngine;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.upload.UploadListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registers itself as the checked-change listener for the five name-colour boxes, so
 * onCheckedChanged keeps exactly one of them selected.
 */
public class EditPersonalInfoActivity extends BaseActivity implements EditPersonalInfoContract.View, CompoundButton.OnCheckedChangeListener {
    @Inject
    EditPersonalInfoContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_visible)
    TextView tvVisible;
    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_weibo)
    ClearEditText etWeibo;
    @BindView(R.id.et_home_page)
    ClearEditText etHomePage;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.rb1)
    DefaultTrueCheckBox rb1;
    @BindView(R.id.rb2)
    DefaultTrueCheckBox rb2;
    @BindView(R.id.rb3)
    DefaultTrueCheckBox rb3;
    @BindView(R.id.rb4)
    DefaultTrueCheckBox rb4;
    @BindView(R.id.rb5)
    DefaultTrueCheckBox rb5;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.ll_name_color)
    LinearLayout llNameColor;

    /**
     * Set to true only by the save button, and read by updateSucc. An update that a finished
     * avatar upload triggers therefore closes the screen only if save was pressed earlier.
     */
    private boolean flag = false;
    /**
     * Every field starts as "" and goes into the payload as is. weibo and birthday become "no"
     * when their inputs are cleared. userDesc changes only while the summary is at most 100
     * characters.
     */
    private String headimg = "", userName = "", birthday = "", userDesc = "", weibo = "", otherPage = "";
    private String nameColor = "";
    private String sex = "";
    private String occupation = "";
    /**
     * "yes" goes with the public label and "no" with the hidden label. Both loadSucc and the
     * visibility popup keep that pairing, and an empty server value falls back to "yes".
     */
    private String isHide = "";
    private String areaPath = "";
    private String areaPathCn = "";
    private String province = "";
    private String city = "";
    /**
     * city holds the city id from the latest RxAreaEvent. update() sends it as "city", while it
     * sends "province" and "area" as literal empty strings.
     */
    private String area = "";
    private EasyPopup mPopup;

    /**
     * initCheckBox fills this in rb1..rb5 order. The index decides which colour onCheckedChanged
     * applies: 0 #272829, 1 #F45C42, 2 #4A90E2, 3 #F5A623, 4 #81CCD2.
     */
    private CheckBox[] checkBoxes = new CheckBox[5];
    /**
     * Starting crop ratio for both pickers, so 1:1 gives a square avatar frame before free-style
     * adjustment.
     */
    private int aspect_ratio_x = 1, aspect_ratio_y = 1;

    /**
     * Multipart upload endpoint, built from the same base URL as the action requests.
     */
    String uploadUrl = com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload";
    /**
     * Assigned in onCreate and used only by the gallery picker. The camera picker delivers through
     * MyResultCallback instead.
     */
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * Opens the gallery in single-selection mode with its camera tile, 1:1 crop and a circular dim
     * layer. The picker does no compression, because startTask decides that by file size. The
     * result comes back through launcherResult, whose callback is built in
     * createActivityResultLauncher.
     */
    private void initImageSelectorPhotoAndTakePic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .setLanguage(-1)
                .isPageStrategy(true)//改为true是分页，false不分页
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(false)
                .setButtonFeatures(CustomCameraView.BUTTON_STATE_BOTH)
                .setCaptureLoadingColor(R.color.colorPrimary)
                .maxSelectNum(9)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .isDisplayOriginalSize(true)
                .isEditorImage(false)//是否可编辑
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)//启用动画效果
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCameraAudioFormat(".amr")
                .isEnableCrop(true)
                .isCompress(false)
                .synOrAsy(false)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .isCropDragSmoothToCenter(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(launcherResult);
    }

    /**
     * Opens the camera directly with the same crop settings as the gallery path. The captured and
     * cropped image is delivered to MyResultCallback rather than to the activity-result launcher.
     */
    private void initImageSelectorTakePic() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .maxSelectNum(9)
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isAndroidQTransform(true)
                .isEnableCrop(true)
                .isCompress(false)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .freeStyleCropMode(0)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .isAutoScalePreviewImage(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback());
    }

    /**
     * Builds the Dagger component from the application-wide component. This is what assigns
     * presenter, which must be set before initViews uses it.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerEditPersonalInfoComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .editPersonalInfoModule(new EditPersonalInfoModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_personal_info;
    }

    /**
     * The presenter is attached before load(), because load() calls presenter.load and the
     * presenter reports back through loadSucc or loadFail on this view.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);

        load("");
        compileSexAndOccData();
        initListener();
        initRx();
        initCheckBox();
    }

    /**
     * The boxes are registered only after being stored in the array, because onCheckedChanged
     * indexes checkBoxes and expects all five entries to be set.
     */
    private void initCheckBox() {
        checkBoxes[0] = rb1;
        checkBoxes[1] = rb2;
        checkBoxes[2] = rb3;
        checkBoxes[3] = rb4;
        checkBoxes[4] = rb5;
        checkBoxes[0].setOnCheckedChangeListener(this);
        checkBoxes[1].setOnCheckedChangeListener(this);
        checkBoxes[2].setOnCheckedChangeListener(this);
        checkBoxes[3].setOnCheckedChangeListener(this);
        checkBoxes[4].setOnCheckedChangeListener(this);
    }

    /**
     * Subscribes to events posted by the sex and occupation dialogs, by AreaPickActivity and by a
     * save request. Each subscription is observed on the main thread because the handlers touch
     * views. The area, sex and occupation subscriptions are collected in compositeSubscriptions.
     */
    private void initRx() {
        Subscription sexSubscription = RxBus.getInstance().toObserverable(RxSexEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSexEvent>() {
                    @Override
                    public void call(RxSexEvent rxSexEvent) {
                        // pos -1 clears the stored key but leaves the label as it is. Otherwise
                        // the display name is turned back into the server key through sexMap. For
                        // example, if the server sent {"k1":"Name"}, picking "Name" stores "k1".
                        // The lookup gives null if the options have not arrived yet.
                        if (rxSexEvent.getPos() != -1) {
                            sex = sexMap.get(rxSexEvent.getName());
                            tvSex.setText(rxSexEvent.getName());
                        } else {
                            sex = "";
                        }
                        Log.e("rxSexEvent", "sex," + rxSexEvent.getName());
                    }
                });

        Subscription occSubscription = RxBus.getInstance().toObserverable(RxOccupationEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxOccupationEvent>() {
                    @Override
                    public void call(RxOccupationEvent rxOccupationEvent) {
                        // Same name-to-key translation as for sex, using occupationMap. A pos of
                        // -1 clears the stored occupation key.
                        if (rxOccupationEvent.getPos() != -1) {
                            occupation = occupationMap.get(rxOccupationEvent.getName());
                            tvOccupation.setText(rxOccupationEvent.getName());
                        } else {
                            occupation = "";
                        }
                        Log.e("rxSexEvent", "occ," + rxOccupationEvent.getName());
                    }
                });

        RxBus.getInstance().toObserverable(RxShouldSaveEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxShouldSaveEvent>() {
                    @Override
                    public void call(RxShouldSaveEvent rxShouldSaveEvent) {
                        // The activity closes 400 ms after any RxShouldSaveEvent, whatever the
                        // save outcome.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 400);
                    }
                });

        Subscription areaSubscription = RxBus.getInstance().toObserverable(RxAreaEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxAreaEvent>() {
                    @Override
                    public void call(RxAreaEvent rxAreaEvent) {
                        // A null event is ignored. An empty cityId clears the label as well as
                        // city, so the label shows a name only when there is an id to send.
                        if (rxAreaEvent == null) {
                            return;
                        }
                        String cityId = rxAreaEvent.getCityId();
                        city = cityId;
                        Log.e("city", "cId= " + cityId + ",name= " + rxAreaEvent.getCityName());
                        tvAddress.setText(TextUtils.isEmpty(cityId) ? "" : rxAreaEvent.getCityName());
                    }
                });

        compositeSubscriptions.add(areaSubscription);
        compositeSubscriptions.add(sexSubscription);
        compositeSubscriptions.add(occSubscription);
    }

    /**
     * Receives camera results. For each item it fills in missing dimensions from the file itself,
     * then hands the cropped file to startTask. With single selection the list normally holds one
     * item.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        public MyResultCallback() {
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // The selector can report width or height as 0. The size is then read from the
                // image or video file, and it is used only for the log lines below.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
                Log.i("TAG", "文件名: " + media.getFileName());
                Log.i("TAG", "是否压缩:" + media.isCompressed());
                Log.i("TAG", "压缩:" + media.getCompressPath());
                Log.i("TAG", "原图:" + media.getPath());
                Log.i("TAG", "绝对路径:" + media.getRealPath());
                Log.i("TAG", "是否裁剪:" + media.isCut());
                Log.i("TAG", "裁剪:" + media.getCutPath());
                Log.i("TAG", "是否开启原图:" + media.isOriginal());
                Log.i("TAG", "原图路径:" + media.getOriginalPath());
                Log.i("TAG", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("TAG", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("TAG", "Size: " + media.getSize());
                // Prefers the crop output when the item was cut, otherwise the real path. Crop is
                // enabled in both pickers, so the cut path is the usual case.
                File file = new File(media.isCut() ? media.getCutPath() : media.getRealPath());
                startTask(file);
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * Display name to server key, built by inverting the server's key-to-name map. The lists keep
     * server iteration order and feed the dialogs, whose pick events are translated back through
     * these maps.
     */
    Map<String, String> sexMap = new HashMap<>();
    List<SexBean> sexList = new ArrayList<>();
    Map<String, String> occupationMap = new HashMap<>();
    List<OccupationBean> occupationList = new ArrayList<>();

    /**
     * Fetches the option lists with a plain OkGo GET, using the same payload and task type as
     * load() but outside the presenter. If encoding throws, data stays "" and the request is still
     * sent. The response "body" may be a string or an object, so it is parsed again from toString
     * before reading myInfoMap.
     */
    private void compileSexAndOccData() {
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", "");
            String str1 = jsonObject.toString();
            data = DESUtils.encode(str1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>get(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.action")
                .params("data", data)
                .params("taskType", "96")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSONObject.parseObject(response.body());
                        Object body = jsonObject.get("body");
                        if (body == null) {
                            return;
                        }
                        JSONObject jsonObject1 = JSONObject.parseObject(body.toString());
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("myInfoMap");
                        if (jsonObject2 != null) {
                            parseSexArrayData(jsonObject2);
                            parseOccupationArrayData(jsonObject2);
                        }
                    }
                });
    }

    /**
     * Expects myInfoMap to contain "sexMap". If two keys share a display name, the later key wins
     * in sexMap while both names still appear in sexList.
     */
    private void parseSexArrayData(JSONObject jsonObject) {
        Object sexMapBean = jsonObject.get("sexMap");
        JSONObject sexObjectArray = JSONObject.parseObject(sexMapBean.toString());
        Iterator<Map.Entry<String, Object>> iterator = sexObjectArray.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            sexMap.put((String) entry.getValue(), entry.getKey());
            SexBean sexBean = new SexBean(entry.getValue().toString());
            sexList.add(sexBean);
        }
    }

    /**
     * Same inversion as parseSexArrayData, using "occupationMap". The dialog list and the lookup
     * map are filled in one pass, so they stay in step.
     */
    private void parseOccupationArrayData(JSONObject jsonObject) {
        Object occMapBean = jsonObject.get("occupationMap");
        JSONObject occObjectArray = JSONObject.parseObject(occMapBean.toString());
        Iterator<Map.Entry<String, Object>> iterator = occObjectArray.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            occupationMap.put((String) entry.getValue(), entry.getKey());
            OccupationBean occBean = new OccupationBean(entry.getValue().toString());
            occupationList.add(occBean);
        }
    }

    /**
     * Packs uid, token and authorId into JSON, DES-encodes it and asks the presenter for task
     * "96". Any exception is only printed, so no request is made when encoding fails.
     */
    private void load(String authorId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            String str1 = jsonObject.toString();
            String data = DESUtils.encode(str1);
            presenter.load("96", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole profile as task "47" on every call, including after an avatar upload. The
     * username is read live from the field, while the other values come from the parameters and
     * fields as they currently stand, including any "no" markers.
     */
    private void update(String birthday, String userDesc, String weibo, String otherPage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("userName", etUsername.getText().toString());
            jsonObject.put("sex", sex);
            jsonObject.put("province", "");
            jsonObject.put("city", city);
            jsonObject.put("area", "");
            jsonObject.put("birthday", birthday);
            jsonObject.put("occupation", occupation);
            jsonObject.put("userDesc", userDesc);
            jsonObject.put("weibo", weibo);
            jsonObject.put("otherPage", otherPage);
            jsonObject.put("headimg", headimg);
            jsonObject.put("isHide", isHide);
            jsonObject.put("nameColour", nameColor);

            String str1 = jsonObject.toString();
            String data = DESUtils.encode(str1);
            presenter.update("47", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        etSummary.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text over 100 characters only shows a toast and leaves userDesc at its last
                // accepted value. For example, typing a 101st character keeps the 100-character
                // text as the one that gets saved.
                if (s.length() > 100) {
                    ToastUtils.showToast("简介最多100字");
                } else {
                    userDesc = s.toString();
                }
            }
        });

        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replaces the filters on every change. The first filter returns "" to drop the
                // whole inserted chunk when any character matches, and null to accept it.
                // LengthFilter then caps the name at 10 characters. Pasting "ab!c", for example,
                // inserts nothing.
                etUsername.setFilters(new InputFilter[]{new InputFilter() {
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？~-]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
                        Pattern pat = Pattern.compile(regEx);
                        Matcher mat = pat.matcher(source.toString());
                        if (mat.find()) {
                            return "";
                        }
                        return null;
                    }
                }, new InputFilter.LengthFilter(10)
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etWeibo.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores "no", otherwise the trimmed text. The save button reads
                // etWeibo directly, so this field matters only for the update sent after an avatar
                // upload.
                if (!TextUtils.isEmpty(s.toString())) {
                    weibo = s.toString().trim();
                } else {
                    weibo = "no";
                }
            }
        });
        // Stores the text untrimmed. setText in loadSucc also fires this watcher, so otherPage is
        // seeded from the server value.
        etHomePage.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                otherPage = s.toString();
            }
        });

        tvAddress.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // AreaPickActivity reports the choice back through RxAreaEvent rather than through
                // an activity result.
                startActivity(new Intent(EditPersonalInfoActivity.this, AreaPickActivity.class));
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                new ExitDialog(EditPersonalInfoActivity.this);
            }
        });

        civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                pickImg();
            }
        });

        // The popup is rebuilt on every click, so its row highlighting starts fresh each time.
        tvVisible.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                initPop();
                showPop(tvVisible);
            }
        });

        tvSex.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                new SexDialog(EditPersonalInfoActivity.this, sexList);
            }
        });

        tvBirthday.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                new TimePickDialog(EditPersonalInfoActivity.this, new TimePickDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(String dateTime) {//所传字符 2020年12月13日
                        if (!TextUtils.isEmpty(dateTime)) {
                            birthday = dateTime.replace("年", "-").replace("月", "-").replace("日", "");
                            tvBirthday.setText(birthday);
                        } else {
                            birthday = "no";
                            tvBirthday.setText("");
                        }
                    }
                });
            }
        });

        tvOccupation.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                new OccupationDialog(EditPersonalInfoActivity.this, occupationList);
            }
        });

        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                flag = true;
                if (TextUtils.isEmpty(etWeibo.getText())) {
                    update(birthday, userDesc, "", otherPage);
                } else if (etWeibo.length() >= 2) {
                    update(birthday, userDesc, etWeibo.getText().toString(), otherPage);
                } else {
                    ToastUtils.showToast("请输入2个字符微博ID");
                    SystemUtils.hideSoftKeyBoard2(EditPersonalInfoActivity.this);
                }
            }
        });
    }

    /**
     * Inflates the two-option visibility popup. Picking an option sets isHide, updates the label
     * and highlights the chosen row. Dismissal is deferred by 400 ms through a Handler, and the
     * mPopup null check protects it.
     */
    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(BaseApplication.getContext(), R.layout.layout_right2_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        TextView tv_open = view.findViewById(R.id.tv_open);
                        TextView tv_hide = view.findViewById(R.id.tv_hide);
                        tv_open.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // The open row maps to "yes", the same pairing that loadSucc uses
                                // when it reads the server value.
                                isHide = "yes";
                                tvVisible.setText("对外公开");
                                tv_open.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_open.setTextColor(Color.parseColor("#FF008CC2"));
                                tv_hide.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_hide.setTextColor(Color.parseColor("#FF6C6C6C"));
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }
                        });
                        tv_hide.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                isHide = "no";
                                tvVisible.setText("对外隐藏");
                                tv_hide.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_hide.setTextColor(Color.parseColor("#FF008CC2"));
                                tv_open.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_open.setTextColor(Color.parseColor("#FF6C6C6C"));
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }
                        });
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * Shifts the popup horizontally by 20 dp minus half the anchor's width. For example, with 2x
     * density and a 100 px wide anchor the offset is 40 - 50 = -10 px.
     */
    private void showPop(View view) {
        int xOffset = SizeUtils.dp2px(20) - view.getWidth() / 2;
        // vertical 2 / horizontal 4: below the anchor, aligned to its right edge
        mPopup.showAtAnchorView(view,
                YGravity.BELOW,
                XGravity.ALIGN_RIGHT,
                xOffset, 0);
    }

    /**
     * Asks for camera and storage permissions first. RxPermissions.request emits a single true
     * only when all of them are granted. The photo-source dialog is shown only then; otherwise a
     * toast is shown.
     */
    private void pickImg() {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            new HeadPortraitDialog(EditPersonalInfoActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // tv_take goes straight to the camera. tv_select opens the
                                    // gallery, which also offers a camera tile.
                                    switch (view.getId()) {
                                        case R.id.tv_take:
                                            initImageSelectorTakePic();
                                            break;
                                        case R.id.tv_select:
                                            initImageSelectorPhotoAndTakePic();
                                            break;
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showToast("用户取消授权");
                        }
                    }
                });
    }

    /**
     * Visibility is read before the user map, so it is applied even when userMap is null. Only
     * labels and inputs are filled here: the sex, occupation, city and birthday fields that
     * update() sends stay as they are until the user picks new values. The username, weibo, home
     * page and summary fields are updated through their text watchers when setText runs.
     */
    @Override
    public void loadSucc(InfoBean bean) {
        if (bean.getBody().getMyInfoMap() == null) {
            return;
        }
        // This local variable shadows the field, which is why the assignments below go through
        // this.isHide.
        String isHide = bean.getBody().getMyInfoMap().getUserInfoHide();
        if (!TextUtils.isEmpty(isHide)) {
            if ("yes".equals(isHide)) {
                this.isHide = "yes";
                tvVisible.setText("对外公开");
            } else if ("no".equals(isHide)) {
                this.isHide = "no";
                tvVisible.setText("对外隐藏");
            }
        } else {
            this.isHide = "yes";
            tvVisible.setText("对外公开");
        }
        if (bean.getBody().getMyInfoMap().getUserMap() == null) {
            return;
        }
        // The name-colour row is shown only for VIP users. The stored colour is applied when
        // present, otherwise #272829, the same default as the first box.
        if ("yes".equals(bean.getBody().getMyInfoMap().getUserMap().getIsVip())) {
            llNameColor.setVisibility(View.VISIBLE);
            etUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getBody().getMyInfoMap().getUserMap().getNameColour()) ? "#272829" : bean.getBody().getMyInfoMap().getUserMap().getNameColour()));
        }
        SystemUtils.loadPic3(this, bean.getBody().getMyInfoMap().getUserMap().getHeadImg(), civAvatar);
        String name = bean.getBody().getMyInfoMap().getUserMap().getUsername();
        etUsername.setText(TextUtils.isEmpty(name) ? "" : name);
        String weibo = bean.getBody().getMyInfoMap().getUserMap().getWeibo();
        etWeibo.setText(TextUtils.isEmpty(weibo) ? "" : weibo);
        etHomePage.setText(TextUtils.isEmpty(bean.getBody().getMyInfoMap().getUserMap().getHomepage()) ? "" : bean.getBody().getMyInfoMap().getUserMap().getHomepage());
        tvSex.setText(TextUtils.isEmpty(bean.getBody().getMyInfoMap().getUserMap().getSex()) ? "" : bean.getBody().getMyInfoMap().getUserMap().getSex());
        tvAddress.setText(TextUtils.isEmpty(bean.getBody().getMyInfoMap().getUserMap().getAddress()) ? "" : bean.getBody().getMyInfoMap().getUserMap().getAddress());
        tvBirthday.setText(TextUtils.isEmpty(bean.getBody().getMyInfoMap().getUserMap().getBirthday()) ? "" : bean.getBody().getMyInfoMap().getUserMap().getBirthday());
        tvOccupation.setText(TextUtils.isEmpty(bean.getBody().getMyInfoMap().getUserMap().getOccupation()) ? "" : bean.getBody().getMyInfoMap().getUserMap().getOccupation());
        etSummary.setText(TextUtils.isEmpty(bean.getBody().getMyInfoMap().getUserMap().getUserDesc()) ? "" : bean.getBody().getMyInfoMap().getUserMap().getUserDesc());
    }

    @Override
    public void loadFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * The delay lets the caller's toast or UI settle before finish. Without flag, an update that
     * an upload triggers keeps the screen open.
     */
    @Override
    public void updateSucc(Bean bean) {
        if (flag) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    @Override
    public void updateFail(String message) {
        ToastUtils.showToast("修改失败");
    }

    /**
     * Unchecks return at once. Unchecking the other boxes re-enters this method with isChecked
     * false, so there is no recursion loop. For example, tapping rb3 leaves only index 2 checked,
     * turns the name #4A90E2 and stores that in nameColor for the next update.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].getId() == buttonView.getId()) {
                checkBoxes[i].setChecked(true);

                if (checkBoxes[0].isChecked()) {
                    checkBoxes[1].setChecked(false);
                    checkBoxes[2].setChecked(false);
                    checkBoxes[3].setChecked(false);
                    checkBoxes[4].setChecked(false);
                    etUsername.setTextColor(Color.parseColor("#272829"));
                    nameColor = "#272829";
                }
                if (checkBoxes[1].isChecked()) {
                    checkBoxes[0].setChecked(false);
                    checkBoxes[2].setChecked(false);
                    checkBoxes[3].setChecked(false);
                    checkBoxes[4].setChecked(false);
                    etUsername.setTextColor(Color.parseColor("#F45C42"));
                    nameColor = "#F45C42";
                }
                if (checkBoxes[2].isChecked()) {
                    checkBoxes[0].setChecked(false);
                    checkBoxes[1].setChecked(false);
                    checkBoxes[3].setChecked(false);
                    checkBoxes[4].setChecked(false);
                    etUsername.setTextColor(Color.parseColor("#4A90E2"));
                    nameColor = "#4A90E2";
                }
                if (checkBoxes[3].isChecked()) {
                    checkBoxes[0].setChecked(false);
                    checkBoxes[1].setChecked(false);
                    checkBoxes[2].setChecked(false);
                    checkBoxes[4].setChecked(false);
                    etUsername.setTextColor(Color.parseColor("#F5A623"));
                    nameColor = "#F5A623";
                }
                if (checkBoxes[4].isChecked()) {
                    checkBoxes[0].setChecked(false);
                    checkBoxes[1].setChecked(false);
                    checkBoxes[2].setChecked(false);
                    checkBoxes[3].setChecked(false);
                    etUsername.setTextColor(Color.parseColor("#81CCD2"));
                    nameColor = "#81CCD2";
                }
            } else {
                checkBoxes[i].setChecked(false);
            }
        }
    }


    /**
     * Size limits are in bytes. Files of 10 MiB (10485760) or more are ignored without any
     * message. Files from 2 MiB up to that limit are compressed with Luban first, and smaller
     * files are uploaded as they are. Both paths share the same upload handling.
     */
    private void startTask(File file) {
        long fileSize = SystemUtils.getFileSize(file);
        if (fileSize >= 10 * 1024 * 1024) {
            return;
        }
        if (fileSize >= 2 * 1024 * 1024) {
            // ignoreBy(100) leaves files under 100 KB uncompressed, and the predicate skips empty
            // paths and GIFs. The compressed file replaces the original only inside onSuccess. If
            // compression fails, nothing is uploaded.
            Luban.with(EditPersonalInfoActivity.this)
                    .load(file)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            PostRequest<String> postRequest = OkGo.<String>post(uploadUrl)
                                    .isMultipart(true)//使用multipart上传必须添加，否则传不到服务器
                                    .params("uid", LoginInfoUtils.getUID())
                                    .params("token", LoginInfoUtils.getTOKEN())
                                    .params("fileType", "picture")
                                    .params("file", file)
                                    .converter(new StringConvert());
                            // The file name is the OkUpload task tag. save() persists the task
                            // before the listener is registered and start() runs it.
                            OkUpload.request(file.getName(), postRequest)
                                    .priority(35)
                                    .save()
                                    .register(new UploadListener<String>(file.getName()) {
                                        @Override
                                        public void onStart(Progress progress) {
                                        }

                                        @Override
                                        public void onProgress(Progress progress) {
                                        }

                                        @Override
                                        public void onError(Progress progress) {
                                            ToastUtils.showToast("上传失败");
                                        }

                                        @Override
                                        public void onFinish(String s, Progress progress) {
                                            // An empty response ends the task silently. Only a
                                            // parsed UploadBean with code 200 counts as success;
                                            // anything else shows the failure toast.
                                            if (TextUtils.isEmpty(s)) {
                                                return;
                                            }
                                            Log.e("onFinish", s);
                                            UploadBean bean = SystemUtils.getObjByGson(s, UploadBean.class);
                                            if (bean == null || bean.getCode() != 200) {
                                                ToastUtils.showToast("上传失败");
                                                return;
                                            } else {
                                                // headimg must be set before update() because
                                                // update() reads it from the field. The update uses
                                                // the weibo field, which can be "no", rather than
                                                // the current input text.
                                                headimg = bean.getImgUrls();
                                                SystemUtils.loadPic(EditPersonalInfoActivity.this, bean.getImgUrls(), civAvatar);
                                                update(birthday, userDesc, weibo, otherPage);
                                                ToastUtils.showToast("上传成功");
                                            }
                                        }

                                        @Override
                                        public void onRemove(Progress progress) {
                                        }
                                    }).start();// 启动上传任务
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();// 启动压缩
        } else {
            PostRequest<String> postRequest = OkGo.<String>post(uploadUrl)
                    .isMultipart(true)//使用multipart上传必须添加，否则传不到服务器
                    .params("uid", LoginInfoUtils.getUID())
                    .params("token", LoginInfoUtils.getTOKEN())
                    .params("fileType", "picture")
                    .params("file", file)
                    .converter(new StringConvert());
            // Same multipart request and listener as the compressed path, applied to the original
            // file under 2 MiB.
            OkUpload.request(file.getName(), postRequest)
                    .priority(35)
                    .save()
                    .register(new UploadListener<String>(file.getName()) {
                        @Override
                        public void onStart(Progress progress) {
                        }

                        @Override
                        public void onProgress(Progress progress) {
                        }

                        @Override
                        public void onError(Progress progress) {
                            ToastUtils.showToast("上传失败");
                        }

                        @Override
                        public void onFinish(String s, Progress progress) {
                            if (TextUtils.isEmpty(s)) {
                                return;
                            }
                            Log.e("onFinish", s);
                            UploadBean bean = SystemUtils.getObjByGson(s, UploadBean.class);
                            if (bean == null || bean.getCode() != 200) {
                                ToastUtils.showToast("上传失败");
                                return;
                            } else {
                                headimg = bean.getImgUrls();
                                SystemUtils.loadPic(EditPersonalInfoActivity.this, bean.getImgUrls(), civAvatar);
                                update(birthday, userDesc, weibo, otherPage);
                                ToastUtils.showToast("上传成功");
                            }
                        }

                        @Override
                        public void onRemove(Progress progress) {
                        }
                    }).start();// 启动上传任务
        }
    }

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, so the
     * launcher is created here, right after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcherResult = createActivityResultLauncher();
    }

    /**
     * Handles gallery results. Only RESULT_OK is processed, and cancellation is ignored. Each
     * returned item goes through the same dimension fill-in and cut-or-real path choice as
     * MyResultCallback before startTask uploads it.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.
                        StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result.getData());
                            for (LocalMedia media : selectList) {
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(BaseApplication.getContext(), media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                                Log.i("TAG", "是否压缩:" + media.isCompressed());
                                Log.i("TAG", "压缩:" + media.getCompressPath());
                                Log.i("TAG", "原图:" + media.getPath());
                                Log.i("TAG", "绝对路径:" + media.getRealPath());
                                Log.i("TAG", "是否裁剪:" + media.isCut());
                                Log.i("TAG", "裁剪:" + media.getCutPath());
                                Log.i("TAG", "是否开启原图:" + media.isOriginal());
                                Log.i("TAG", "原图路径:" + media.getOriginalPath());
                                Log.i("TAG", "Android Q 特有Path:" + media.getAndroidQToPath());
                                Log.i("TAG", "宽高: " + media.getWidth() + "x" + media.getHeight());
                                Log.i("TAG", "Size: " + media.getSize());
                                File file = new File(media.isCut() ? media.getCutPath() : media.getRealPath());
                                startTask(file);
                            }
                        }
                    }
                });
        return launcher;
    }

}
