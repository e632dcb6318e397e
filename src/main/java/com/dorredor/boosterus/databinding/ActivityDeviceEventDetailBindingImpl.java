/*
 * Binds up to three beans (a device event, share details and a notification list entry) onto the
 * device event detail screen, and tracks which of them changed in the bit set mDirtyFlags. Each
 * setter stores its bean, sets its own low bit, notifies observers and requests a rebind.
 * executeBindings later takes a copy of the flags and clears them under the lock, then works out
 * the display values. Higher bits are set during that pass to record which side of each condition
 * was taken, so later blocks fetch only the values they need. Views are written only for the flag
 * groups that were dirty.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.NotificationsBean;
import com.dorredor.boosterus.bean.ShareDetailBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityDeviceEventDetailBindingImpl extends ActivityDeviceEventDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 22 to 32 of the array
        // that mapBindings fills; slots 0 to 21 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_expiredOn, 22);
        sViewsWithIds.put(R.id.ll_top, 23);
        sViewsWithIds.put(R.id.tv_type, 24);
        sViewsWithIds.put(R.id.tv_change, 25);
        sViewsWithIds.put(R.id.tv_device_name_hint, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.tv_alarm_tip, 28);
        sViewsWithIds.put(R.id.tv_alarm_code_hint, 29);
        sViewsWithIds.put(R.id.tv_alarm_type_hint, 30);
        sViewsWithIds.put(R.id.tv_alarm_val_hint, 31);
        sViewsWithIds.put(R.id.tv_alarm_detail_hint, 32);
    }

    // bit 0: deviceEvent, bit 1: shareDetail, bit 2: listBean, bit 3: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Alert-only section: executeBindings sets it to VISIBLE (0) only when the event kind is
     * ALERT, otherwise GONE (8).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Event info block: hidden when a list bean is set, and otherwise hidden only for ALERT
     * events.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivityDeviceEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the number of view slots, indices 0 to 32, which matches the highest index used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor by position, so their order must match its parameter
        // list. A local field count of 0 matches onFieldChange having only a default case.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to locate each bound view once the view has been
        // captured in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleView.setTag(null);
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.detailText5.setTag(null);
        this.detailText7.setTag(null);
        this.detailText9.setTag(null);
        this.detailText12.setTag(null);
        this.detailText13.setTag(null);
        this.detailText14.setTag(null);
        this.detailText16.setTag(null);
        this.detailText17.setTag(null);
        this.detailText18.setTag(null);
        this.detailText20.setTag(null);
        this.detailText21.setTag(null);
        this.detailText23.setTag(null);
        this.detailText24.setTag(null);
        this.detailText25.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no bean was
        // ever set; with null beans, texts become null and the share-side fields become "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 on its own already satisfies every
                // group mask used later (0xb, 9, 0xd, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a flag being set or cleared is
        // never seen half-done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one typed setter, and the same id is passed to notifyPropertyChanged
        // there. An object of the wrong type throws ClassCastException at the cast; an unknown id
        // only returns false.
        if (82 == variableId) {
            setDeviceEvent((com.dorredor.boosterus.bean.DeviceEventBean) variable);
        }
        else if (194 == variableId) {
            setShareDetail((com.dorredor.boosterus.bean.ShareDetailBean) variable);
        }
        else if (140 == variableId) {
            setListBean((com.dorredor.boosterus.bean.NotificationsBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceEvent(@Nullable com.dorredor.boosterus.bean.DeviceEventBean DeviceEvent) {
        // Only the flag update is synchronized, not the field write. requestRebind then schedules
        // executeBindings, which picks up bit 0x1.
        this.mDeviceEvent = DeviceEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setShareDetail(@Nullable com.dorredor.boosterus.bean.ShareDetailBean ShareDetail) {
        this.mShareDetail = ShareDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setListBean(@Nullable com.dorredor.boosterus.bean.NotificationsBean.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a setter that runs during this pass sets its
        // bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each bean is read once into a local, so the whole pass works from one set of values even
        // if a setter replaces a field in the meantime.
        DeviceEventBean deviceEvent = mDeviceEvent;
        ShareDetailBean shareDetail = mShareDetail;
        NotificationsBean.ListBean listBean = mListBean;
        int gone = 8;
        boolean offlineOrOnline = true;
        String noTimeTip = null;
        String eventVal;
        String eventDetail;
        String alarmRectificationStep;
        int eventKindRes;
        int alertVisibility;
        boolean hasDeviceEvent;
        String eventCode;
        String stateChange;
        boolean isAlert;
        String eventOnText;
        String kind;
        // 0xb covers deviceEvent, shareDetail and invalidate-all. Both the event strings and the
        // choice of source for location, name and model depend on one of these.
        if ((dirtyFlags & 0xbL) != 0L) {
            // 9 means deviceEvent or invalidate-all. Only then are the event's own strings
            // recomputed; a null event gives null for each, which is passed on to the helpers
            // below.
            long eventFlags = dirtyFlags & 9L;
            if (eventFlags != 0L) {
                String eventOn;
                String toState;
                String fromState;
                if (deviceEvent != null) {
                    eventOn = deviceEvent.getEventOn();
                    eventVal = deviceEvent.getEventVal();
                    toState = deviceEvent.getToState();
                    eventCode = deviceEvent.getEventCode();
                    fromState = deviceEvent.getFromState();
                    eventDetail = deviceEvent.getEventDetail();
                    kind = deviceEvent.getKind();
                } else {
                    eventDetail = null;
                    kind = null;
                    eventOn = null;
                    eventVal = null;
                    toState = null;
                    eventCode = null;
                    fromState = null;
                }
                eventOnText = DateUtil.formatIsoDateTime(eventOn);
                int toStateRes = DeviceEventBean.getEventKindStr(toState);
                int fromStateRes = DeviceEventBean.getEventKindStr(fromState);
                alarmRectificationStep = DeviceEventBean.getAlarmRectificationStep(getRoot().getContext(), eventDetail);
                eventKindRes = DeviceEventBean.getEventKindStr(kind);
                isAlert = TextUtils.equals("ALERT", kind);
                if (eventFlags != 0L) {
                    if (isAlert) {
                        // These high bits record the branch taken. The non-alert side sets
                        // 0x40000000000, which later triggers the NORMAL check.
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    dirtyFlags |= isAlert ? 137438953472L : 68719476736L;
                }
                String toStateText = getRoot().getContext().getString(toStateRes);
                String fromStateText = getRoot().getContext().getString(fromStateRes);
                // Example: kind "ALERT" gives 0 (VISIBLE) for the alert-only section; any other
                // kind, including null, gives 8 (GONE).
                alertVisibility = isAlert ? 0 : 8;
                // Builds "<from> -> <to>" from the two string resources looked up for the from and
                // to states.
                String stateChangePrefix = fromStateText + " -> ";
                stateChange = stateChangePrefix + toStateText;
            } else {
                stateChange = null;
                eventDetail = null;
                kind = null;
                eventOnText = null;
                eventVal = null;
                alarmRectificationStep = null;
                eventCode = null;
                isAlert = false;
                alertVisibility = 0;
                eventKindRes = 0;
            }
            // Presence of the event decides whether location, name and model come from the event
            // or from shareDetail.
            hasDeviceEvent = deviceEvent != null;
            if ((dirtyFlags & 9L) != 0L) {
                if (hasDeviceEvent) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (hasDeviceEvent) {
                    // With an event present, the bits that pull model, location and name from the
                    // event are set; otherwise the matching bits that pull them from shareDetail
                    // are set.
                    dirtyFlags = dirtyFlags | 0x200000L | 0x200000000L | 0x200000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x100000000L | 0x100000000000L;
                }
            }
        } else {
            stateChange = null;
            eventDetail = null;
            eventCode = null;
            eventOnText = null;
            eventVal = null;
            alarmRectificationStep = null;
            kind = null;
            hasDeviceEvent = false;
            isAlert = false;
            alertVisibility = 0;
            eventKindRes = 0;
        }
        boolean hasListBean;
        boolean noListBean;
        String account;
        String createdOnText;
        String title;
        int listBeanVisibility;
        int regionVisibility;
        int eventTimeVisibility;
        // 0xd covers deviceEvent, listBean and invalidate-all. The list bean decides the title,
        // the footer and several visibilities.
        if ((dirtyFlags & 0xdL) != 0L) {
            hasListBean = listBean != null;
            noListBean = listBean == null;
            if ((dirtyFlags & 0xcL) != 0L) {
                long flags;
                long extraFlag;
                if (hasListBean) {
                    flags = dirtyFlags | 0x8000L | 0x80000L;
                    extraFlag = 549755813888L;
                } else {
                    flags = dirtyFlags | 0x4000L | 0x40000L;
                    extraFlag = 274877906944L;
                }
                dirtyFlags = flags | extraFlag;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (hasListBean) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= noListBean ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                // With no list bean, bit 0x800000000 asks a later block to compute isOffline for
                // the header.
                dirtyFlags |= noListBean ? 34359738368L : 17179869184L;
            }
            long listBeanFlags = dirtyFlags & 0xcL;
            if (listBeanFlags != 0L) {
                if (hasListBean) {
                    // A list bean switches the title from the device detail text to the share
                    // detail text.
                    title = titleView.getResources().getString(R.string.share_share_detail);
                } else {
                    title = titleView.getResources().getString(R.string.device_news_detail_detail);
                }
                // Region is hidden when a list bean is set or the user is not an enterprise user.
                // Example: no list bean and an enterprise user give regionVisibility 0.
                boolean hideRegion = hasListBean || !UserSessionHelper.isEnterpriseUser(getRoot().getContext());
                // The event time line and its tip are hidden (8) whenever a list bean is shown.
                eventTimeVisibility = hasListBean ? 8 : 0;
                listBeanVisibility = noListBean ? 8 : 0;
                if (listBeanFlags != 0L) {
                    dirtyFlags |= hideRegion ? 2199023255552L : 1099511627776L;
                }
                regionVisibility = hideRegion ? 8 : 0;
            } else {
                title = null;
                regionVisibility = 0;
                eventTimeVisibility = 0;
                listBeanVisibility = 0;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                String createdOn;
                if (listBean != null) {
                    createdOn = listBean.getCreatedOn();
                    account = listBean.getAccount();
                } else {
                    account = null;
                    createdOn = null;
                }
                // With no list bean, null is what gets formatted here.
                createdOnText = DateUtil.formatIsoDateTime(createdOn);
            } else {
                account = null;
                createdOnText = null;
            }
        } else {
            title = null;
            account = null;
            createdOnText = null;
            listBeanVisibility = 0;
            regionVisibility = 0;
            hasListBean = false;
            noListBean = false;
            eventTimeVisibility = 0;
        }
        String eventModel;
        String eventRegion;
        String eventLocation;
        String eventName;
        int nonAlertVisibility;
        boolean isOffline;
        // Entered only if some branch bit asks for an event value. Each getter runs only when its
        // bit is set and the event is non-null; otherwise the value stays null.
        if ((dirtyFlags & 0x200a04202000L) != 0L) {
            eventModel = (dirtyFlags & 0x200000000L) != 0L && deviceEvent != null ? deviceEvent.getModel() : null;
            eventRegion = (dirtyFlags & 0x2000L) != 0L && deviceEvent != null ? deviceEvent.getRegion() : null;
            eventLocation = (dirtyFlags & 0x200000L) != 0L && deviceEvent != null ? deviceEvent.getLocation() : null;
            eventName = (dirtyFlags & 0x200000000000L) != 0L && deviceEvent != null ? deviceEvent.getName() : null;
            // kind is read again here because the earlier read only happens when the event group
            // is dirty.
            if ((dirtyFlags & 0x804000000L) != 0L) {
                if (deviceEvent != null) {
                    kind = deviceEvent.getKind();
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    isOffline = TextUtils.equals("OFFLINE", kind);
                    if ((dirtyFlags & 0x801000000L) != 0L) {
                        if (isOffline) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                } else {
                    isOffline = false;
                }
                // nonAlertVisibility is 8 for ALERT and 0 for any other kind, and feeds
                // eventInfoVisibility when no list bean is set.
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    isAlert = TextUtils.equals("ALERT", kind);
                    if ((dirtyFlags & 9L) != 0L) {
                        if (isAlert) {
                            dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x4000000L) != 0L) {
                        dirtyFlags |= isAlert ? 137438953472L : 68719476736L;
                    }
                    nonAlertVisibility = isAlert ? 8 : 0;
                } else {
                    nonAlertVisibility = 0;
                }
            } else {
                isOffline = false;
                nonAlertVisibility = 0;
            }
        } else {
            eventLocation = null;
            eventName = null;
            eventRegion = null;
            eventModel = null;
            isOffline = false;
            nonAlertVisibility = 0;
        }
        boolean hasShareDetail;
        // Reached only on the no-event branch. The presence of shareDetail then sets bits that
        // choose between its getter and an empty string.
        if ((dirtyFlags & 0x100100100000L) != 0L) {
            hasShareDetail = shareDetail != null;
            if ((dirtyFlags & 0x100000000L) != 0L) {
                dirtyFlags |= hasShareDetail ? 512L : 256L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                dirtyFlags |= hasShareDetail ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= hasShareDetail ? 2147483648L : 1073741824L;
            }
        } else {
            hasShareDetail = false;
        }
        long eventDirty = dirtyFlags & 9L;
        String regionText;
        if (eventDirty != 0L) {
            // Region shows "" when there is no event, otherwise the event's region.
            regionText = !hasDeviceEvent ? "" : eventRegion;
        } else {
            regionText = null;
        }
        int eventInfoVisibility;
        if ((dirtyFlags & 0xdL) != 0L) {
            // A list bean hides the event info block; otherwise the block follows
            // nonAlertVisibility.
            eventInfoVisibility = hasListBean ? 8 : nonAlertVisibility;
        } else {
            eventInfoVisibility = 0;
        }
        boolean isAlertOrNormal;
        // Set only for non-alert events, so NORMAL is tested only when ALERT has already failed.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (deviceEvent != null) {
                kind = deviceEvent.getKind();
            }
            isAlertOrNormal = TextUtils.equals("NORMAL", kind);
        } else {
            isAlertOrNormal = false;
        }
        String shareLocation = (dirtyFlags & 0x80000000L) != 0L && shareDetail != null ? shareDetail.getLocation() : null;
        String shareModel = (dirtyFlags & 0x200L) != 0L && shareDetail != null ? shareDetail.getModel() : null;
        String shareName = (dirtyFlags & 0x800000L) != 0L && shareDetail != null ? shareDetail.getName() : null;
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (!hasShareDetail) {
                shareModel = "";
            }
        } else {
            shareModel = null;
        }
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (!hasShareDetail) {
                shareName = "";
            }
        } else {
            shareName = null;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (!hasShareDetail) {
                shareLocation = "";
            }
        } else {
            shareLocation = null;
        }
        // isAlertOrNormal becomes true for ALERT or NORMAL. Bit 0x1000000 marks every other kind,
        // and those kinds need the state time tip instead.
        if (eventDirty != 0L) {
            if (isAlert) {
                isAlertOrNormal = true;
            }
            if (eventDirty != 0L) {
                if (isAlertOrNormal) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            isAlertOrNormal = false;
        }
        String locationText;
        String modelText;
        String nameText;
        if ((dirtyFlags & 0xbL) != 0L) {
            // Event values win when an event is present; otherwise shareDetail values are used, or
            // "" when shareDetail is also null.
            locationText = !hasDeviceEvent ? shareLocation : eventLocation;
            nameText = !hasDeviceEvent ? shareName : eventName;
            modelText = !hasDeviceEvent ? shareModel : eventModel;
        } else {
            locationText = null;
            nameText = null;
            modelText = null;
        }
        // For kinds other than ALERT and NORMAL, kind is read again and isOffline is set. When
        // isOffline is false, bit 0x10 makes isOnline get checked.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            kind = deviceEvent != null ? deviceEvent.getKind() : kind;
            isOffline = TextUtils.equals("OFFLINE", kind);
            if ((dirtyFlags & 0x801000000L) != 0L) {
                if (isOffline) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        boolean isOnline = (dirtyFlags & 0x10L) != 0L ? TextUtils.equals("ONLINE", kind) : false;
        String stateTimeTip;
        // offlineOrOnline starts true, so OFFLINE keeps it true and ONLINE sets it through
        // isOnline. Example: kind "ONLINE" picks R.string.offline_time, while any other non-alert,
        // non-normal kind picks occurred_time_tip.
        if ((dirtyFlags & 0x801000000L) != 0L) {
            if (!isOffline) {
                offlineOrOnline = isOnline;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                dirtyFlags |= offlineOrOnline ? 2048L : 1024L;
            }
            stateTimeTip = (dirtyFlags & 0x1000000L) != 0L
                    ? detailText25.getResources()
                    .getString(offlineOrOnline ? R.string.offline_time : R.string.occurred_time_tip) : null;
        } else {
            stateTimeTip = null;
            offlineOrOnline = false;
        }
        // ALERT and NORMAL always show the alarm time label. noTimeTip (null) is used only when
        // the event group is clean.
        String timeTip = (dirtyFlags & 9L) != 0L
                ? isAlertOrNormal ? detailText25.getResources().getString(R.string.alarm_time) : stateTimeTip : noTimeTip;
        // The header shows only with no list bean and an OFFLINE or ONLINE kind. A list bean
        // forces offlineOrOnline to false, so the header gets gone (8).
        long listDirty = dirtyFlags & 0xdL;
        int headerVisibility;
        if (listDirty != 0L) {
            if (!noListBean) {
                offlineOrOnline = false;
            }
            if (listDirty != 0L) {
                dirtyFlags |= offlineOrOnline ? 128L : 64L;
            }
            headerVisibility = offlineOrOnline ? 0 : gone;
        } else {
            headerVisibility = 0;
        }
        // Views are written per flag group, so a change to one bean leaves the views of the other
        // groups untouched.
        if ((dirtyFlags & 9L) != 0L) {
            this.mboundView16.setVisibility(alertVisibility);
            TextViewBindingAdapter.setText(this.detailText1, eventDetail);
            TextViewBindingAdapter.setText(this.detailText2, eventCode);
            TextViewBindingAdapter.setText(this.detailText5, alarmRectificationStep);
            // eventKindRes is a string resource id, so the int overload of setText is used rather
            // than the adapter.
            this.detailText7.setText(eventKindRes);
            TextViewBindingAdapter.setText(this.detailText9, eventVal);
            TextViewBindingAdapter.setText(this.detailText16, regionText);
            TextViewBindingAdapter.setText(this.detailText17, eventOnText);
            this.detailText18.setText(eventKindRes);
            TextViewBindingAdapter.setText(this.detailText24, stateChange);
            TextViewBindingAdapter.setText(this.detailText25, timeTip);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView5.setVisibility(eventInfoVisibility);
            this.headerLayout.setVisibility(headerVisibility);
        }
        // Footer, title, region and event-time visibility all depend only on the list bean.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.footerLayout.setVisibility(listBeanVisibility);
            this.titleView.setTopTitle(title);
            this.detailText16.setVisibility(regionVisibility);
            this.detailText17.setVisibility(eventTimeVisibility);
            this.detailText20.setVisibility(regionVisibility);
            TextViewBindingAdapter.setText(this.detailText21, createdOnText);
            TextViewBindingAdapter.setText(this.detailText23, account);
            this.detailText25.setVisibility(eventTimeVisibility);
        }
        // Location, model and name depend on whichever of the event or shareDetail supplied them.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.detailText12, locationText);
            TextViewBindingAdapter.setText(this.detailText13, modelText);
            TextViewBindingAdapter.setText(this.detailText14, nameText);
        }
    }
}
