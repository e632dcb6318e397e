package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.RecommendProductsActivity;
import com.dorredor.boosterus.bean.MatchingDataModel;
import com.dorredor.boosterus.databinding.ActivityImprovedSignalBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Improved signal: a vehicle and its type are what the product matching receives. */
@RunWith(RobolectricTestRunner.class)
public class ImprovedSignalActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void aVehicleChoiceIsMatched() {
        ImprovedSignalActivity activity = Robolectric.buildActivity(ImprovedSignalActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb_vehicle)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rb_car3)).setChecked(true);
        ActivityImprovedSignalBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.confirmButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecommendProductsActivity.class.getName(), next.getComponent().getClassName());
        MatchingDataModel data = (MatchingDataModel) next.getSerializableExtra("data");
        assertEquals("1", data.getKind());
        assertEquals("2", data.getVehicleType());
        assertEquals("", data.getFloor());
    }
}
