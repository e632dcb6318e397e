/*
 * Shows every region's calling code in a sorted list with a letter sidebar and a search box, and
 * returns the chosen code to the caller. initViews builds the full list once into allAreas through
 * loadAreas. Each change of the search text runs filter, which shows either a copy of allAreas or
 * the entries that match. The sidebar scrolls to a letter's first row, and a tap ends the activity
 * with the code.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.LanguageHelper;

import com.brinolin.common.base.BaseActivity;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.AreaCountryCodeListAdapter;
import com.dorredor.boosterus.bean.AreaCodeSortModel;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityAreaCountryCodeListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks a country calling code. The list comes from the regions libphonenumber knows; search text
 * filters by name, region code or calling code. A tap returns result code 4097 with the calling
 * code digits (e.g. "44") in the extra AREA_CODE.
 */
public class AreaCountryCodeListActivity extends BaseActivity {

    /**
     * The caller must check for this code and not RESULT_OK, since setResult is given this value.
     */
    public static final int RESULT_AREA_CODE = 4097;
    public static final String AREA_CODE = "AREA_CODE";

    ActivityAreaCountryCodeListBinding binding;
    /**
     * Data object bound to the layout; onClickClearSearch empties its data1 field.
     */
    private final CommonDataModel searchModel = new CommonDataModel();
    AreaCountryCodeListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The full sorted list, filled once in initViews; filter only reads it.
     */
    private final List<AreaCodeSortModel> allAreas = new ArrayList<>();
    private String language;

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_country_code_list);
    }

    @Override
    protected void initViews() {
        // The language picks both the display names and the sort in loadAreas.
        language = LanguageHelper.getLanguage(this);
        binding.titleView.setBackButton(this);
        binding.setData(searchModel);
        binding.setActivity(this);

        adapter = new AreaCountryCodeListAdapter(language);
        layoutManager = new LinearLayoutManager(this);
        binding.countryList.setLayoutManager(layoutManager);
        binding.countryList.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onAreaClick(position));

        allAreas.addAll(loadAreas(language));
        showAreas(allAreas);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Leading and trailing spaces are dropped, so a search of spaces alone shows the
                // full list.
                filter(s.toString().trim());
            }
        });
        binding.sideBar.setOnTouchingLetterChangedListener(letter -> {
            // The adapter gives -1 when no row starts with that letter, and the list does not
            // move.
            int position = adapter.findPositionByLetter(letter.charAt(0));
            if (position != -1) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    /**
     * One entry per region: name in the app's language, ISO region code, calling code digits.
     */
    static List<AreaCodeSortModel> loadAreas(String language) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // Only "zh" gets Simplified Chinese names; every other language gets English.
        Locale locale = TextUtils.equals(language, "zh") ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
        List<AreaCodeSortModel> areas = new ArrayList<>();
        for (String region : phoneUtil.getSupportedRegions()) {
            AreaCodeSortModel model = new AreaCodeSortModel();
            // An empty-language Locale with only the region gives the country's name in the chosen
            // locale, for example "GB" gives "United Kingdom" in English.
            model.setName(new Locale("", region).getDisplayCountry(locale));
            model.setCode(region);
            // The calling code for the region as digits without "+", for example 44 for "GB".
            model.setAreaCode(String.valueOf(phoneUtil.getCountryCodeForRegion(region)));
            model.setEnable(true);
            areas.add(model);
        }
        // The final order, and the letters the sidebar finds, come from the adapter's
        // sortByPinyin.
        return AreaCountryCodeListAdapter.sortByPinyin(areas, language);
    }

    private void showAreas(List<AreaCodeSortModel> areas) {
        adapter.setNewData(areas);
    }

    private void filter(String text) {
        if (TextUtils.isEmpty(text)) {
            // A copy is passed, so the adapter never holds allAreas itself.
            showAreas(new ArrayList<>(allAreas));
            return;
        }
        // Name and region matching ignore case, using Locale.ROOT so the result does not depend on
        // the device language.
        String lower = text.toLowerCase(Locale.ROOT);
        List<AreaCodeSortModel> result = new ArrayList<>();
        for (AreaCodeSortModel area : allAreas) {
            if (area.getName().toLowerCase(Locale.ROOT).contains(lower)
                    || area.getCode().toLowerCase(Locale.ROOT).contains(lower)
                    || area.getAreaCode().contains(lower.replace("+", ""))) {
                result.add(area);
            }
        }
        showAreas(result);
    }

    private void onAreaClick(int position) {
        // A null item is ignored and the screen stays open.
        AreaCodeSortModel area = adapter.getItem(position);
        if (area == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(AREA_CODE, area.getAreaCode());
        setResult(RESULT_AREA_CODE, intent);
        finish();
    }

    public void onClickClearSearch(View view) {
        searchModel.setData1("");
    }
}
