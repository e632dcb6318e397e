/*
 * Binds a product-detail layout to a ProductDetailNativeBean and a ProductDetailPresenter. The
 * constructor places the inflated views in an index array and keeps the ones the layout binds. It
 * also creates ten click listeners and calls invalidateAll. The setters store the new value, set a
 * dirty bit and request a rebind. executeBindings then takes those bits under the lock, works out
 * texts and visibilities from the bean and writes them to the views. It attaches the click
 * listeners only on a full invalidate. Clicks come back through onItemClick, which reads the
 * current presenter and calls the method that matches the listener's number.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

/**
 * Implementing ItemClickHandler lets every listener created in the constructor call back into
 * onItemClick on this same object.
 */
public class ActivityProductDetailNativeBindingImpl extends ActivityProductDetailNativeBinding implements com.dorredor.boosterus.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. These 24 views fill slots 28
        // to 51 and are found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 28);
        sViewsWithIds.put(R.id.con_pic_video, 29);
        sViewsWithIds.put(R.id.viewpage, 30);
        sViewsWithIds.put(R.id.tv_select_num, 31);
        sViewsWithIds.put(R.id.con_product, 32);
        sViewsWithIds.put(R.id.tv_support_doc, 33);
        sViewsWithIds.put(R.id.recyclerview_support_video, 34);
        sViewsWithIds.put(R.id.con_product_detail, 35);
        sViewsWithIds.put(R.id.tv_product_info, 36);
        sViewsWithIds.put(R.id.tv_basic_info, 37);
        sViewsWithIds.put(R.id.tv_features, 38);
        sViewsWithIds.put(R.id.rv_more_imgs, 39);
        sViewsWithIds.put(R.id.iv_head_dynamic, 40);
        sViewsWithIds.put(R.id.iv_sex, 41);
        sViewsWithIds.put(R.id.tv_time, 42);
        sViewsWithIds.put(R.id.tv_focus, 43);
        sViewsWithIds.put(R.id.expandable_text, 44);
        sViewsWithIds.put(R.id.expand_collapse, 45);
        sViewsWithIds.put(R.id.recyclerview_image, 46);
        sViewsWithIds.put(R.id.con_link, 47);
        sViewsWithIds.put(R.id.iv, 48);
        sViewsWithIds.put(R.id.tv_url_title, 49);
        sViewsWithIds.put(R.id.tv_url, 50);
        sViewsWithIds.put(R.id.iv_group, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * A plain View whose visibility follows bean.detailImg, in step with mboundView14.
     */
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is created once in the constructor and never replaced, which is why they are
     * attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bindings array has 52 slots, indexes 0 to 51. Slots 28 to 51 come from the id table
     * above, and the lower slots hold the views found by their binding tags.
     */
    public ActivityProductDetailNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local field count means no observable fields are tracked. The remaining
        // arguments are the id-table and tagged views, in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.dorredor.boosterus.widget.ExpandableTextView) bindings[18]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[51]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (cn.jzvd.JzvdStd) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            );
        // Each bound view's binding tag is cleared once the view has been placed in the array.
        this.descriptionText.setTag(null);
        this.videoPlayer.setTag(null);
        // The root and ten other views are held here rather than in the superclass. All of them
        // except the root receive a visibility, text or click binding in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.stockText.setTag(null);
        this.categoryText.setTag(null);
        this.weightText.setTag(null);
        this.sizeText.setTag(null);
        this.colorText.setTag(null);
        this.shopText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.dateText.setTag(null);
        this.emailText.setTag(null);
        this.codeText.setTag(null);
        this.tagText.setTag(null);
        this.summaryText.setTag(null);
        this.actionText.setTag(null);
        // Tags the root with this binding so that looking up the binding from the root view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dorredor.boosterus.listener.ItemClickListener(this, 3);
        // The second argument is the source id that onItemClick switches on. Ids 1 to 10 each
        // appear exactly once.
        mCallback6 = new com.dorredor.boosterus.listener.ItemClickListener(this, 6);
        mCallback4 = new com.dorredor.boosterus.listener.ItemClickListener(this, 4);
        mCallback7 = new com.dorredor.boosterus.listener.ItemClickListener(this, 7);
        mCallback1 = new com.dorredor.boosterus.listener.ItemClickListener(this, 1);
        mCallback2 = new com.dorredor.boosterus.listener.ItemClickListener(this, 2);
        mCallback10 = new com.dorredor.boosterus.listener.ItemClickListener(this, 10);
        mCallback5 = new com.dorredor.boosterus.listener.ItemClickListener(this, 5);
        mCallback8 = new com.dorredor.boosterus.listener.ItemClickListener(this, 8);
        mCallback9 = new com.dorredor.boosterus.listener.ItemClickListener(this, 9);
        // Replaces the all-ones starting value with bit 0x4 alone and schedules the first bind,
        // which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. executeBindings tests 0x6 for bean-driven views and
                // 0x4 for listeners, so this one bit makes both sets run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including a handler-only change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 174 and 4 are the same ids the handler and bean setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type fails at the cast.
        if (174 == variableId) {
            setHandler((com.dorredor.boosterus.activity.common.presenter.ProductDetailPresenter) variable);
        }
        else if (4 == variableId) {
            setBean((com.dorredor.boosterus.bean.ProductDetailNativeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.ProductDetailPresenter Handler) {
        // The handler is read only when a click arrives, so bit 0x1 updates no view. When it is
        // the only bit set, every block in executeBindings is skipped.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.dorredor.boosterus.bean.ProductDetailNativeBean Bean) {
        // Bit 0x2 makes the next pass recompute every bean-driven value. With a null bean, texts
        // clear, the video, images, description, player, group and posts sections hide, the
        // no-posts view and mboundView9 show, and colorText gets R.string.joined.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so a single pass works from one object even if
        // setBean runs meanwhile.
        com.dorredor.boosterus.bean.ProductDetailNativeBean bean = mBean;
        java.lang.String beanSynopsis = null;
        java.lang.String beanLabel = null;
        java.util.List<com.dorredor.boosterus.bean.ProductDetailNativeBean.GroupTableVoListBean> beanGroupTableVoList = null;
        java.util.List<com.dorredor.boosterus.bean.RecordsBean> beanPostNewsCopyBOList = null;
        boolean beanBasicInfoIsEmpty = false;
        boolean beanGroupTableVoListNull = false;
        boolean beanSynopsisIsEmpty = false;
        boolean beanPostNewsCopyBOListNull = false;
        boolean beanPostNewsCopyBOListNotNull = false;
        boolean beanLabelIsEmpty = false;
        int beanDetailImgIsEmptyVISIBLE = 0;
        int beanOssFileDtoListSize0VISIBLE = 0;
        int beanPublishContentIsEmptyVISIBLE = 0;
        int beanFileTypeEqualsVIDEOVISIBLE = 0;
        int beanVideoIsEmptyVISIBLE = 0;
        java.lang.String joinGroupText = null;
        java.lang.String beanGroupName = null;
        java.lang.String beanBasicInfo = null;
        java.lang.String beanGroupIntroduction = null;
        java.lang.String beanName = null;
        java.lang.String beanMenberNumJoined = null;
        java.lang.String beanUserName = null;

        // Bits 0x2 (bean changed) and 0x4 (full rebind) both require every bean-derived value to
        // be recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String beanVideo = null;
            java.util.List<com.dorredor.boosterus.bean.ProductDetailNativeBean.OssFilesListBean> beanOssFileDtoList = null;
            java.lang.String beanDetailImg = null;

            // With a null bean every read stays null, so the checks below treat each string as
            // empty and each list as absent.
            if (bean != null) {
                // read bean.video
                beanVideo = bean.getVideo();
                // read bean.basicInfo
                beanBasicInfo = bean.getBasicInfo();
                // read bean.ossFileDtoList
                beanOssFileDtoList = bean.getOssFileDtoList();
                // read bean.groupTableVoList
                beanGroupTableVoList = bean.getGroupTableVoList();
                // read bean.synopsis
                beanSynopsis = bean.getSynopsis();
                // read bean.postNewsCopyBOList
                beanPostNewsCopyBOList = bean.getPostNewsCopyBOList();
                // read bean.detailImg
                beanDetailImg = bean.getDetailImg();
                // read bean.label
                beanLabel = bean.getLabel();
                // read bean.name
                beanName = bean.getName();
            }

            boolean beanVideoIsEmpty = android.text.TextUtils.isEmpty(beanVideo);
            beanBasicInfoIsEmpty = android.text.TextUtils.isEmpty(beanBasicInfo);
            beanGroupTableVoListNull = beanGroupTableVoList == null;
            beanSynopsisIsEmpty = android.text.TextUtils.isEmpty(beanSynopsis);
            beanPostNewsCopyBOListNull = beanPostNewsCopyBOList == null;
            beanPostNewsCopyBOListNotNull = beanPostNewsCopyBOList != null;
            boolean beanDetailImgIsEmpty = android.text.TextUtils.isEmpty(beanDetailImg);
            beanLabelIsEmpty = android.text.TextUtils.isEmpty(beanLabel);
            // The branch bits set below exist only in this local copy. The later steps test three
            // of them: 0x8000000 for a non-null group list, and 0x20000 with 0x100000 for a
            // non-null post list.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanVideoIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanBasicInfoIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Example: an empty but non-null group list sets 0x8000000 here. That bit later lets
            // the size check mark the group section hidden.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanGroupTableVoListNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanSynopsisIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanPostNewsCopyBOListNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanPostNewsCopyBOListNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanDetailImgIsEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanLabelIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // A null file list counts as size 0, which makes mboundView9 visible.
            int beanOssFileDtoListSize = beanOssFileDtoList != null ? beanOssFileDtoList.size() : 0;
            // first group and first post, when present
            com.dorredor.boosterus.bean.ProductDetailNativeBean.GroupTableVoListBean beanGroupTableVoListGet0 = null;
            // Only the first group and the first post feed the views, and later entries are not
            // read. An empty list leaves the first entry null, exactly as a null list does.
            if (beanGroupTableVoList != null && !beanGroupTableVoList.isEmpty()) {
                beanGroupTableVoListGet0 = beanGroupTableVoList.get(0);
            }
            com.dorredor.boosterus.bean.RecordsBean beanPostNewsCopyBOListGet0 = null;
            if (beanPostNewsCopyBOList != null && !beanPostNewsCopyBOList.isEmpty()) {
                beanPostNewsCopyBOListGet0 = beanPostNewsCopyBOList.get(0);
            }
            // read TextUtils.isEmpty(bean.video) ? View.GONE : View.VISIBLE
            beanVideoIsEmptyVISIBLE = ((beanVideoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(bean.detailImg) ? View.GONE : View.VISIBLE
            beanDetailImgIsEmptyVISIBLE = ((beanDetailImgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            boolean beanOssFileDtoListSize0 = beanOssFileDtoListSize == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(beanOssFileDtoListSize0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            java.lang.Integer beanMyGroup = null;
            java.lang.Integer beanMenberNum = null;
            // Without a first group, the name, introduction, member count and membership flag all
            // stay null.
            if (beanGroupTableVoListGet0 != null) {
                beanGroupName = beanGroupTableVoListGet0.getGroupName();
                beanMyGroup = beanGroupTableVoListGet0.getMyGroup();
                beanGroupIntroduction = beanGroupTableVoListGet0.getGroupIntroduction();
                beanMenberNum = beanGroupTableVoListGet0.getMenberNum();
            }
            java.lang.String beanPublishContent = null;
            java.lang.String beanFileType = null;
            // The first post supplies the description visibility, the player visibility and the
            // user name shown in shopText.
            if (beanPostNewsCopyBOListGet0 != null) {
                beanPublishContent = beanPostNewsCopyBOListGet0.getPublishContent();
                beanFileType = beanPostNewsCopyBOListGet0.getFileType();
                beanUserName = beanPostNewsCopyBOListGet0.getUserName();
            }

            // read bean.ossFileDtoList.size() == 0 ? View.VISIBLE : View.GONE
            beanOssFileDtoListSize0VISIBLE = ((beanOssFileDtoListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // safeUnbox turns a null membership flag into 0. A missing group or a missing flag
            // therefore selects the R.string.joined text below.
            int beanMyGroupUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(beanMyGroup);
            // the member count and the word, a space apart: "12 Joined"
            beanMenberNumJoined = beanMenberNum + this.ratingText.getResources().getString(R.string.joined_count);
            boolean beanPublishContentIsEmpty = android.text.TextUtils.isEmpty(beanPublishContent);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanPublishContentIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            boolean beanFileTypeEqualsVIDEO = false;
            if (beanFileType != null) {
                // The comparison is exact and case-sensitive. "VIDEO" shows the player, while
                // "video" or a null type hides it.
                beanFileTypeEqualsVIDEO = beanFileType.equals("VIDEO");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanFileTypeEqualsVIDEO) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            boolean beanMyGroupIsZero = beanMyGroupUnboxed == 0;
            // read TextUtils.isEmpty(publishContent) ? View.GONE : View.VISIBLE
            beanPublishContentIsEmptyVISIBLE = ((beanPublishContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read fileType.equals("VIDEO") ? View.VISIBLE : View.GONE
            beanFileTypeEqualsVIDEOVISIBLE = ((beanFileTypeEqualsVIDEO) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(beanMyGroupIsZero) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Example: getMyGroup returning 0 or null gives R.string.joined, and any other value,
            // such as 1, gives R.string.join_group. The text comes from the resources of
            // colorText, the view it is written to.
            if(beanMyGroupIsZero) {
                    joinGroupText = ((String)(this.colorText.getResources().getString(R.string.joined)));
            }
            else {
                    joinGroupText = ((String)(this.colorText.getResources().getString(R.string.join_group)));
            }
        }

        java.lang.String beanSynopsisText = null;
        java.lang.String beanBasicInfoText = null;
        java.lang.String beanLabelText = null;
        // Null or empty strings become the empty string, so these three views are cleared instead
        // of being given null.
        if((dirtyFlags & 0x6L) != 0) {
            // read TextUtils.isEmpty(bean.synopsis) ? "" : bean.synopsis
            beanSynopsisText = ((beanSynopsisIsEmpty) ? ("") : (beanSynopsis));
            // read TextUtils.isEmpty(bean.basicInfo) ? "" : bean.basicInfo
            beanBasicInfoText = ((beanBasicInfoIsEmpty) ? ("") : (beanBasicInfo));
            // read TextUtils.isEmpty(bean.label) ? "" : bean.label
            beanLabelText = ((beanLabelIsEmpty) ? ("") : (beanLabel));
        }
        // True only when the group list is non-null (bit 0x8000000 set) and has no entries. A null
        // list is handled through beanGroupTableVoListNull below.
        boolean beanGroupTableVoListSize0 = (dirtyFlags & 0x8000000L) != 0
                && (beanGroupTableVoList != null ? beanGroupTableVoList.size() : 0) == 0;
        boolean beanPostNewsCopyBOListSizeGreater0 = false;
        boolean beanPostNewsCopyBOListSize0 = false;
        // Runs only on a bean-driven pass that found a non-null post list, since only then is
        // 0x20000 or 0x100000 set.
        if((dirtyFlags & 0x120000L) != 0) {
            int beanPostNewsCopyBOListSize = 0;
            if(beanPostNewsCopyBOList != null) {
                    beanPostNewsCopyBOListSize = beanPostNewsCopyBOList.size();
            }
            // Example: a list of 3 posts sets both bits, so SizeGreater0 is true and Size0 is
            // false. An empty list gives the reverse.
            beanPostNewsCopyBOListSizeGreater0 = (dirtyFlags & 0x100000L) != 0 && beanPostNewsCopyBOListSize > 0;
            beanPostNewsCopyBOListSize0 = (dirtyFlags & 0x20000L) != 0 && beanPostNewsCopyBOListSize == 0;
        }
        int beanGroupVisibility = 0;
        int beanPostsVisibility = 0;
        int beanNoPostsVisibility = 0;
        if((dirtyFlags & 0x6L) != 0) {
            // A null post list is treated like an empty one for the posts section and never counts
            // as having posts.
            if(beanPostNewsCopyBOListNull) {
                    beanPostNewsCopyBOListSize0 = true;
            }
            if(!beanPostNewsCopyBOListNotNull) {
                    beanPostNewsCopyBOListSizeGreater0 = false;
            }
            // group section is hidden when there is no group
            boolean beanGroupHidden = beanGroupTableVoListNull ? true : beanGroupTableVoListSize0;
            if((dirtyFlags & 0x6L) != 0) {
                if(beanPostNewsCopyBOListSize0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanPostNewsCopyBOListSizeGreater0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanGroupHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: a null or empty group list hides mboundView22, and a list with one group
            // shows it.
            beanGroupVisibility = ((beanGroupHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // mboundView16 and mboundView20 are opposites. mboundView16 shows when there is at
            // least one post, and mboundView20 shows when the list is null or empty.
            beanPostsVisibility = ((beanPostNewsCopyBOListSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            beanNoPostsVisibility = ((beanPostNewsCopyBOListSizeGreater0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

    // Views are written only on bean or full-rebind passes, so a handler-only change leaves the
    // layout untouched.
    if((dirtyFlags & 0x6L) != 0) {
        this.descriptionText.setVisibility(beanPublishContentIsEmptyVISIBLE);
        this.videoPlayer.setVisibility(beanFileTypeEqualsVIDEOVISIBLE);
        this.mboundView13.setVisibility(beanDetailImgIsEmptyVISIBLE);
        // mboundView13 and mboundView14 share one visibility. Both hide when detailImg is null or
        // empty.
        this.mboundView14.setVisibility(beanDetailImgIsEmptyVISIBLE);
        this.mboundView16.setVisibility(beanPostsVisibility);
        this.mboundView20.setVisibility(beanNoPostsVisibility);
        this.mboundView22.setVisibility(beanGroupVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanSynopsisText);
        this.mboundView9.setVisibility(beanOssFileDtoListSize0VISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanBasicInfoText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, beanLabelText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, beanGroupIntroduction);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, beanGroupName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, joinGroupText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopText, beanUserName);
        // ratingText gets the member count joined to the R.string.joined_count text, which was
        // built earlier from ratingText's resources.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, beanMenberNumJoined);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, beanName);
        // actionText shows only when bean.video is non-empty. It also carries the click listener
        // for source id 2.
        this.actionText.setVisibility(beanVideoIsEmptyVISIBLE);
    }
    // The listeners never change, so they are attached only on the full rebind requested by the
    // constructor's invalidateAll, not on every bean update.
    if ((dirtyFlags & 0x4L) != 0) {
        // Each view's source id picks the presenter call in onItemClick. For example, mboundView10
        // uses id 7, which calls pickVideo.
        this.mboundView10.setOnClickListener(mCallback7);
        this.mboundView15.setOnClickListener(mCallback8);
        this.mboundView21.setOnClickListener(mCallback9);
        this.categoryText.setOnClickListener(mCallback10);
        this.reviewCountText.setOnClickListener(mCallback1);
        this.emailText.setOnClickListener(mCallback4);
        this.codeText.setOnClickListener(mCallback5);
        this.tagText.setOnClickListener(mCallback3);
        this.summaryText.setOnClickListener(mCallback6);
        this.actionText.setOnClickListener(mCallback2);
    }
    }

    /**
     * mHandler is read at click time, so a handler set after the listeners were attached still
     * receives the clicks.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.dorredor.boosterus.activity.common.presenter.ProductDetailPresenter Handler = mHandler;
        // handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        // With no handler the click is dropped. A source id outside 1 to 10 matches no case and
        // also does nothing.
        if (HandlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    Handler.selectFirstTab();
                    break;
                }
                case 2: {
                    Handler.selectLastTab();
                    break;
                }
                case 3: {
                    Handler.openUserManual();
                    break;
                }
                case 4: {
                    Handler.openDataSheet();
                    break;
                }
                case 5: {
                    Handler.openInstallGuide();
                    break;
                }
                case 6: {
                    Handler.openAllVideos();
                    break;
                }
                case 7: {
                    Handler.pickVideo();
                    break;
                }
                case 8: {
                    Handler.openAllReviews();
                    break;
                }
                case 9: {
                    Handler.pickImage();
                    break;
                }
                case 10: {
                    Handler.openGroupDynamic();
                    break;
                }
            }
        }
    }
}
