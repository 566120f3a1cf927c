/*
 * Builds a calendar-grid list of DateInfo entries for the current month. It adds the trailing days
 * of the previous month so the first row starts on Sunday, then every day of the current month,
 * then leading days of the next month so the last row ends on Saturday. Dates are zero-padded
 * "yyyy-MM-dd" strings, and the type is "-1", "0" or "1" for previous, current and next month.
 * Each method reads a fresh Calendar.getInstance(), so a list reflects the moment of its own call.
 */
package cn.garteno.retailersoverborder.utils;

import cn.garteno.retailersoverborder.entity.DateInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarUtils {
    // 获取当前时间 获取年月日
    public String getDateFormat() {
        Date currentTime = new Date();
        // The pattern yields a zero-padded year-month-day string in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);
        return dateString.trim().toString();
    }

    //获取日历的集合
    public List<DateInfo> getDataList() {
        List<DateInfo> mlist = new ArrayList<>();
        // Order matters for the grid: previous-month padding, then current days, then next-month
        // padding.
        List<DateInfo> pre = getPreviousMonth();
        List<DateInfo> cuurent = getMonth();
        List<DateInfo> next = getNextMonth();
        mlist.addAll(pre);
        mlist.addAll(cuurent);
        mlist.addAll(next);
        return mlist;
    }
    //获取当前月份的多少天
    public int getCurrentMONTH() {
        int day = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        return day;
    }

    //获取当前年月日
    public int[] getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the usual 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int[] datas = {year, month, day};
        return datas;
    }

    //当前月份天数
    public List<DateInfo> getMonth() {
        List<DateInfo> mlist = new ArrayList<>();
        int count = getCurrentMONTH();
        int[] datas = getCurrentDate();
        int year = datas[0];
        int month = datas[1];
        String months;
        // Pads the month to two digits, e.g. 3 becomes "03", to keep the "yyyy-MM-dd" shape.
        if (month < 10) {
            months = "0" + month;
        } else {
            months = "" + month;
        }
        for (int i = 0; i < count; i++) {
            DateInfo mDateInfo = new DateInfo();
            // i is zero-based and the day is i + 1, so i < 9 covers days 1 to 9, which get a
            // leading zero.
            if (i < 9) {
                mDateInfo.setDate(year + "-" + months + "-" + "0" + (i + 1));
            } else {
                mDateInfo.setDate(year + "-" + months + "-" + (i + 1));
            }
            mDateInfo.setStatus("0");
            mDateInfo.setDay((i + 1) + "");
            // Type "0" marks a current-month entry, while the neighbours use "-1" and "1".
            mDateInfo.setType("0");
            mlist.add(mDateInfo);
        }
        return mlist;
    }

    //下一个月的天数补几天
    public List<DateInfo> getNextMonth() {
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). If the last day is a Thursday (5), 7 -
        // 5 = 2 padding days are added, and a Saturday gives none.
        int start = 7 - getDayWeek(getCurrentMONTH());
        List<DateInfo> mlist = new ArrayList<>();
        // Only year and month are read afterwards, so day clamping (e.g. 31 to 30) does not
        // matter, and December rolls over to January of the next year.
        cal.add(Calendar.MONTH, 1);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        for (int i = 0; i < start; i++) {
            DateInfo mDateInfo = new DateInfo();
            mDateInfo.setDate(year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (i < 9 ? "0" + (i + 1) : "" + (i + 1)));
            mDateInfo.setStatus("0");
            mDateInfo.setDay((i + 1) + "");
            mDateInfo.setType("1");
            mlist.add(mDateInfo);
        }
        return mlist;
    }

    //获取上个月天数补几天
    public List<DateInfo> getPreviousMonth() {
        Calendar cal = Calendar.getInstance();
        // The weekday of the 1st sets the padding: a Wednesday (4) gives 4 - 1 = 3 days from the
        // previous month.
        int start = getDayWeek(1);
        List<DateInfo> mlist = new ArrayList<>();
        cal.add(Calendar.MONTH, -1);
        // count starts at the previous month's last day and walks backwards, e.g. 31, 30, 29.
        int count = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        for (int i = 0; i < (start - 1); i++) {
            DateInfo mDateInfo = new DateInfo();
            mDateInfo.setDate(year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (count < 10 ? "0" + count : "" + count));
            mDateInfo.setStatus("0");
            mDateInfo.setType("-1");
            mDateInfo.setDay(count + "");
            mlist.add(mDateInfo);
            count--;
        }
        // The days were collected in descending order, so reversing puts them in calendar order,
        // e.g. 29, 30, 31.
        Collections.reverse(mlist);
        return mlist;
    }

    //获取本月某一天是星期几
    public int getDayWeek(int day) {
        Calendar cal = Calendar.getInstance();
        // Only the day changes, so the result is a weekday within the current month and year.
        cal.set(Calendar.DAY_OF_MONTH, day);
        int week = cal.get(Calendar.DAY_OF_WEEK);
        return week;
    }
}
