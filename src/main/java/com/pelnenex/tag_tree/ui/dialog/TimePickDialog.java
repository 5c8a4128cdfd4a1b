/*
 * Shows a bottom sheet date picker with three wheels: year, month and day. Each wheel's choice is
 * kept as a label string that includes its unit character. Picking a year or a month rebuilds the
 * day wheel to fit that month's length. OK joins the labels for the current `Type` and passes the
 * result to the listener. "No selection" passes an empty string, and cancel only closes the sheet.
 * The constructor always uses the `YYYY_MM_DD` default.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.WheelView;
import com.pelnenex.tag_tree.utils.DateUtils;
import com.pelnenex.tag_tree.utils.Enums;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * description： 基本日期选择器
 */
public class TimePickDialog {
    private WheelView wv_year, wv_month, wv_day;
    private TextView tv_cancel, tv_ok, tv_no_select;
    private AlertDialog dialog;
    private Context context;
    /**
     * Passed by the constructor to `init`, which hands it to `initData` and to the OK handler's
     * `formatTime`.
     */
    private Type type = Type.YYYY_MM_DD;
    private String selectTime = "";

    /**
     * Current labels, such as a year number followed by its unit character. The `init*Data`
     * methods set them to today's values and the wheel listeners update them.
     */
    private String currYear = "";
    private String currMonth = "";
    private String currDay = "";
    private String currHour = "";
    private String currMinute = "";

    public interface OnTimeSelectedListener {
        void onTimeSelected(String timeStr);//例如2010年12月26日
    }


    /**
     * The dialog is shown immediately with the default type; `onTimeSelectedListener` may be null,
     * and then the OK and no-selection buttons only close the sheet.
     */
    public TimePickDialog(Context context, OnTimeSelectedListener onTimeSelectedListener) {
        this.init(context, type, onTimeSelectedListener);
    }

    /**
     * Controls which labels `formatTime` joins.
     */
    public static enum Type {
        YYYY_MM, YYYY_MM_DD, YYYY_MM_DD_HH, YYYY_MM_DD_HH_MM
    }

    private void init(Context context, Type type, final OnTimeSelectedListener listener) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // The dialog is shown first, so the layout and attributes set below apply to its window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_time_pick);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        tv_no_select = (TextView) window.findViewById(R.id.tv_no_select);

        wv_year = (WheelView) window.findViewById(R.id.wv_year);
        wv_month = (WheelView) window.findViewById(R.id.wv_month);
        wv_day = (WheelView) window.findViewById(R.id.wv_day);

        // The wheels are filled before the buttons get listeners, so OK always has today's labels
        // to fall back on.
        this.initData(type);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime = formatTime(type);
                if (listener != null) {
                    listener.onTimeSelected(selectTime);
                }
                dismiss();
            }
        });
        // The empty string lets the caller tell "cleared" apart from a real date.
        tv_no_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTimeSelected("");
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The labels are joined without padding, so month 3 contributes "3" followed by its unit
     * character and not "03". Types that include hours or minutes append `currHour` and
     * `currMinute`, which no code shown here ever sets.
     */
    private String formatTime(Type type) {
        if (type == type.YYYY_MM) {
            return currYear + currMonth;
        } else if (type == type.YYYY_MM_DD) {
            return currYear + currMonth + currDay;
        } else if (type == type.YYYY_MM_DD_HH) {
            return currYear + currMonth + currDay + currHour;
        } else if (type == type.YYYY_MM_DD_HH_MM) {
            return currYear + currMonth + currDay + currHour + currMinute;
        } else {
            return currYear + currMonth + currDay;
        }
    }

    /**
     * Year and month must be set up before the day wheel, because `initDayData` reads `currYear`
     * and `currMonth` to find the month's length.
     */
    private void initData(Type type) {
        if (type == Type.YYYY_MM) {
            initYearData();
        } else if (type == Type.YYYY_MM) {
            initYearData();
            initMonthData();
        } else if (type == Type.YYYY_MM_DD) {
            initYearData();
            initMonthData();
            initDayData();
        } else {
            initYearData();
            initMonthData();
            initDayData();
        }
    }

    private void initYearData () {
        // The range runs from 50 years back to 5 years ahead, which is 56 entries. Index 50 is the
        // current year, and that is the index selected here.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int startYear = currentYear - 50;
        int endYear = currentYear + 5;
        ArrayList<String> data  = new ArrayList<>();
        for (int i = startYear; i <= endYear; ++i) {
            data.add(i + "年");
        }
        wv_year.setOffset(2);
        wv_year.setItems(data);
        wv_year.setSeletion(currentYear - startYear);//显示选中项
        currYear = currentYear + "年";
        wv_year.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                currYear = item;
                initDayData();//选中年份后再根据指定的年份和月份重新加载日期信息

            }
        });
    }

    private void initMonthData () {
        // `Calendar.MONTH` is zero-based, so it serves directly as the wheel index, and adding one
        // gives the label. January is index 0 with the label "1" followed by the month unit
        // character.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) ;
        ArrayList<String> data  = new ArrayList<>();
        for (int i = 1; i <= 12; ++i) {
            data.add(i + "月");
        }
        wv_month.setOffset(2);
        wv_month.setItems(data);
        wv_month.setSeletion(currentMonth);//显示选中项
        currMonth = (currentMonth + 1) + "月";
        wv_month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                currMonth = item;
                initDayData();//选中月份后再根据指定的年份和月份重新加载日期信息
            }
        });
    }

    private void initDayData () {
        // When the wheel reports -1, today's day of the month (zero-based) is used. Otherwise the
        // day already chosen is kept across the rebuild.
        int currentDay = wv_day.getSeletedIndex() ;
        if (currentDay == -1) {
            currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        }
        String yearMonth = currYear + currMonth;
        // Parses the joined year and month labels with the year-month pattern and asks `DateUtils`
        // how many days that month has.
        int daysOfMonth = DateUtils.getDaysOfMonth(DateUtils.getDateTime(Enums.Date_Type.YYYY_年_MM_月, yearMonth));
        // A day past the end of the new month is clamped to the last day. For example, index 30
        // (the 31st) becomes index 29 (the 30th) in a 30-day month.
        if (currentDay >= daysOfMonth) {
            currentDay = daysOfMonth - 1;
        }
        ArrayList<String> data  = new ArrayList<>();
        for (int i = 1; i <= daysOfMonth; ++i) {
            data.add(i + "日");
        }
        wv_day.setOffset(2);
        wv_day.setItems(data);
        wv_day.setSeletion(currentDay);//显示选中项
        currDay = (currentDay + 1) + "日";
        // A new listener is set on every rebuild, and it only updates the day label.
        wv_day.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                currDay = item;
            }
        });
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
