/*
 * Keeps the speed test screen in step with five observable values by tracking what changed in a
 * bit mask and applying only the affected view updates. Setters and observable callbacks set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears the mask under the
 * object's lock, computes texts and visibilities for each changed value, then writes them to the
 * views. A speed or ping of -1 swaps the value text for an icon, and the running flag toggles the
 * ping and jitter views against the network label. Bit 0x40 means everything is stale and forces
 * every block to run.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.SpeedTestModel;
import com.dorredor.boosterus.widget.SpeedTestTimeView;
import com.dorredor.boosterus.widget.SpeedTestView;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivitySpeedTestBindingImpl extends ActivitySpeedTestBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Assigns the views with these ids to slots 11 to 16 of the 17-slot bindings array built by
     * mapBindings; the constructor reads those slots back by the same numbers, so the two must
     * match.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_titleview, 11);
        viewIdMap.put(R.id.ll_top, 12);
        viewIdMap.put(R.id.tv_download, 13);
        viewIdMap.put(R.id.tv_upload, 14);
        viewIdMap.put(R.id.speed_test, 15);
        viewIdMap.put(R.id.iv_net, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView pingText;

    @NonNull
    private final ImageView pingIcon;

    @NonNull
    private final TextView downloadText;

    @NonNull
    private final TextView uploadText;

    @NonNull
    private final TextView networkLabel;
    /**
     * Bit mask of pending changes: 0x1 running, 0x2 network state, 0x4 download speed, 0x8 ping
     * time, 0x10 upload speed, 0x20 a network state change reported with field id 159, and 0x40 a
     * full refresh. Every read and write happens under synchronized (this).
     */
    private long dirtyFlags;

    public ActivitySpeedTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private ActivitySpeedTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of listener slots; slots 0 to 4 are used by the setters
        // for running, network state, download, ping and upload.
        super(bindingComponent, root, 5, (ImageView) bindings[4], (ImageView) bindings[16], (ImageView) bindings[6], (LinearLayout) bindings[12], (SpeedTestView) bindings[15], (SpeedTestTimeView) bindings[10], (SpeedTestTimeView) bindings[9], (TopTitleView) bindings[11], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[14]);
        // Starts with every bit set, so the binding reports pending work until invalidateAll
        // narrows the mask to the full-refresh bit.
        this.dirtyFlags = -1L;
        this.downloadIcon.setTag(null);
        this.uploadIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pingText = (TextView) bindings[1];
        this.pingText.setTag(null);
        this.pingIcon = (ImageView) bindings[2];
        this.pingIcon.setTag(null);
        this.downloadText = (TextView) bindings[3];
        this.downloadText.setTag(null);
        this.uploadText = (TextView) bindings[5];
        this.uploadText.setTag(null);
        this.networkLabel = (TextView) bindings[8];
        this.networkLabel.setTag(null);
        this.pingTimeView.setTag(null);
        this.jitterTimeView.setTag(null);
        this.networkTypeText.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it from that view.
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since includedLayouts is null and there
            // are no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the bit every block in executeBindings checks, so the next pass recomputes
            // all views; earlier bits are replaced, not merged.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by its numeric id to the typed setter. An unknown id returns false and
        // changes nothing, while a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (130 == variableId) {
            setRunning((androidx.databinding.ObservableBoolean) variable);
        } else if (156 == variableId) {
            setNetworkState((com.dorredor.boosterus.activity.common.model.SpeedTestModel.NetWorkStateInfo) variable);
        } else if (65 == variableId) {
            setDownloadSpeed((androidx.databinding.ObservableFloat) variable);
        } else if (57 == variableId) {
            setPingTime((androidx.databinding.ObservableInt) variable);
        } else if (231 == variableId) {
            setUploadSpeed((androidx.databinding.ObservableFloat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPingTime(@Nullable ObservableInt PingTime) {
        // updateRegistration moves listener slot 3 from the old observable to the new one, so
        // later set() calls on it reach onFieldChange case 3; a null argument just drops the old
        // listener.
        updateRegistration(3, PingTime);
        this.pingTime = PingTime;
        // Bit 0x8 makes the next executeBindings rerun the ping block; notifyPropertyChanged then
        // informs observers of this binding, and requestRebind schedules the pass.
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setDownloadSpeed(@Nullable ObservableFloat DownloadSpeed) {
        // Same pattern as setPingTime, with slot 2 and bit 0x4 driving the download icon and text.
        updateRegistration(2, DownloadSpeed);
        this.downloadSpeed = DownloadSpeed;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setRunning(@Nullable ObservableBoolean Running) {
        // Slot 0 and bit 0x1; the running value controls the ping view, jitter view and network
        // label.
        updateRegistration(0, Running);
        this.running = Running;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setNetworkState(@Nullable SpeedTestModel.NetWorkStateInfo NetworkState) {
        // Slot 1 and bit 0x2; besides replacement of the object, the listener also reports changes
        // inside it, handled in onNetworkStateChanged.
        updateRegistration(1, NetworkState);
        this.networkState = NetworkState;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setUploadSpeed(@Nullable ObservableFloat UploadSpeed) {
        // Slot 4 and bit 0x10, for the upload icon and text.
        updateRegistration(4, UploadSpeed);
        this.uploadSpeed = UploadSpeed;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change matters so a rebind is requested, while false ignores it.
        switch (localFieldId) {
            case 0:
                return onRunningChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onNetworkStateChanged((com.dorredor.boosterus.activity.common.model.SpeedTestModel.NetWorkStateInfo) object, fieldId);
            case 2:
                return onDownloadChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 3:
                return onPingChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onUploadChanged((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onRunningChanged(ObservableBoolean Running, int fieldId) {
        // Observable primitives report a new value with field id 0, so any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) marks bit 0x2 and a change with field id 159 marks 0x20;
     * both fall inside mask 0x62, so either refreshes networkTypeText, and other field ids are
     * ignored.
     */
    private boolean onNetworkStateChanged(SpeedTestModel.NetWorkStateInfo Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDownloadChanged(ObservableFloat DownloadSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPingChanged(ObservableInt PingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onUploadChanged(ObservableFloat UploadSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String networkStateNetWorkType = null;
        int DownloadSpeedFloatInt = 0;
        java.lang.String downloadSpeedFloatInt_2 = null;
        // Variables are read once into locals so the values stay consistent through the pass even
        // if a setter swaps one meanwhile.
        androidx.databinding.ObservableBoolean Running = running;
        com.dorredor.boosterus.activity.common.model.SpeedTestModel.NetWorkStateInfo NetworkState = networkState;
        androidx.databinding.ObservableFloat DownloadSpeed = downloadSpeed;
        androidx.databinding.ObservableInt PingTime = pingTime;
        androidx.databinding.ObservableFloat UploadSpeed = uploadSpeed;
        int RunningBooleanInt0Visible8 = 0;
        int RunningBooleanInt100InvisibleInt8Visible_2 = 0;
        boolean DownloadSpeedFloat100f = false;
        int UploadSpeedFloatInt8Invisible0Visible = 0;
        float uploadSpeedFloat = 0f;
        int pingTimeValue = 0;
        int PingTimeInt8Gone0Visible = 0;
        float downloadSpeedFloat_1 = 0f;
        java.lang.String UploadSpeedFloatInt = null;
        boolean PingTimeInt100f = false;
        int DownloadSpeedFloatInt8Invisible0Visible = 0;
        int PingTimeInt8Visible0Gone = 0;
        java.lang.String PingTimeInt = null;
        int UploadSpeedFloatInt8Visible0Invisible = 0;
        boolean UploadSpeedFloat100f = false;
        boolean RunningBoolean = false;
        // 0x41 means running changed or a full refresh. A null observable counts as not running.
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: when running, the ping and jitter views
        // show and the network label hides; when not, the reverse.
        if ((dirtyFlags & 0x41L) != 0) {
            RunningBoolean = (Running) != null ? Running.get() : false;
            if ((dirtyFlags & 0x41L) != 0) {
                if(RunningBoolean) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            RunningBooleanInt0Visible8 = RunningBoolean ? 0 : 8;
            RunningBooleanInt100InvisibleInt8Visible_2 = RunningBoolean ? 8 : 0;
        }
        // 0x62 covers a replaced network state, an inner change with field id 159 and a full
        // refresh; a null state gives null text.
        if ((dirtyFlags & 0x62L) != 0) {
            networkStateNetWorkType = NetworkState != null ? NetworkState.getNetWorkType() : null;
        }
        // A value of -1 means no result yet: the icon is shown instead of the value text.
        if ((dirtyFlags & 0x44L) != 0) {
            downloadSpeedFloat_1 = DownloadSpeed != null ? DownloadSpeed.get() : 0f;
            // A value of 12.345 gives "12.35" with "Mbps" on a second line; String.format uses the
            // default locale, so the decimal separator can differ. A null observable reads as 0f
            // and shows 0.00.
            downloadSpeedFloatInt_2 = String.format("%.2f\nMbps", downloadSpeedFloat_1);
            // Exact float comparison: only -1f itself selects the icon, so -0.5f still shows as
            // -0.50 text.
            DownloadSpeedFloat100f = downloadSpeedFloat_1 == -1f;
            if ((dirtyFlags & 0x44L) != 0) {
                if(DownloadSpeedFloat100f) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            DownloadSpeedFloatInt8Invisible0Visible = DownloadSpeedFloat100f ? 0 : 8;
            DownloadSpeedFloatInt = DownloadSpeedFloat100f ? 8 : 0;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A ping of 42 gives "42" over "ms", with the text visible and the icon gone; -1 hides
            // the text and shows the icon. A null observable reads as 0 and shows 0 ms.
            pingTimeValue = PingTime != null ? PingTime.get() : 0;
            PingTimeInt100f = pingTimeValue == -1;
            PingTimeInt = pingTimeValue + "\nms";
            if ((dirtyFlags & 0x48L) != 0) {
                if(PingTimeInt100f) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            PingTimeInt8Visible0Gone = PingTimeInt100f ? 8 : 0;
            PingTimeInt8Gone0Visible = PingTimeInt100f ? 0 : 8;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Upload follows the download rules: 3.5f shows 3.50 Mbps, and -1f shows the icon
            // instead.
            uploadSpeedFloat = UploadSpeed != null ? UploadSpeed.get() : 0f;
            UploadSpeedFloat100f = uploadSpeedFloat == -1f;
            UploadSpeedFloatInt = String.format("%.2f\nMbps", uploadSpeedFloat);
            if ((dirtyFlags & 0x50L) != 0) {
                if(UploadSpeedFloat100f) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
            }
            UploadSpeedFloatInt8Invisible0Visible = UploadSpeedFloat100f ? 0 : 8;
            UploadSpeedFloatInt8Visible0Invisible = UploadSpeedFloat100f ? 8 : 0;
        }
        // View writes use the same masks as the blocks above, so each block's locals are only read
        // when they were filled in this pass.
        if ((dirtyFlags & 0x44L) != 0) {
            downloadIcon.setVisibility(DownloadSpeedFloatInt8Invisible0Visible);
            TextViewBindingAdapter.setText(downloadText, downloadSpeedFloatInt_2);
            downloadText.setVisibility(DownloadSpeedFloatInt);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            uploadIcon.setVisibility(UploadSpeedFloatInt8Invisible0Visible);
            TextViewBindingAdapter.setText(uploadText, UploadSpeedFloatInt);
            uploadText.setVisibility(UploadSpeedFloatInt8Visible0Invisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(pingText, PingTimeInt);
            pingText.setVisibility(PingTimeInt8Visible0Gone);
            pingIcon.setVisibility(PingTimeInt8Gone0Visible);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            networkLabel.setVisibility(RunningBooleanInt100InvisibleInt8Visible_2);
            pingTimeView.setVisibility(RunningBooleanInt0Visible8);
            jitterTimeView.setVisibility(RunningBooleanInt0Visible8);
        }
        // networkTypeText gets the string from getNetWorkType, or null when no network state is
        // set.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(networkTypeText, networkStateNetWorkType);
        }
    }
}
