/*
 * Shows a vertical list of images whose relative paths arrive as one comma-separated "pics" extra;
 * each path is prefixed with HttpApi's temporary file URL. initParams inflates the layout and
 * finds the list, then initViews builds the URLs and hands them to the adapter.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.http1.HttpApi;

import java.util.ArrayList;
import java.util.List;

public class MoreDetailImgActivity extends BaseActivity {
    private PullToRefreshRecyclerView recyclerView;
    private List<String > datas;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        BaseQuickAdapter adapter = new MoreDetailImgAdapter();
        recyclerView.setLayoutManager( layoutManager);
        recyclerView.setupAdapter(adapter,false,false);
        adapter.setNewData(datas);
    }

    /**
     * pics must not be null, because initViews calls contains on it right away.
     */
    public static void launchWithPics(Context context, String pics) {
        Intent intent = new Intent(context, MoreDetailImgActivity.class);
        intent.putExtra("pics", pics);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        datas=new ArrayList<>();
        String pics=getIntent().getStringExtra("pics");
        // Example: "a.jpg,b.jpg" gives two URLs, and "a.jpg" gives one. String.split drops
        // trailing empty pieces, so "a.jpg," also gives one, while a leading comma yields an entry
        // with an empty path.
        if (pics.contains(",")){
            String[] imgs=pics.split(",");
            for (int i=0;i<imgs.length;i++){
                datas.add(HttpApi.getTmpFileUrl() + imgs[i]);
            }
        }else{
            datas.add(HttpApi.getTmpFileUrl() + pics);
        }

        setupRecyclerView();

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_more_detail_img);
        recyclerView =  findViewById(R.id.rv_pic);
    }


    public class MoreDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MoreDetailImgAdapter() {
            super(R.layout.item_more_pics, new ArrayList<>());
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.imageView_pic);
            // Each URL is loaded at the size of its row's ImageView.
            ImageLoader.loadImageToViewSize(MoreDetailImgActivity.this,item,imageView);

        }
    }
}
