/*
 * Builds a filter screen of seven spinners whose choices are gathered into one
 * CustomerServiceFilterBean, which is posted on the default EventBus when the user confirms.
 * initViews first starts three network requests (staff, device models, tags) and then builds every
 * spinner. Each response later fills the name lists those spinners' adapters already hold and
 * calls notifyDataSetChanged, so the adapters must exist before any response is handled. The three
 * fetched lists and the source and rating arrays get a leading R.string.list entry, so position 0
 * of those spinners maps to an empty id or a null field in the bean. The filter and reset buttons
 * both post event code 1796 and close the screen: filter sends the filled bean, reset sends a new
 * empty one.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerServiceFilterBean;
import com.dorredor.boosterus.bean.CustomerServiceInfoBean;
import com.dorredor.boosterus.bean.TagsBean;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.databinding.ActivityCustomerServiceHomeFilterBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomerServiceHomeFilterActivity extends BaseActivity {

    /**
     * Assigned in initParams; every spinner setup method reads it, so it must be set before
     * initViews runs.
     */
    private com.dorredor.boosterus.databinding.ActivityCustomerServiceHomeFilterBinding binding;//xml实例化对象
    private ArrayAdapter<String> serviceAdapter;//适配器
    private ArrayAdapter<String> modelAdapter;
    private ArrayAdapter<String> sourceAdapter;
    private ArrayAdapter<String> tagAdapter;
    private ArrayAdapter<String> chatStatusAdapter;
    private ArrayAdapter<String> reviewAdapter;
    private ArrayAdapter<String> rateAdapter;
    /**
     * Backing list of serviceAdapter, kept index-aligned with serviceList so a spinner position
     * can look up the matching bean.
     */
    private List<String> serviceNames = new ArrayList<>();//客服列表
    /**
     * modelNames and modelIds are parallel lists filled together from the same map entries, so
     * index i of one matches index i of the other.
     */
    private List<String> modelNames = new ArrayList<>();//设备型号
    private List<String> modelIds = new ArrayList<>();//设备型号id
    private List<String> tagNames = new ArrayList<>();//标签
    private List<CustomerServiceInfoBean> serviceList;//客服列表
    /**
     * Only read, never reassigned here, so it is the initial selection 0 for five of the spinners.
     */
    private int selectedIndex = 0;   //列表选中的下标
    /**
     * Collects the current spinner choices; each listener overwrites only its own field.
     */
    private CustomerServiceFilterBean filterBean;
    private List<TagsBean> tagList;


    /**
     * 跳转实例方法
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceHomeFilterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        //实例化一个Bean的东西用于缓存数据
        filterBean = new CustomerServiceFilterBean();
        //获取客服列表
        requestServiceList();
        //获取所有机型
        requestModelList();
        //获取标签
        requestTagList();
        //spinner客服列表选择
        initServiceSpinner();
        //spinner设备型号
        initModelSpinner();
        //spinner设备来源
        initSourceSpinner();
        //spinner标签来源
        initTagSpinner();
        //spinner有无聊天记录
        initChatStatusSpinner();
        //spinner是否差评
        initReviewSpinner();
        //spinner五星评分
        initRateSpinner();
    }

    @Override
    protected void initParams() {
        // Inflates the layout and keeps the generated binding that gives typed access to the
        // spinners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service_home_filter);
        KeyboardHeightAdjuster.attach(findViewById(android.R.id.content));
    }

    /**
     * 获取客服列表
     */
    private void requestServiceList() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getcsList(), new ApiObserver<HttpResponse<List<CustomerServiceInfoBean>>>(this) {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<CustomerServiceInfoBean>> data) {
                if (null != data) {
                    // An empty or missing list leaves the staff spinner empty and serviceList
                    // unset.
                    if (data.getData() != null && data.getData().size() > 0) {
                        serviceList = data.getData();
                        // A placeholder with an empty id is inserted at index 0, so choosing
                        // position 0 sets the receiver to "" and every real entry moves up one
                        // place, matching the name list built below.
                        CustomerServiceInfoBean bean = new CustomerServiceInfoBean();
                        bean.setId("");
                        bean.setName(getResources().getString(R.string.list));
                        serviceList.add(0, bean);

                        for (int i = 0; i < serviceList.size(); i++) {
                            serviceNames.add(serviceList.get(i).getName());
                            // Preselects the entry whose name equals the logged-in user's name; if
                            // several names match, the last one wins because each match calls
                            // setSelection again.
                            if (serviceList.get(i).getName().equals(UserManagerProvider.getInstance().getCurrentUser(CustomerServiceHomeFilterActivity.this).getName())) {
                                binding.spinnerAssignee.setSelection(i);
                            }
                        }
                        serviceAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 获取所有机型
     */
    private void requestModelList() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getAllModelInfo(), new ApiObserver<HttpResponse<LinkedHashMap<String, String>>>(this) {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<LinkedHashMap<String, String>> data) {
                LinkedHashMap<String, String> list = data.getData();
                // A LinkedHashMap keeps insertion order, so the placeholder key comes first and
                // the models follow in server order. If a server key equals the placeholder text,
                // putAll only replaces its value and it stays in first place.
                Map<String, String> sortMap = new LinkedHashMap<String, String>();
                sortMap.put(getResources().getString(R.string.list), "");
                //排序后的集合
                sortMap.putAll(list);

                // Keys become display names and values become ids, added in the same loop so both
                // lists grow in step.
                for (Map.Entry<String, String> m : sortMap.entrySet()) {
                    String model = m.getKey();
                    modelNames.add(model);
                    modelIds.add(m.getValue());
                }
                modelAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * 获取标签
     */
    private void requestTagList() {

        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryAllTag(), new ApiObserver<HttpResponse<List<TagsBean>>>(this) {


            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<TagsBean>> data) {
                // Same placeholder scheme as the staff list: an empty id at index 0, so position 0
                // clears the tag filter and tagNames lines up with tagList.
                TagsBean tagsBean = new TagsBean();
                tagsBean.setId("");
                tagsBean.setTagName(getResources().getString(R.string.list));
                tagList = data.getData();
                tagList.add(0, tagsBean);
                for (TagsBean b : tagList) {
                    tagNames.add(b.getTagName());
                }
                tagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * spinner客服列表选择
     */
    private void initServiceSpinner() {
        // The adapter is given serviceNames itself, so names added by the later response show up
        // once notifyDataSetChanged is called.
        serviceAdapter = new ArrayAdapter<String>(this, R.layout.item_filter_select, serviceNames);
        serviceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerAssignee.setAdapter(serviceAdapter);
        binding.spinnerAssignee.setSelection(selectedIndex);
        binding.spinnerAssignee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //item属性值的赋值
                if (serviceList.size() > 0) {
                    String id1 = serviceList.get(position).getId();
                    filterBean.setReceiver(id1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * spinner设备型号
     */
    private void initModelSpinner() {
        modelAdapter = new ArrayAdapter<String>(this, R.layout.item_filter_select, modelNames);
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerType.setAdapter(modelAdapter);
        binding.spinnerType.setSelection(selectedIndex);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //item属性值的赋值
                if (modelNames.size() > 0 && modelIds.size() > 0 && modelIds.size() == modelNames.size()) {
                    filterBean.setModelId(modelIds.get(position));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * spinner设备来源
     */
    private void initSourceSpinner() {
        String[] deviceSource = getResources().getStringArray(R.array.device_source);
        String o = getResources().getString(R.string.list);
        // Prepending the placeholder shifts the resource entries up by one, so positions 1 to 3
        // map to source types 0 to 2; for example position 2 sets sourceType 1.
        deviceSource = StringUtil.prependToArray(deviceSource, o);
        sourceAdapter = new ArrayAdapter<String>(this, R.layout.item_filter_select, deviceSource);
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTime.setAdapter(sourceAdapter);
        // Starts on position 1, so the default source filter is type 0.
        binding.spinnerTime.setSelection(1);
        binding.spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //item属性值的赋值
                switch (position) {
                    case 0:
                        filterBean.setSourceType(null);
                        break;
                    case 1:
                        filterBean.setSourceType(0);
                        break;
                    case 2:
                        filterBean.setSourceType(1);
                        break;
                    case 3:
                        filterBean.setSourceType(2);
                        break;
                    // Any other position keeps the previously stored value.
                    default:

                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * spinner标签id
     */
    private void initTagSpinner() {
        tagAdapter = new ArrayAdapter<String>(this, R.layout.item_filter_select, tagNames);
        tagAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCategory.setAdapter(tagAdapter);
        binding.spinnerCategory.setSelection(selectedIndex);
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //item属性值的赋值
                if (tagList != null && tagList.size() > 0) {
                    filterBean.setTagId(tagList.get(position).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * spinner有无聊天记录
     */
    private void initChatStatusSpinner() {

        // No placeholder is prepended here, so the resource array itself supplies position 0,
        // which maps to a null chat status.
        String[] status = getResources().getStringArray(R.array.filter_status);
        chatStatusAdapter = new ArrayAdapter<String>(this, R.layout.item_filter_select, status);
        chatStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerStatus.setAdapter(chatStatusAdapter);
        // Defaults to position 1, so the chat status filter starts at 0.
        binding.spinnerStatus.setSelection(1);
        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //item属性值的赋值
                switch (position) {
                    case 0:
                        filterBean.setChatStatus(null);
                        break;
                    case 1:
                        filterBean.setChatStatus(0);
                        break;
                    case 2:
                        filterBean.setChatStatus(1);
                        break;
                    default:

                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * spinner是否差评
     */
    private void initReviewSpinner() {

        String[] review = getResources().getStringArray(R.array.filter_review);
        reviewAdapter = new ArrayAdapter<String>(this, R.layout.item_filter_select, review);
        reviewAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerSort.setAdapter(reviewAdapter);
        binding.spinnerSort.setSelection(selectedIndex);

        binding.spinnerSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 clears the review filter; positions 1 and 2 are stored as review
                // values 1 and 2.
                switch (position) {
                    case 0:
                        filterBean.setReview(null);
                        break;
                    case 1:
                        filterBean.setReview(1);
                        break;
                    case 2:
                        filterBean.setReview(2);
                        break;
                    default:

                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * spinner五星评分
     */
    private void initRateSpinner() {
        String[] rating = getResources().getStringArray(R.array.filter_rating);
        String o = getResources().getString(R.string.list);
        // After prepending, the position equals the star value: position 3 stores rate 3, and
        // position 0 stores null for no rating filter.
        rating = StringUtil.prependToArray(rating, o);

        rateAdapter = new ArrayAdapter<String>(this, R.layout.item_filter_select, rating);
        rateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerPriority.setAdapter(rateAdapter);
        binding.spinnerPriority.setSelection(selectedIndex);

        binding.spinnerPriority.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //item属性值的赋值
                switch (position) {
                    case 0:
                        filterBean.setRate(null);
                        break;
                    case 1:
                        filterBean.setRate(1);
                        break;
                    case 2:
                        filterBean.setRate(2);
                        break;
                    case 3:
                        filterBean.setRate(3);
                        break;
                    case 4:
                        filterBean.setRate(4);
                        break;
                    case 5:
                        filterBean.setRate(5);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Posts the bean with every current selection under event code 1796; the receiver matches on
     * that code, then this screen closes.
     */
    public void onFilterClick(View view) {
        EventBus.getDefault().post(new EventMessage(1796, filterBean));
        finish();
    }

    /**
     * 重置事件
     *
     * @param view
     */
    public void onResetClick(View view) {
        // Uses the same event code as onFilterClick but sends a fresh bean with default fields, so
        // the receiver drops all filters through the same path.
        EventBus.getDefault().post(new EventMessage(1796, new CustomerServiceFilterBean()));
        finish();
    }
}
