/*
 * Abstract presenter for chat screens that loads pages of messages and uploads a message's local
 * media file. uploadInBackground starts a new thread that runs uploadMedia. With type "1" the file
 * is compressed with ImageFileUtil and sent through uploadIMImage; any other type is sent
 * unchanged through uploadAppImagesAndVideo. Both loaders report through the abstract hooks
 * showLoading, showMessages and hideLoading, which subclasses bind to their own widgets.
 * startProcessing posts an EventBus message and updates the view's ticket status once the server
 * accepts.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.net.Uri;

import app.network.UploadItem;
import app.util.ImageFileUtil;

import com.brinolin.common.base.BasePresenter;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.IMBaseChatActivity;
import com.dorredor.boosterus.activity.common.model.ChatRepository;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.HttpCallback;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * im基类presenter
 * */
public abstract class ChatPresenter<T extends IMBaseChatActivity, E extends ChatRepository> extends BasePresenter<T, E> {

    /**
     * Only the message's one local file path is handled, so each list holds one entry and only the
     * item at index 0 is sent.
     */
    private void uploadMedia(IMBaseMessage message, String type) {
       List<String> localFillPath = new ArrayList<>();
       localFillPath.add(message.getLocalFilePath());
        List<String> pathList = new ArrayList<>();
        for (String localImageUrl : localFillPath) {
            // For type "1" the path is replaced by the one compressToCache returns, called with
            // the argument 1024. Later callbacks delete those returned paths.
            if(type.equals("1")){
                localImageUrl = ImageFileUtil.compressToCache(view, localImageUrl, 1024);
            }
            pathList.add(localImageUrl);
        }
        List<UploadItem> uploadItemList = new ArrayList<>();
        for (String localImageUrl : pathList) {
            UploadItem item = new UploadItem();
            // String.valueOf on a parsed Uri gives back the text it was parsed from, so the File
            // is built from the same path string.
            item.setFile(new File(String.valueOf(Uri.parse(localImageUrl))));
            item.setName("file");
            uploadItemList.add(item);
        }
        // Type "1" goes to uploadIMImage along with the type itself. Every other type goes to
        // uploadAppImagesAndVideo with the fixed tag "VIDEO".
        if (type.equals("1")) {
            model.uploadIMImage(uploadItemList.get(0), type,new HttpCallback<HttpResponse<UploadFileBean>>(view) {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HttpResponse<UploadFileBean> data) {
                    view.dismissLoading();
                    if (type.equals("1")) {
                        // pathList holds the paths returned by compressToCache, so these are the
                        // files that compression produced, and they are removed on success and on
                        // failure alike.
                        FileUtil.deleteFiles(pathList);
                    }
                    view.onUploadFileSuccess(message, data);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // On failure the message is handed back through onMessageSendComplete instead
                    // of a success call, and loading is not dismissed here.
                    view.onMessageSendComplete(message);
                    if (type.equals("1")) {
                        FileUtil.deleteFiles(pathList);
                    }
                }
            });
        } else {
            // Files of other types are sent uncompressed, and no delete follows because pathList
            // still holds the original path.
            model.uploadAppImagesAndVideo(uploadItemList.get(0), "VIDEO", new HttpCallback<HttpResponse<String>>(view) {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HttpResponse<String> data) {
                    view.dismissLoading();
                    view.onUploadSuccess(message, data);
                }

                @Override
                public void onFailure(int code, String msg) {
                    view.onMessageSendComplete(message);
                }
            });
        }

    }

    /**
     * Each call starts its own Thread with no queue, so compression and request setup happen off
     * the caller's thread, and several calls can run at the same time.
     */
    public void uploadInBackground(IMBaseMessage message, String type) {
        new Thread(() -> uploadMedia(message, type)).start();
    }

    /**
     * isHistory is passed to the request and again to showMessages. onSuccess does not call
     * hideLoading, so the subclass's showMessages must end the loading state.
     */
    public void loadMessages(String roomId,boolean isHistory, Integer pageSize, String timeStamp, Integer entryType, String ticketId) {
        model.selectGroupList(roomId, isHistory,pageSize, timeStamp, entryType, ticketId, new HttpCallback<HttpResponse<List<IMBaseMessage>>>(view) {
            @Override
            public void onStart() {
                ChatPresenter.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<IMBaseMessage>> data) {
                ChatPresenter.this.showMessages(data.getData(), isHistory, false);
            }

            @Override
            public void onFailure(int code, String msg) {
                ChatPresenter.this.hideLoading();
            }
        });
    }

    /**
     * Follows the same flow as loadMessages but goes through getChatHistory. isForward also serves
     * as the second argument of showMessages, and local is always false here.
     */
    public void loadMessagesByType(String chatId, IMChatType chatType, String lastSeqNo, int pageSize, boolean isForward, boolean isProcessingMode) {
        model.getChatHistory(chatId, chatType.getType(), lastSeqNo, pageSize, isForward, isProcessingMode, new HttpCallback<HttpResponse<List<IMBaseMessage>>> (view) {
            @Override
            public void onStart() {
                ChatPresenter.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<IMBaseMessage>> data) {
                ChatPresenter.this.showMessages(data.getData(), isForward, false);
            }

            @Override
            public void onFailure(int code, String msg) {
                ChatPresenter.this.hideLoading();
            }
        });
    }

    public void startProcessing(String handler, String ticketId) {
        model.startProcessing(handler, ticketId, new HttpCallback<HttpResponse<String>>(view) {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onStart() {
                // showToastEnabled is cleared when the request starts, and onFailure does nothing
                // else.
                showToastEnabled = false;
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                // Posts event code 1284 on the default EventBus, then marks the view's ticket
                // PROCESSED_ING in place so the screen shows the new status without a reload.
                EventBus.getDefault().post(new EventMessage(1284));
                view.ticket.setStatus(TicketStatusEnum.PROCESSED_ING.getCode());
            }
        });
    }

    public abstract void hideLoading();

    /**
     * local is passed as false by both loaders in this class.
     */
    public abstract void showMessages(List<IMBaseMessage> data, boolean isForward, boolean local);

    public abstract void showLoading();
}
