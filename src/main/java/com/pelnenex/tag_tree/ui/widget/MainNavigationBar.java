/*
 * Bottom navigation bar with five tabs, each made of a clickable container, a radio button and a
 * checked text label that are set together. A click on a container clears all tabs and checks the
 * clicked one. The radio button's check change then reaches the single OnButtonCheckListener,
 * which hears only about tabs that become checked. The Mine tab also posts an RxRedCountEvent on
 * the RxBus. Views are looked up in init right after inflation and the listeners are attached
 * after that, because both setup methods read those fields; outside code can drive the same state
 * through the public setters, read three views through the getMask methods and show or hide tvRed.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRedCountEvent;

public class MainNavigationBar extends LinearLayout {
    /**
     * Gets one callback per tab that becomes checked; it is null until setOnButtonCheckListener is
     * called, and check changes before then reach no one.
     */
    private OnButtonCheckListener onButtonCheckListener;
    @BindView(R.id.llRiBao)
    LinearLayout llRiBao;
    @BindView(R.id.llYuanChuang)
    LinearLayout llYuanChuang;
    @BindView(R.id.llTongRen)
    LinearLayout llTongRen;
    @BindView(R.id.llLibrary)
    LinearLayout llLibrary;
    @BindView(R.id.llMine)
    LinearLayout llMine;

    @BindView(R.id.rbRiBao)
    RadioButton rbRiBao;
    @BindView(R.id.rbYuanChuang)
    RadioButton rbYuanChuang;
    @BindView(R.id.rbTongRen)
    RadioButton rbTongRen;
    @BindView(R.id.rbLibrary)
    RadioButton rbLibrary;
    @BindView(R.id.rbMine)
    RadioButton rbMine;
    /**
     * Has no binding annotation, so only init assigns it; getMask2 returns it.
     */
    LinearLayout ll_mask1;
    @BindView(R.id.ctvRiBao)
    CheckedTextView ctvRiBao;
    @BindView(R.id.ctvYuanChuang)
    CheckedTextView ctvYuanChuang;
    @BindView(R.id.ctvTongRen)
    CheckedTextView ctvTongRen;
    @BindView(R.id.ctvLibrary)
    CheckedTextView ctvLibrary;
    @BindView(R.id.ctvMine)
    CheckedTextView ctvMine;
    @BindView(R.id.tv_red)
    TextView tvRed;
    private View inflate;

    /**
     * Only checked transitions are reported, never unchecks, so a click on a container produces
     * one call.
     */
    public  interface  OnButtonCheckListener{
        void onRiBaoChecked();
        void onYuanChuangChecked();
        void onTongRenChecked();
        void onLibraryChecked();
        void onMineChecked();
    }

    /**
     * Replaces any earlier listener; passing null silences callbacks, since the check-change
     * handler tests for null.
     */
    public void setOnButtonCheckListener(OnButtonCheckListener onButtonCheckListener){
        this.onButtonCheckListener=onButtonCheckListener;
    }

    public MainNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * With attachToRoot true, inflate adds the layout's views under this bar and returns the bar
     * itself, so init searches the bar's own hierarchy. init must run before the two listener
     * setups, which dereference the views it finds.
     */
    public MainNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        inflate = LayoutInflater.from(context).inflate(R.layout.main_navigation_bar, this, true);
        init(inflate);
        setOnClickListener();
        setOnCheckedChangeListener();
    }

    /**
     * Assigns every view field by id, including ll_mask1, which the binder class does not touch; a
     * missing id leaves its field null, and the listener setup that follows would then throw on
     * it.
     */
    private void init(View inflate) {
        if(inflate!=null){
            rbRiBao=inflate.findViewById(R.id.rbRiBao);
            rbYuanChuang=inflate.findViewById(R.id.rbYuanChuang);
            rbTongRen=inflate.findViewById(R.id.rbTongRen);
            rbLibrary=inflate.findViewById(R.id.rbLibrary);
            rbMine=inflate.findViewById(R.id.rbMine);
            llRiBao=inflate.findViewById(R.id.llRiBao);
            llYuanChuang=inflate.findViewById(R.id.llYuanChuang);
            llTongRen=inflate.findViewById(R.id.llTongRen);
            llLibrary=inflate.findViewById(R.id.llLibrary);
            llMine=inflate.findViewById(R.id.llMine);
            ll_mask1=inflate.findViewById(R.id.ll_mask1);
            ctvRiBao=inflate.findViewById(R.id.ctvRiBao);
            ctvYuanChuang=inflate.findViewById(R.id.ctvYuanChuang);
            ctvTongRen=inflate.findViewById(R.id.ctvTongRen);
            ctvLibrary=inflate.findViewById(R.id.ctvLibrary);
            ctvMine=inflate.findViewById(R.id.ctvMine);
            tvRed=inflate.findViewById(R.id.tv_red);
        }
    }

    /**
     * One shared handler serves all five containers and picks the tab from the clicked view's id.
     */
    private void setOnClickListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every tab first keeps at most one selected. Clicking the current tab
                // unchecks and rechecks it, so its callback fires again.
                uncheckAllRadioButtons();
                switch (v.getId()) {
                    case R.id.llRiBao:
                        setRiBaoChecked(true);
                        break;
                    case R.id.llYuanChuang:
                        setYuanChuangChecked(true);
                        break;
                    case R.id.llTongRen:
                        setTongRenChecked(true);
                        break;
                    case R.id.llLibrary:
                        setLibraryChecked(true);
                        break;
                    // The event goes out before setMineChecked, so RxBus subscribers get it ahead
                    // of onMineChecked, and it is posted on every Mine click, even when Mine is
                    // already selected.
                    case R.id.llMine:
                        //消息红点隐藏
                        //消息页面点击后 发出隐藏红点点信号
                        RxBus.getInstance().post(new RxRedCountEvent());
                        setMineChecked(true);
                        break;
                    default:
                        break;
                }
            }
        };
        llRiBao.setOnClickListener(onClickListener);
        llYuanChuang.setOnClickListener(onClickListener);
        llTongRen.setOnClickListener(onClickListener);
        llLibrary.setOnClickListener(onClickListener);
        llMine.setOnClickListener(onClickListener);
    }

    /**
     * One handler for all five radio buttons maps each button id to its callback.
     */
    private void setOnCheckedChangeListener() {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecks from uncheckAllRadioButtons also arrive here and fail the isChecked
                // test. With RiBao selected, a click on Library gives a false event for RiBao and
                // then a true one for Library, so only onLibraryChecked runs.
                if(onButtonCheckListener!=null && isChecked){
                    switch (buttonView.getId()) {
                        case R.id.rbRiBao:
                            onButtonCheckListener.onRiBaoChecked();
                            break;
                        case R.id.rbYuanChuang:
                            onButtonCheckListener.onYuanChuangChecked();
                            break;
                        case R.id.rbTongRen:
                            onButtonCheckListener.onTongRenChecked();
                            break;
                        case R.id.rbLibrary:
                            onButtonCheckListener.onLibraryChecked();
                            break;
                        case R.id.rbMine:
                            onButtonCheckListener.onMineChecked();
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        rbRiBao.setOnCheckedChangeListener(onCheckedChangeListener);
        rbYuanChuang.setOnCheckedChangeListener(onCheckedChangeListener);
        rbTongRen.setOnCheckedChangeListener(onCheckedChangeListener);
        rbLibrary.setOnCheckedChangeListener(onCheckedChangeListener);
        rbMine.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Clears the radio button and label of every tab; the resulting unchecked events are ignored,
     * so this call alone never notifies the listener.
     */
    public void uncheckAllRadioButtons() {
        setRiBaoChecked(false);
        setYuanChuangChecked(false);
        setTongRenChecked(false);
        setLibraryChecked(false);
        setMineChecked(false);
    }

    /**
     * Each tab setter sets its radio button before its label, so the listener callback runs while
     * the label still shows the old state. Passing true does not clear the other tabs; callers run
     * uncheckAllRadioButtons first to keep one tab selected.
     */
    public void setRiBaoChecked(boolean checked) {
        rbRiBao.setChecked(checked);
        ctvRiBao.setChecked(checked);
    }

    public void setYuanChuangChecked(boolean checked) {
        rbYuanChuang.setChecked(checked);
        ctvYuanChuang.setChecked(checked);
    }

    public void setTongRenChecked(boolean checked) {
        rbTongRen.setChecked(checked);
        ctvTongRen.setChecked(checked);
    }

    public void setLibraryChecked(boolean checked) {
        rbLibrary.setChecked(checked);
        ctvLibrary.setChecked(checked);
    }

    public void setMineChecked(boolean checked) {
        rbMine.setChecked(checked);
        ctvMine.setChecked(checked);
    }

    /**
     * The getMask methods hand out views by position: getMask1 the Library container, getMask2 the
     * ll_mask1 view and getMask3 the RiBao container.
     */
    public View getMask1() {
        return llLibrary;
    }

    public View getMask2() {
        return ll_mask1;
    }

    public View getMask3() {
        return llRiBao;
    }

    /**
     * The value goes straight to setVisibility, so it takes View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setRedVisible(int visible){
        tvRed.setVisibility(visible);
    }
}
