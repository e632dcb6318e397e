/*
 * Binds the configure-device screen to three variables: a ConfigureDevicePresenter, a Boolean
 * connect flag and an observed CommonDataModel. Each setter or observed model change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * writes only the views whose masks they hit. Text typed into three EditTexts flows back into the
 * model through inverse listeners, and the connect flag decides which rows are shown. The confirm
 * button is enabled only when the fields required in the current mode are non-empty, and clicks
 * are forwarded to the presenter.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.ConfigureDevicePresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityConfigureDeviceBindingImpl extends ActivityConfigureDeviceBinding implements ItemClickListener.ItemClickHandler {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 19 to 23 of the array
     * mapBindings fills. Slots 0 to 18 are the views it finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 19);
        sViewsWithIds.put(R.id.ns_view, 20);
        sViewsWithIds.put(R.id.ll_invitation_code, 21);
        sViewsWithIds.put(R.id.et_invitation_code, 22);
        sViewsWithIds.put(R.id.view_invitation_code, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views have no id and are reached only through these fields. Each field name ends with
     * the slot it was taken from, e.g. mboundView11 is bindings[11].
     */
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final EditText mboundView15;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Cached listener holders, one per click target. Each is created on the first bind that has a
     * presenter and reused after that, and later rebinds only swap the presenter it forwards to.
     */
    private HelpClickListener mPresenterHelpAndroidViewViewOnClickListener;
    private SubmitClickListener mPresenterSubmitAndroidViewViewOnClickListener;
    private WifiClickListener mPresenterCopyAndroidViewViewOnClickListener;
    private EthernetClickListener mPresenterCopyAndroidViewViewOnClickListener_1;
    private CellularClickListener mPresenterCopyAndroidViewViewOnClickListener_2;
    private ScanClickListener mPresenterCopyAndroidViewViewOnClickListener_3;
    private TestClickListener mPresenterCopyAndroidViewViewOnClickListener_4;

    // 0x1: data model, 0x2: presenter, 0x4: connect flag, 0x8..0x100: data model fields, 0x200: rebind all
    private long mDirtyFlags = -1L;
    /**
     * Inverse binding for etSsid: on each text change it reads the text back and passes it to
     * setData1. With no model set, the typed text stays only in the view.
     */
    private InverseBindingListener data1ChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etSsidandDataModelData1 = TextViewBindingAdapter.getTextString(etSsid);
            CommonDataModel dataModel$ = dataModel;
            boolean dataModelNotNull = (dataModel$ != null);
            if (dataModelNotNull) {
                dataModel$.setData1(etSsidandDataModelData1);
            }
        }
    };
    /**
     * Same round trip from mboundView11 into data5.
     */
    private InverseBindingListener data5ChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data5InputandDataModelData5 = TextViewBindingAdapter.getTextString(mboundView11);
            CommonDataModel dataModel$ = dataModel;
            boolean dataModelNotNull = (dataModel$ != null);
            if (dataModelNotNull) {
                dataModel$.setData5(data5InputandDataModelData5);
            }
        }
    };
    /**
     * Same round trip from mboundView15 into data7.
     */
    private InverseBindingListener data7ChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data7InputandDataModelData7 = TextViewBindingAdapter.getTextString(mboundView15);
            CommonDataModel dataModel$ = dataModel;
            boolean dataModelNotNull = (dataModel$ != null);
            if (dataModelNotNull) {
                dataModel$.setData7(data7InputandDataModelData7);
            }
        }
    };

    /**
     * mapBindings walks the root and collects 24 views into an array indexed by slot. The private
     * constructor then casts the entries into the typed fields.
     */
    public ActivityConfigureDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the data model, registered as field
        // 0, uses it.
        super(bindingComponent, root, 1
            , (Button) bindings[18]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            , (EditText) bindings[22]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[20]
            , (TopTitleView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (View) bindings[23]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnConfirm.setTag(null);
        this.etSsid.setTag(null);
        this.tvWarning.setTag(null);
        this.ivClearSsid.setTag(null);
        this.ivTogglePassword.setTag(null);
        this.llSsid.setTag(null);
        this.llPassword.setTag(null);
        this.llSecurity.setTag(null);
        this.llMode.setTag(null);
        this.llAdvanced.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Marks a full rebind. The first executeBindings therefore also attaches the confirm
        // callback and text watchers, which only a 0x200 pass sets.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 alone. Every mask tested in executeBindings includes
     * 0x200 or a bit derived under it, so this refreshes every view.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock once construction has
        // finished.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by id. Each id matches the one its setter passes to notifyPropertyChanged,
     * e.g. 174 for the presenter. Unknown ids return false, and a value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setPresenter((ConfigureDevicePresenter) variable);
        }
        else if (112 == variableId) {
            setConnectFlag((Boolean) variable);
        }
        else if (54 == variableId) {
            setDataModel((CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is not observed, only stored. Bit 0x2 rebinds just the seven click listeners.
     */
    @Override
    public void setPresenter(@Nullable ConfigureDevicePresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives row visibility, the mboundView13 drawable and the confirm state. A null flag
     * later unboxes to false, meaning not connected.
     */
    @Override
    public void setConnectFlag(@Nullable Boolean connectFlag) {
        this.connectFlag = connectFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Registers the model as observed field 0 before storing it, so its property changes come back
     * through onFieldChange. Bit 0x1 refreshes every model-derived text and the confirm state.
     */
    @Override
    public void setDataModel(@Nullable CommonDataModel dataModel) {
        updateRegistration(0, dataModel);
        this.dataModel = dataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((CommonDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit. Id 0 sets 0x1, the same bit a new model
     * sets, so every model value is re-read. Ids 45 to 49 set 0x8 to 0x80, and 51 sets 0x100. Any
     * other id, such as 50, returns false and triggers no rebind. Each bit is matched later by one
     * field's mask, e.g. 0x8 by the 0x209 mask that re-reads data1.
     */
    private boolean onChangeDataModel(CommonDataModel DataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in four stages: click listeners, values derived from the connect flag, model string
     * reads, and the confirm rule. Each view is then written only if its mask meets the snapshot.
     * Bits from 0x400 upward are set only on the local copy, to record which branch of the confirm
     * rule applies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives mid-bind then sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfigureDevicePresenter presenter = this.presenter;
        Boolean connectFlag = this.connectFlag;
        CommonDataModel dataModel = this.dataModel;
        HelpClickListener helpListener;
        SubmitClickListener submitListener;
        WifiClickListener wifiListener;
        EthernetClickListener ethernetListener;
        CellularClickListener cellularListener;
        ScanClickListener scanListener;
        TestClickListener testListener;

        // Without a presenter every listener stays null, so the setOnClickListener calls below
        // remove the old handlers.
        if ((dirtyFlags & 0x202L) != 0L && presenter != null) {
            if (mPresenterHelpAndroidViewViewOnClickListener == null) {
                mPresenterHelpAndroidViewViewOnClickListener = new HelpClickListener();
            }
            helpListener = mPresenterHelpAndroidViewViewOnClickListener.setValue(presenter);
            if (mPresenterSubmitAndroidViewViewOnClickListener == null) {
                mPresenterSubmitAndroidViewViewOnClickListener = new SubmitClickListener();
            }
            submitListener = mPresenterSubmitAndroidViewViewOnClickListener.setValue(presenter);
            if (mPresenterCopyAndroidViewViewOnClickListener == null) {
                mPresenterCopyAndroidViewViewOnClickListener = new WifiClickListener();
            }
            wifiListener = mPresenterCopyAndroidViewViewOnClickListener.setValue(presenter);
            if (mPresenterCopyAndroidViewViewOnClickListener_1 == null) {
                mPresenterCopyAndroidViewViewOnClickListener_1 = new EthernetClickListener();
            }
            ethernetListener = mPresenterCopyAndroidViewViewOnClickListener_1.setValue(presenter);
            if (mPresenterCopyAndroidViewViewOnClickListener_2 == null) {
                mPresenterCopyAndroidViewViewOnClickListener_2 = new CellularClickListener();
            }
            cellularListener = mPresenterCopyAndroidViewViewOnClickListener_2.setValue(presenter);
            if (mPresenterCopyAndroidViewViewOnClickListener_3 == null) {
                mPresenterCopyAndroidViewViewOnClickListener_3 = new ScanClickListener();
            }
            scanListener = mPresenterCopyAndroidViewViewOnClickListener_3.setValue(presenter);
            if (mPresenterCopyAndroidViewViewOnClickListener_4 == null) {
                mPresenterCopyAndroidViewViewOnClickListener_4 = new TestClickListener();
            }
            testListener = mPresenterCopyAndroidViewViewOnClickListener_4.setValue(presenter);
        } else {
            testListener = null;
            scanListener = null;
            helpListener = null;
            submitListener = null;
            wifiListener = null;
            ethernetListener = null;
            cellularListener = null;
        }

        boolean notConnected;
        Drawable mustFlagDrawable;
        int connectedVisibility;
        int disconnectedVisibility;
        // 0x36d covers the model, the connect flag, data1, data3, data4, data7 and a full rebind,
        // which are every input to the confirm rule.
        if ((dirtyFlags & 0x36dL) != 0L) {
            // safeUnbox turns a null flag into false, so with no flag set the screen behaves as
            // not connected.
            boolean connected = ViewDataBinding.safeUnbox(connectFlag);
            if ((dirtyFlags & 0x204L) != 0L) {
                if (connected) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            notConnected = !connected;
            // 0x2000 selects the not-connected confirm rule and 0x1000 the connected one. The
            // checks below test these bits rather than the boolean.
            if ((dirtyFlags & 0x36dL) != 0L) {
                if (notConnected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                // llSsid, llPassword and mboundView15 are VISIBLE only when not connected.
                // llSecurity, llAdvanced and tvLabel3 are VISIBLE only when connected. Each is
                // GONE otherwise.
                disconnectedVisibility = connected ? View.GONE : View.VISIBLE;
                connectedVisibility = connected ? View.VISIBLE : View.GONE;
                // The ic_must_flag drawable is loaded from mboundView13's context only when not
                // connected. When connected, the null clears the left drawable.
                mustFlagDrawable = connected ? null
                        : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_must_flag);
            } else {
                // These placeholder values are never applied, because the visibility writes below
                // are gated on the same 0x204 mask.
                mustFlagDrawable = null;
                connectedVisibility = 0;
                disconnectedVisibility = 0;
            }
        } else {
            mustFlagDrawable = null;
            connectedVisibility = 0;
            notConnected = false;
            disconnectedVisibility = 0;
        }

        String dataModelData5;
        String dataModelData2;
        String dataModelData1;
        String dataModelData7;
        String dataModelData4;
        String dataModelData3;
        // Each getter runs only when its own bit, 0x1 or 0x200 is set, e.g. data7 only when the
        // snapshot meets 0x301 (0x100, 0x1 or 0x200). With a null model all six strings stay null.
        if ((dirtyFlags & 0x3f9L) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L && dataModel != null) {
                dataModelData7 = dataModel.getData7();
            } else {
                dataModelData7 = null;
            }
            if ((dirtyFlags & 0x281L) != 0L && dataModel != null) {
                dataModelData5 = dataModel.getData5();
            } else {
                dataModelData5 = null;
            }
            if ((dirtyFlags & 0x221L) != 0L && dataModel != null) {
                dataModelData3 = dataModel.getData3();
            } else {
                dataModelData3 = null;
            }
            if ((dirtyFlags & 0x209L) != 0L && dataModel != null) {
                dataModelData1 = dataModel.getData1();
            } else {
                dataModelData1 = null;
            }
            if ((dirtyFlags & 0x241L) != 0L && dataModel != null) {
                dataModelData4 = dataModel.getData4();
            } else {
                dataModelData4 = null;
            }
            if ((dirtyFlags & 0x211L) != 0L && dataModel != null) {
                dataModelData2 = dataModel.getData2();
            } else {
                dataModelData2 = null;
            }
        } else {
            dataModelData7 = null;
            dataModelData3 = null;
            dataModelData1 = null;
            dataModelData4 = null;
            dataModelData5 = null;
            dataModelData2 = null;
        }

        // data1 is fetched again because the read above happens only for mask 0x209, while the
        // rule can run on a data3 or data4 change alone. With no model the value stays null,
        // isEmpty returns true, and both rules fail.
        boolean hasData1;
        if ((dirtyFlags & 0x3000L) != 0L) {
            if (dataModel != null) {
                dataModelData1 = dataModel.getData1();
            }
            hasData1 = !TextUtils.isEmpty(dataModelData1);
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (hasData1) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (hasData1) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            hasData1 = false;
        }
        boolean hasData3;
        // 0x800000 is set only when connected and data1 is non-empty. data3 is therefore fetched
        // here for the same reason as data1.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (dataModel != null) {
                dataModelData3 = dataModel.getData3();
            }
            hasData3 = !TextUtils.isEmpty(dataModelData3);
        } else {
            hasData3 = false;
        }
        boolean hasData4;
        // 0x80000 is set only when not connected and data1 is non-empty, so data4 is read just for
        // that rule.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (dataModel != null) {
                dataModelData4 = dataModel.getData4();
            }
            hasData4 = !TextUtils.isEmpty(dataModelData4);
        } else {
            hasData4 = false;
        }
        // In the not-connected rule data4 counts only if data1 is also present. 0x800 then asks
        // for data7 to be checked.
        long notConnectedFlag = dirtyFlags & 0x2000L;
        if (notConnectedFlag != 0L) {
            if (!hasData1) {
                hasData4 = false;
            }
            if (notConnectedFlag != 0L) {
                if (hasData4) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            hasData4 = false;
        }
        // Outside the connected rule, or with empty data1, data3 is forced to false so it cannot
        // enable the button.
        if ((dirtyFlags & 0x1000L) == 0L || !hasData1) {
            hasData3 = false;
        }
        boolean hasData7;
        if ((dirtyFlags & 0x800L) != 0L) {
            if (dataModel != null) {
                dataModelData7 = dataModel.getData7();
            }
            hasData7 = !TextUtils.isEmpty(dataModelData7);
        } else {
            hasData7 = false;
        }
        long confirmFlag = dirtyFlags & 0x36dL;
        // not connected: data1, data4 and data7 are required; connected: data1 and data3
        boolean confirmEnabled = confirmFlag != 0L
                ? notConnected ? (dirtyFlags & 0x2000L) == 0L || !hasData4 ? false : hasData7 : hasData3
                : false;

        // Example: not connected, with data1 "a", data4 "b" and data7 "". The pass sets 0x2000 and
        // 0x800, but hasData7 is false, so the button is disabled. Typing into mboundView15 fills
        // data7, which sets field id 51, bit 0x100. That bit meets 0x36d and re-enables the
        // button.
        if (confirmFlag != 0L) {
            this.btnConfirm.setEnabled(confirmEnabled);
        }
        // Only invalidateAll sets 0x200, so the confirm callback and the three text watchers are
        // attached on the first pass and after later invalidateAll calls.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etSsid, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, data1ChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, data5ChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, data7ChangeListener);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.etSsid, dataModelData1);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvWarning, dataModelData2);
        }
        // Each click target gets its own listener class, and each class calls one presenter
        // method. For example, llSsid's click reaches onDateClick.
        if ((dirtyFlags & 0x202L) != 0) {
            this.ivClearSsid.setOnClickListener(submitListener);
            this.ivTogglePassword.setOnClickListener(cellularListener);
            this.llSsid.setOnClickListener(scanListener);
            this.llPassword.setOnClickListener(ethernetListener);
            this.llMode.setOnClickListener(testListener);
            this.llAdvanced.setOnClickListener(helpListener);
            this.mboundView2.setOnClickListener(wifiListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.llSsid.setVisibility(disconnectedVisibility);
            this.llPassword.setVisibility(disconnectedVisibility);
            this.llSecurity.setVisibility(connectedVisibility);
            this.llAdvanced.setVisibility(connectedVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView13, mustFlagDrawable);
            this.mboundView15.setVisibility(disconnectedVisibility);
            this.tvLabel3.setVisibility(connectedVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, dataModelData5);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, dataModelData7);
        }
        // data4 is shown in two views, and data3 below is also shown in two, so one field change
        // updates both views.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dataModelData4);
            TextViewBindingAdapter.setText(this.tvLabel3, dataModelData4);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel1, dataModelData3);
            TextViewBindingAdapter.setText(this.tvLabel2, dataModelData3);
        }
    }
    // Listener Stub Implementations
    public static class TestClickListener implements View.OnClickListener{
        private ConfigureDevicePresenter value;
        /**
         * Returns null for a null presenter. The caller then attaches no listener rather than one
         * whose onClick would call through null.
         */
        public TestClickListener setValue(ConfigureDevicePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAlarmMailClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding the click to onDateClick.
     */
    public static class ScanClickListener implements View.OnClickListener{
        private ConfigureDevicePresenter value;
        public ScanClickListener setValue(ConfigureDevicePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDateClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding the click to toggleAdvanced.
     */
    public static class CellularClickListener implements View.OnClickListener{
        private ConfigureDevicePresenter value;
        public CellularClickListener setValue(ConfigureDevicePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toggleAdvanced(arg0);
        }
    }

    /**
     * Same pattern, forwarding the click to onSourceClick.
     */
    public static class EthernetClickListener implements View.OnClickListener{
        private ConfigureDevicePresenter value;
        public EthernetClickListener setValue(ConfigureDevicePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSourceClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding the click to onInstallPlaceClick.
     */
    public static class WifiClickListener implements View.OnClickListener{
        private ConfigureDevicePresenter value;
        public WifiClickListener setValue(ConfigureDevicePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onInstallPlaceClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding the click to onInvitationClick.
     */
    public static class SubmitClickListener implements View.OnClickListener{
        private ConfigureDevicePresenter value;
        public SubmitClickListener setValue(ConfigureDevicePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onInvitationClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding the click to onBackClick.
     */
    public static class HelpClickListener implements View.OnClickListener{
        private ConfigureDevicePresenter value;
        public HelpClickListener setValue(ConfigureDevicePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int polidx, View v) {
        // Target of mCallback1 on btnConfirm. It calls the presenter's showInstallPlace and does
        // nothing while no presenter is set.
        ConfigureDevicePresenter presenter = this.presenter;
        boolean presenterNotNull = (presenter != null);
        if (presenterNotNull) {
            presenter.showInstallPlace();
        }
    }
}
