/*
 * Covers the device name screen and the install place screen, both reached through the basic info
 * screen of a device that setUp registers. The rename test saves through onSaveClick and reads the
 * name back from the backend. The length test enters a name over the limit and checks that the
 * field cuts it. The place test does not run the edit screen: it fills
 * UpdateInstallPlaceActivity.placeData itself and delivers RESULT_PLACE_UPDATED to the place
 * screen.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity;
import com.dorredor.boosterus.databinding.ActivityDeviceBasicNewsBinding;
import com.dorredor.boosterus.databinding.ActivityDeviceNameBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import com.google.android.gms.maps.model.LatLng;

/** J13: renaming a device from its basic info saves the new name on the backend; an over-long name is cut to 50 GBK bytes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceNameActivityTest {
    private DeviceSession session;
    /**
     * The backend id from register, used to open the detail screen and to read the saved name
     * back.
     */
    private String id;

    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("ent@example.com");
        id = session.register("BX7000001", "mode=0");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The name screen, reached from the device's detail through its basic info. */
    private DeviceNameActivity open() throws Exception {
        session.openDetail(id).binding.basicNewsLayout.textOne.performClick();
        DeviceBasicInfoActivity info = session.follow(DeviceBasicInfoActivity.class);
        // The first child of the content view is the layout's root, and the data binding is
        // fetched from it.
        ActivityDeviceBasicNewsBinding binding = DataBindingUtil.getBinding(((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        Screens.save(info, "device-basic-info");
        binding.rowSecond.performClick();
        return session.follow(DeviceNameActivity.class);
    }

    private static EditText nameInput(DeviceNameActivity activity) {
        ActivityDeviceNameBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        return binding.nameInput;
    }

    @Test
    public void newNameIsSavedOnTheBackend() throws Exception {
        DeviceNameActivity activity = open();
        nameInput(activity).setText("Roof east");
        Screens.save(activity, "device-name");
        // Calls the save handler directly, passing no view.
        activity.onSaveClick(null);
        // The screen finishes after the save, so this waits for the backend round trip before the
        // name is read back.
        assertTrue(DeviceSession.waitFor(activity::isFinishing));
        assertEquals("Roof east", session.call("GET", "app/me/devices/" + id, "").getJSONObject("data").getString("name"));
    }

    @Test
    public void overLongNameIsCutTo50GbkBytes() throws Exception {
        DeviceNameActivity activity = open();
        // One ASCII letter, one GBK byte, plus 30 copies of a two-byte GBK character makes 61
        // bytes, over the limit.
        StringBuilder name = new StringBuilder("a");
        for (int i = 0; i < 30; i++) name.append('\u4e2d');
        nameInput(activity).setText(name);
        String kept = nameInput(activity).getText().toString();
        // 25 characters are 1 + 24 × 2 = 49 bytes; a 25th two-byte character would make 51, past
        // 50.
        assertEquals(25, kept.length());
        assertTrue(kept.getBytes("GBK").length <= 50);
    }

    @Test
    public void pickedInstallPlaceIsShown() throws Exception {
        session.openDetail(id).binding.basicNewsLayout.textOne.performClick();
        session.follow(DeviceBasicInfoActivity.class).presenter.openInstallPlace(null);
        DeviceInstallPlaceActivity place = session.follow(DeviceInstallPlaceActivity.class);
        place.presenter.openEditPlace(null);
        ShadowActivity.IntentForResult edit = shadowOf(place).getNextStartedActivityForResult();
        // The place screen receives a point and a name here, as if the edit screen had set them
        // before returning.
        UpdateInstallPlaceActivity.placeData.setObject(new LatLng(34.05, -118.25));
        UpdateInstallPlaceActivity.placeData.setData1("Roof east");
        shadowOf(place).receiveResult(edit.intent, UpdateInstallPlaceActivity.RESULT_PLACE_UPDATED, new Intent());
        assertEquals("Roof east", place.locationModel.getData1());
        // data3 holds the latitude as text, 34.05 from the LatLng.
        assertEquals("34.05", place.locationModel.getData3());
    }
}
