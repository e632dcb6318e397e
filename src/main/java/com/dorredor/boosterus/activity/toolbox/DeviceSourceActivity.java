/*
 * Lets the user pick a device source from the device_source array, together with a name and an
 * order number, and returns them to the caller. start prefills these from extras, the spinner
 * listener keeps result in step with the selection, and the layout is bound to result. onConfirm
 * checks the order number when the first source is chosen, then hands result back under the result
 * code RESULT_SOURCE, which ConfigureDeviceActivity branches on.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityDeviceSourceBinding;
import com.dorredor.boosterus.util.StringUtil;

import java.util.Arrays;
import java.util.List;

public class DeviceSourceActivity extends BaseActivity {
    private ActivityDeviceSourceBinding binding;

    /**
     * Request code passed to startActivityForResult; the caller branches on RESULT_SOURCE instead.
     */
    public static final int REQUEST_SOURCE = 0x111;
    public static final int RESULT_SOURCE = 0x222;

    public static void start(Activity context, String sourceType, String sourceName, String orderNumber) {
        Intent intent = new Intent(context, DeviceSourceActivity.class);
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("sourceName", sourceName);
        intent.putExtra("orderNumber", orderNumber);
        context.startActivityForResult(intent, REQUEST_SOURCE);
    }


    private ArrayAdapter<String> adapter;
    /**
     * data1 is the source name, data2 the name and data3 the order number; ConfigureDeviceActivity
     * copies them into its data4, data5 and data6.
     */
    private CommonDataModel result = new CommonDataModel();

    @Override
    protected void initViews() {

        String sourceType = getIntent().getStringExtra("sourceType");
        String sourceName = getIntent().getStringExtra("sourceName");
        String orderNumber = getIntent().getStringExtra("orderNumber");

        List<String> sourceList = Arrays.asList(getResources().getStringArray(R.array.device_source));

        adapter = new ArrayAdapter<>(this, R.layout.item_device_source_select, sourceList);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //设置文本
                result.setData1(adapter.getItem(position));
                // Each flag marks one position (flag1 for 2, flag2 for 0, flag3 for 1) for the
                // bound layout to read.
                result.setFlag1(position == 2);
                result.setFlag2(position == 0);
                result.setFlag3(position == 1);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // 设置默认选项
        int defaultIndex = 0;
        if(!TextUtils.isEmpty(sourceType)){
             // Preselects the spinner at the position of the passed source name within
             // device_source.
             defaultIndex = sourceList.indexOf(sourceType);
        }
        binding.spinner.setSelection(defaultIndex);
        // 默认填充一遍
        result.setData1(adapter.getItem(0));
        result.setFlag1(defaultIndex == 2);
        result.setFlag2(defaultIndex == 0);
        if(!TextUtils.isEmpty(sourceName)){
            result.setData2(sourceName);
        }
        if(!TextUtils.isEmpty(orderNumber)){
            result.setData3(orderNumber);
        }
        binding.setCommonData(result);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_source);
    }

    /**
     * Only the first source needs an order number, which must be non-empty and pass
     * StringUtil.isValidLength; any other source is returned without checks.
     */
    public void onConfirm(View view) {
        String selected = result.getData1();


        if (selected.equals(Arrays.asList(getResources().getStringArray(R.array.device_source)).get(0))) {
            if (TextUtils.isEmpty(result.getData3())) {
                ToastUtil.showShortText(this, "Please enter Amazon order number");
                return;
            }

            if (!StringUtil.isValidLength(result.getData3())) {
                ToastUtil.showShortText(this, "Please enter the correct Amazon order number");
                return;
            }

        }


        Intent intent = new Intent();
        intent.putExtra("data", result);
        setResult(RESULT_SOURCE, intent);
        // Closes the screen after the result is set, so the caller receives it.
        onBackPressed();
    }
}
