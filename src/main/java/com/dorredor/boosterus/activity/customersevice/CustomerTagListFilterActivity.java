/*
 * Lets the user pick customer tags to filter by and hands the choice back over EventBus.
 * startFilter passes the ids already chosen; initParams binds the layout, and initViews reads
 * those ids and queries every tag, building one checkbox per tag and pre-checking the matching
 * ones. Checkbox changes keep selectedTagIds current, and onFilterClick posts that list as event
 * 2055 and closes the screen.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.TagsBean;
import com.dorredor.boosterus.databinding.ActivityCustomerTagListFilterBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomerTagListFilterActivity extends BaseActivity {
    private ActivityCustomerTagListFilterBinding binding;
    /**
     * Filled by the checkbox listener, or with the ids passed in if the tag query fails. Duplicates
     * can't arise, since the listener only fires on a real change.
     */
    private List<String> selectedTagIds = new ArrayList<>();
    /**
     * Ids from the launching intent, null when none were passed; used to pre-check boxes and as
     * the fallback selection.
     */
    private ArrayList<String> selectedIds;

    private void loadTags() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryAllTag(), new ApiObserver<HttpResponse<List<TagsBean>>>(this) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed query keeps the passed ids as the selection, though no boxes are shown.
                if (selectedIds != null) {
                    selectedTagIds.addAll(selectedIds);
                }
            }

            @Override
            public void onSuccess(HttpResponse<List<TagsBean>> data) {
                // A null or empty result leaves the layout as it was. Failures keep the ids passed in.
                if (data.getData() != null && data.getData().size() > 0) {
                    // Clearing first means a repeated load rebuilds the boxes rather than stacking
                    // them.
                    binding.flowLayout.removeAllViews();
                    for (final TagsBean tagsBean : data.getData()) {
                        View view = LayoutInflater.from(CustomerTagListFilterActivity.this).inflate(R.layout.layout_all_tags, binding.flowLayout, false);
                        AppCompatCheckBox checkBox = view.findViewById(R.id.checkbox);
                        checkBox.setText(tagsBean.getTagName());
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                List<String> tags = selectedTagIds;
                                if (isChecked) {
                                    tags.add(tagsBean.getId());
                                } else {
                                    tags.remove(tagsBean.getId());
                                }
                            }
                        });
                        binding.flowLayout.addView(view);
                        // Each box is checked after its listener is set, so setChecked fires the
                        // listener and adds the id; this is how preselected ids enter
                        // selectedTagIds. Passed ids matching no tag are dropped: passed [a, x]
                        // with tags a and b gives [a].
                        if (selectedIds != null) {
                            for (String selectedId : selectedIds) {
                                if (tagsBean.getId().equals(selectedId)) {
                                    checkBox.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A null list is passed as it is, which leaves selectedIds null in initViews.
     */
    public static void startFilter(Context context, ArrayList<String> selectedIds) {
        Intent intent = new Intent(context, CustomerTagListFilterActivity.class);
        intent.putExtra("ids", selectedIds);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        selectedIds = (ArrayList<String>) getIntent().getSerializableExtra("ids");
        loadTags();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_tag_list_filter);
    }

    public void onFilterClick(View view) {
        // Posts the selectedTagIds list object itself, then finishes.
        EventBus.getDefault().post(new EventMessage(2055, selectedTagIds));
        finish();
    }
}
