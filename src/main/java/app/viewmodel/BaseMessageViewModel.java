/*
 * Holds a load state and derives four read-only LiveData streams from it, each through a
 * ChatFilterFunction chosen by its number. Three streams map the events LiveData inherited from
 * the superclass, and one maps stateLiveData. The title and subtitle getters hand out the first
 * two streams. loadMessage marks events as loading and launches photoLoadCoroutine in the view
 * model scope, and refresh and initialize both go through it.
 */
package app.viewmodel;

import adapters.BindingAdapters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.chat.list.ChatFilterFunction;

import chat.viewmodel.BaseViewModel;

import com.jalmelia.fakeimess.app.PrankApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import media.CompositeJob;

import result.ChatListRefresh;
import result.LoadingEvent;

import usecase.CoroutineConfig;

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
        // The state starts as a ChatListRefresh, so an observer of mappedLiveData gets a mapped
        // value as soon as it starts observing.
        this.stateLiveData = new MutableLiveData(new ChatListRefresh());
        // Three of the four streams follow events, so one setValue on events updates the title,
        // the subtitle and eventLiveData together.
        this.messageLiveData = Transformations.map(this.events, new ChatFilterFunction(3)::apply);
        this.loadingLiveData = Transformations.map(this.events, new ChatFilterFunction(4)::apply);
        this.mappedLiveData = Transformations.map(this.stateLiveData, new ChatFilterFunction(5)::apply);
        this.eventLiveData = Transformations.map(this.events, new ChatFilterFunction(6)::apply);
    }

    public final void loadMessage() {
        MutableLiveData events = this.events;
        // Starts loading only when no load is running yet
        if (!(events.getValue() instanceof LoadingEvent)) {
            // LoadingEvent is set before the launch, so a second call made before the coroutine
            // reports sees it and returns. LiveData.setValue must run on the main thread, so
            // loadMessage must too.
            events.setValue(new LoadingEvent());
            // The coroutine belongs to the view model scope and is cancelled when the view model
            // is cleared. The lambda ignores its scope argument and passes this instance to
            // photoLoadCoroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PhotoLoadCoroutineKt.photoLoadCoroutine(this, continuation));
        }
    }

    /** The names the photo screens call loadMessage by. */
    public final void refresh() {
        loadMessage();
    }

    /**
     * Same effect as refresh; a call made while a load is running does nothing.
     */
    public final void initialize() {
        loadMessage();
    }

    @Override
    public final LiveData getTitle() {
        return this.messageLiveData;
    }

    @Override
    public final LiveData getSubtitle() {
        return this.loadingLiveData;
    }
}
