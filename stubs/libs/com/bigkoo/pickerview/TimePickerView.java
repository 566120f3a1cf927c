/*
 * Stand-in for Android-PickerView 2.x's TimePickerView (com.bigkoo.pickerview), which no registry
 * here serves: the platform's DatePickerDialog, limited to the year range, reporting the picked
 * day (at 00:00) to the listener.
 */
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Calendar time = Calendar.getInstance();
    private int startYear;
    private int endYear;
    private boolean cancelable = true;
    private OnTimeSelectListener timeSelectListener;

    /**
     * The type argument is not read; this stub always picks a year, month and day.
     */
    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date date) {
        time.setTime(date);
    }

    /**
     * The platform's calendar never wraps around, which is what the app asks for.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelect(day(year, month, dayOfMonth).getTime());
                }
            }
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        if (startYear > 0) {
            dialog.getDatePicker().setMinDate(day(startYear, Calendar.JANUARY, 1).getTimeInMillis());
            dialog.getDatePicker().setMaxDate(day(endYear, Calendar.DECEMBER, 31).getTimeInMillis());
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }
}
