/*
 * Drives BaseActivity subclasses through Robolectric lifecycles to check the order of its create
 * step and how it handles the presenter. The shared calls list records initParams, the presenter's
 * onStart and initViews in order. This shows that the presenter is built and bound to the
 * activity's view, model and context before initViews runs. Destroy must call the presenter's
 * onDestroy, clear the presenter and leave ActivityStack empty. ClosingScreen sets shouldFinish in
 * initParams to show that create then finishes without reaching initViews. tearDown empties the
 * list and ActivityStack so each test starts from the same state.
 */
package com.brinolin.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {
    /**
     * Static so the nested screens and presenter, which Robolectric instantiates, can record into
     * it; emptied after each test.
     */
    static final List<String> calls = new ArrayList<>();

    public static class Model {
    }

    public static class Presenter extends BasePresenter<Screen, Model> {
        @Override
        public void onStart() {
            calls.add("presenter.onStart");
        }

        @Override
        public void onDestroy() {
            calls.add("presenter.onDestroy");
        }
    }

    public static class Screen extends BaseActivity<Presenter, Model> {
        @Override
        protected void initParams() {
            calls.add("initParams");
            setContentView(new android.widget.FrameLayout(this));
        }

        @Override
        protected void initViews() {
            calls.add("initViews");
        }
    }

    public static class ClosingScreen extends BaseActivity {
        @Override
        protected void initParams() {
            // The test expects this flag, set during initParams, to finish the activity, skip
            // initViews and leave ActivityStack empty.
            shouldFinish = true;
        }

        @Override
        protected void initViews() {
            calls.add("closing.initViews");
        }
    }

    @After
    public void tearDown() {
        calls.clear();
        // Without this an activity left open by one test could become the next test's top
        // activity.
        ActivityStack.finishAll();
    }

    @Test
    public void createBuildsAndBindsThePresenterBeforeInitViews() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).create();
        Screen screen = controller.get();
        assertEquals("initParams", calls.get(0));
        assertEquals("presenter.onStart", calls.get(1));
        assertEquals("initViews", calls.get(2));
        assertSame(screen, screen.presenter.view);
        assertSame(screen.model, screen.presenter.model);
        assertSame(screen, screen.presenter.context);
        // Creation alone has already pushed the activity onto ActivityStack.
        assertSame(screen, ActivityStack.getTopActivity());
        controller.start().resume();
        assertTrue(screen.isPageResumed());
        controller.pause().stop().destroy();
        assertFalse(screen.isPageResumed());
        assertTrue(calls.contains("presenter.onDestroy"));
        // Destroy drops the presenter reference as well as notifying it.
        assertNull(screen.presenter);
        assertTrue(ActivityStack.isEmpty());
    }

    @Test
    public void shouldFinishEndsCreateEarly() {
        ClosingScreen screen = Robolectric.buildActivity(ClosingScreen.class).create().get();
        assertTrue(screen.isFinishing());
        assertFalse(calls.contains("closing.initViews"));
        assertTrue(ActivityStack.isEmpty());
    }
}
