package app.viewmodel;

import adapters.BindingAdapters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import chat.viewmodel.BaseViewModel;

import com.jalmelia.fakeimess.app.PrankApp;

import coroutines.CoroutineLauncher;

import events.IdleEvent;
import events.LoadingEvent;

import jobs.CompositeJob;

import mapping.EventMapper;

import scope.ViewModelScope;

import usecase.CoroutineConfig;

/**
 * Base for message screens. It derives its LiveData from events and state, and keeps photo loads
 * from overlapping.
 */
public abstract class BaseMessageViewModel extends BaseViewModel {
    public final PrankApp app;
    public final CoroutineConfig photoUseCase;
    public final CompositeJob disposables;
    public final MutableLiveData stateLiveData;
    public final LiveData messageLiveData;
    public final LiveData loadingLiveData;
    public final LiveData mappedLiveData;
    public final LiveData eventLiveData;

    public BaseMessageViewModel(final PrankApp prankApp, CoroutineConfig coroutineConfig) {
        this.app = prankApp;
        this.photoUseCase = coroutineConfig;
        this.disposables = new CompositeJob();
        // Starts Idle so mappedLiveData has a value before any load runs.
        this.stateLiveData = new MutableLiveData(new IdleEvent());
        this.messageLiveData = BindingAdapters.map(this.events, new EventMapper(3));
        this.loadingLiveData = BindingAdapters.map(this.events, new EventMapper(4));
        this.mappedLiveData = BindingAdapters.map(this.stateLiveData, new EventMapper(5));
        this.eventLiveData = BindingAdapters.map(this.events, new EventMapper(6));
    }

    public final void loadMessage() {
        MutableLiveData events = this.events;
        // Starts loading only when no load is running yet
        if (!(events.getValue() instanceof LoadingEvent)) {
            // LoadingEvent is set before the launch so a second call during the load is ignored.
            // The guard lasts only while events still holds a LoadingEvent.
            events.j(new LoadingEvent());
            CoroutineLauncher.launch(ViewModelScope.get(this), null, new PhotoLoadCoroutine(this, null), 3);
        }
    }

    @Override
    public final LiveData getMessageLiveData() {
        return this.messageLiveData;
    }

    @Override
    public final LiveData getMessageShowTypingLiveData() {
        // The typing indicator is driven by the loading mapping of events.
        return this.loadingLiveData;
    }
}
