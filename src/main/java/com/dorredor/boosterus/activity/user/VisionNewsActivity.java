package com.dorredor.boosterus.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.recyclerview.CommonAdapter;
import com.dorredor.boosterus.adapter.recyclerview.base.ViewHolder;
import com.dorredor.boosterus.bean.CopyrightInfo;

import java.util.ArrayList;
import java.util.List;

public class VisionNewsActivity extends BaseActivity {
    private static String TAG = "VisionNewsActivity";
    private RecyclerView recyclerView;
    private CommonAdapter<CopyrightInfo> adapter;
    /**
     * Shared with the adapter and filled only by loadCopyrights, which appends to it on each call.
     */
    private List<CopyrightInfo> copyrights = new ArrayList<>();

    private void setupRecyclerView() {
        adapter = new CommonAdapter<CopyrightInfo>(this, copyrights, R.layout.layout_recyclerview_vision_news_item) {
            private void onNameClick(CopyrightInfo entity, View view) {
                // The entry's name becomes the title of the opened page.
                WebViewActivity.start(VisionNewsActivity.this, entity.getUrl(), entity.getName());
            }

            private void onLicenceClick(CopyrightInfo entity, View view) {
                // The licence label becomes the title of the licence page.
                WebViewActivity.start(VisionNewsActivity.this, entity.getLicenceUrl(), entity.getLicence());
            }

            @Override
            protected void convert(ViewHolder holder, CopyrightInfo copyrightInfo, int position) {
                TextView tv = holder.getView(R.id.tv_vision_news_name);
                tv.setText(copyrightInfo.getName());
                // Listeners are set again on every bind, so a recycled row always points at the
                // entry it now shows.
                tv.setOnClickListener(v -> onNameClick(copyrightInfo, v));

                tv = holder.getView(R.id.tv_vision_news_warrant);
                tv.setText(copyrightInfo.getLicence());
                tv.setOnClickListener(v -> onLicenceClick(copyrightInfo, v));

                // The text is the same for every entry and is not read from the entry.
                holder.setText(R.id.tv_vision_news_revise, VisionNewsActivity.this.getString(R.string.no));
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Entries are shown in the order they are added. Each constructor call passes the name, the
     * licence label, false, and then two links; the click handlers open them through getUrl and
     * getLicenceUrl.
     */
    private void loadCopyrights() {
        copyrights.add(new CopyrightInfo("okhttp",
                "Apache V2.0", false,
                "https://github.com/square/okhttp",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("Retrofit",
                "Apache V2.0", false,
                "https://github.com/square/retrofit",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("converter-fastjson-android",
                "Apache V2.0", false,
                "https://github.com/ligboy/retrofit-converter-fastjson",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        // The label names several licences here, and the licence link goes to a page in the
        // project itself rather than a shared licence page.
        copyrights.add(new CopyrightInfo("glide",
                "BSD, part MIT and Apache 2.0", false,
                "https://github.com/bumptech/glide",
                "https://github.com/bumptech/glide/blob/master/LICENSE"));
        copyrights.add(new CopyrightInfo("zxing",
                "Apache V2.0", false,
                "https://github.com/zxing/zxing",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("gson",
                "Apache V2.0", false,
                "https://github.com/google/gson",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("lite-orm",
                "Apache V2.0", false,
                "https://github.com/litesuits/android-lite-orm",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("FastBle",
                "Apache V2.0", false,
                "https://github.com/Jasonchenlijian/FastBle",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("tinypinyin",
                "Apache V2.0", false,
                "https://github.com/promeG/TinyPinyin",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("EventBus",
                "Apache V2.0", false,
                "https://github.com/greenrobot/EventBus",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        // MIT entries link to a general MIT licence page instead of the Apache one.
        copyrights.add(new CopyrightInfo("MultiImageSelector",
                "MIT License", false,
                "https://github.com/lovetuzitong/MultiImageSelector",
                "https://mit-license.org"));
        // This licence link goes to the project's own licence page.
        copyrights.add(new CopyrightInfo("jsoup",
                "MIT License", false,
                "https://github.com/jhy/jsoup",
                "https://jsoup.org/license"));
        copyrights.add(new CopyrightInfo("RxJava",
                "Apache V2.0", false,
                "https://github.com/ReactiveX/RxJava",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("RxAndroid",
                "Apache V2.0", false,
                "https://github.com/ReactiveX/RxJava",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("Android PdfViewer",
                "Apache V2.0", false,
                "https://github.com/barteksc/AndroidPdfViewer",
                "https://www.apache.org/licenses/LICENSE-2.0"));
        copyrights.add(new CopyrightInfo("JZVideo",
                "MIT License", false,
                "https://github.com/Jzvd/JZVideo",
                "https://mit-license.org"));
    }

    @Override
    protected void initViews() {
        // Must be assigned before setupRecyclerView, which sets the layout manager and adapter on
        // it.
        recyclerView = findViewById(R.id.rl_vision_news);
        loadCopyrights();
        // Filling the list first means the adapter starts with every entry.
        setupRecyclerView();
    }

    @Override
    protected void initParams() {
        // The layout must be set before initViews looks up the list view.
        setContentView(R.layout.activity_vision_news);
    }
}
