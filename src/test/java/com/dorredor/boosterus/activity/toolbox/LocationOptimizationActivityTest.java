/*
 * Tests the camera measurement path. A click on the location fragment starts
 * MeasureSignalCameraActivity, and the test hands back a camera result while the activity is
 * stopped. The measurement must be in the local database before onResume, and the fragment's list
 * must show it once the activity is resumed. setUp clears the database handle and grants the
 * camera, storage, location and phone permissions, so the click is not held up by a prompt.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.bean.LocationSignalInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import app.database.DatabaseManager;

/** A photo measurement from the camera screen is kept in the local database and listed as soon as the screen is back. */
@RunWith(RobolectricTestRunner.class)
public class LocationOptimizationActivityTest {

    @Before
    public void setUp() throws Exception {
        // Sets DatabaseManager's static database field to null through reflection, so no database
        // object from an earlier test stays held there.
        Field db = DatabaseManager.class.getDeclaredField("database"); // a fresh database for this app
        db.setAccessible(true);
        db.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void aMeasurementIsSavedAndListed() {
        ActivityController<LocationOptimizationActivity> controller = Robolectric.buildActivity(LocationOptimizationActivity.class).setup();
        LocationOptimizationActivity activity = controller.get();
        LocationOptimizationFragment fragment = (LocationOptimizationFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.location_optimization_fragment);
        // The fragment's click handler is called with no view; the idle afterwards lets it start
        // the camera screen.
        fragment.onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureSignalCameraActivity.class.getName(), camera.getComponent().getClassName());

        controller.pause().stop().restart().start(); // the camera screen covered it; its result comes before onResume
        // The result carries the photo path, the RSRP as a string ("-85") and the network type as
        // an int; the controller has been restarted but not yet resumed.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putExtra("image_path", "/pics/1.jpg").putExtra("rsrp", "-85").putExtra("net_type", 13));
        // The query runs before resume, so it proves the row was written while the result was
        // being handled.
        List<LocationSignalInfo> saved = DatabaseManager.getDatabase(activity).query(LocationSignalInfo.class);
        assertEquals(1, saved.size());
        assertEquals("-85", saved.get(0).getRsrp());
        assertEquals("/pics/1.jpg", saved.get(0).getImagePath());

        // Only after resume does the fragment's list show the one saved measurement.
        controller.resume();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_location);
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.save(activity, "location-optimization");
    }
}
