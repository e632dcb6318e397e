/*
 * Hosts a DynamicFragment built with content type 4, the flag true and three empty strings.
 * initParams sets the layout and initViews does nothing. Each onResume builds and commits a fresh
 * fragment that replaces the one in the container, and onDestroy releases all Jzvd video players.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.Jzvd;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DynamicApi;
import com.dorredor.boosterus.activity.common.presenter.DynamicListPresenter;

public class MyReleaseActivity extends BaseActivity<DynamicListPresenter, DynamicApi> {

    private int contentType = 4;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_my_release);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new instance is created on every resume, so coming back to this screen replaces the
        // earlier fragment rather than reusing it.
        DynamicFragment dynamicFragment = DynamicFragment.newInstance(contentType, true, "", "", "");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, dynamicFragment);
        fragmentTransaction.commit();
    }
}
