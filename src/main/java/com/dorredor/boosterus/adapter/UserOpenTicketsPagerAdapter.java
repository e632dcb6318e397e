/*
 * Pages through a user's open tickets with one data-bound view per ticket. Views are inflated once
 * and cached by position. instantiateItem rebinds the ticket and click handlers and attaches the
 * view, while destroyItem only detaches it. A tap on the title builds a support-suggestion IM
 * message that carries the ticket as JSON, and a tap on the content asks for the ticket to be
 * opened. Both go to the listener set through setListener and are ignored while none is set.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.dravira.im.BusinessType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.databinding.ItemUserTicketDailogBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;

import app.util.BeanUtils;

import java.util.List;

public class UserOpenTicketsPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * One slot per ticket, sized when the adapter is built; a slot keeps its view after the page
     * is destroyed.
     */
    private View[] views;
    private List<TicketDetailBean> tickets;
    private OnTicketActionListener listener;

    public UserOpenTicketsPagerAdapter(Context context, List<TicketDetailBean> tickets) {
        this.context = context;
        this.tickets = tickets;
        views = new View[tickets.size()];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views[position]);
    }

    public void setListener(OnTicketActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tickets.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent because the pager attaches it below; later calls reuse the
        // cached view.
        if (views[position] == null) {
            views[position] = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_user_ticket_dailog, null, false)
                    .getRoot();
        }
        // The binding is looked up from the cached root, so its ticket and click handlers are set
        // again each time the page is instantiated.
        ItemUserTicketDailogBinding mBinding = DataBindingUtil.getBinding(views[position]);
        mBinding.setTicketDetail(tickets.get(position));
        mBinding.titleText.setOnClickListener(v -> onSendSuggestion(position, v));
        mBinding.contentText.setOnClickListener(v -> onOpenTicket(position, v));
        container.addView(views[position]);
        // The view itself is the page key, which isViewFromObject matches by identity.
        return views[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private void onOpenTicket(int position, View v) {
        if (listener != null){
            listener.openTicket(tickets.get(position).getId());
        }
    }

    private void onSendSuggestion(int position, View v) {
        if (listener != null) {
            TicketInfoBean info = tickets.get(position);
            IMBaseMessage msg = ImMessageBuilder.buildUserMessage(context, BusinessType.BUSINESS_TYPE_IM,
                    MessageType.MESSAGE_IM_TICKET_SUPPORT_SUGGEST,
                    UserManagerProvider.getInstance().getCurrentUser(context).getId(),
                    null);
            String extend;
            // Long content is shortened to 100 characters before it goes into the message
            if (!TextUtils.isEmpty(info.getContent()) && info.getContent().length() > 100) {
                // The shortening is done on a JSON copy so the ticket held in the list keeps its
                // full text. Example: 250 characters become the first 100 plus "...", 103 in all.
                TicketInfoBean infoB = (TicketDetailBean) BeanUtils.cloneViaJson(info);
                infoB.setContent(info.getContent().substring(0, 100) + "...");
                extend = JSON.toJSONString(infoB);
            } else {
                extend = JSON.toJSONString(info);
            }
            msg.setExtend(extend);
            // The message text is the type string in square brackets.
            msg.setContext("[" + MessageType.MESSAGE_IM_TICKET_SUPPORT_SUGGEST.getType() + "]");
            listener.sendMessage(msg);
        }
    }

    /**
     * Implemented by the pager's host to send the built message and to open a ticket by id.
     */
    public interface OnTicketActionListener {
        void sendMessage(IMBaseMessage msg);
        void openTicket(String id);
    }

}
