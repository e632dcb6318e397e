/*
 * Hosts a DynamicFragment, built with list type 5, true and three empty strings, inside the
 * activity_my_release layout retitled with the my-collection string, and releases all Jzvd video
 * players when destroyed.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.Jzvd;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public class MyCollectionActivity  extends BaseActivity {

    @Override
    protected void initViews() {
        DynamicFragment fragment = DynamicFragment.newInstance(listType,true,"","","");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_my_release);
        TopTitleView topTitleView = findViewById(R.id.top_titleview);
        topTitleView.setTopTitle(R.string.my_collection);
    }

    /**
     * The initializer runs when the activity is constructed, so listType is already 5 when
     * initViews reads it, even though it is declared below.
     */
    private int listType =5;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
