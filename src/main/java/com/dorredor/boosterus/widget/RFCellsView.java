/*
 * Shows one cell of a device model configuration as a single widget inside a LinearLayout, and
 * writes user edits back into that cell. setCellsBean stores the cell and calls refreshView.
 * refreshView clears the old child and then picks one widget from the cell's type: a status image,
 * a value text that opens a number picker, a switch, a spinner, a two-choice radio group or a
 * checkbox. Edits are converted into the cell's hex value, and the change listener is notified;
 * unchecking a checkbox goes to the reduce listener instead. Taps on editable children go through
 * clickListener, which may ask for confirmation before a switch is turned off.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem;
import com.dorredor.boosterus.ble.para.CellsType;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The child widgets are created once in init and reused, since each refresh only detaches and
 * re-adds one of them.
 */
public class RFCellsView extends LinearLayout {

    private String boundKey;
    private boolean hasValue;
    /**
     * Null until setCellsBean is called; refreshView shows "-" while it is null or the cell is not
     * allowed.
     */
    private CellsBean cellBean;
    private TextView valueText;
    private ImageView imageView;
    private Switch switchView;
    private Spinner spinner;
    /**
     * Spinner labels, where index 0 holds the placeholder prompt, so label i maps to valItems
     * entry i-1.
     */
    private List<String> valueLabels;
    private List<Valitem> valItems;
    private List<Valitem> radioItems;
    /**
     * The value last picked from the spinner, or "0000" when the placeholder is picked.
     */
    private String selectedCode;
    private RadioGroup radioGroup;
    private CheckBox checkBox;
    private ArrayAdapter<String> spinnerAdapter;
    private String checkedValue;
    /**
     * This view's slot, compared in the checkbox branch with each Valitem's getPostion to decide
     * whether the box starts checked.
     */
    private int position;

    public void setOnCellsValueChangeListener(OnValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }
    public interface OnValueChangeListener{
        void onValueChanged(CellsBean cellbean);
    }
    /**
     * Optional; every write-back checks it for null before calling it.
     */
    OnValueChangeListener valueChangeListener;

    public void setOnCellsValueReduceListener(OnValueReduceListener valueReduceListener){
        this.valueReduceListener = valueReduceListener;
    }

    public interface OnValueReduceListener{
        void onValueReduced(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellbean);
    }
    /**
     * Called only when a checkbox is unchecked while the cell's value is not "0000".
     */
    OnValueReduceListener valueReduceListener;

    /**
     * Argument 1 (the value) is shown in red and argument 2 (the unit) in grey; used while canEdit
     * is true.
     */
    private String highlightFormat = "<font color=\"#ff0000\">%1$s</font><font color=\"#a0a0a0\">%2$s</font>";
    /**
     * Same layout as highlightFormat but all grey, for cells that cannot be edited.
     */
    private String dimFormat = "<font color=\"#a0a0a0\">%1$s</font><font color=\"#a0a0a0\">%2$s</font>";

    /**
     * Each constructor ends in init, so the child widgets and lists exist before any setter runs.
     */
    public RFCellsView(Context context) {
        super(context);
        init(null);
    }

    public RFCellsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RFCellsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Builds and styles the reusable widgets, reads the XML attributes, then calls refreshView,
     * which shows "-" because no cell is set yet.
     */
    private void init(AttributeSet attrs) {
        valueLabels = new ArrayList<>();
        valItems = new ArrayList<>();
        radioItems = new ArrayList<>();
        setGravity(Gravity.CENTER);
        valueText = new TextView(getContext());
        valueText.setGravity(Gravity.CENTER);
        valueText.setTextColor(Color.BLACK);
        imageView = new ImageView(getContext());
        switchView = new Switch(getContext());
        spinner = new Spinner(getContext());
        radioGroup = new RadioGroup(getContext());
        checkBox = new CheckBox(getContext());
        switchView.setTrackResource(R.drawable.switch_track);
        switchView.setThumbResource(R.drawable.switch_thumb);
        // setShowText exists only from API 21, so older devices rely on the empty on and off texts
        // set below.
        if (Build.VERSION.SDK_INT >= 21) {
            switchView.setShowText(false);
        }
        // Empty texts keep labels off the thumb on every API level.
        switchView.setTextOff("");
        switchView.setTextOn("");
        switchView.setSwitchMinWidth((int) getResources().getDimension(R.dimen.Text_size_80));
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RFCellsView);
            // The bound key is used as the dialog title. The editable flag turns on the
            // confirm-before-off dialog.
            boundKey = typedArray.getString(R.styleable.RFCellsView_rfcBoundKey);
            editableFlag = typedArray.getBoolean(R.styleable.RFCellsView_rfcEditable, false);
            typedArray.recycle();
        }
        refreshView();
    }

    /**
     * Detaching the click listeners keeps a cell that is rebound as non-editable from keeping the
     * previous clickListener. refreshView adds it back only when canEdit allows it.
     */
    private void clearViews() {
        removeAllViews();
        valueText.setText("");
        valueText.setTextSize(14);
        // 内容重置
        valueText.setOnClickListener(null);
        imageView.setOnClickListener(null);
        switchView.setOnClickListener(null);
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 14sp at
     * scaledDensity 2.75 gives 38.5 + 0.5 = 39px.
     */
    protected int spToPx(float spValue) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Rounds like spToPx, e.g. 20dp at density 2.625 gives 52.5 + 0.5 = 53px.
     */
    protected int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Read from rfcEditable, default false; when true, tapping a switch that is on asks for
     * confirmation first.
     */
    private boolean editableFlag = false;

    /**
     * && binds tighter than ||, so openEdit alone is enough. Otherwise the cell must allow access
     * and the session must allow data edits. cellBean must be non-null whenever openEdit is false.
     */
    private boolean canEdit() {
        return openEdit || cellBean.isAccess() && UserSessionHelper.canEditData(getContext());
    }

    /**
     * Decodes the hex value through ByteUtil's little-endian conversion, so "01" reads as on and
     * "00" as off, the two values onValueClick writes.
     */
    private boolean isSwitchOn() {
        return ByteUtil.bytesToIntLittleEndian(ByteUtil.hexToBytes(cellBean.getValue())) == 1;
    }

    /**
     * Converts the picker's display string into the cell's hex value and redraws before notifying,
     * so the listener sees the updated cell and the screen already shows it.
     */
    private void applyPickedValue(String value) {
        cellBean.convertShowString2HexValue(value);
        refreshView();
        if (valueChangeListener != null)
            valueChangeListener.onValueChanged(cellBean);
    }

    SelectPickerActivity.OnValueSelectedListener pickerCallback = value -> applyPickedValue(value);

    /**
     * Opens the host activity's number picker over the cell's range. The context must be a
     * SelectPickerActivity or the cast throws ClassCastException.
     */
    private void showPicker(){
        String unit;
        if (TextUtils.isEmpty(cellBean.getUnit())){
            unit = "";
        }else {
            unit = cellBean.getUnit().toUpperCase();
        }
        int min, max;
        // For a 100KHZ unit the bounds are multiplied by 10, e.g. min 700.0 and max 960.0 become
        // 7000 and 9600. The int cast drops any fraction.
        min = (int) (TextUtils.equals(unit,"100KHZ")?cellBean.getMin()*10:cellBean.getMin());
        max = (int) (TextUtils.equals(unit,"100KHZ")?cellBean.getMax()*10:cellBean.getMax());
        SelectPickerActivity selectPickerActivity = (SelectPickerActivity) getContext();
        selectPickerActivity.showNumberPicker(min,max,
                cellBean.convertValue2ShowString(),pickerCallback);
    }

    /**
     * Text form of what the current child shows, set by each branch of refreshView and reset to
     * empty for the "-" placeholder.
     */
    private String describeText = "";
    public String getDescribeText(){
        return describeText;
    }

    /**
     * Performs the edit for a tapped cell. VL opens the picker and SW flips the stored value. AL
     * and the types with no case here do nothing.
     */
    public void onValueClick() {
        if (cellBean != null) {
            switch (CellsType.mapValue(cellBean.getType())) {
                case AL:
                    break;
                case VL:
                    showPicker();
                    break;
                case SW:
                    // Any value other than 1 becomes "01", and 1 becomes "00". The Switch has
                    // already toggled its own checked state on the click, so no refresh is needed.
                    String temp = "01";
                    int tempValue = ByteUtil.bytesToIntLittleEndian(ByteUtil.hexToBytes(cellBean.getValue()));
                    if (tempValue == 1) {
                        temp = "00";
                    }
                    cellBean.setValue(temp);
                    if (valueChangeListener != null)
                        valueChangeListener.onValueChanged(cellBean);
                    break;
            }
        }
    }
    /**
     * Takes effect on the next refreshView, because the setter does not redraw.
     */
    private boolean openEdit = false;

    public void setOpenEdit(boolean openEdit){
        this.openEdit = openEdit;
    }

    public void setCellsBean(CellsBean cellsBean) {
        this.cellBean = cellsBean;
        refreshView();
    }

    /**
     * Does not redraw, so it must be set before setCellsBean for the checkbox branch to use it.
     */
    public void setPosition(int position) {
        this.position = position;
        Logger.error("RFCellsView",position+"");
    }

    /** A cell's range as min-max and unit, e.g. "1000-2000MHz", without the locale's grouping commas. */
    public static String rangeText(CellsBean cell) {
        return String.format("%1$s-%2$s%3$s", NumberFormat.getInstance().format(cell.getMin()).replace(",", ""), NumberFormat.getInstance().format(cell.getMax()).replace(",", ""), cell.getUnit());
    }

    /**
     * Each call starts with clearViews and ends by adding exactly one child, sized by params.
     */
    public void refreshView() {
        clearViews();
        View child = valueText;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (cellBean != null && cellBean.isAllow()) {
            // A cell without an oid has no live value, so its range text is shown instead.
            if (TextUtils.isEmpty(cellBean.getOid())){
                String text = rangeText(cellBean);
                valueText.setTextSize(13);
                valueText.setTextColor(Color.BLACK);
                valueText.setText(text);
                describeText = text;
            }else {
                switch (CellsType.mapValue(cellBean.getType())) {
                    case AL:
                        child = imageView;
                        params.width = (int) getResources().getDimension(R.dimen.Text_size_40);
                        params.height = (int) getResources().getDimension(R.dimen.Text_size_40);
                        imageView.setImageResource(R.drawable.common_device_status);
                        // 1 and 17 get the alarm tint, 0 and 16 the normal tint, and any other
                        // number the offline tint, each with a matching describeText.
                        switch (ByteUtil.bytesToIntLittleEndian(ByteUtil.hexToBytes(cellBean.getValue()))) {
                            case 1:
                                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_device_status_alarm));
                                describeText = getContext().getString(R.string.alarm);
                                break;
                            case 16:
                                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_device_status_normal));
                                describeText = getContext().getString(R.string.normal);
                                break;
                            case 17:
                                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_device_status_alarm));
                                describeText = getContext().getString(R.string.alarm);
                                break;
                            case 0:
                                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_device_status_normal));
                                describeText = getContext().getString(R.string.normal);
                                break;
                            default:
                                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_device_status_offline));
                                describeText = getContext().getString(R.string.offline);
                                break;
                        }
                        break;
                    case VL:
                        params.width = LayoutParams.MATCH_PARENT;
                        params.height = LayoutParams.WRAP_CONTENT;
                        String value = cellBean.convertValue2ShowString();
                        String textFormat;
                        if (canEdit()) {
                            textFormat = highlightFormat;
                        } else {
                            textFormat = dimFormat;
                        }
                        // A 100KHZ unit is put in parentheses right after the value, e.g.
                        // "8505(100KHz)". Other units follow a space, e.g. "850.5 MHz".
                        String unit = "";
                        if (cellBean.getUnit() != null) {
                            if (TextUtils.equals(cellBean.getUnit().toUpperCase(),"100KHZ")) {
                                unit += "(" + cellBean.getUnit() + ")";
                            } else {
                                unit += " " + cellBean.getUnit();
                            }
                        }
                        Spanned spanned = Html.fromHtml(String.format(textFormat, value, unit));
                        valueText.setText(spanned);

                        // String.valueOf on the Spanned drops the font markup, leaving the plain
                        // value and unit.
                        describeText = String.valueOf(spanned);
                        break;

                    case SW:
                        child = switchView;
                        params.width = (int) getResources().getDimension(R.dimen.Text_size_100);
                        params.height = (int) getResources().getDimension(R.dimen.Text_size_80);
                        // A disabled switch still shows the stored state but cannot be toggled.
                        switchView.setEnabled(canEdit());
                        switchView.setChecked(isSwitchOn());
                        describeText = getContext().getString(switchView.isChecked() ? R.string.open : R.string.off);
                        break;
                    case DL:
                        params.width = LayoutParams.MATCH_PARENT;
                        params.height = LayoutParams.MATCH_PARENT;
                        child = spinner;
                        // Replaces the list on every refresh, so the labels and the index mapping
                        // follow the current cell.
                        valItems = cellBean.getValitem();
                        valueLabels.clear();
                        valueLabels.add(getContext().getString(R.string.select_operator));
                        for (Valitem item : valItems) {
                            valueLabels.add(item.getName());
                        }
                        spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.item_device_source_select, valueLabels);
                        spinner.setAdapter(spinnerAdapter);
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The loop keeps the last label equal to the selected one, so if
                                // two items share a name, the later item's value is used. Index 0,
                                // the placeholder, maps to "0000".
                                String selected = valueLabels.get(position);
                                for (int i = 0; i < valueLabels.size(); i++) {
                                    if (valueLabels.get(i).equals(selected)) {
                                        selectedCode = i > 0 ? valItems.get(i - 1).getValue() : "0000";
                                    }
                                }
                                cellBean.convertShowString2HexValue(selectedCode);
                                if (valueChangeListener != null)
                                    valueChangeListener.onValueChanged(cellBean);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        // The stored value, as display text, is matched against each item's value.
                        // The selection is offset by one to skip the placeholder, and with no
                        // match the spinner stays where the new adapter left it.
                        String shownValue = cellBean.convertValue2ShowString();
                        for (int i = 0; i < valItems.size(); i++) {
                            if (!TextUtils.isEmpty(shownValue)) {
                                if (valItems.get(i).getValue().equals(shownValue)) {
                                    spinner.setSelection(i + 1);
                                }
                            }
                        }
                        break;
                    case CSL:
                        params.width = LayoutParams.MATCH_PARENT;
                        params.height = LayoutParams.MATCH_PARENT;
                        child = radioGroup;
                        // Only items 0 and 1 are used, for the auto and manual buttons, so the
                        // cell needs at least two items.
                        radioItems = cellBean.getValitem();//单选框
                        radioGroup.removeAllViews();
                        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                        radioGroup.setBaselineAligned(false);
                        RadioButton radioAuto = new RadioButton(getContext());
                        LayoutParams paramsAuto = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
                        paramsAuto.leftMargin = dpToPx(20);
                        radioAuto.setLayoutParams(paramsAuto);
                        radioAuto.setText(R.string.auto_scaning);
                        RadioButton radioManual = new RadioButton(getContext());
                        LayoutParams paramsManual = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
                        radioManual.setLayoutParams(paramsManual);
                        radioManual.setText(R.string.manual_configuration);
                        radioGroup.addView(radioAuto);
                        radioGroup.addView(radioManual);
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                int manualId = radioManual.getId();
                                if (checkedId == radioAuto.getId()) {
                                    checkedValue = radioItems.get(0).getValue();
                                    // Integer.decode accepts a "0x" hex prefix as well as plain
                                    // decimal, e.g. "0x02" becomes "2" before conversion.
                                    cellBean.convertShowString2HexValue(Integer.decode(checkedValue).toString());
                                } else if (checkedId == manualId) {
                                    checkedValue = radioItems.get(1).getValue();
                                    cellBean.convertShowString2HexValue(Integer.decode(checkedValue).toString());
                                }
                                if (valueChangeListener != null)
                                    valueChangeListener.onValueChanged(cellBean);
                            }
                        });
                        String str1 = cellBean.convertValue2ShowString();
                        // "02" checks auto and "01" checks manual. Each setChecked also fires the
                        // group listener above, which writes back and notifies. "00" clears the
                        // check and rewrites "00", and any non-empty value notifies once more
                        // here.
                        if (!TextUtils.isEmpty(cellBean.getValue())) {
                            if (cellBean.getValue().equals("02")) {
                                radioAuto.setChecked(true);
                            } else if (cellBean.getValue().equals("01")) {
                                radioManual.setChecked(true);
                            } else if (cellBean.getValue().equals("00")) {
                                radioGroup.clearCheck();
                                cellBean.convertShowString2HexValue("00");
                            }
                            if (valueChangeListener != null)
                                valueChangeListener.onValueChanged(cellBean);
                        }
                        break;
                    // Several such views can share one cell, each with its own position. A view
                    // shows its own bit of the shared hex value and writes its item's value when
                    // toggled.
                    case CML:
                        child = checkBox;
                        LayoutParams paramsCheckbox = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
                        paramsCheckbox.leftMargin = dpToPx(20);
                        checkBox.setLayoutParams(paramsCheckbox);
                        // The box is set from the value with no listener, so a bind reports nothing.
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(false);
                        CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // the view's tag holds the index of the item in the value list
                                Object tag = getTag();
                                // Unchecking writes the tagged item's value and goes to the reduce
                                // listener, unless the cell is already "0000".
                                if (!isChecked) {
                                    if (tag != null) {
                                        int pos = (int) tag;
                                        if (!cellBean.getValue().equals("0000")) {
                                            String itemValue = cellBean.getValitem().get(pos).getValue();//获取点的值
                                            cellBean.setValue(itemValue);
                                            if (valueReduceListener != null)
                                                valueReduceListener.onValueReduced(cellBean);
                                        }
                                    }
                                } else {
                                    // Without a tag there is no item to write, so checking changes
                                    // nothing.
                                    if (tag == null) {
                                        return;
                                    }
                                    int pos = (int) tag;
                                    String itemValue = cellBean.getValitem().get(pos).getValue();//获取点的值
                                    cellBean.setValue(itemValue);
                                    if (valueChangeListener != null)
                                        valueChangeListener.onValueChanged(cellBean);
                                }
                            }
                        };
                        // Each '1' in the binary string is read as a position counted from the
                        // right, e.g. "0101" yields positions 3 and 1. The box is checked only
                        // when a set position belongs to an item whose position is this view's.
                        String hexValue = cellBean.getValue();
                        if (!TextUtils.isEmpty(hexValue)) {
                            String strRF = ByteUtil.hexToBinaryString(hexValue);//十六进制转二进制
                            Logger.debug("strRFCellView", "binaryString2hexString=" + strRF);
                            //按照打开的点，长度降序输出，高位在前，低位在后
                            for (int i = 0; i < strRF.length(); i++) {
                                char k = strRF.charAt(i);
                                if (k == '1') {
                                    Logger.debug("strRFCellView", "binaryStringPos=" + (strRF.length() - i));
                                    List<Valitem> valitem = cellBean.getValitem();
                                    for (Valitem valItem : valitem
                                    ) {
                                        if (valItem.getPostion() == strRF.length() - i) {
                                            if (valItem.getPostion() == position)
                                                checkBox.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                        // "0000" always leaves the box unchecked, whatever the bit scan found.
                        if ("0000".equals(hexValue)) {
                            checkBox.setChecked(false);
                        }
                        // The listener is attached only after the state is set, so later user taps
                        // are reported.
                        checkBox.setOnCheckedChangeListener(checkListener);
                        break;
                    default:
                        break;
                }
                // Only editable cells get the click listener. onValueClick acts only on VL and SW
                // cells; a list (the spinner) takes no click listener.
                if (canEdit() && child != spinner) {
                    child.setOnClickListener(clickListener);
                }
            }
        } else {
            // Cells that are missing or not allowed show a grey "-" and describe nothing.
            valueText.setText("-");
            valueText.setTextColor(0xFFa0a0a0);
            child = valueText;
            describeText = "";
        }
        addView(child, params);
    }

    /**
     * When the view is editable and the tapped cell is a switch that is on, a dialog titled with
     * boundKey asks before turning it off. Otherwise the tap goes straight to onValueClick.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (editableFlag && CellsType.mapValue(cellBean.getType()) == CellsType.SW && isSwitchOn()) {
                DialogBuilder.create(getContext())
                        .setTitle(boundKey)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onPositiveClick(View view) {
                                // Keeps the cell on and returns the Switch, which already toggled
                                // itself on the tap, to the stored state.
                                switchView.setChecked(isSwitchOn());
                            }

                            @Override
                            public void onNegativeClick(View view) {
                                // Completes the turn-off by writing "00" and notifying the
                                // listener.
                                onValueClick();
                            }
                        }).show();
            } else {
                onValueClick();
            }
        }
    };

}
