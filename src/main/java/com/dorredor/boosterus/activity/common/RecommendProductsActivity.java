/*
 * Shows the products matched to a set of search criteria passed in through the launch intent.
 * initViews reads the MatchingDataModel extra into six string fields, sets up the pull-to-refresh
 * list with an AllProductListAdapter, and triggers a refresh. That refresh is the only path into
 * loadProducts, which sends the six fields to getMatching. When the result is non-empty,
 * loadProducts changes the title and adds a count header and a tips footer before giving the list
 * to the adapter. Tapping a row opens ProductDetailActivity, and other screens launch this one
 * through start().
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;
import app.util.LanguageHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailActivity;
import com.dorredor.boosterus.adapter.AllProductListAdapter;
import com.dorredor.boosterus.bean.MatchingDataModel;
import com.dorredor.boosterus.bean.ProductNew;
import com.dorredor.boosterus.databinding.ActivityRecommendProductsListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;

import java.util.List;

public class RecommendProductsActivity extends BaseActivity {

    /**
     * Set to this activity in initParams, then used as the observer's context and for the language
     * lookup in onSuccess.
     */
    private Context context;
    private AllProductListAdapter productAdapter;
    private ActivityRecommendProductsListBinding binding;
    /**
     * These six fields are filled by parseIntent and passed unchanged, in this order, as the
     * getMatching arguments.
     */
    private String acreage;
    private String continent;
    private String floor;
    private String kind;
    private String room;
    private String vehicleType;

    /**
     * Reads the "data" extra written by start(). An empty acreage or room is replaced with "0" on
     * the model before the fields are copied, so the request gets "0" rather than an empty value.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            MatchingDataModel data = (MatchingDataModel) intent.getSerializableExtra("data");

            if (TextUtils.isEmpty(data.getAcreage())){
                data.setAcreage("0");
            }
            if (TextUtils.isEmpty(data.getRoom())){
                data.setRoom("0");
            }

            acreage=data.getAcreage();
            continent=data.getContinent();
            floor=data.getFloor();
            kind=data.getKind();
            room=data.getRoom();
            vehicleType=data.getVehicleType();

            // Kind "1" overrides the defaults above by blanking room and acreage. For example,
            // acreage "" first becomes "0" and then "", and acreage "120" becomes "" as well.
            if (kind.equals("1")){
                room="";
                acreage="";
            }
        }
    }

    /**
     * Runs on every refresh. HttpHelper.subscribeIoToMain sends the getMatching request and
     * delivers its outcome to the observer below.
     */
    private void loadProducts() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getMatching(acreage,continent,floor,kind,room,vehicleType), new ApiObserver<HttpResponse<List<ProductNew>>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only puts the list view into its failed state; the rows already
                // shown stay in the adapter.
                binding.recyclerView.loadFailed();
            }

            @Override
            public void onSuccess(HttpResponse<List<ProductNew>> result) {


                // The header, the footer and the title change are added only for a non-empty
                // result. An empty result keeps the "unmatched product" title set in initViews.
                if (result.getData().size()>0){
                    TextView topTv=null;
                    //増加头部和尾部部分
                    binding.titleView.setTopTitle(R.string.recommend_devices);
                    String lang= LanguageHelper.getLanguage(context);

                    topTv = new TextView(getContext());
                    topTv.setPadding(40,30,20,0);

                    String countText="";
                    // The count sentence is chosen by language: "zh" gets the Chinese text, and
                    // every other language gets the English one. For example, 3 results give "3
                    // devices found for you；".
                    if (lang.equals("zh")){
                        countText="已为你找到"+result.getData().size()+"款设备；";
                    }else{
                        countText=result.getData().size()+" devices found for you；";
                    }

                    topTv.setText(countText);
                    // getDimension already returns pixels, so the size is applied with
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    topTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Text_size_26));
                    topTv.setTextColor(getResources().getColor( R.color.text_black));

                    productAdapter.setHeaderView(topTv);

                    TextView bottomTv = new TextView(getContext());
                    bottomTv.setPadding(40,30,20,0);
                    bottomTv.setText(R.string.recommend_product_bottom_tips);

                    productAdapter.setFooterView(bottomTv);


                }
                // Runs for empty results too, so a refresh that finds nothing replaces the earlier
                // rows with an empty list.
                productAdapter.setNewData(result.getData());
                binding.recyclerView.setPageData(productAdapter.getData(), productAdapter.getItemCount());
            }
        });
    }

    /**
     * Opens the detail screen for the product the adapter holds at the clicked position.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        ProductDetailActivity.startWithProductNew(this, productAdapter.getItem(position));
    }

    @Override
    protected void initParams() {
        // The binding is created here because initViews and the request callbacks all reach the
        // views through it.
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_products_list);

    }

    @Override
    protected void initViews() {
        //解析携带的数据
        parseIntent();

        binding.titleView.setBackButton(this);
        // Placeholder title; onSuccess replaces it only when products come back.
        binding.titleView.setTopTitle(R.string.unmatched_product);

        binding.setActivity(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new AllProductListAdapter();
        binding.recyclerView.setupAdapter(productAdapter, false, true);
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                loadProducts();
            }
        });
        productAdapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        // No other code calls loadProducts, so this automatic refresh, through the listener
        // registered above, is what starts the first request.
        binding.recyclerView.autoRefresh();
    }

    /**
     * Stores the criteria as a Serializable under "data", the key parseIntent reads back.
     */
    public static void start(Context context, MatchingDataModel data) {
        Intent intent = new Intent(context, RecommendProductsActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

}
