/*
 * Concrete binding for the dynamic detail layout: it collects the views once, then copies fields
 * of the DynamicDetailBean into the text and visibility of eight views whenever the bean or the
 * whole binding is marked dirty. Its state is one long of dirty bits guarded by the instance lock:
 * setDynamicDetail sets 0x2, invalidateAll sets 0x4, and executeBindings takes the bits and
 * recomputes when either is present. Setters only mark and schedule, so view updates happen later,
 * when the base class runs the pending bindings. setHandler only stores the presenter.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array for slots 9 to 33; slots 0 to 8 are
        // left out of this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 9);
        sViewsWithIds.put(R.id.swiperefreshlayout, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.iv_sex, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_focus, 16);
        sViewsWithIds.put(R.id.expandable_text, 17);
        sViewsWithIds.put(R.id.expand_collapse, 18);
        sViewsWithIds.put(R.id.recyclerview_image, 19);
        sViewsWithIds.put(R.id.con_link, 20);
        sViewsWithIds.put(R.id.iv, 21);
        sViewsWithIds.put(R.id.tv_url_title, 22);
        sViewsWithIds.put(R.id.tv_url, 23);
        sViewsWithIds.put(R.id.flowlayout_aite, 24);
        sViewsWithIds.put(R.id.iv_product, 25);
        sViewsWithIds.put(R.id.view_line, 26);
        sViewsWithIds.put(R.id.recyclerview_comment, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.edit_comment, 29);
        sViewsWithIds.put(R.id.iv_favorite, 30);
        sViewsWithIds.put(R.id.iv_dianzan, 31);
        sViewsWithIds.put(R.id.iv_share, 32);
        sViewsWithIds.put(R.id.btn_send_msg, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll, which then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the slot array, one more than the highest slot, 33, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so each field gets the view
        // beside it; for example ivMy takes slot 13 (iv_head), ivForward slot 21 (iv), ivLike slot
        // 31 (iv_dianzan), ivMessage slot 30 (iv_favorite) and expandContent slot 17
        // (expandable_text).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.Button) bindings[33]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.dorredor.boosterus.widget.ExpandableTextView) bindings[2]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.dorredor.boosterus.widget.Flowlayout) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (cn.jzvd.JzvdStd) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.dorredor.boosterus.widget.MySwipeRefreshLayout) bindings[10]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[26]
            );
        // Clears the tags on the root and on the eight views in slots 1 to 8, so none of them
        // keeps a leftover tag once the binding holds them.
        this.conModel.setTag(null);
        this.expandableText.setTag(null);
        this.jzvdStd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBannerSrsPh.setTag(null);
        this.tvMyName.setTag(null);
        this.tvName.setTag(null);
        this.tvModelThree.setTag(null);
        this.tvTitleFour.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show whatever the layout itself
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x2 is dropped; that costs nothing,
                // because 0x4 alone passes the 0x6 test in executeBindings and rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setHandler((com.dorredor.boosterus.activity.common.presenter.DynamicDetailPresenter) variable);
        }
        else if (54 == variableId) {
            setDynamicDetail((com.dorredor.boosterus.bean.DynamicDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicDetail(@Nullable com.dorredor.boosterus.bean.DynamicDetailBean DynamicDetail) {
        // The field is written before the lock is taken; the dirty bit set under the lock is what
        // makes the next executeBindings read it.
        this.mDynamicDetail = DynamicDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 54, that setVariable routes here, so property listeners on this
        // binding learn that the bean changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.DynamicDetailPresenter Handler) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicDetailPublishAddress = null;
        boolean dynamicDetailPublishAddressEmpty = false;
        java.lang.String dynamicDetailThemeName = null;
        boolean dynamicDetailThemeNameEmpty = false;
        java.lang.String dynamicDetailFileType = null;
        boolean dynamicDetailFileTypeVideo = false;
        boolean dynamicDetailProductEmpty = false;
        boolean dynamicDetailGroupsNameEmpty = false;
        java.lang.String dynamicDetailPublishContent = null;
        // Copied once into a local, so the whole pass works from a single bean reference.
        com.dorredor.boosterus.bean.DynamicDetailBean dynamicDetail = mDynamicDetail;
        boolean dynamicDetailPublishContentEmpty = false;
        java.lang.String dynamicDetailGroupsName = null;
        java.lang.String dynamicDetailUserName = null;
        java.lang.String dynamicDetailProduct = null;
        java.lang.String dynamicDetailDeviceId = null;
        boolean dynamicDetailDeviceIdEmpty = false;
        int dynamicDetailPublishAddressVisibility = 0;
        int dynamicDetailThemeNameVisibility = 0;
        int dynamicDetailGroupsNameVisibility = 0;
        int dynamicDetailPublishContentVisibility = 0;
        int dynamicDetailDeviceIdVisibility = 0;
        int dynamicDetailFileTypeVisibility = 0;
        java.lang.String dynamicDetailDeviceModel = null;
        java.lang.String dynamicDetailModelText = null;

        // Either 0x2 (bean set) or 0x4 (invalidateAll) triggers the full recompute; with a null
        // bean every string stays null, each isEmpty test is true, and every optional view is
        // hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                if (dynamicDetail != null) {
                    dynamicDetailPublishAddress = dynamicDetail.getPublishAddress();
                    dynamicDetailThemeName = dynamicDetail.getThemeName();
                    dynamicDetailGroupsName = dynamicDetail.getGroupsName();
                    dynamicDetailFileType = dynamicDetail.getFileType();
                    dynamicDetailUserName = dynamicDetail.getUserName();
                    dynamicDetailProduct = dynamicDetail.getProduct();
                    dynamicDetailPublishContent = dynamicDetail.getPublishContent();
                    dynamicDetailDeviceId = dynamicDetail.getDeviceId();
                }

                // TextUtils.isEmpty treats null and "" alike, so an absent field and an empty
                // field both hide their view.
                dynamicDetailPublishAddressEmpty = android.text.TextUtils.isEmpty(dynamicDetailPublishAddress);
                dynamicDetailThemeNameEmpty = android.text.TextUtils.isEmpty(dynamicDetailThemeName);
                dynamicDetailGroupsNameEmpty = android.text.TextUtils.isEmpty(dynamicDetailGroupsName);
                dynamicDetailProductEmpty = android.text.TextUtils.isEmpty(dynamicDetailProduct);
                dynamicDetailPublishContentEmpty = android.text.TextUtils.isEmpty(dynamicDetailPublishContent);
                dynamicDetailDeviceIdEmpty = android.text.TextUtils.isEmpty(dynamicDetailDeviceId);
            if((dirtyFlags & 0x6L) != 0) {
                // Each branch bit records which side of a test was taken, for example 0x10000 for
                // an empty address and 0x8000 for a non-empty one; of these bits, only 0x400, the
                // empty-product bit, is read again below.
                if(dynamicDetailPublishAddressEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dynamicDetailThemeNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dynamicDetailGroupsNameEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dynamicDetailProductEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dynamicDetailPublishContentEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dynamicDetailDeviceIdEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The match is exact and case sensitive: "VIDEO" shows the player, while "video"
                // or a null type leaves it GONE.
                if (dynamicDetailFileType != null) {
                    dynamicDetailFileTypeVideo = dynamicDetailFileType.equals("VIDEO");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dynamicDetailFileTypeVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                dynamicDetailPublishAddressVisibility = dynamicDetailPublishAddressEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                dynamicDetailThemeNameVisibility = dynamicDetailThemeNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                dynamicDetailGroupsNameVisibility = dynamicDetailGroupsNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                dynamicDetailPublishContentVisibility = dynamicDetailPublishContentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                dynamicDetailDeviceIdVisibility = dynamicDetailDeviceIdEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // the player is only shown for video posts
                dynamicDetailFileTypeVisibility = dynamicDetailFileTypeVideo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Fetches the device model only when the product was empty in this pass, since it serves
        // only as the fallback text.
        if ((dirtyFlags & 0x400L) != 0) {

                if (dynamicDetail != null) {
                    dynamicDetailDeviceModel = dynamicDetail.getDeviceModel();
                }
        }
        // Example: product "" with device model "M1" gives "M1"; product "P2" gives "P2", and
        // getDeviceModel is never called.
        if ((dirtyFlags & 0x6L) != 0) {
                // the device model stands in when no product is set
                dynamicDetailModelText = dynamicDetailProductEmpty ? dynamicDetailDeviceModel : dynamicDetailProduct;
        }
        // Text and visibility are written under the same condition, so each view's text and
        // visibility always come from one bean.
        if ((dirtyFlags & 0x6L) != 0) {

            this.conModel.setVisibility(dynamicDetailDeviceIdVisibility);
            this.expandableText.setVisibility(dynamicDetailPublishContentVisibility);
            this.jzvdStd.setVisibility(dynamicDetailFileTypeVisibility);
            // Text is set even when the view ends up hidden, and a null string leaves the view
            // empty.
            TextViewBindingAdapter.setText(this.tvBannerSrsPh, dynamicDetailGroupsName);
            this.tvBannerSrsPh.setVisibility(dynamicDetailGroupsNameVisibility);
            // As the activity uses them: tvName is the follow button, tvMyName the author, tvTitleFour the
            // place, tvModelThree the topic (it opens the topic) and expandContent the product card's name.
            TextViewBindingAdapter.setText(this.tvMyName, dynamicDetailUserName);
            TextViewBindingAdapter.setText(this.tvTitleFour, dynamicDetailPublishAddress);
            this.tvTitleFour.setVisibility(dynamicDetailPublishAddressVisibility);
            // expandContent gets the product-or-model text worked out above, and its visibility is
            // left untouched.
            TextViewBindingAdapter.setText(this.expandContent, dynamicDetailModelText);
            TextViewBindingAdapter.setText(this.tvModelThree, dynamicDetailThemeName);
            this.tvModelThree.setVisibility(dynamicDetailThemeNameVisibility);
        }
    }
}
