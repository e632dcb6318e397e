/*
 * Shows a list of saved accounts in a PopupWindow dropped below an anchor view, with rows built in
 * code by the inner adapter. Callers create it, fill it with setData, attach a listener and call
 * show. The adapter's row clicks then reach the listener held by the outer instance. Picking a row
 * closes the popup before reporting the account, while the delete icon reports without closing, so
 * the caller decides whether to refresh the list through setData.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.bean.UserPswBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down under the account field listing the saved accounts. A tap on a row picks the
 * account; the cross asks to delete it. Both go to the AccountSelectListener.
 */
public class AccountListDialog {

    public interface AccountSelectListener {
        void onAccountSelected(UserPswBean info);

        void onAccountDelete(UserPswBean info);
    }

    private final View anchor;
    private final PopupWindow popupWindow;
    public final AccountAdapter adapter = new AccountAdapter();
    private AccountSelectListener listener;

    private AccountListDialog(Context context, View anchor) {
        this.anchor = anchor;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.setBackgroundColor(Color.WHITE);
        // The width is read from the anchor once, here; an anchor not yet laid out has width 0, so
        // the popup falls back to MATCH_PARENT. The true flag makes the popup focusable.
        popupWindow = new PopupWindow(list, anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting a background lets the popup close on touches outside it, which the next line
        // enables.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public static AccountListDialog create(Context context, View anchorView) {
        return new AccountListDialog(context, anchorView);
    }

    /**
     * Replaces the adapter's contents with the given entries; null leaves the list empty. The
     * adapter keeps its own list, so later changes to the caller's list are not seen.
     */
    public void setData(List<UserPswBean> data) {
        adapter.data.clear();
        if (data != null) {
            adapter.data.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(AccountSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Guarded so a second call while the popup is open does not show it again.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Owned by the adapter and filled by setData; getData hands out this same list, so edits
         * through it need a notify call to be shown.
         */
        private final List<UserPswBean> data = new ArrayList<>();

        public List<UserPswBean> getData() {
            return data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // 12 dp converted to pixels, used as the row padding and, doubled, as the delete
            // icon's width and height.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView account = new TextView(context);
            account.setTextColor(Color.BLACK);
            // Zero width with weight 1 lets the account text take all the space the fixed-size
            // delete icon leaves.
            row.addView(account, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            ImageView delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            row.addView(delete, new LinearLayout.LayoutParams(pad * 2, pad * 2));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            UserPswBean info = data.get(position);
            ((TextView) row.getChildAt(0)).setText(info.getAccount());
            // Listeners are set again on every bind so each captures the account at the current
            // position; a recycled row would otherwise report its old account.
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onAccountSelected(info);
                }
            });
            row.getChildAt(1).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAccountDelete(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
