/*
 * Binds three statistics beans (ticket, feedback and chat) to the text views of a personal data
 * screen, turning their counts, averages and durations into strings. Each setter stores its bean,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under a lock and recomputes only the view groups whose bean bit, or the invalidate-all
 * bit, is set. Views are located once at construction in a 41-slot array. The ticket average gets
 * an extra pair of derived bits so that a null average shows as empty text.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

/**
 * Holds the view references and the dirty-flag state. The bean fields it writes (mTicketData,
 * mFeedbackData, mChatData) and the id-only views are inherited from the parent binding.
 */
public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots for views that have ids but no expressions. Slot 0 is the
     * root and slots 1 to 14 are the expression views, so these views take slots 15 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 15);
        sViewsWithIds.put(R.id.tv_title_day, 16);
        sViewsWithIds.put(R.id.tv_week_title, 17);
        sViewsWithIds.put(R.id.tv_month_title, 18);
        sViewsWithIds.put(R.id.tv_date, 19);
        sViewsWithIds.put(R.id.iv_calendar, 20);
        sViewsWithIds.put(R.id.swiperefreshlayout, 21);
        sViewsWithIds.put(R.id.con_ticket, 22);
        sViewsWithIds.put(R.id.tv_ticket_title, 23);
        sViewsWithIds.put(R.id.tv_service_user_title, 24);
        sViewsWithIds.put(R.id.tv_send_msg_title, 25);
        sViewsWithIds.put(R.id.tv_response_time_title, 26);
        sViewsWithIds.put(R.id.tv_untreated_title, 27);
        sViewsWithIds.put(R.id.tv_in_process_title, 28);
        sViewsWithIds.put(R.id.tv_processed_title, 29);
        sViewsWithIds.put(R.id.tv_evaluation_title, 30);
        sViewsWithIds.put(R.id.con_chat, 31);
        sViewsWithIds.put(R.id.tv_chat_data_title, 32);
        sViewsWithIds.put(R.id.tv_chat_service_user_title, 33);
        sViewsWithIds.put(R.id.tv_chat_send_msg_title, 34);
        sViewsWithIds.put(R.id.tv_chat_response_time_title, 35);
        sViewsWithIds.put(R.id.tv_feedback_title, 36);
        sViewsWithIds.put(R.id.tv_feedback_in_process_title, 37);
        sViewsWithIds.put(R.id.tv_feedback_processed_title, 38);
        sViewsWithIds.put(R.id.tv_feedback_reviewd_title, 39);
        sViewsWithIds.put(R.id.tv_feedback_verified_review_title, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These are the text views written by executeBindings. The constructor assigns each one from a
     * fixed slot of the bindings array.
     */
    @NonNull
    private final android.widget.TextView tvChatResponseTime;
    @NonNull
    private final android.widget.TextView tvChatSendCount;
    @NonNull
    private final android.widget.TextView tvChatServiceCount;
    @NonNull
    private final android.widget.TextView tvTicketEvaluatedCheckCount;
    @NonNull
    private final android.widget.TextView tvTicketEvaluatedCount;
    @NonNull
    private final android.widget.TextView tvTicketFinishCount;
    @NonNull
    private final android.widget.TextView tvTicketFinishCountLabel;
    @NonNull
    private final android.widget.TextView tvTicketInProcessCount;
    @NonNull
    private final android.widget.TextView tvTicketPendCount;
    @NonNull
    private final android.widget.TextView tvTicketProcessCount;
    @NonNull
    private final android.widget.TextView tvTicketResponseTime;
    @NonNull
    private final android.widget.TextView tvTicketScoreAvg;
    @NonNull
    private final android.widget.TextView tvTicketSendCount;

    /**
     * mapBindings walks the inflated tree once and fills a 41-entry array (slots 0 to 40) from the
     * layout's markers and sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only views and slot 1 (addressText) go to the parent. A local field count of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (com.dorredor.boosterus.widget.MySwipeRefreshLayout) bindings[21]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 always holds the layout's root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to place this view in the array.
        // The same is done for every bound view below.
        this.rootLayout.setTag(null);
        this.tvChatResponseTime = (android.widget.TextView) bindings[10];
        this.tvChatResponseTime.setTag(null);
        this.tvChatSendCount = (android.widget.TextView) bindings[9];
        this.tvChatSendCount.setTag(null);
        this.tvChatServiceCount = (android.widget.TextView) bindings[8];
        this.tvChatServiceCount.setTag(null);
        this.tvTicketEvaluatedCheckCount = (android.widget.TextView) bindings[14];
        this.tvTicketEvaluatedCheckCount.setTag(null);
        this.tvTicketEvaluatedCount = (android.widget.TextView) bindings[13];
        this.tvTicketEvaluatedCount.setTag(null);
        this.tvTicketFinishCount = (android.widget.TextView) bindings[12];
        this.tvTicketFinishCount.setTag(null);
        this.tvTicketFinishCountLabel = (android.widget.TextView) bindings[6];
        this.tvTicketFinishCountLabel.setTag(null);
        this.tvTicketInProcessCount = (android.widget.TextView) bindings[5];
        this.tvTicketInProcessCount.setTag(null);
        this.tvTicketPendCount = (android.widget.TextView) bindings[4];
        this.tvTicketPendCount.setTag(null);
        this.tvTicketProcessCount = (android.widget.TextView) bindings[11];
        this.tvTicketProcessCount.setTag(null);
        this.tvTicketResponseTime = (android.widget.TextView) bindings[3];
        this.tvTicketResponseTime.setTag(null);
        this.tvTicketScoreAvg = (android.widget.TextView) bindings[7];
        this.tvTicketScoreAvg.setTag(null);
        this.tvTicketSendCount = (android.widget.TextView) bindings[2];
        this.tvTicketSendCount.setTag(null);
        // addressText is a parent field filled from slot 1, but it still has its tag cleared here
        // like the local views.
        this.addressText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks all groups dirty so the first pass fills every view, even before any bean has been
        // set.
        invalidateAll();
    }

    /**
     * Replaces all flags with the invalidate-all bit 0x8. Every group mask (0x9, 0xa, 0xc)
     * contains 0x8, so the next pass rewrites every text view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true while any flag bit is waiting for a pass. The flags are read under the same
     * lock the setters use.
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
     * Routes a generic variable id to its typed setter; the ids match those each setter passes to
     * notifyPropertyChanged. Unknown ids return false and change nothing. A value of the wrong
     * bean type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (206 == variableId) {
            setTicketData((com.dorredor.boosterus.bean.PersonnalDataTicketBean) variable);
        }
        else if (86 == variableId) {
            setFeedbackData((com.dorredor.boosterus.bean.PersonnalDataFeedbackBean) variable);
        }
        else if (24 == variableId) {
            setChatData((com.dorredor.boosterus.bean.PersonnalDataChatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean and sets bit 0x1 so only the ticket group is recomputed.
     * notifyPropertyChanged informs listeners and requestRebind schedules the pass. A null bean is
     * accepted; every ticket value is then read as null.
     */
    @Override
    public void setTicketData(@Nullable com.dorredor.boosterus.bean.PersonnalDataTicketBean TicketData) {
        this.mTicketData = TicketData;
        synchronized(this) {
            // The flag update is locked so it cannot be lost while executeBindings is taking and
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setFeedbackData(@Nullable com.dorredor.boosterus.bean.PersonnalDataFeedbackBean FeedbackData) {
        this.mFeedbackData = FeedbackData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setChatData(@Nullable com.dorredor.boosterus.bean.PersonnalDataChatBean ChatData) {
        this.mChatData = ChatData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (field count 0), so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in four stages: snapshot the flags, read the dirty beans into strings, resolve the
     * average text, then push the strings to the views. For example, after setChatData alone the
     * flags are 0x4, only the 0xc tests pass, and just the three chat views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter called during the rest of the
        // pass sets fresh bits and triggers another pass instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double ticketScoreAvg = null;
        java.lang.String tvTicketScoreAvgAndroidStringEmptyTvTicketScoreAvgJavaLangStringR2Dot0LangStringEmptyValue = null;
        java.lang.Integer ticketPendCount = null;
        java.lang.String tvTicketPendCountAndroidStringBlank = null;
        java.lang.Integer ticketSendCount = null;
        java.lang.String tvTicketSendCountAndroidStringBlank = null;
        // Each bean field is read once into a local so the whole pass works from one reference
        // even if a setter replaces the field meanwhile.
        com.dorredor.boosterus.bean.PersonnalDataTicketBean ticketData = mTicketData;
        java.lang.Integer ticketServiceCount = null;
        java.lang.String tvTicketSendCountJavaLangStringTicketServiceCount = null;
        java.lang.Long ticketResTime = null;
        java.lang.String tvTicketResponseTimeAndroidStringBlank = null;
        java.lang.Integer ticketProcessCount = null;
        java.lang.String tvTicketProcessCountAndroidStringBlank = null;
        java.lang.Integer ticketFinishCount = null;
        java.lang.String tvTicketFinishCountAndroidStringBlank = null;
        boolean ticketScoreAvgAndroidStringEmptyTvTicketScoreAvgJavaLangStringR2Dot0LangStringEmptyBooleanIncrementJavaLangString = false;
        com.dorredor.boosterus.bean.PersonnalDataFeedbackBean feedbackData = mFeedbackData;
        java.lang.Integer feedbackDataFinishCount = null;
        java.lang.String tvTicketFinishCountAndroidStringBlankJavaLangStringFeedbackDataFinishCount = null;
        java.lang.Integer feedbackDataProcessCount = null;
        java.lang.String tvTicketProcessCountAndroidStringBlankJavaLangStringFeedbackDataProcessCount = null;
        java.lang.Integer feedbackDataEvaluatedCount = null;
        java.lang.String tvTicketEvaluatedCountAndroidStringBlankJavaLangStringFeedbackDataEvaluatedCount = null;
        java.lang.Integer feedbackDataEvaluatedCheckCount = null;
        java.lang.String tvTicketEvaluatedCheckCountAndroidStringBlankJavaLangStringFeedbackDataEvaluatedCheckCount = null;
        com.dorredor.boosterus.bean.PersonnalDataChatBean chatData = mChatData;
        java.lang.Long chatDataResTime = null;
        java.lang.String tvChatResponseTimeAndroidStringBlank = null;
        java.lang.Integer chatDataSendCount = null;
        java.lang.Integer chatDataServiceCount = null;
        java.lang.String tvChatSendCountJavaLangStringChatDataSendCount = null;
        java.lang.String tvChatServiceCountJavaLangStringChatDataServiceCount = null;

        // Ticket group: runs when bit 0x1 (ticket bean set) or bit 0x8 (invalidate all) is
        // present.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean every value stays null. Concatenating "" with a null Integer
                // gives the text "null", and safeUnbox turns a null Long into 0 before
                // formatDuration.
                if (ticketData != null) {
                    // read ticketData.scoreAvg
                    ticketScoreAvg = ticketData.getScoreAvg();
                    // read ticketData.pendCount
                    ticketPendCount = ticketData.getPendCount();
                    // read ticketData.sendCount
                    ticketSendCount = ticketData.getSendCount();
                    // read ticketData.serviceCount
                    ticketServiceCount = ticketData.getServiceCount();
                    // read ticketData.processCount
                    ticketProcessCount = ticketData.getProcessCount();
                    // read ticketData.finishCount
                    ticketFinishCount = ticketData.getFinishCount();
                    // read ticketData.resTime
                    ticketResTime = ticketData.getResTime();
                }


                // read ticketData.scoreAvg == null
                ticketScoreAvgAndroidStringEmptyTvTicketScoreAvgJavaLangStringR2Dot0LangStringEmptyBooleanIncrementJavaLangString = ((ticketScoreAvg) == (null));
                // The derived bits go into the local copy only: 0x20 marks a null average and 0x10
                // a present one, and exactly one of them is set. This repeated 0x9 test is always
                // true inside the enclosing block.
                if((dirtyFlags & 0x9L) != 0) {
                    if(ticketScoreAvgAndroidStringEmptyTvTicketScoreAvgJavaLangStringR2Dot0LangStringEmptyBooleanIncrementJavaLangString) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read "" + ticketData.pendCount
                tvTicketPendCountAndroidStringBlank = ("") + (ticketPendCount);


                // read "" + ticketData.sendCount
                tvTicketSendCountAndroidStringBlank = ("") + (ticketSendCount);


                // read "" + ticketData.serviceCount
                tvTicketSendCountJavaLangStringTicketServiceCount = ("") + (ticketServiceCount);


                // format ticketData.resTime
                tvTicketResponseTimeAndroidStringBlank = com.dorredor.boosterus.util.DateUtil.formatDuration(androidx.databinding.ViewDataBinding.safeUnbox(ticketResTime));


                // read "" + ticketData.processCount
                tvTicketProcessCountAndroidStringBlank = ("") + (ticketProcessCount);


                // read "" + ticketData.finishCount
                tvTicketFinishCountAndroidStringBlank = ("") + (ticketFinishCount);
        }
        // Feedback group: runs on bit 0x2 or 0x8. Each of its four counts becomes text with "" +
        // value, so a count of 12 shows as "12".
        if ((dirtyFlags & 0xaL) != 0) {



                if (feedbackData != null) {
                    // read feedbackData.finishCount
                    feedbackDataFinishCount = feedbackData.getFinishCount();
                    // read feedbackData.processCount
                    feedbackDataProcessCount = feedbackData.getProcessCount();
                    // read feedbackData.evaluatedCount
                    feedbackDataEvaluatedCount = feedbackData.getEvaluatedCount();
                    // read feedbackData.evaluatedCheckCount
                    feedbackDataEvaluatedCheckCount = feedbackData.getEvaluatedCheckCount();
                }


                // read "" + feedbackData.finishCount
                tvTicketFinishCountAndroidStringBlankJavaLangStringFeedbackDataFinishCount = ("") + (feedbackDataFinishCount);


                // read "" + feedbackData.processCount
                tvTicketProcessCountAndroidStringBlankJavaLangStringFeedbackDataProcessCount = ("") + (feedbackDataProcessCount);


                // read "" + feedbackData.evaluatedCount
                tvTicketEvaluatedCountAndroidStringBlankJavaLangStringFeedbackDataEvaluatedCount = ("") + (feedbackDataEvaluatedCount);


                // read "" + feedbackData.evaluatedCheckCount
                tvTicketEvaluatedCheckCountAndroidStringBlankJavaLangStringFeedbackDataEvaluatedCheckCount = ("") + (feedbackDataEvaluatedCheckCount);
        }
        // Chat group: runs on bit 0x4 or 0x8. The response time goes through
        // DateUtil.formatDuration after safeUnbox maps a null Long to 0.
        if ((dirtyFlags & 0xcL) != 0) {


                if (chatData != null) {
                    // read chatData.resTime
                    chatDataResTime = chatData.getResTime();
                    // read chatData.sendCount
                    chatDataSendCount = chatData.getSendCount();
                    // read chatData.serviceCount
                    chatDataServiceCount = chatData.getServiceCount();
                }


                // format chatData.resTime
                tvChatResponseTimeAndroidStringBlank = com.dorredor.boosterus.util.DateUtil.formatDuration(androidx.databinding.ViewDataBinding.safeUnbox(chatDataResTime));


                // read "" + chatData.sendCount
                tvChatSendCountJavaLangStringChatDataSendCount = ("") + (chatDataSendCount);


                // read "" + chatData.serviceCount
                tvChatServiceCountJavaLangStringChatDataServiceCount = ("") + (chatDataServiceCount);
        }
        // The average is turned into text only when it is present (0x10), using Double's string
        // form. For example, 3.5 gives "3.5" and 4.0 gives "4.0".
        if ((dirtyFlags & 0x10L) != 0) {


                // read "" + ticketData.scoreAvg
                tvTicketScoreAvgAndroidStringEmptyTvTicketScoreAvgJavaLangStringR2Dot0LangStringEmptyValue = ("") + (ticketScoreAvg);
        }

        // A null average gives an empty string instead. Together with the 0x10 step, the average
        // view always gets either the number or "", never "null".
        if ((dirtyFlags & 0x9L) != 0) {
            if(ticketScoreAvgAndroidStringEmptyTvTicketScoreAvgJavaLangStringR2Dot0LangStringEmptyBooleanIncrementJavaLangString) {
                    tvTicketScoreAvgAndroidStringEmptyTvTicketScoreAvgJavaLangStringR2Dot0LangStringEmptyValue = "";
            }
        }
        // View writes use the same masks as the reads, so only the views of dirty groups are
        // touched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatResponseTime, tvChatResponseTimeAndroidStringBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatSendCount, tvChatSendCountJavaLangStringChatDataSendCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatServiceCount, tvChatServiceCountJavaLangStringChatDataServiceCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketEvaluatedCheckCount, tvTicketEvaluatedCheckCountAndroidStringBlankJavaLangStringFeedbackDataEvaluatedCheckCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketEvaluatedCount, tvTicketEvaluatedCountAndroidStringBlankJavaLangStringFeedbackDataEvaluatedCount);
            // The view named tvTicketFinishCount receives the feedback finish count, and
            // tvTicketProcessCount receives the feedback process count. Go by these calls, not by
            // the view names, when changing what each view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketFinishCount, tvTicketFinishCountAndroidStringBlankJavaLangStringFeedbackDataFinishCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketProcessCount, tvTicketProcessCountAndroidStringBlankJavaLangStringFeedbackDataProcessCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Within the ticket group, the ticket finish count goes to tvTicketFinishCountLabel
            // and the ticket process count goes to tvTicketInProcessCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketFinishCountLabel, tvTicketFinishCountAndroidStringBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketInProcessCount, tvTicketProcessCountAndroidStringBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketPendCount, tvTicketPendCountAndroidStringBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketResponseTime, tvTicketResponseTimeAndroidStringBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketScoreAvg, tvTicketScoreAvgAndroidStringEmptyTvTicketScoreAvgJavaLangStringR2Dot0LangStringEmptyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketSendCount, tvTicketSendCountAndroidStringBlank);
            // addressText, the view in slot 1, shows the ticket service count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, tvTicketSendCountJavaLangStringTicketServiceCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketData
        flag 1 (0x2L): feedbackData
        flag 2 (0x4L): chatData
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): ticketData.scoreAvg != null, text is "" + ticketData.scoreAvg
        flag 5 (0x20L): ticketData.scoreAvg == null, text is ""
    flag mapping end*/
}
