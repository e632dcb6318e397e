/*
 * Binds a product-detail screen's views to four inputs (a presenter, a product bean, an observable
 * integer and a title string) and pushes derived text, visibility and click listeners into them.
 * Each setter ORs one bit into mDirtyFlags and schedules a rebind. executeBindings then copies and
 * clears those bits under the lock and updates only the groups of views whose inputs changed. The
 * bean drives prices, shipping, ratings and which price/share views show, the observable integer
 * drives a counter capped at "99+", and the presenter is wrapped in ten reusable click listeners.
 * The constructor calls invalidateAll, so the first pass fills every view.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.PrefsUtil;
import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;

public class ActivityShoppingProductDetailBindingImpl extends ActivityShoppingProductDetailBinding  {

    /**
     * The layout has no included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 32 to 57; these views are found by id, while the
        // lower slots are found through the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 32);
        sViewsWithIds.put(R.id.appbar, 33);
        sViewsWithIds.put(R.id.collapsing_toolbar, 34);
        sViewsWithIds.put(R.id.con_pic_video, 35);
        sViewsWithIds.put(R.id.viewpage, 36);
        sViewsWithIds.put(R.id.tv_select_num, 37);
        sViewsWithIds.put(R.id.tv_pic, 38);
        sViewsWithIds.put(R.id.con_product, 39);
        sViewsWithIds.put(R.id.ll_rating, 40);
        sViewsWithIds.put(R.id.view, 41);
        sViewsWithIds.put(R.id.con_product_detail, 42);
        sViewsWithIds.put(R.id.tv_product_info, 43);
        sViewsWithIds.put(R.id.tv_basic_info, 44);
        sViewsWithIds.put(R.id.tv_features, 45);
        sViewsWithIds.put(R.id.rv_more_imgs, 46);
        sViewsWithIds.put(R.id.view_img, 47);
        sViewsWithIds.put(R.id.con_help_contact, 48);
        sViewsWithIds.put(R.id.ll_warranty, 49);
        sViewsWithIds.put(R.id.ll_helper, 50);
        sViewsWithIds.put(R.id.fl_product_series, 51);
        sViewsWithIds.put(R.id.tv_contact_content, 52);
        sViewsWithIds.put(R.id.view2, 53);
        sViewsWithIds.put(R.id.rv_recommend, 54);
        sViewsWithIds.put(R.id.con_bottom, 55);
        sViewsWithIds.put(R.id.tv_add_to_cart, 56);
        sViewsWithIds.put(R.id.tv_share_earn, 57);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views held only by this class, each taken from its own binding slot in the private
     * constructor; their contents are set in executeBindings.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView depictText;
    @androidx.annotation.NonNull
    private final android.widget.TextView ratingCountText;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout priceLayout2;
    @androidx.annotation.NonNull
    private final android.widget.TextView zeroPriceText;
    @androidx.annotation.NonNull
    private final android.widget.TextView sharedBadgeText;
    @androidx.annotation.NonNull
    private final android.widget.TextView saveText;
    @androidx.annotation.NonNull
    private final android.widget.TextView shippingText;
    // cached click listeners
    private SelectSectionClickListener cachedSelectSectionClick;
    /**
     * Listeners are created the first time a presenter is bound and reused afterwards; setValue
     * swaps in the new presenter instead of allocating new objects.
     */
    private SpecSectionClickListener cachedSpecSectionClick;
    private DetailSectionClickListener cachedDetailSectionClick;
    private TechSpecClickListener cachedTechSpecClick;
    private MoneyBackClickListener cachedMoneyBackClick;
    private SupportVideoClickListener cachedSupportVideoClick;
    private GuideSectionClickListener cachedGuideSectionClick;
    private WarrantyClickListener cachedWarrantyClick;
    private ManualClickListener cachedManualClick;
    private InstallGuideClickListener cachedInstallGuideClick;
    /**
     * Bit layout: 0x1 scroll state, 0x2 presenter, 0x4 product detail, 0x8 product title, 0x10
     * full invalidation. Higher bits are set only on the local copy inside executeBindings, to
     * record which side a condition took.
     */
    private long mDirtyFlags = -1L;

    /**
     * Scans root for 58 binding slots (indices 0 to 57) using view tags and the id table, then
     * hands the array to the private constructor.
     */
    public ActivityShoppingProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 used by
        // setScrollState; the array indices chosen here fix which view each base-class field
        // refers to.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (com.dorredor.boosterus.widget.ratingbar.AndRatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[32]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[47]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.productImage.setTag(null);
        this.specLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.depictText = (android.widget.TextView) bindings[10];
        this.depictText.setTag(null);
        this.ratingCountText = (android.widget.TextView) bindings[27];
        this.ratingCountText.setTag(null);
        this.priceLayout2 = (android.widget.RelativeLayout) bindings[28];
        this.priceLayout2.setTag(null);
        this.zeroPriceText = (android.widget.TextView) bindings[30];
        this.zeroPriceText.setTag(null);
        this.sharedBadgeText = (android.widget.TextView) bindings[31];
        this.sharedBadgeText.setTag(null);
        this.saveText = (android.widget.TextView) bindings[8];
        this.saveText.setTag(null);
        this.shippingText = (android.widget.TextView) bindings[9];
        this.shippingText.setTag(null);
        this.ratingBar.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.brandText.setTag(null);
        this.sellerText.setTag(null);
        this.shopNameText.setTag(null);
        this.goodRateText.setTag(null);
        this.specText.setTag(null);
        this.deliveryText.setTag(null);
        this.couponText.setTag(null);
        this.promotionText.setTag(null);
        this.addressText.setTag(null);
        this.warrantyText.setTag(null);
        this.shareCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.tabOneText.setTag(null);
        this.tabTwoText.setTag(null);
        this.tabThreeText.setTag(null);
        this.tabFourText.setTag(null);
        this.descriptionText.setTag(null);
        this.ratingScoreText.setTag(null);
        this.dividerTwo.setTag(null);
        // Links the root view to this binding before the first full pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, replacing pending bits; every group in executeBindings tests a
     * mask containing 0x10, so this alone forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including between a setter call and the next
     * executeBindings.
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
     * Routes by variable id to the four setters; any other id returns false so the caller knows
     * this layout has no such variable. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter) variable);
        }
        else if (58 == variableId) {
            setProductDetail((com.dorredor.boosterus.bean.ShoppingProductDetailBean) variable);
        }
        else if (18 == variableId) {
            setScrollState((androidx.databinding.ObservableInt) variable);
        }
        else if (63 == variableId) {
            setProductTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 only affects the click-listener group; the call also notifies listeners of this
     * binding's own property before scheduling the rebind.
     */
    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers the product group and also rebuilds the save label.
     */
    @Override
    public void setProductDetail(@Nullable com.dorredor.boosterus.bean.ShoppingProductDetailBean productDetail) {
        this.mProductDetail = productDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves the observation in local slot 0 to the new ObservableInt
     * (or drops it for null), so later set calls on it reach onFieldChange.
     */
    @Override
    public void setScrollState(@Nullable androidx.databinding.ObservableInt scrollState) {
        updateRegistration(0, scrollState);
        this.mScrollState = scrollState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only feeds the save label, since productTitle is used nowhere else.
     */
    @Override
    public void setProductTitle(@Nullable java.lang.String productTitle) {
        this.mProductTitle = productTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScrollState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all, which ObservableInt.set sends) mark 0x1; returning
     * true tells the base class to schedule executeBindings.
     */
    private boolean onChangeScrollState(androidx.databinding.ObservableInt ScrollState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-reset happens under the same lock the setters use, so a setter racing with this
        // pass either lands in this snapshot or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once so every step of this pass works on the same objects.
        ShoppingProductDetailPresenter presenter = mPresenter;
        ShoppingProductDetailBean productDetail = mProductDetail;
        ObservableInt scrollState = mScrollState;
        String productTitle = mProductTitle;
        SelectSectionClickListener selectSectionClick = null;
        SpecSectionClickListener specSectionClick = null;
        DetailSectionClickListener detailSectionClick = null;
        TechSpecClickListener techSpecClick = null;
        MoneyBackClickListener moneyBackClick = null;
        SupportVideoClickListener supportVideoClick = null;
        GuideSectionClickListener guideSectionClick = null;
        WarrantyClickListener warrantyClick = null;
        ManualClickListener manualClick = null;
        InstallGuideClickListener installGuideClick = null;

        // 0x12 means presenter changed or full invalidation. With a null presenter the block is
        // skipped, all ten listeners stay null, and the click step at the end sets null listeners,
        // which clears clicks.
        if ((dirtyFlags & 0x12L) != 0 && presenter != null) {
            if (cachedSelectSectionClick == null) {
                cachedSelectSectionClick = new SelectSectionClickListener();
            }
            // setValue returns the listener itself for a non-null presenter.
            selectSectionClick = cachedSelectSectionClick.setValue(presenter);
            if (cachedSpecSectionClick == null) {
                cachedSpecSectionClick = new SpecSectionClickListener();
            }
            specSectionClick = cachedSpecSectionClick.setValue(presenter);
            if (cachedDetailSectionClick == null) {
                cachedDetailSectionClick = new DetailSectionClickListener();
            }
            detailSectionClick = cachedDetailSectionClick.setValue(presenter);
            if (cachedTechSpecClick == null) {
                cachedTechSpecClick = new TechSpecClickListener();
            }
            techSpecClick = cachedTechSpecClick.setValue(presenter);
            if (cachedMoneyBackClick == null) {
                cachedMoneyBackClick = new MoneyBackClickListener();
            }
            moneyBackClick = cachedMoneyBackClick.setValue(presenter);
            if (cachedSupportVideoClick == null) {
                cachedSupportVideoClick = new SupportVideoClickListener();
            }
            supportVideoClick = cachedSupportVideoClick.setValue(presenter);
            if (cachedGuideSectionClick == null) {
                cachedGuideSectionClick = new GuideSectionClickListener();
            }
            guideSectionClick = cachedGuideSectionClick.setValue(presenter);
            if (cachedWarrantyClick == null) {
                cachedWarrantyClick = new WarrantyClickListener();
            }
            warrantyClick = cachedWarrantyClick.setValue(presenter);
            if (cachedManualClick == null) {
                cachedManualClick = new ManualClickListener();
            }
            manualClick = cachedManualClick.setValue(presenter);
            if (cachedInstallGuideClick == null) {
                cachedInstallGuideClick = new InstallGuideClickListener();
            }
            installGuideClick = cachedInstallGuideClick.setValue(presenter);
        }

        // These defaults reach no view: each is applied only inside a block guarded by the same
        // mask that computes it.
        boolean depictEmpty = false;
        boolean noUnion = false;
        boolean freeShipping = false;
        String nomalPriceText = null;
        String nomalPriceLabel = null;
        String ratingsLabel = null;
        String saveLabel = null;
        String productName = null;
        String depict = null;
        String featureTag = null;
        String basicInfo = null;
        Integer fare = null;
        float avgStarValue = 0f;
        int zeroPriceVisibility = 0;
        int shareVisibility = 0;
        int unionVisibility = 0;
        int sharedBadgeVisibility = 0;
        int detailImgVisibility = 0;
        int sugVideoVisibility = 0;
        int ratingVisibility = 0;
        int noRatingVisibility = 0;

        // 0x1c covers product detail, title or full invalidation, the inputs needed by the product
        // group and the save label.
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x14 narrows to product detail or full invalidation; a title-only change skips this
            // block and only rebuilds the save label.
            long productDirtyBits = dirtyFlags & 0x14L;
            if (productDirtyBits != 0) {
                Integer parUnion = null;
                Integer count = null;
                Double nomalPrice = null;
                Float avgStar = null;
                ShoppingProductDetailBean.ProductFileEntityBean productFileEntity = null;
                // A null bean leaves every value null, so string concatenations below produce the
                // word null, e.g. "$null" for the price.
                if (productDetail != null) {
                    parUnion = productDetail.getParUnion();
                    featureTag = productDetail.getFeatureTag();
                    depict = productDetail.getDepict();
                    count = productDetail.getCount();
                    fare = productDetail.getFare();
                    productFileEntity = productDetail.getProductFileEntity();
                    nomalPrice = productDetail.getNomalPrice();
                    productName = productDetail.getProductName();
                    avgStar = productDetail.getAvgStar();
                    basicInfo = productDetail.getBasicInfo();
                }
                // safeUnbox maps a null Integer to 0, so a missing parUnion counts as zero.
                int parUnionValue = ViewDataBinding.safeUnbox(parUnion);
                depictEmpty = TextUtils.isEmpty(depict);
                // For example, count 12 gives "12 product ratings"; a null count gives "null
                // product ratings".
                ratingsLabel = count + " product ratings";
                int fareValue = ViewDataBinding.safeUnbox(fare);
                // Uses Double's string form: 19.9 gives "$19.9" and 20 gives "$20.0".
                nomalPriceText = "$" + nomalPrice;
                boolean avgStarNull = avgStar == null;
                // A null avgStar sets the rating bar to 0 and also switches to the no-rating views
                // below.
                avgStarValue = ViewDataBinding.safeUnbox(avgStar);
                // Of the branch bits set here and below, 0x10000 (no union) and 0x8000000
                // (shipping charged) are read later to decide whether discountPriceLabel and
                // fareLabel must be built.
                if (productDirtyBits != 0) {
                    dirtyFlags |= depictEmpty ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (avgStarNull) {
                        dirtyFlags |= 0x100L | 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80L | 0x80000000L;
                    }
                }
                // Also zero for null, so parUnionZero equals noUnion for every parUnion value and
                // zeroPriceText is visible exactly when the union views are.
                double parUnionDouble = parUnion != null ? parUnion.doubleValue() : 0.0;
                String sugVideo = null;
                String detailImg = null;
                if (productFileEntity != null) {
                    sugVideo = productFileEntity.getSugVideo();
                    detailImg = productFileEntity.getDetailImg();
                }
                // noUnion holds for a null or 0 parUnion; freeShipping likewise for a null or 0
                // fare.
                noUnion = parUnionValue == 0;
                freeShipping = fareValue == 0;
                // Same text as nomalPriceText; it is the text shown in promotionText.
                nomalPriceLabel = "" + nomalPriceText;
                // Exactly one side shows: with avgStar null, couponText is visible while ratingBar
                // and likeCountText are gone, and the reverse otherwise.
                noRatingVisibility = avgStarNull ? View.VISIBLE : View.GONE;
                ratingVisibility = avgStarNull ? View.GONE : View.VISIBLE;
                boolean parUnionZero = parUnionDouble == 0.0;
                boolean sugVideoEmpty = TextUtils.isEmpty(sugVideo);
                boolean detailImgEmpty = TextUtils.isEmpty(detailImg);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (noUnion) {
                        dirtyFlags |= 0x1000L | 0x10000L | 0x100000L | 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x800L | 0x8000L | 0x80000L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= freeShipping ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= parUnionZero ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= sugVideoEmpty ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= detailImgEmpty ? 0x4000000L : 0x2000000L;
                }
                // The shared badge is the inverse of unionVisibility.
                sharedBadgeVisibility = noUnion ? View.GONE : View.VISIBLE;
                unionVisibility = noUnion ? View.VISIBLE : View.GONE;
                // the share views only show when sharing is not switched on in the preferences
                if (noUnion && (TextUtils.isEmpty(PrefsUtil.getString(getRoot().getContext(), "isShare"))
                        || !PrefsUtil.getString(getRoot().getContext(), "isShare").equals("true"))) {
                    // noUnion is also required: with parUnion 5 the share views stay gone whatever
                    // the preference holds; with parUnion 0 they show unless the stored "isShare"
                    // string is exactly "true". The preference is read through the root view's
                    // context.
                    shareVisibility = View.VISIBLE;
                }
                else {
                    shareVisibility = View.GONE;
                }
                // A null or empty detail image path hides specLayout and dividerTwo; an empty
                // video path hides ratingScoreText.
                detailImgVisibility = detailImgEmpty ? View.GONE : View.VISIBLE;
                sugVideoVisibility = sugVideoEmpty ? View.GONE : View.VISIBLE;
                zeroPriceVisibility = parUnionZero ? View.VISIBLE : View.GONE;
            }
            // Read outside the 0x14 check so a title-only change still rebuilds the label from the
            // current bean.
            Double earnMoney = null;
            if (productDetail != null) {
                earnMoney = productDetail.getEarnMoney();
            }
            // For example, earnMoney 5.0 and title "Blue" give "Save:  $5.0(Blue)" with two spaces
            // after the colon; null values appear as null.
            saveLabel = "Save:  $" + earnMoney + "(" + productTitle + ")";
        }

        // 0x11 means the observable changed or full invalidation.
        long cartDirty = dirtyFlags & 0x11L;
        int cartCount = 0;
        boolean overNinetyNine = false;
        if (cartDirty != 0) {
            if (scrollState != null) {
                // A null ObservableInt leaves the count at 0.
                cartCount = scrollState.get();
            }
            overNinetyNine = cartCount > 99;
            // 0x2000 marks a count of 99 or less, shown as digits; 0x4000 marks a larger one.
            dirtyFlags |= overNinetyNine ? 0x4000L : 0x2000L;
        }

        long productDirty = dirtyFlags & 0x14L;
        String depictLabel = null;
        if (productDirty != 0) {
            // A null or empty depict becomes "", so the view is cleared rather than keeping old
            // text.
            depictLabel = depictEmpty ? "" : depict;
        }
        String fareLabel = null;
        // Built only when shipping is charged; fare 8 gives "8" with no currency sign.
        if ((dirtyFlags & 0x8000000L) != 0) {
            fareLabel = "" + fare;
        }
        String discountPriceLabel = null;
        // Built only when noUnion; a null bean gives "$null", and a price of 15.5 gives "$15.5".
        if ((dirtyFlags & 0x10000L) != 0) {
            discountPriceLabel = "$" + String.valueOf(productDetail != null ? productDetail.getDiscountPrice() : null);
        }
        // Count 7 sets 0x2000 and gives "7"; count 150 sets 0x4000, leaving null until the next
        // step replaces it with "99+".
        String cartLabel = (dirtyFlags & 0x2000L) != 0 ? "" + cartCount : null;
        // Outside the 0x11 mask the label is forced to null, but it is then unused because the
        // view update is guarded by the same mask.
        if ((dirtyFlags & 0x11L) != 0) {
            if (overNinetyNine) {
                cartLabel = "99+";
            }
        }
        else {
            cartLabel = null;
        }
        String shippingLabel = null;
        String priceLabel = null;
        if (productDirty != 0) {
            // Zero or null fare shows "Free Shipping", otherwise the fare digits; with noUnion the
            // discount price is shown, otherwise the normal price.
            shippingLabel = freeShipping ? "Free Shipping" : fareLabel;
            priceLabel = noUnion ? discountPriceLabel : nomalPriceText;
        }

        // Applies all product-derived values together; one visibility value can drive several
        // views, e.g. unionVisibility controls priceLayout2, saveText, shopNameText and
        // promotionText.
        if (productDirty != 0) {
            this.productImage.setVisibility(shareVisibility);
            this.specLayout.setVisibility(detailImgVisibility);
            TextViewBindingAdapter.setText(this.depictText, depictLabel);
            this.priceLayout2.setVisibility(unionVisibility);
            this.zeroPriceText.setVisibility(zeroPriceVisibility);
            this.sharedBadgeText.setVisibility(sharedBadgeVisibility);
            this.saveText.setVisibility(unionVisibility);
            TextViewBindingAdapter.setText(this.shippingText, shippingLabel);
            RatingBarBindingAdapter.setRating(this.ratingBar, avgStarValue);
            this.ratingBar.setVisibility(ratingVisibility);
            // Views are filled by what the code assigns: originalPriceText gets basicInfo,
            // sellerText the chosen price, addressText the product name.
            TextViewBindingAdapter.setText(this.originalPriceText, basicInfo);
            TextViewBindingAdapter.setText(this.sellerText, priceLabel);
            this.shopNameText.setVisibility(unionVisibility);
            TextViewBindingAdapter.setText(this.goodRateText, featureTag);
            this.couponText.setVisibility(noRatingVisibility);
            TextViewBindingAdapter.setText(this.promotionText, nomalPriceLabel);
            this.promotionText.setVisibility(unionVisibility);
            TextViewBindingAdapter.setText(this.addressText, productName);
            this.likeCountText.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, ratingsLabel);
            this.tabFourText.setVisibility(shareVisibility);
            this.ratingScoreText.setVisibility(sugVideoVisibility);
            this.dividerTwo.setVisibility(detailImgVisibility);
        }
        if (cartDirty != 0) {
            // Shows the counter derived from scrollState, "99+" above 99.
            TextViewBindingAdapter.setText(this.ratingCountText, cartLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // saveText's text also depends on the title, so it uses the wider 0x1c mask while its
            // visibility is set with the product group.
            TextViewBindingAdapter.setText(this.saveText, saveLabel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Each view gets one presenter action: priceText money back, brandText select section,
            // specText guide section, deliveryText install guide, warrantyText spec section,
            // shareCountText detail section, tabs one to three support video, tech spec and
            // warranty, descriptionText manual.
            this.priceText.setOnClickListener(moneyBackClick);
            this.brandText.setOnClickListener(selectSectionClick);
            this.specText.setOnClickListener(guideSectionClick);
            this.deliveryText.setOnClickListener(installGuideClick);
            this.warrantyText.setOnClickListener(specSectionClick);
            this.shareCountText.setOnClickListener(detailSectionClick);
            this.tabOneText.setOnClickListener(supportVideoClick);
            this.tabTwoText.setOnClickListener(techSpecClick);
            this.tabThreeText.setOnClickListener(warrantyClick);
            this.descriptionText.setOnClickListener(manualClick);
        }
    }
    // Listener Stub Implementations
    public static class MoneyBackClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        /**
         * Returns null for a null presenter, so the binding attaches no listener; onClick calls
         * the presenter without a check and is only attached while one is set.
         */
        public MoneyBackClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoneyBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks on brandText to toggleSelectSection.
     */
    public static class SelectSectionClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public SelectSectionClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSelectSection(arg0); 
        }
    }
    /**
     * Forwards clicks on descriptionText to onManualClick.
     */
    public static class ManualClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public ManualClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onManualClick(arg0); 
        }
    }
    /**
     * Forwards clicks on deliveryText to onInstallGuideClick.
     */
    public static class InstallGuideClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public InstallGuideClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInstallGuideClick(arg0); 
        }
    }
    /**
     * Forwards clicks on specText to toggleGuideSection.
     */
    public static class GuideSectionClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public GuideSectionClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleGuideSection(arg0); 
        }
    }
    /**
     * Forwards clicks on shareCountText to toggleDetailSection.
     */
    public static class DetailSectionClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public DetailSectionClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleDetailSection(arg0); 
        }
    }
    /**
     * Forwards clicks on tabThreeText to onWarrantyClick.
     */
    public static class WarrantyClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public WarrantyClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWarrantyClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tabTwoText to onTechSpecClick.
     */
    public static class TechSpecClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public TechSpecClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTechSpecClick(arg0); 
        }
    }
    /**
     * Forwards clicks on warrantyText to toggleSpecSection.
     */
    public static class SpecSectionClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public SpecSectionClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSpecSection(arg0); 
        }
    }
    /**
     * Forwards clicks on tabOneText to onSupportVideoClick; like the others, setValue returns null
     * for a null presenter.
     */
    public static class SupportVideoClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value;
        public SupportVideoClickListener setValue(com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSupportVideoClick(arg0); 
        }
    }
}
