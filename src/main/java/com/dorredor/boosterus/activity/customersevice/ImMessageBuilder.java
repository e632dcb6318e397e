package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.text.TextUtils;

import com.dravira.im.BusinessType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatGroup;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.DateUtil;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * im 消息助手
 */

public class ImMessageBuilder {
    /**
     * 生成消息实体
     * @param context Context
     * @param chatMode chat mode
     * @param messageType message type
     * @return IMBaseMessage
     */
    public static IMBaseMessage buildImChatMessage(Context context,int chatMode,MessageType messageType,String fromAccount,String toAccount){
        return buildChatMessage(context, chatMode, BusinessType.BUSINESS_TYPE_IM, messageType, fromAccount, toAccount);
    }

    /**
     * 生成消息实体
     * @param context Context
     * @param chatMode chat mode
     * @param businessType business code
     * @param messageType message type
     * @param fromAccount from account
     * @param toAccount to account
     * @return IMBaseMessage
     */
    public static IMBaseMessage buildChatMessage(Context context,int chatMode,BusinessType businessType, MessageType messageType,String fromAccount,String toAccount){
        IMBaseMessage message = new IMBaseMessage();
        // Both ids come from the current time in milliseconds, so two messages built in the same
        // millisecond get the same ids.
        message.setMsgID(new Date().getTime()+"");
        message.setId(new Date().getTime()+"");
        message.setBusinessType(businessType.getCode());
        message.setMsgType(messageType.getCode());
        message.setFromAccount(fromAccount);
        message.setChatMode(chatMode);
        message.setUserId(fromAccount);
        // A null or empty toAccount is treated the same way.
        if(TextUtils.isEmpty(toAccount))
            message.setToAccount(IMService.getDefaultToAccount(context,fromAccount));
        else
            message.setToAccount(toAccount);
        // A zero value falls back to the device's current UTC time. Either way, the result uses
        // the same "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" pattern.
        long ntime = IMService.getServerTime(context);
        if(ntime==0)
        message.setCreateTime(DateUtil.formatNowUtc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        else
        message.setCreateTime(DateUtil.formatMillisWithPattern(ntime,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        return message;
    }

    /**
     * 生成消息实体
     * @param context Context
     * @param messageType message type
     * @param fromAccount from account
     * @param toAccount to account
     * @return IMBaseMessage
     */
    public static IMBaseMessage buildImUserMessage(Context context, MessageType messageType,String fromAccount,String toAccount){
        return buildUserMessage(context, BusinessType.BUSINESS_TYPE_IM, messageType, fromAccount, toAccount);
    }

    /**
     * 生成消息实体
     * @param context Context
     * @param businessType business code
     * @param messageType message type
     * @param fromAccount from account
     * @param toAccount to account
     * @return IMBaseMessage
     */
    public static IMBaseMessage buildUserMessage(Context context, BusinessType businessType, MessageType messageType,String fromAccount,String toAccount){
        IMBaseMessage message = new IMBaseMessage();
        message.setMsgID(new Date().getTime()+"");
        message.setId(new Date().getTime()+"");
        message.setBusinessType(businessType.getCode());
        message.setMsgType(messageType.getCode());
        message.setFromAccount(fromAccount);
        // User messages always use chat mode 0 and, unlike chat messages, do not set userId.
        message.setChatMode(0);
        if(TextUtils.isEmpty(toAccount))
            message.setToAccount(IMService.getDefaultToAccount(context, UserManagerProvider.getInstance().getCurrentUser(context).getId()));
        else
            message.setToAccount(toAccount);
        long ntime = IMService.getServerTime(context);
        if(ntime==0)
            message.setCreateTime(DateUtil.formatNowUtc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        else
            message.setCreateTime(DateUtil.formatMillisWithPattern(ntime,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        return message;
    }

    /**
     * 生成消息实体
     * @param context Context
     * @param messageType message type
     * @param fromAccount from account
     * @return IMBaseMessage
     */
    public static IMBaseMessage buildDefaultUserMessage(Context context, MessageType messageType,String fromAccount){
        return buildImUserMessage(context,messageType,fromAccount,null);
    }

    /**
     * 解析消息url
     * @param msg message
     * @return url
     */
    public static String resolveMessageUrl(IMBaseMessage msg){
        // An existing local copy takes precedence; otherwise the server base URL is joined with
        // the message content.
        if(!TextUtils.isEmpty(msg.getLocalFilePath())&&new File(msg.getLocalFilePath()).exists()) return msg.getLocalFilePath();
        return HttpApi.getTmpFileUrl()+msg.getContext();
    }

    /**
     * 解析消息缩略图
     * @param msg message
     * @return thumb url
     */
    public static String resolveMessageThumbUrl(IMBaseMessage msg){
        if(!TextUtils.isEmpty(msg.getLocalFilePath())&&new File(msg.getLocalFilePath()).exists()) return msg.getLocalFilePath();
        return HttpApi.getImThumbnailUrl()+msg.getContext();
    }

    /**
     * 解析消息文件url
     * @param msg 消息
     * @return file url
     */
    public static String resolveMessageFileUrl(IMBaseMessage msg){
        if(!TextUtils.isEmpty(msg.getLocalFilePath())&&new File(msg.getLocalFilePath()).exists()) return msg.getLocalFilePath();
        return HttpApi.getImFileDownloadUrl()+msg.getContext();
    }

    /**
     * 判断消息是否需要保存到DB
     * @param context Context
     * @param message message
     * @return true or false
     */
    public static boolean shouldSaveToDb(Context context,IMBaseMessage message){
        // A null message returns false.
        if(message!=null&&MessageType.mapCode(message.getMsgType()).isSaveDB())
            return true;
        return false;
    }

    public static void sortChatGroups(List<IMChatGroup> chatGroups){
        // Sorts in place, so the list must be mutable. Higher type comes first. Within a type,
        // entries with a lastTime come before those without, and lastTime strings are compared in
        // descending lexical order, which is newest first only for formats that sort that way.
        Collections.sort(chatGroups, (o1, o2) -> {
            if(o2.getType()>o1.getType()) return 1;
            if(o2.getType()<o1.getType()) return -1;
            if(TextUtils.isEmpty(o1.getLastTime())&&!TextUtils.isEmpty(o2.getLastTime())) return 1;
            if(!TextUtils.isEmpty(o1.getLastTime())&&TextUtils.isEmpty(o2.getLastTime())) return -1;
            if(TextUtils.isEmpty(o1.getLastTime())&&TextUtils.isEmpty(o2.getLastTime())) return 0;
            return o2.getLastTime().compareTo(o1.getLastTime());
        });
    }
}
