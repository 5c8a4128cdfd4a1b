/*
 * Shows a one-to-one private message conversation, built from rows of the local SQLite table
 * letter4_tb and kept live by IM receive events. initViews reads the launching Intent's extras and
 * settles the partner id in otherId. When an author bean comes with a work, book list, tag or
 * post, it sends a share message; it also stores any passed-in unread messages, loads history
 * through queryMessage, then subscribes to received events and wires the buttons. Each send goes
 * through LocalDataSender.SendCommonDataAsync, and on result code 0 a row with _type 1 is inserted
 * and the item appended to the adapter. Received events are inserted as _type 0 rows and shown by
 * initReceiveData when the sender matches the context the screen was opened with. mDatas stages
 * single new items for appending, while commitData holds the loaded history.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.LetterBean;
import com.pelnenex.tag_tree.api.bean.MessageBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPrivateMsgComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PrivateMsgModule;
import com.pelnenex.tag_tree.mvp.contract.PrivateMsgContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.HasReadEvent;
import com.pelnenex.tag_tree.rxbus.event.RxIMReceiveEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.LetterAdapter;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.core.LocalDataSender;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
私信界面
 */

public class PrivateLetterActivity extends BaseActivity implements PrivateMsgContract.View {
    /**
     * Back area; its click finishes the activity, as wired in initListener.
     */
    @BindView(R.id.flBack)
    FrameLayout flBack;
    /**
     * Title showing the partner's name, or the system administrator label for the admin
     * conversation.
     */
    @BindView(R.id.tv_other)
    TextView tvOther;
    /**
     * Conversation list; it is scrolled to its last item after history loads and after each
     * appended message.
     */
    @BindView(R.id.rc_msg)
    RecyclerView rcMsg;
    /**
     * Send trigger; a tap sends the typed text only while the IM client reports a server
     * connection.
     */
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Input box; it is cleared after a successful send.
     */
    @BindView(R.id.et_msg)
    EditText etMsg;

    /**
     * Injected in initInjector and attached to this view at the start of initViews; of its
     * callbacks, only unReadFail does anything here.
     */
    @Inject
    PrivateMsgContract.Presenter presenter;

    /**
     * Created in initRc, which initViews runs before any code path that appends to it.
     */
    private LetterAdapter letterAdapter;

    /**
     * Writable database from the application's letter helper, opened at the start of initViews;
     * every insert, replace, update and query below goes through it.
     */
    SQLiteDatabase database = null;

    /**
     * Author from a search result; it sets the partner only when it is paired with one of the next
     * four payload beans, and it also names and gives an avatar to received events from that
     * author.
     */
    private SearchUserBean.BodyBean.ListBean totalBean;
    /**
     * Each of this bean and the three after bookData's line is turned into a key=value string
     * joined by "&&&" and sent as a share message when it arrives together with totalBean.
     */
    private WorkDetailBean.BodyBean.WorksDetailBean detailBean;
    /**
     * Partner opened from a home page; it supplies otherId, the title, and the name and avatar
     * used for sent and received rows.
     */
    private HomePageBean.BodyBean.UserMapBeanX.UserMapBean userBean;
    private BookDetailBean.BodyBean.ResultBean bookData;
    private SingleTagBean.BodyBean.ContentBean tagData;
    private InsDetailBean.BodyEntity.PostsMapEntity postData;

    /**
     * Unread items passed in under "unReadData"; the Intent value replaces this empty list and is
     * null when the extra is absent, which is why later uses check for null.
     */
    ArrayList<UnReadMsgBean.BodyBean.ResultBean> unReadBean = new ArrayList<>();
    //接收方用户id
    private String otherId = "";
    //系统管理员会话
    private boolean systemFlag = false;

    /**
     * Staging list: it is cleared and refilled with the one new item before each append, so
     * letterAdapter.append receives only new entries rather than the whole history.
     */
    private List<LetterBean> mDatas = new ArrayList<>();
    /**
     * History built by queryMessage; duplicates are skipped with contains, which relies on how
     * LetterBean defines equality.
     */
    private List<LetterBean> commitData = new ArrayList<>();

    /**
     * Builds the private-message component on top of the application component and injects
     * presenter, which initViews uses straight away.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = ((BaseApplication) getApplication());
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerPrivateMsgComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .privateMsgModule(new PrivateMsgModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_private_letter;
    }

    /**
     * The order of steps matters: the database and adapter are set up first because the share-send
     * callbacks insert rows and append items; the share and unread steps then settle otherId
     * before history is queried under it.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        database = BaseApplication.getLetterHelper().getWritableDatabase();

        // Must come before the share blocks, since their onPostExecute calls letterAdapter.append.
        initRc();

        Intent intent = getIntent();
        if (intent != null) {
            // May leave unReadBean null when the extra is missing; the unread step and
            // initSendData both check for null.
            unReadBean = getIntent().getParcelableArrayListExtra("unReadData");

            // May be null; TextUtils.isEmpty treats null and "" alike, and the steps below can
            // overwrite this value.
            otherId = getIntent().getStringExtra("fromUserId");

            systemFlag = getIntent().getBooleanExtra("system_flag", false);

            // Payload beans arrive as Serializable extras; any not supplied stay null, so each
            // block below runs only for the beans actually passed.
            totalBean = (SearchUserBean.BodyBean.ListBean) getIntent().getSerializableExtra("totalData");

            detailBean = (WorkDetailBean.BodyBean.WorksDetailBean) getIntent().getSerializableExtra("worksData");

            userBean = (HomePageBean.BodyBean.UserMapBeanX.UserMapBean) getIntent().getSerializableExtra("userData");
            bookData = (BookDetailBean.BodyBean.ResultBean) getIntent().getSerializableExtra("booksData");
            tagData = (SingleTagBean.BodyBean.ContentBean) getIntent().getSerializableExtra("tagsData");
            postData = (InsDetailBean.BodyEntity.PostsMapEntity) getIntent().getSerializableExtra("postData");

        }


        // The partner sources are applied in order, so a later one wins: a home-page user, then
        // any share pairing, then unread data each overwrite otherId and the title.
        if (userBean != null) {
            otherId = userBean.getUserId();
            tvOther.setText(userBean.getUsername());
        }

        // Share of a work, e.g. title T, summary S, region R and number 9 give
        // "title=T&&&summary=S&&&region=R&&&worksNo=9"; a null getter value is concatenated as the
        // text "null".
        if (totalBean != null && detailBean != null) {
            otherId = totalBean.getAuthorId();
            tvOther.setText(totalBean.getAuthorName());

            final String sendMsg = "title=" + detailBean.getWorksTitle() + "&&&summary=" + detailBean.getSummary()
                    + "&&&region=" + detailBean.getWorksRegion() + "&&&worksNo=" + detailBean.getWorksNo();

            // sendMsg always contains its literal keys, so this else branch is reached when
            // otherId is null or empty.
            if (!TextUtils.isEmpty(sendMsg) && !TextUtils.isEmpty(otherId)) {

                // The message is sent asynchronously; a result code of 0 counts as success, and
                // any other code is shown in a toast.
                new LocalDataSender.SendCommonDataAsync(sendMsg, otherId) {
                    @Override
                    protected void onPostExecute(Integer code) {
                        if (code == 0) {
                            etMsg.setText("");
                            //存数据
                            ContentValues values = new ContentValues();
                            // Sent-row layout: _type 1 marks the user's own message, _isShare
                            // "yes" marks a share card, and other_msg and _other_time stay empty
                            // because no reply text belongs to this row.
                            values.put("_create_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_user_id", LoginInfoUtils.getUID());
                            values.put("_other_id", otherId);
                            values.put("_user_msg", sendMsg);
                            values.put("other_msg", "");
                            values.put("_user_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_other_name", totalBean.getAuthorName());
                            values.put("_other_time", "");
                            values.put("_headImg", totalBean.getHeadImg());
                            values.put("_type", 1);
                            values.put("_isShare", "yes");

                            // queryMessage reads this row back later by matching _user_id and
                            // _other_id.
                            database.insert("letter4_tb", null, values);

                            LetterBean letterBean = new LetterBean(
                                    DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                                    sendMsg,
                                    1,
                                    totalBean.getHeadImg()
                            );
                            // Filling the parsed fields lets the adapter draw a work card instead
                            // of the raw key=value text.
                            letterBean.setTitle(detailBean.getWorksTitle());
                            letterBean.setSummary(detailBean.getSummary());
                            letterBean.setWorksRegion(detailBean.getWorksRegion());
                            letterBean.setWorksNo(detailBean.getWorksNo());
                            letterBean.setShare("yes");

                            // Only the new share item is staged, so the append below adds exactly
                            // one row.
                            mDatas.clear();
                            mDatas.add(letterBean);
                            // Only the new share item is appended, so the loaded history stays
                            // in the adapter.
                            if (mDatas != null && mDatas.size() > 0) {
                                letterAdapter.append(mDatas);
                            }
                        } else {
                            ToastUtils.showToast("发送失败：" + code);
                        }

                    }
                }.execute();

            } else {
                ToastUtils.showToast("发送失败，接收者id或发送内容为空");
            }

        }

        // If several payload beans are passed together, each matching block sends its own share
        // message and the last one leaves its author as otherId.
        if (totalBean != null && bookData != null) {
            otherId = totalBean.getAuthorId();
            tvOther.setText(totalBean.getAuthorName());

            // Book-list share, e.g. title T, description D and id 7 give
            // "booklistTitle=T&&&booklistDesc=D&&&booklistId=7".
            final String sendMsg = "booklistTitle=" + bookData.getBooklistTitle() + "&&&booklistDesc=" + bookData.getBooklistDesc()
                    + "&&&booklistId=" + bookData.getBooklistId();

            if (!TextUtils.isEmpty(sendMsg) && !TextUtils.isEmpty(otherId)) {

                new LocalDataSender.SendCommonDataAsync(sendMsg, otherId) {
                    @Override
                    protected void onPostExecute(Integer code) {
                        if (code == 0) {
                            etMsg.setText("");
                            //存数据
                            ContentValues values = new ContentValues();
                            values.put("_create_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_user_id", LoginInfoUtils.getUID());
                            values.put("_other_id", otherId);
                            values.put("_user_msg", sendMsg);
                            values.put("other_msg", "");
                            values.put("_user_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_other_name", totalBean.getAuthorName());
                            values.put("_other_time", "");
                            values.put("_headImg", totalBean.getHeadImg());
                            values.put("_type", 1);
                            values.put("_isShare", "yes");

                            database.insert("letter4_tb", null, values);

                            LetterBean letterBean = new LetterBean(
                                    DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                                    sendMsg,
                                    1,
                                    totalBean.getHeadImg()
                            );
                            // The book fields let the adapter render a book-list card; received
                            // messages are parsed back only for work shares, not for this format.
                            letterBean.setBookTitle(bookData.getBooklistTitle());
                            letterBean.setBookDesc(bookData.getBooklistDesc());
                            letterBean.setBookId(bookData.getBooklistId());
                            letterBean.setShare("yes");

                            mDatas.clear();
                            mDatas.add(letterBean);
                            if (mDatas != null && mDatas.size() > 0) {
                                letterAdapter.append(mDatas);
                            }
                        } else {
                            ToastUtils.showToast("发送失败：" + code);
                        }

                    }
                }.execute();

            } else {
                ToastUtils.showToast("发送失败，接收者id或发送内容为空");
            }

        }

        if (totalBean != null && tagData != null) {
            otherId = totalBean.getAuthorId();
            tvOther.setText(totalBean.getAuthorName());

            // Tag share, e.g. "tagName=N&&&tagFullName=F&&&tagNo=3&&&tagRegion=R".
            final String sendMsg = "tagName=" + tagData.getTagName() + "&&&tagFullName=" + tagData.getTagFullName()
                    + "&&&tagNo=" + tagData.getTagNo() + "&&&tagRegion=" + tagData.getTagRegion();

            if (!TextUtils.isEmpty(sendMsg) && !TextUtils.isEmpty(otherId)) {

                new LocalDataSender.SendCommonDataAsync(sendMsg, otherId) {
                    @Override
                    protected void onPostExecute(Integer code) {
                        if (code == 0) {
                            etMsg.setText("");
                            //存数据
                            ContentValues values = new ContentValues();
                            values.put("_create_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_user_id", LoginInfoUtils.getUID());
                            values.put("_other_id", otherId);
                            values.put("_user_msg", sendMsg);
                            values.put("other_msg", "");
                            values.put("_user_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_other_name", totalBean.getAuthorName());
                            values.put("_other_time", "");
                            values.put("_headImg", totalBean.getHeadImg());
                            values.put("_type", 1);
                            values.put("_isShare", "yes");

                            database.insert("letter4_tb", null, values);

                            LetterBean letterBean = new LetterBean(
                                    DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                                    sendMsg,
                                    1,
                                    totalBean.getHeadImg()
                            );
                            letterBean.setTagName(tagData.getTagName());
                            letterBean.setTagFullName(tagData.getTagFullName());
                            letterBean.setTagNo(tagData.getTagNo());
                            letterBean.setTagRegion(tagData.getTagRegion());
                            letterBean.setShare("yes");

                            mDatas.clear();
                            mDatas.add(letterBean);
                            if (mDatas != null && mDatas.size() > 0) {
                                letterAdapter.append(mDatas);
                            }
                        } else {
                            ToastUtils.showToast("发送失败：" + code);
                        }

                    }
                }.execute();

            } else {
                ToastUtils.showToast("发送失败，接收者id或发送内容为空");
            }

        }

        if (totalBean != null && postData != null) {
            otherId = totalBean.getAuthorId();
            tvOther.setText(totalBean.getAuthorName());

            // Post share, e.g. "postsTitle=P&&&postsId=5&&&inspiration=I&&&inspirationId=8".
            final String sendMsg = "postsTitle=" + postData.getPostsTitle() + "&&&postsId=" + postData.getPostsId()
                    + "&&&inspiration=" + postData.getInspiration() + "&&&inspirationId=" + postData.getInspirationId();

            if (!TextUtils.isEmpty(sendMsg) && !TextUtils.isEmpty(otherId)) {

                new LocalDataSender.SendCommonDataAsync(sendMsg, otherId) {
                    @Override
                    protected void onPostExecute(Integer code) {
                        if (code == 0) {
                            etMsg.setText("");
                            //存数据
                            ContentValues values = new ContentValues();
                            values.put("_create_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_user_id", LoginInfoUtils.getUID());
                            values.put("_other_id", otherId);
                            values.put("_user_msg", sendMsg);
                            values.put("other_msg", "");
                            values.put("_user_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_other_name", totalBean.getAuthorName());
                            values.put("_other_time", "");
                            values.put("_headImg", totalBean.getHeadImg());
                            values.put("_type", 1);
                            values.put("_isShare", "yes");

                            database.insert("letter4_tb", null, values);

                            LetterBean letterBean = new LetterBean(
                                    DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                                    sendMsg,
                                    1,
                                    totalBean.getHeadImg()
                            );
                            letterBean.setPostsTitle(postData.getPostsTitle());
                            letterBean.setPostsId(postData.getPostsId());
                            letterBean.setInspiration(postData.getInspiration());
                            letterBean.setInspirationId(postData.getInspirationId());
                            letterBean.setShare("yes");

                            mDatas.clear();
                            mDatas.add(letterBean);
                            if (mDatas != null && mDatas.size() > 0) {
                                letterAdapter.append(mDatas);
                            }
                        } else {
                            ToastUtils.showToast("发送失败：" + code);
                        }

                    }
                }.execute();

            } else {
                ToastUtils.showToast("发送失败，接收者id或发送内容为空");
            }

        }

        //处理传入的未读消息
        if (unReadBean != null && unReadBean.size() > 0) {
            // The first unread item alone decides whether this is the admin conversation or a
            // normal user's.
            UnReadMsgBean.BodyBean.ResultBean.FromUserBean fromUser = unReadBean.get(0).getFromUser();

            // A conversation counts as the system administrator's when the first unread item has
            // no sender object and its sender id is "1". Otherwise, when fromUser is present, it is
            // treated as a normal user and read directly.
            if (fromUser == null && "1".equals(unReadBean.get(0).getFromUserId())) {
                otherId = "1";
                tvOther.setText("系统管理员");

                //保存系统消息
                for (int i = 0; i < unReadBean.size(); i++) {
                    UnReadMsgBean.BodyBean.ResultBean resultBean = unReadBean.get(i);

                    ContentValues values = new ContentValues();
                    values.put("_create_time", DateFormatter.format(resultBean.getCreatedTime(), "yyyy-MM-dd HH:mm:ss"));
                    values.put("_user_id", LoginInfoUtils.getUID());
                    values.put("_other_id", "1");
                    values.put("_user_msg", "");
                    values.put("other_msg", resultBean.getDataContent());
                    values.put("_user_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    values.put("_other_name", "系统管理员");
                    values.put("_other_time", DateFormatter.format(resultBean.getCreatedTime(), "yyyy-MM-dd HH:mm:ss"));
                    values.put("_headImg", "ADMIN_HEAD");
                    values.put("_type", 0);
                    values.put("_isShare", "no");

                    database.replace("letter4_tb", null, values);
                }

            } else if (fromUser != null) {
                // For a normal sender, no rows are inserted here; the sender's earlier received
                // rows are given the current avatar instead.
                otherId = fromUser.getUserId();
                tvOther.setText(fromUser.getUsername());

                //更新对方头像
                ContentValues values = new ContentValues();
                values.put("_headImg", fromUser.getHeadImg());
                // Filling _headImg on the partner's _type 0 rows matters because queryMessage
                // drops received rows whose avatar is empty; e.g. a row saved with "" becomes
                // visible once fromUser supplies a non-empty avatar.
                database.update("letter4_tb", values, "_other_id = ? and _type = ?", new String[]{otherId, "0"});

                for (int i = 0; i < unReadBean.size(); i++) {
                    UnReadMsgBean.BodyBean.ResultBean resultBean = unReadBean.get(i);
                }
            }
        }

        //查询数据库历史消息
        if (!TextUtils.isEmpty(otherId) && !systemFlag) {
            // With systemFlag false and a partner id, that partner's history is loaded; with
            // systemFlag true the admin id "1" is used; if both fail, nothing is loaded.
            queryMessage(otherId);
        } else if (systemFlag) {
            tvOther.setText("系统管理员");
            queryMessage("1");
        }

        // Subscribing after history is loaded means live messages are appended after the stored
        // ones.
        subscribeEvent();

        initListener();

    }

    /**
     * Loads every row for the logged-in user and the given partner in the table's default order
     * (no ORDER BY), keeps rows that pass the avatar filter, turns them into LetterBeans in
     * commitData and replaces the adapter contents with that list.
     */
    private void queryMessage(String id) {

        Cursor cursor = database.query("letter4_tb", null, "_user_id = ? and _other_id = ?",
                new String[]{LoginInfoUtils.getUID(), id}, null, null, null, null);

        List<MessageBean> msgData = new ArrayList<>();

        // moveToFirst followed by getCount() calls to moveToNext visits each row once; with no
        // rows the loop is skipped and msgData stays empty.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String _user_id = cursor.getString(cursor.getColumnIndex("_user_id"));
                String _other_id = cursor.getString(cursor.getColumnIndex("_other_id"));
                String _user_msg = cursor.getString(cursor.getColumnIndex("_user_msg"));
                String other_msg = cursor.getString(cursor.getColumnIndex("other_msg"));
                String _user_time = cursor.getString(cursor.getColumnIndex("_user_time"));
                String _other_time = cursor.getString(cursor.getColumnIndex("_other_time"));
                String _other_name = cursor.getString(cursor.getColumnIndex("_other_name"));
                String _headImg = cursor.getString(cursor.getColumnIndex("_headImg"));
                int _type = cursor.getInt(cursor.getColumnIndex("_type"));
                String _isShare = cursor.getString(cursor.getColumnIndex("_isShare"));

                // Received rows with an empty _headImg are skipped. Sent rows are always kept,
                // whatever avatar value they were saved with.
                if (_type == 1 || !TextUtils.isEmpty(_headImg)) {
                    MessageBean messageBean = new MessageBean();
                    messageBean.set_user_id(_user_id);
                    messageBean.set_other_id(_other_id);
                    messageBean.set_user_msg(_user_msg);
                    messageBean.setOther_msg(other_msg);
                    messageBean.set_user_time(_user_time);
                    messageBean.set_other_time(_other_time);
                    messageBean.set_other_name(_other_name);
                    messageBean.set_headImg(_headImg);
                    messageBean.set_type(_type);
                    messageBean.set_isShare(_isShare);

                    msgData.add(messageBean);
                }

                cursor.moveToNext();

            }

        }

        if (msgData.size() > 0) {
            for (int i = 0; i < msgData.size(); i++) {
                MessageBean msg = msgData.get(i);

                int type = msg.get_type();

                // A received row shows other_msg at _other_time, a sent row shows _user_msg at
                // _user_time; e.g. row (_type 0, other_msg "hi", _other_time 10:00:00) becomes
                // LetterBean("10:00:00", "hi", 0, avatar).
                if (type == 0) {
                    LetterBean letterBean = new LetterBean(msg.get_other_time(), msg.getOther_msg(), 0, msg.get_headImg());
                    // commitData outlives a single call, so a repeat query adds only beans not
                    // already held.
                    if (!commitData.contains(letterBean)) {
                        commitData.add(letterBean);

                    }
                }

                if (type == 1) {
                    LetterBean letterBean = new LetterBean(msg.get_user_time(), msg.get_user_msg(), 1, msg.get_headImg());
                    if (!commitData.contains(letterBean)) {
                        commitData.add(letterBean);

                    }
                }

            }

            // Clearing first makes the adapter mirror commitData exactly instead of doubling the
            // items already shown.
            letterAdapter.clear();
            letterAdapter.append(commitData);
            // The list jumps to the newest message; this block runs only when at least one row was
            // kept.
            rcMsg.scrollToPosition(letterAdapter.getItemCount() - 1);
        }

        cursor.close();
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a server connection the keyboard is hidden and a toast shown, and
                // nothing is sent or stored.
                boolean isConnected = ClientCoreSDK.getInstance().isConnectedToServer();
                if (isConnected) {
                    initSendData();
                } else {
                    SystemUtils.hideSoftKeyBoard2(PrivateLetterActivity.this);
                    ToastUtils.showToast("当前网络未连接，请稍后再重试");
                }
            }
        });
    }

    /**
     * Sends the typed text to otherId, forced to the admin id "1" when systemFlag is set; empty
     * text is ignored without a message, code 203 asks for a new login, and other non-zero codes
     * are only logged.
     */
    private void initSendData() {
        final String sendMsg = etMsg.getText().toString();
        if (systemFlag) {
            otherId = "1";
        }
        if (!TextUtils.isEmpty(otherId)) {

            if (!TextUtils.isEmpty(sendMsg)) {

                new LocalDataSender.SendCommonDataAsync(sendMsg, otherId) {
                    @Override
                    protected void onPostExecute(Integer code) {
                        Log.e("code", "code=" + code);
                        if (code == 0) {
                            //存数据
                            ContentValues values = new ContentValues();
                            values.put("_create_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            values.put("_user_id", LoginInfoUtils.getUID());
                            values.put("_other_id", otherId);
                            values.put("_user_msg", sendMsg);
                            values.put("other_msg", "");
                            values.put("_user_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            if (userBean != null) {
                                values.put("_other_name", userBean.getUsername());
                            } else {
                                values.put("_other_name", "");
                            }
                            // Adds 5 ms before formatting to whole seconds, so it differs from
                            // _user_time only across a second boundary, e.g. 12:00:00.997 becomes
                            // 12:00:01.
                            values.put("_other_time", DateFormatter.format(System.currentTimeMillis() + 5, "yyyy-MM-dd HH:mm:ss"));
                            // Avatar source order: the unread sender's avatar (ADMIN_HEAD when
                            // systemFlag), then userBean's, then ADMIN_HEAD for the admin, else
                            // ""; when unread data exists but its first item has no fromUser,
                            // _headImg is left out of the row.
                            if (unReadBean != null && unReadBean.size() > 0) {
                                if (!systemFlag) {
                                    if (unReadBean.get(0) != null && unReadBean.get(0).getFromUser() != null) {
                                        values.put("_headImg", unReadBean.get(0).getFromUser().getHeadImg());
                                    }
                                } else {
                                    values.put("_headImg", "ADMIN_HEAD");
                                }

                            } else if (userBean != null) {
                                values.put("_headImg", userBean.getHeadImg());
                            } else if (systemFlag) {
                                values.put("_headImg", "ADMIN_HEAD");
                            } else {
                                values.put("_headImg", "");
                            }
                            values.put("_type", 1);
                            values.put("_isShare", "no");

                            database.insert("letter4_tb", null, values);

                            if (mDatas != null && mDatas.size() > 0) {
                                mDatas.clear();
                            }

                            // The on-screen item uses an empty avatar, whatever value was stored
                            // in the row.
                            LetterBean myself = new LetterBean(
                                    DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                                    sendMsg,
                                    1,
                                    ""
                            );

                            mDatas.add(myself);

                            if (mDatas != null && mDatas.size() > 0) {
                                letterAdapter.append(mDatas);
                            }
                            // The input is cleared only after a successful send, so a failed send
                            // keeps the text for another try.
                            etMsg.setText("");
                            rcMsg.scrollToPosition(letterAdapter.getItemCount() - 1);
                        } else if (code == 203) {
                            ToastUtils.showToast("发送失败，请重新登录");
                        }
                    }
                }.execute();
            }

        } else {
            ToastUtils.showToast("发送失败，接收者id为空");
        }
    }

    /**
     * Creates the adapter around rcMsg and gives the list a vertical linear layout; items are
     * added later by queryMessage and the send and receive paths.
     */
    private void initRc() {
        letterAdapter = new LetterAdapter(rcMsg);

        rcMsg.setLayoutManager(new LinearLayoutManager(this));
        rcMsg.scrollToPosition(letterAdapter.getItemCount() - 1);
        rcMsg.setAdapter(letterAdapter);


    }

    private void subscribeEvent() {
        // Events are received off the main thread and handled on it, so the database write and the
        // adapter update both happen on the UI thread. Every received event is stored, whatever
        // its sender; the name and avatar come from this screen's beans only when they belong to
        // that sender.
        Subscription rxSb = RxBus.getInstance().toObserverable(RxIMReceiveEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxIMReceiveEvent>() {
                    @Override
                    public void call(RxIMReceiveEvent event) {

                        ContentValues values = new ContentValues();
                        values.put("_create_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        values.put("_user_id", LoginInfoUtils.getUID());
                        // The row is keyed by the sender's id, so events for other conversations
                        // are stored too and show up when those conversations are opened.
                        values.put("_other_id", event.getUserid());
                        values.put("_user_msg", "");
                        values.put("other_msg", event.getContent());
                        values.put("_user_time", "");
                        values.put("_other_time", event.getTime());
                        values.put("_type", 0);

                        if (userBean != null && TextUtils.equals(userBean.getUserId(), event.getUserid())) {
                            values.put("_other_name", userBean.getUsername());
                        } else if (totalBean != null && TextUtils.equals(totalBean.getAuthorId(), event.getUserid())) {
                            values.put("_other_name", totalBean.getAuthorName());
                        } else {
                            values.put("_other_name", "");
                        }

                        if (userBean != null && TextUtils.equals(userBean.getUserId(), event.getUserid())) {
                            values.put("_headImg", userBean.getHeadImg());
                        } else if (totalBean != null && TextUtils.equals(totalBean.getAuthorId(), event.getUserid())) {
                            values.put("_headImg", totalBean.getHeadImg());
                        } else if ("1".equals(event.getUserid())) {
                            values.put("_headImg", "ADMIN_HEAD");
                        } else {
                            values.put("_headImg", "");
                        }

                        // Only the work-share keys are recognised; book, tag and post shares are
                        // stored with _isShare "no".
                        if (event.getContent().contains("title=") && event.getContent().contains("summary=")
                                && event.getContent().contains("region=") && event.getContent().contains("worksNo=")) {
                            values.put("_isShare", "yes");
                        } else {
                            values.put("_isShare", "no");
                        }

                        database.insert("letter4_tb", null, values);

                        // Tells other subscribers that the sender's messages have been seen while
                        // this screen is open on that sender's conversation.
                        if (isCurrentChat(event.getUserid())) {
                            RxBus.getInstance().post(new HasReadEvent(event.getUserid()));
                        }

                        // Runs after the insert, so the stored row exists even when this screen
                        // does not display the event.
                        initReceiveData(event);
                    }
                });
        compositeSubscriptions.add(rxSb);
    }

    /**
     * Builds a display item for a received event, taking the avatar from whichever context opened
     * the screen: a home-page user alone, an author alone, an unread sender, or else the admin or
     * the current partner. When both userBean and totalBean are set, neither of the first two
     * branches applies.
     */
    private void initReceiveData(RxIMReceiveEvent event) {
        LetterBean msg = null;

        if (userBean != null && totalBean == null) {
            if (TextUtils.equals(userBean.getUserId(), event.getUserid())) {
                msg = new LetterBean(
                        event.getTime(),
                        event.getContent(),
                        0,
                        userBean.getHeadImg()
                );
            }

        } else if (totalBean != null && userBean == null) {

            if (TextUtils.equals(totalBean.getAuthorId(), event.getUserid())) {
                msg = new LetterBean(
                        event.getTime(),
                        event.getContent(),
                        0,
                        totalBean.getHeadImg()
                );
            }

        } else if (unReadBean != null && unReadBean.size() > 0 && unReadBean.get(0).getFromUser() != null) {
            // Only the first unread item's sender is compared, since it stands for the whole
            // unread batch.
            if (unReadBean.get(0).getFromUser().getUserId().equals(event.getUserid())) {
                msg = new LetterBean(
                        event.getTime(),
                        event.getContent(),
                        0,
                        unReadBean.get(0).getFromUser().getHeadImg()
                );
            }
        } else {
            if ("1".equals(event.getUserid())) {
                msg = new LetterBean(
                        event.getTime(),
                        event.getContent(),
                        0,
                        "ADMIN_HEAD"
                );
            } else if (TextUtils.equals(otherId, event.getUserid())) {
                // For a non-admin sender with no known context, the item is shown only when it
                // comes from this conversation's partner.
                msg = new LetterBean(
                        event.getTime(),
                        event.getContent(),
                        0,
                        ""
                );
            }

        }

        // The staging list is emptied even when no item is built, so the append below cannot
        // re-add an earlier item.
        if (mDatas != null && mDatas.size() > 0) {
            mDatas.clear();
        }

        if (msg != null) {
            // A work share is split back into its fields, e.g.
            // "title=A&&&summary=B&&&region=C&&&worksNo=9" gives four parts, and substring(6),
            // (8), (7) and (8) strip "title=", "summary=", "region=" and "worksNo=".
            if (event.getContent().contains("title=") && event.getContent().contains("summary=") && event.getContent().contains("region=") && event.getContent().contains("worksNo=")) {

                String[] split = event.getContent().split("&&&");

                // A value that itself contains "&&&" changes the part count, so the fields stay
                // unset while the item is still marked as a share.
                if (split.length == 4) {
                    msg.setTitle(split[0].substring(6));
                    msg.setSummary(split[1].substring(8));
                    msg.setWorksRegion(split[2].substring(7));
                    msg.setWorksNo(split[3].substring(8));
                }
                msg.setShare("yes");

            } else {
                msg.setShare("no");
            }

            mDatas.add(msg);
        }


        if (mDatas != null && mDatas.size() > 0) {
            letterAdapter.append(mDatas);
        }
        // Scrolls to the end even when nothing was appended.
        rcMsg.scrollToPosition(letterAdapter.getItemCount() - 1);
    }

    /**
     * True for a non-empty id equal to otherId, or for "1" in the admin conversation; e.g. with
     * otherId "42", id "42" gives true, and "1" gives true only when systemFlag is set.
     */
    private boolean isCurrentChat(String userId) {
        return !TextUtils.isEmpty(userId) && (userId.equals(otherId) || (systemFlag && "1".equals(userId)));
    }

    /**
     * Unread data is taken from the Intent in initViews, so the presenter's success result is not
     * used here.
     */
    @Override
    public void unReadSucc(UnReadMsgBean data) {

    }

    /**
     * A failed unread load is only reported in a toast.
     */
    @Override
    public void unReadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
