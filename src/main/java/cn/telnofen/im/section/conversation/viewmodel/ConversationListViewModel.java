/*
 * Publishes conversation lists, wrapped in Resource, through a LiveData that screens observe.
 * loadConversationList reads the chat client's conversations on the device and posts them at once.
 * fetchConversationsFromServer first posts a loading state, then a success or error from the
 * server callback. Both paths share toInfos, which drops empty conversations, splits the rest into
 * pinned and normal, sorts each newest first and joins them.
 */
package cn.telnofen.im.section.conversation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import cn.telnofen.im.common.net.Resource;

/**
 * The conversation list of the chat tab: from the device, or fetched from the chat server on a
 * first install. Pinned conversations (a time stamp in the ext field) come first, then the most
 * recent.
 */
public class ConversationListViewModel extends AndroidViewModel {
    /**
     * Every update uses postValue, so the server callback may publish from any thread and
     * observers still receive it on the main thread.
     */
    private final MutableLiveData<Resource<List<EaseConversationInfo>>> conversationInfoObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getConversationInfoObservable() {
        return conversationInfoObservable;
    }

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }

    /** Loads the conversations kept on the device. */
    public void loadConversationList() {
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        // Posts success straight away, with no loading state before it.
        conversationInfoObservable.postValue(Resource.success(toInfos(all.values())));
    }

    /** Asks the chat server for the conversations, then shows them. */
    public void fetchConversationsFromServer() {
        conversationInfoObservable.postValue(Resource.loading(null));
        // The callback may come after the screen is gone; the ViewModel's LiveData simply holds
        // the last value for the next observer.
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
            @Override
            public void onSuccess(Map<String, EMConversation> value) {
                conversationInfoObservable.postValue(Resource.success(toInfos(value.values())));
            }

            @Override
            public void onError(int error, String errorMsg) {
                conversationInfoObservable.postValue(Resource.error(error, errorMsg));
            }
        });
    }

    private static List<EaseConversationInfo> toInfos(Collection<EMConversation> conversations) {
        List<EaseConversationInfo> top = new ArrayList<>();
        List<EaseConversationInfo> normal = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            // An empty conversation is kept only if pinned. For example, an empty chat with a time
            // stamp in ext stays, while an empty unpinned one is dropped.
            if (conversation.getAllMessages().isEmpty() && !EaseCommonUtils.isTimestamp(conversation.getExtField())) {
                continue;
            }
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            String ext = conversation.getExtField();
            EMMessage last = conversation.getLastMessage();
            if (EaseCommonUtils.isTimestamp(ext)) {
                info.setTop(true);
                // For a pinned chat the sort key is the pin time from ext, not the time of its
                // last message.
                info.setTimestamp(Long.parseLong(ext));
                top.add(info);
            } else {
                // A missing last message counts as time 0, which sorts the chat to the end.
                info.setTimestamp(last == null ? 0 : last.getMsgTime());
                normal.add(info);
            }
            // Only GroupChat counts as a group; single chats and any other type stay false.
            info.setGroup(conversation.getType() == EMConversation.EMConversationType.GroupChat);
        }
        // Each list sorts newest first. For example, pins at 300 and 100 and a normal chat at 500
        // end up in the order 300, 100, 500.
        top.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        normal.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        // Pinned entries come first however recent the normal ones are, and the result reuses the
        // top list.
        top.addAll(normal);
        return top;
    }
}
