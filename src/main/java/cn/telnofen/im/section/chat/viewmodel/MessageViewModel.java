package cn.telnofen.im.section.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import cn.telnofen.im.common.livedatas.LiveDataBus;

/**
 * Gives screens the bus that carries message and conversation changes.
 */
public class MessageViewModel extends AndroidViewModel {

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveDataBus getMessageChange() {
        return LiveDataBus.get();
    }
}
