package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.activity.common.model.UserManageModel;
import com.dorredor.boosterus.adapter.UserAndRegionAdapter;
import com.dorredor.boosterus.bean.UserGroupBean;
import com.dorredor.boosterus.databinding.ActivityUserManageBinding;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** User management: regions then users are listed; a user is deleted; a region opens its own list. */
@RunWith(RobolectricTestRunner.class)
public class UserManageActivityTest {

    private final List<UserManageBean.ChildUserBean> users = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    private static UserManageBean.ChildUserBean row(String id, String email) {
        UserManageBean.ChildUserBean bean = new UserManageBean.ChildUserBean();
        bean.setId(id);
        bean.setName("n" + id);
        bean.setEmail(email);
        return bean;
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void listDeleteAndOpenRegion() {
        users.add(row("7", "bob@example.com"));
        users.add(row("8", "eve@example.com"));
        UserManageActivity activity = Robolectric.buildActivity(UserManageActivity.class).setup().get();
        activity.presenter.model = new UserManageModel() {
            @Override
            public void getUserGroup(int pageSize, String keyword, String fieldName, int sortType, boolean isDrawForward,
                                     ApiObserver<HttpResponse<UserGroupBean>> observer) {
                calls.add("group page=" + pageSize + " region=" + keyword);
                UserGroupBean group = new UserGroupBean();
                List<UserManageBean.ChildUserBean> regions = new ArrayList<>();
                regions.add(row("r1", null));
                group.setCounts(regions);
                UserManageBean page = new UserManageBean();
                page.setList(new ArrayList<>(users));
                group.setUsers(page);
                HttpResponse<UserGroupBean> response = new HttpResponse<>();
                response.setData(group);
                observer.onSuccess(response);
            }

            @Override
            public void deleteUser(String accountId, ApiObserver<HttpResponse<String>> observer) {
                calls.add("delete " + accountId);
                users.removeIf(u -> u.getId().equals(accountId));
                observer.onSuccess(new HttpResponse<>());
            }
        };
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityUserManageBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        UserAndRegionAdapter adapter = (UserAndRegionAdapter) binding.userList.getRecyclerView().getAdapter();
        binding.userList.autoRefresh();
        assertEquals("group page=1 region=0", calls.get(calls.size() - 1));
        assertEquals(3, adapter.getData().size());

        activity.presenter.deleteUser("7", 1);
        assertEquals("delete 7", calls.get(1));
        assertEquals(2, adapter.getData().size());
        assertEquals("8", adapter.getData().get(1).getId());

        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("r1", next.getStringExtra("mRgionID"));
    }
}
