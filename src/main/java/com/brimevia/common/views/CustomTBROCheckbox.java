/*
 * Lets the user pick a meeting slot from a date field and a half-hour time spinner, keeping the
 * choice in one MeetingTbroData shared by the field, the spinner listener and the restore methods.
 * initTbroViews must run first, since it sets the listener that supplies the Context and gives the
 * data a starting object. Picking a date calls setHour, which builds the time list and hands it to
 * addItemMinsSpinner, whose listener writes the chosen hour back. getTBro, getTBroResponse and
 * updateTBRODataFromCache load a saved slot from the server, a passed object or a cache, and
 * restore it only if DateTimeUtils.isUpcoming accepts it.
 */
package com.brimevia.common.views;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimenex.brimevia.R;
import com.brimevia.model.SaveMeetingDataModelRevamped;
import com.brimevia.pojo.meeting.meetingtbro.MeetingTbroData;
import com.brimevia.pojo.meeting.meetingtbro.MeetingTbroModel;
import com.brimevia.application.MERPApplication;
import com.brimevia.listener.ComminacationWithActivityLisiner;
import com.brimevia.util.AppUtils;
import com.brimevia.util.DateTimeUtils;
import com.brimevia.util.NothingSelectedSpinnerAdapter;

import androidx.fragment.app.FragmentActivity;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.common.helper.CommonUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomTBROCheckbox {
    private static final String TAG = CustomTBROCheckbox.class.getSimpleName();
    /**
     * Read-only date field whose text is the dd-MMM-yyyy form of the chosen date, or empty when a
     * restored slot is rejected.
     */
    @BindView(R.id.tbro_view_txt_calender)

    public EditText txt_calender;
    /**
     * Format of TBDATE in both directions: picked dates are written with it and saved slots are
     * parsed with it, so stored data must use day, numeric month and year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Display format for the field and TxtSalesTbro, with the month as a short name;
     * Locale.ENGLISH keeps that name the same whatever the device language is.
     */
    public DateFormat dateFormatterTbro = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    @BindView(R.id.tbro_view_spinner_hours)
    public Spinner spinner_hours;
    @BindView(R.id.tbro_view_layout)
    public LinearLayout tbro_layout;
    /**
     * The spinner listener reads this field at call time, so it always writes to whichever object
     * is current after a replacement.
     */
    public MeetingTbroData meetingTbroData;
    public DecimalFormat decimalFormat;
    public ComminacationWithActivityLisiner closeDrawerListener;
    public ProgressDialog dialog;
    /**
     * Set at the start of getTBro and getTBroResponse; getTBro clears it when its request answers
     * or fails, and initTbroViews resets it.
     */
    public boolean isTBROApiRunning = false;

    /**
     * Binds the three views; decimalFormat must exist before interval is used to pad the hour in
     * setHour.
     */
    public CustomTBROCheckbox(View view, int rl_call_measure) {
        decimalFormat = new DecimalFormat("00");
        ButterKnife.bind(this, view);

    }

    /**
     * Rebuilds the hour spinner from list, wrapped in NothingSelectedSpinnerAdapter with the
     * prompt row layout; closeDrawerListener must already be set, so initTbroViews has to have
     * run.
     */
    public void addItemMinsSpinner(final List<String> list, int rl_call_measure) {
        int pos = -1;

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(closeDrawerListener.getDashBoardActivityContex(),
                android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_hours.setAdapter(new NothingSelectedSpinnerAdapter(arrayAdapter, R.layout.spinner_row_nothing_selected, closeDrawerListener.getDashBoardActivityContex()));
        spinner_hours.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view1, int i, long l) {
                if (i > -1) {
                    String val = (String) adapterView.getItemAtPosition(i);
                    // The prompt entry that setHour puts first in every list clears only
                    // DrpListHr; TBH and TBM keep their last values.
                    if (val.equals("*Select Hour")) {
                        meetingTbroData.setDrpListHr("");
                    } else {
                        meetingTbroData.setDrpListHr(val);
                        String strDrpListHrArr[] = val.split(":");
                        try {
                            // Only a value with exactly two non-empty parts updates TBH and TBM:
                            // "14:30" sets "14" and "30", while DrpListHr already holds the whole
                            // string either way.
                            if (strDrpListHrArr != null && strDrpListHrArr.length == 2 && !TextUtils.isEmpty(strDrpListHrArr[0]) && !TextUtils.isEmpty(strDrpListHrArr[1])) {
                                meetingTbroData.setTBH(strDrpListHrArr[0]);
                                meetingTbroData.setTBM(strDrpListHrArr[1]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    meetingTbroData.setDrpListHr("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reselection happens only for 1; with 0, as after a fresh date pick, the stored hour is
        // not restored. The position comes from the inner list adapter and is skipped when the
        // hour is absent from the new list.
        if (rl_call_measure == 1) {
            if (arrayAdapter.getPosition(meetingTbroData.getDrpListHr()) != -1) {
                pos = arrayAdapter.getPosition(meetingTbroData.getDrpListHr());
            }
            if (pos > -1)
                spinner_hours.setSelection(pos);
        }
    }

    /**
     * Opens a date picker starting on today; the chosen date updates the data and the field, then
     * the hour list is rebuilt for that day.
     */
    public void dateClick() {

        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog;
        datePickerDialog = new DatePickerDialog(closeDrawerListener.getDashBoardActivityContex(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        int month = monthOfYear;
                        Calendar cFrm = Calendar.getInstance();
                        // DatePicker months are zero-based like Calendar's, so they pass straight
                        // through; the time of day stays the current one, which the day-only
                        // comparison in setHour ignores.
                        cFrm.set(year, month, dayOfMonth);
                        Date pickedDate = cFrm.getTime();
                        meetingTbroData.setSelectedDate(cFrm.getTime());
                        meetingTbroData.setTxtSalesTbro(dateFormatterTbro.format(pickedDate));
                        meetingTbroData.setTBDATE(dateFormat.format(pickedDate));
                        txt_calender.setText(meetingTbroData.getTxtSalesTbro());
                        // Passing 0 rebuilds the hours for the new day without reselecting the
                        // previous hour.
                        setHour(0);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.setTitle("Select date");
        // Together with the maximum set below, only today through 14 days ahead can be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        Calendar calendarMax = (Calendar) Calendar.getInstance().clone();
        calendarMax.add(Calendar.DATE, 14);
        datePickerDialog.getDatePicker().setMaxDate(calendarMax.getTimeInMillis());
        datePickerDialog.show();


    }

    /**
     * Fetches the saved slot for memberID and restores it into the field and spinner; isAdded is
     * the caller's value at call time and is not checked again when the answer arrives.
     */
    public void getTBro(final FragmentActivity fragmentActivity, final String memberID, final String authToken, final boolean isAdded, final SaveMeetingDataModelRevamped iSaveMeetingDataModel) {
        isTBROApiRunning = true;
        MERPApplication.getApi().getTbro(memberID, authToken, "yes").enqueue(new Callback<List<MeetingTbroModel>>() {
            @Override
            public void onResponse(Call<List<MeetingTbroModel>> call, Response<List<MeetingTbroModel>> response) {
                isTBROApiRunning = false;
                if (response != null) {
                    if (response.body() != null && response.body().size() > 0) {

                        // Only the first element is read; a null or empty body ends the callback
                        // with nothing changed apart from the flag.
                        MeetingTbroModel meetingTbroModel = response.body().get(0);
                        if (meetingTbroModel.getStatus() != null) {

                            if (fragmentActivity != null && isAdded) {

                                String status = response.body().get(0).getStatus();
                                // Logout happens only when CommonUtils.isSessionError reports an
                                // error and the status is 401 or 402; any other status carries on
                                // to the 200 check below.
                                if (CommonUtils.isSessionError(status, dialog)) {
                                    boolean isSessionError = "401".equals(status) || "402".equals(status);
                                    if (isSessionError) {
                                        // Both end the session, as the app's other answers do.
                                        AppUtils.logout(fragmentActivity);
                                        return;
                                    }
                                }
                                // status cannot be null here because of the check above.
                                if (status.equals("200") && response.body().get(0).getData() != null) {
                                    try {
                                        MeetingTbroData meetingTbroData = response.body().get(0).getData();
                                        if (meetingTbroData != null) {
                                            iSaveMeetingDataModel.setHiddenMeetingTbroData(meetingTbroData);
                                            CustomTBROCheckbox.this.meetingTbroData = iSaveMeetingDataModel.getData();
                                            // A slot already chosen in the model, shown by a
                                            // non-empty DrpListHr, is kept; the server data is
                                            // then held only as the hidden copy set above.
                                            if (CustomTBROCheckbox.this.meetingTbroData == null || TextUtils.isEmpty(CustomTBROCheckbox.this.meetingTbroData.getDrpListHr())) {
                                                CustomTBROCheckbox.this.meetingTbroData = meetingTbroData;
                                                iSaveMeetingDataModel.setData(meetingTbroData);
                                            }
                                            // The reference comparison is true only when the
                                            // server object was just adopted, so a slot the user
                                            // already chose is not overwritten by the restore.
                                            if (CustomTBROCheckbox.this.meetingTbroData == meetingTbroData && meetingTbroData.getTBDATE() != null && meetingTbroData.getTBH() != null && meetingTbroData.getTBM() != null) {
                                                String Tbdate = meetingTbroData.getTBDATE();
                                                // A TBDATE that does not match dd-MM-yyyy throws
                                                // here and is caught below, leaving the data
                                                // assigned so far but the field and spinner
                                                // untouched.
                                                Date date = dateFormat.parse(Tbdate);
                                                String time = meetingTbroData.getTBH() + ":" + meetingTbroData.getTBM();

                                                // When DateTimeUtils.isUpcoming is false, the saved slot is treated as
                                                // unusable: the selection and the field are cleared.
                                                // Otherwise the saved slot is restored and
                                                // reselected.
                                                boolean isDateTimeOld = DateTimeUtils.isUpcoming(date, time);

                                                if (!isDateTimeOld) {
                                                    CustomTBROCheckbox.this.meetingTbroData = new MeetingTbroData();
                                                    txt_calender.setText("");
                                                } else {
                                                    String dateString = dateFormatterTbro.format(date);
                                                    txt_calender.setText(dateString);
                                                    CustomTBROCheckbox.this.meetingTbroData.setTxtSalesTbro(dateString);
                                                    // Example: TBH "10" and TBM "30" give "10:30", which
                                                    // setHour(1) then looks up and selects in the
                                                    // rebuilt list for the restored day.
                                                    CustomTBROCheckbox.this.meetingTbroData.setDrpListHr(time);
                                                    CustomTBROCheckbox.this.meetingTbroData.setSelectedDate(date);
                                                    setHour(1);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<MeetingTbroModel>> call, Throwable t) {
                // Cleared on failure as well, so the flag does not stay set after a failed
                // request.
                isTBROApiRunning = false;
                t.printStackTrace();
                try {
                    // The dialog is dismissed only if one was given and the screen was attached
                    // when getTBro was called.
                    if (dialog != null && fragmentActivity != null && isAdded) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs the same adopt-and-restore steps as the success path of getTBro on data already in
     * hand, with no request; with null data only the flag changes.
     */
    public void getTBroResponse(FragmentActivity fragmentActivity, final String memberID, final String authToken, final boolean fromScreen, final SaveMeetingDataModelRevamped iSaveMeetingDataModel, MeetingTbroData meetingTblOfLeadDetailsResponse) {
        isTBROApiRunning = true;
        if (meetingTblOfLeadDetailsResponse != null) {
            try {
                iSaveMeetingDataModel.setHiddenMeetingTbroData(meetingTblOfLeadDetailsResponse);
                meetingTbroData = iSaveMeetingDataModel.getData();
                if (meetingTbroData == null || TextUtils.isEmpty(meetingTbroData.getDrpListHr())) {
                    meetingTbroData = meetingTblOfLeadDetailsResponse;
                    iSaveMeetingDataModel.setData(meetingTblOfLeadDetailsResponse);
                }
                // Same reference check as in getTBro: restore only when the passed object was
                // adopted, not when the model already held a chosen slot.
                if (meetingTbroData == meetingTblOfLeadDetailsResponse && meetingTblOfLeadDetailsResponse.getTBDATE() != null && meetingTblOfLeadDetailsResponse.getTBH() != null && meetingTblOfLeadDetailsResponse.getTBM() != null) {
                    String Tbdate = meetingTblOfLeadDetailsResponse.getTBDATE();
                    Date date = dateFormat.parse(Tbdate);
                    String time = meetingTblOfLeadDetailsResponse.getTBH() + ":" + meetingTblOfLeadDetailsResponse.getTBM();

                    boolean isDateTimeOld = DateTimeUtils.isUpcoming(date, time);

                    if (!isDateTimeOld) {
                        meetingTbroData = new MeetingTbroData();
                        txt_calender.setText("");
                    } else {
                        String dateString = dateFormatterTbro.format(date);
                        txt_calender.setText(dateString);
                        meetingTbroData.setTxtSalesTbro(dateString);
                        meetingTbroData.setDrpListHr(time);
                        meetingTbroData.setSelectedDate(date);
                        setHour(1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Must be called after construction and before dateClick, setHour or any restore method, since
     * it sets the listener they use for a Context and gives meetingTbroData a non-null starting
     * value.
     */
    public void initTbroViews(final ProgressDialog dialog,  ComminacationWithActivityLisiner closeDrawerListener) {
        this.closeDrawerListener = closeDrawerListener;
        isTBROApiRunning = false;
        this.dialog = dialog;
        meetingTbroData = new MeetingTbroData();
        txt_calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dateClick();
            }
        });
        txt_calender.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    dateClick();
                }
            }
        });
        // Removing the key listener stops typing, so the text changes only through the picker or
        // the restore code; click and focus both open that picker.
        txt_calender.setKeyListener(null);
    }


    /**
     * Pads to at least two digits: 9 gives "09", 14 gives "14".
     */
    public String interval(int i) {
        String str_minute = decimalFormat.format(i);
        return str_minute;
    }


    /**
     * Builds "HH:mm" labels from minutes since midnight, stepping by incrementByMins up to and
     * including end. Example: 540 to 1260 by 30 gives "09:00", "09:30" through "21:00", 25
     * entries; a start above end gives an empty list.
     */
    public ArrayList<String> interval2(int start, int end, int incrementByMins) {

        ArrayList<String> intervals = new ArrayList<String>();
        for (int time = start; time <= end; time += incrementByMins) {
            intervals.add(String.format("%02d:%02d", time / 60, time % 60));
        }

        return intervals;
    }

    /**
     * Builds the hour choices for the selected day and passes rl_call_measure on, where 1 also
     * reselects the stored hour; a negative value skips the today check and offers the full day.
     */
    public void setHour(int rl_call_measure) {
        if (rl_call_measure > -1) {
            Date selectedDate = meetingTbroData.getSelectedDate();
            Date today = null;
            Boolean currentDate = false;
            if (selectedDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 00);
                cal.set(Calendar.MINUTE, 00);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 00);
                today = cal.getTime();
                // Compares calendar days only, by formatting both dates with DateTimeUtils.DAY_FORMAT.
                currentDate = DateTimeUtils.DAY_FORMAT.format(today).equals(DateTimeUtils.DAY_FORMAT.format(selectedDate));
            }
            if (currentDate) {
                Calendar now = Calendar.getInstance();   // Gets the current date and time
                int hour = now.get(Calendar.HOUR_OF_DAY); // The current hour
                int minute = now.get(Calendar.MINUTE);
                ArrayList<String> timeValues = new ArrayList<>();
                timeValues.add("*Select Hour");
                // Slots start at the next half hour: at 14:10, hour becomes 15, so "14:30" comes
                // first and the range runs from 15:00; at 14:45 it runs from 15:00 only.
                hour = hour + 1;
                if (minute < 30) {
                    String minuteValue = "30";
                    String hourValue = interval(hour - 1);
                    timeValues.add(hourValue + ":" + minuteValue);
                    // 1260 minutes is 21:00, the range end: at 21:10 only "21:30" is offered, and
                    // at 21:40 only the prompt remains.
                    timeValues.addAll(interval2(hour * 60, 1260, 30));
                    addItemMinsSpinner(timeValues, rl_call_measure);
                } else {
                    timeValues.addAll(interval2(hour * 60, 1260, 30));
                    addItemMinsSpinner(timeValues, rl_call_measure);
                }
            } else {
                // Any other day, or no selected date, gets the full 09:00 to 21:00 range behind
                // the prompt.
                ArrayList<String> timeValues = new ArrayList<>();
                timeValues.add("*Select Hour");
                timeValues.addAll(interval2(9 * 60, 1260, 30));
                addItemMinsSpinner(timeValues, rl_call_measure);
            }

        } else {
            ArrayList<String> timeValues = new ArrayList<>();
            timeValues.add("*Select Hour");
            timeValues.addAll(interval2(9 * 60, 1260, 30));
            addItemMinsSpinner(timeValues, rl_call_measure);
        }
    }

    /**
     * Restores a slot from cached data without consulting or updating the save model; null input
     * changes nothing.
     */
    public void updateTBRODataFromCache(MeetingTbroData meetingTblOfLeadDetailsResponse){
        try {
            if (meetingTblOfLeadDetailsResponse != null) {
                // The cached object becomes the current data directly, and this path does not
                // rewrite its selected date or DrpListHr, so the values it already holds drive
                // setHour(1) below.
                meetingTbroData = meetingTblOfLeadDetailsResponse;
                if (meetingTblOfLeadDetailsResponse != null && meetingTblOfLeadDetailsResponse.getTBDATE() != null && meetingTblOfLeadDetailsResponse.getTBH() != null && meetingTblOfLeadDetailsResponse.getTBM() != null) {
                    String Tbdate = meetingTblOfLeadDetailsResponse.getTBDATE();
                    Date date = dateFormat.parse(Tbdate);
                    String time = meetingTblOfLeadDetailsResponse.getTBH() + ":" + meetingTblOfLeadDetailsResponse.getTBM();

                    boolean isDateTimeOld = DateTimeUtils.isUpcoming(date, time);

                    if (!isDateTimeOld) {
                        meetingTbroData = new MeetingTbroData();
                        txt_calender.setText("");
                    } else {
                        String dateString = dateFormatterTbro.format(date);
                        txt_calender.setText(dateString);
                        setHour(1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
