/*
 * Checks the zip code rule of EditShippingAddressActivity without any backend session. Each test
 * fills every other field with valid text, varies only the zip, then presses the save button. The
 * screen's presenter is swapped for one whose save method just records the zip it receives, so a
 * null record means the form refused to save.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.ShippingAddressPresenter;
import com.dorredor.boosterus.databinding.ActivityEditShippingAddressBinding;
import com.dorredor.boosterus.http1.HttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The address form: the zip code must have exactly 5 characters before anything is saved. */
@RunWith(RobolectricTestRunner.class)
public class EditShippingAddressCheckTest {

    /**
     * Zip handed to the recording presenter. JUnit makes a fresh instance for each test, so it
     * starts null.
     */
    private String savedZip;

    @Before
    public void setUp() {
        // No backend session runs in this class, so the private API is pointed at a local address
        // instead.
        HttpApi.privateApi.setBaseUrl("http://localhost:1/");
    }

    private EditShippingAddressActivity fill(String zip) {
        EditShippingAddressActivity activity = Robolectric.buildActivity(EditShippingAddressActivity.class).setup().get();
        // The presenter is replaced after setup, so only calls made from the save button onward
        // reach this recorder.
        activity.presenter = new ShippingAddressPresenter() {
            @Override
            public void saveShippingAddress(String address, Integer city, Integer country, Integer isDefault,
                                            String phone, String email, String name, Integer state, String street, String zipCode) {
                savedZip = zipCode;
            }
        };
        ActivityEditShippingAddressBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.receiverNameInput.setText("Ann Lee");
        binding.phoneInput.setText("5550100");
        binding.receiverEmailInput.setText("ann@example.com");
        binding.streetInput.setText("1 Main St");
        binding.zipCodeInput.setText(zip);
        return activity;
    }

    @Test
    public void shortZipIsRefused() {
        EditShippingAddressActivity activity = fill("1234");
        activity.findViewById(R.id.bt_receive_gifts).performClick();
        // With four characters nothing is saved, and the zip_code_such_as message is toasted
        // instead.
        assertNull(savedZip);
        assertEquals(activity.getString(R.string.zip_code_such_as), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveDigitZipIsSaved() {
        EditShippingAddressActivity activity = fill("10001");
        activity.findViewById(R.id.bt_receive_gifts).performClick();
        assertEquals("10001", savedZip);
    }
}
