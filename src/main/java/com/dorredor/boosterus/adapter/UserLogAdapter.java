/*
 * Binds one row per user log entry: a running row number, the formatted log time, the IP address,
 * and text chosen from the entry's kind and result.
 */
package com.dorredor.boosterus.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.UserLogBean;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

public class UserLogAdapter extends BaseQuickAdapter<UserLogBean.ListBean, BaseViewHolder> {
    private static final String KIND_LOGIN = "LOGIN";
    private static final String KIND_RESET_PASSWORD = "RESET_PASSWORD";
    private static final String KIND_CHANGE_PASSWORD = "CHANGE_PASSWORD";
    private static final String KIND_UPDATE_ACCOUNT = "UPDATE_ACCOUNT";
    public static final String RESULT_SUCCESS = "SUCCESS";
    public static final String RESULT_FAIL = "FAIL";

    public UserLogAdapter() {
        super(R.layout.layout_recyclerview_userlog_item,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLogBean.ListBean item) {
        TextView tvFunction = helper.getView(R.id.tv_function);
        // The number is the item's first index plus one, so index 0 shows 1, and duplicate entries
        // would share a number.
        helper.setText(R.id.tv_order_number,""+(mData.indexOf(item)+1) );
        helper.setText(R.id.tv_data, DateUtil.formatIsoToLocal(item.getLogOn()));
        helper.setText(R.id.tv_ip, item.getIp());
        // Each of the four known kinds maps to one string; any other kind leaves the text as it
        // was from the previous bind.
        if (item.getKind().equals(KIND_LOGIN)){
            tvFunction.setText(R.string.login_success);
        }else if (item.getKind().equals(KIND_RESET_PASSWORD)){
            tvFunction.setText(R.string.wrong_password);
        }else if (item.getKind().equals(KIND_CHANGE_PASSWORD)){
            tvFunction.setText(R.string.forget_password);
        }else if (item.getKind().equals(KIND_UPDATE_ACCOUNT)){
            tvFunction.setText(R.string.updata_password);
        }

        TextView tvResult = helper.getView(R.id.tv_result);
        // Only SUCCESS and FAIL set the result text; any other value leaves it unchanged.
        if (item.getResult().equals(RESULT_SUCCESS)){
            tvResult.setText(R.string.success);
        }else if (item.getResult().equals(RESULT_FAIL)){
            tvResult.setText(R.string.fail);
        }

    }
}
