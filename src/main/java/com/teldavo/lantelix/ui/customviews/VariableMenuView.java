package com.teldavo.lantelix.ui.customviews;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.teldavo.lantelix.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.accessibility.LantelixVariable;
import app.home.ShortcutClickHandler;
import app.snackbar.DispatchingClickListener;
import app.ui.widgets.PopupDismissTouchListener;
import app.ui.widgets.VariableMenuClickListener;
import app.ui.widgets.VariableMenuListener;
import variables.BuiltInVariables;

/**
 * The variable menu under the phrase fields of the editors: a row of buttons (date, time, day,
 * month, year, hour, misc, Tasker), each opening a popup of the variables of its kind. A chosen
 * variable goes to {@link #listener} (an app.tasks3.VariableInsertListener), which inserts it
 * into the editor; the Tasker popup opens the editor's Tasker variable chooser dialogs.
 */
public final class VariableMenuView extends HorizontalScrollView {
    public static int STATIC_MARKER;
    public static int CLASS_ID;

    /** Receives the chosen variables; set by the editor that holds the menu. */
    public VariableMenuListener listener;

    public PopupWindow dateFrmtsPopupWindow;
    public PopupWindow timeFrmtsPopupWindow;
    public PopupWindow dayPopupWindow;
    public PopupWindow monthPopupWindow;
    public PopupWindow yearPopupWindow;
    public PopupWindow hourPopupWindow;
    public PopupWindow miscPopupWindow;
    public PopupWindow taskerTriggerPopupWindow;

    /** Date and time formats: the variables the item inserts and the date pattern of its label. */
    private static final String[][] DATE_FORMATS = {
            {"[day/n]/[month/n]/[year/nf]", "dd/MM/yyyy"},
            {"[month/n]/[day/n]/[year/nf]", "MM/dd/yyyy"},
            {"[year/nf]-[month/n]-[day/n]", "yyyy-MM-dd"},
            {"[day/n] [month/sn] [year/nf]", "dd MMM yyyy"},
            {"[day/fn], [month/fn] [day/n], [year/nf]", "EEEE, MMMM dd, yyyy"},
    };
    private static final String[][] TIME_FORMATS = {
            {"[hour/12]:[minute] [am/pm]", "hh:mm a"},
            {"[hour/24]:[minute]", "HH:mm"},
            {"[hour/24]:[minute]:[second]", "HH:mm:ss"},
    };
    private static final String[] DAY_VARIABLES = {"[day/n]", "[day/sn]", "[day/fn]"};
    private static final String[] MONTH_VARIABLES = {"[month/n]", "[month/sn]", "[month/fn]"};
    private static final String[] YEAR_VARIABLES = {"[year/ns]", "[year/nf]"};
    private static final String[] HOUR_VARIABLES = {"[hour/12]", "[hour/24]", "[minute]", "[second]", "[am/pm]"};
    private static final String[] MISC_VARIABLES = {"[clipboard]", "[cursor]"};

    public VariableMenuView(Context context) {
        super(context);
        init();
    }

    public VariableMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VariableMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dateFrmtsPopupWindow = formatsPopup(DATE_FORMATS, 0);
        timeFrmtsPopupWindow = formatsPopup(TIME_FORMATS, 1);
        dayPopupWindow = variablesPopup(DAY_VARIABLES, 2);
        monthPopupWindow = variablesPopup(MONTH_VARIABLES, 3);
        yearPopupWindow = variablesPopup(YEAR_VARIABLES, 0);
        hourPopupWindow = variablesPopup(HOUR_VARIABLES, 1);
        miscPopupWindow = variablesPopup(MISC_VARIABLES, 2);
        taskerTriggerPopupWindow = taskerPopup();

        int[] labels = {
                R.string.date, R.string.time, R.string.dynamic_value_trigger_button_day_name,
                R.string.dynamic_value_trigger_button_month_name, R.string.dynamic_value_trigger_button_year_name,
                R.string.dynamic_value_trigger_button_hour_name, R.string.dynamic_value_trigger_button_Misc_name,
                R.string.dynamic_value_trigger_button_tasker_name};
        for (int label : labels) {
            Button button = newButton();
            button.setText(getStringResource(label));
            // The button picks its popup by comparing its text with these labels.
            button.setOnClickListener(new DispatchingClickListener(6, button, this));
            row.addView(button);
        }
    }

    private Button newButton() {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setAllCaps(false);
        return button;
    }

    private LinearLayout popupContent() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        return content;
    }

    private PopupWindow newPopup(LinearLayout content, int variant) {
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TypedValue background = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(background.data));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(8f);
        popupWindow.setTouchInterceptor(new PopupDismissTouchListener(popupWindow, variant));
        return popupWindow;
    }

    /** Items showing today's date or time in a format; the item inserts that format's variables. */
    private PopupWindow formatsPopup(String[][] formats, int variant) {
        LinearLayout content = popupContent();
        PopupWindow popupWindow = newPopup(content, variant);
        Date now = new Date();
        for (String[] format : formats) {
            Button item = newButton();
            item.setText(new SimpleDateFormat(format[1], Locale.getDefault()).format(now));
            item.setTag(format[0]);
            item.setOnClickListener(new ShortcutClickHandler(popupWindow, this, item, 3));
            content.addView(item);
        }
        return popupWindow;
    }

    /** Items naming single variables; the item inserts its variable. */
    private PopupWindow variablesPopup(String[] variables, int variant) {
        LinearLayout content = popupContent();
        PopupWindow popupWindow = newPopup(content, variant);
        for (String variable : variables) {
            int nameRes = BuiltInVariables.getDescriptionRes(variable);
            Button item = newButton();
            item.setText(nameRes >= 0 ? getStringResource(nameRes) : variable);
            item.setOnClickListener(new ShortcutClickHandler(popupWindow, this, new LantelixVariable(variable, nameRes), 4));
            content.addView(item);
        }
        return popupWindow;
    }

    /** Tasker built-in variables and Tasker user variables: each opens the editor's chooser dialog. */
    private PopupWindow taskerPopup() {
        LinearLayout content = popupContent();
        PopupWindow popupWindow = newPopup(content, 3);
        int[] labels = {R.string.tasker_built_in_variables, R.string.tasker_user_variables};
        for (int i = 0; i < labels.length; i++) {
            Button item = newButton();
            item.setText(getStringResource(labels[i]));
            item.setOnClickListener(new VariableMenuClickListener(popupWindow, this, i));
            content.addView(item);
        }
        return popupWindow;
    }

    public final String getStringResource(int resId) {
        return getContext().getString(resId);
    }

    /** Shows the popup under the button that opened it. */
    public final void showPopupWindow(PopupWindow popupWindow, View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
