package app.core.base.db;

import android.content.Context;

import com.dravira.im.IMChatGroup;
import com.dravira.im.IMService;

import java.util.List;

/**
 * The local IM store of the support agents' conversation list.
 */
public class ImDatabase {
    private static ImDatabase instance;
    private final Context context;

    private ImDatabase(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ImDatabase(context);
        }
        return instance;
    }

    /**
     * Stores the conversations; one already stored for the same agent and customer is replaced.
     */
    public void saveChatGroups(List<IMChatGroup> groups) {
        if (groups == null) {
            return;
        }
        for (IMChatGroup group : groups) {
            IMChatGroup old = IMService.getChatGroup(context, group.getUserId(), group.getOid());
            if (old != null) {
                group.setTableID(old.getTableID());
            }
            IMService.updateChatGroup(context, group);
        }
    }
}
