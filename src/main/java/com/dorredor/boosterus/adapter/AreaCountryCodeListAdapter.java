/*
 * Lists country or region dialing codes, each followed by its area code. The Chinese name is shown
 * when the language is "zh" and the country code otherwise. Every item gets a one-letter index
 * category, and the list is sorted with PinyinComparator. setLanguage reruns this in place
 * whenever the language changes, and findPositionByLetter lets a letter index jump to the first
 * item of a category.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.AreaCodeSortModel;
import com.dorredor.boosterus.widget.sidebar.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 国家/地区区号列表Adapter
 */

public class AreaCountryCodeListAdapter extends BaseQuickAdapter<AreaCodeSortModel, BaseViewHolder> {
    private String language;

    public AreaCountryCodeListAdapter(String language) {
        super(R.layout.layout_recyclerview_select_service_item, new ArrayList<>());
        setLanguage(language);
    }

    /**
     * 加载数据
     */
    @Override
    protected void convert(BaseViewHolder helper, AreaCodeSortModel item) {
        TextView tvCountryName = helper.getView(R.id.tv_service_name);
        // Example: code "US" with area code "+1", outside zh, renders "US    (+1)".
        tvCountryName.setText((TextUtils.equals(language, "zh") ? item.getName() : item.getCode()) + "    (" + item.getAreaCode() + ")");
    }

    /**
     * Linear scan that returns the first index whose category, uppercased, starts with the given
     * character code, or -1 when none matches; every item it checks must hold a non-empty
     * category.
     */
    public int findPositionByLetter(int letter) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getPinyinCategory().toUpperCase().charAt(0) == letter)
                return i;
        }
        return -1;
    }

    public void setLanguage(String language) {
        // Only a changed language triggers re-sorting; a null language passed to the constructor
        // equals the initial null and leaves the data unsorted.
        if (!TextUtils.equals(this.language, language)) {
            this.language = language;
            sortByPinyin(getData(), language);
            notifyDataSetChanged();
        }
    }

    /**
     * Sorts the given list in place and returns that same list, while a null list returns a new
     * empty one. Items with an empty name keep whatever category they had before.
     */
    public static List<AreaCodeSortModel> sortByPinyin(List<AreaCodeSortModel> list, String language) {
        if (list == null) {
            return new ArrayList<>();
        }
        for (AreaCodeSortModel sortModel : list) {

            if (!TextUtils.isEmpty(sortModel.getName())) {
                //设置item具体的内容
                sortModel.setItemStr(sortModel.getName());
                //汉字转换成拼音
                String pinyin = "";
                if (TextUtils.equals(language, "zh")) {
                    pinyin = Pinyin.toPinyin(sortModel.getName().toCharArray()[0]);
                    pinyin = pinyin.substring(0, 1).toUpperCase();
                } else {
                    // Outside zh the first character of the code is taken without uppercasing, so
                    // code "us" gives "u", fails the [A-Z] check and falls into "#".
                    pinyin = sortModel.getCode().substring(0, 1);
                }
                //正则表达式判断首字母是否是英文字母
                if (pinyin.matches("[A-Z]")) {
                    sortModel.setPinyinCategory(pinyin);
                } else {
                    //添加#号
                    sortModel.setPinyinCategory("#");
                }
            }
        }
        Collections.sort(list, new PinyinComparator());
        return list;
    }

}
