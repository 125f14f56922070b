/*
 * Holds one provider per view model and exposes them as a map keyed by class name for Hilt's view
 * model factory. Each provider carries a number from 0 to 11 that picks the constructor in
 * ViewModelFactoryProvider. The map's keys repeat the names in ViewModelComponent's list, so
 * adding a view model means changing all three places. The providers are not cached, so each get
 * builds a new view model, while the use cases it receives come from SingletonComponent's cached
 * providers.
 */
package di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ViewModelFactories implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
  public ViewModelFactories(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {

    // Providers read only SingletonComponent, so view models receive app-wide objects.
    initialize(singletonComponent, activityRetainedComponent);
  }

  private void initialize(
      final SingletonComponent singletonComponent,
      final ActivityRetainedComponent activityRetainedComponent) {

    // Numbers follow the order of ViewModelComponent's list, from ChatListViewModel at 0 to
    // PickStickerViewModel at 11; a mismatch would build the wrong class under a name.
    this.chatListViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 0);
    this.conversationViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 1);
    this.createChatViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 2);
    this.createMemberViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 3);
    this.dateTimePickerViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 4);
    this.detailPhotoViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 5);
    this.editMessageViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 6);
    this.mainViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 7);
    this.myPhotoViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 8);
    this.sydeViaViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 9);
    this.pickPhotoViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 10);
    this.pickStickerViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 11);
  }

  /**
   * Public and set once in initialize; the map below reads them on each call.
   */
  public ViewModelFactoryProvider chatListViewModelProvider;
  public ViewModelFactoryProvider conversationViewModelProvider;
  public ViewModelFactoryProvider createChatViewModelProvider;
  public ViewModelFactoryProvider createMemberViewModelProvider;
  public ViewModelFactoryProvider dateTimePickerViewModelProvider;
  public ViewModelFactoryProvider detailPhotoViewModelProvider;
  public ViewModelFactoryProvider editMessageViewModelProvider;
  public ViewModelFactoryProvider mainViewModelProvider;
  public ViewModelFactoryProvider myPhotoViewModelProvider;
  public ViewModelFactoryProvider sydeViaViewModelProvider;
  public ViewModelFactoryProvider pickPhotoViewModelProvider;
  public ViewModelFactoryProvider pickStickerViewModelProvider;

  /** Each view model class, by name as in ViewModelComponent's list, to its provider. */
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Map getHiltViewModelMap() {
    // A fresh map is built per call, but the providers in it are the same objects each time.
    Map map = new HashMap<>(12);
    map.put("com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel", chatListViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel", conversationViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel", createChatViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.dialog.chat.member.CreateMemberViewModel", createMemberViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel", dateTimePickerViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto.DetailPhotoViewModel", detailPhotoViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel", editMessageViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.screen.homeapp.MainViewModel", mainViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoViewModel", myPhotoViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.dialog.listchat.SydeViaViewModel", sydeViaViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel", pickPhotoViewModelProvider);
    map.put("com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel", pickStickerViewModelProvider);
    // LazyClassKeyMap looks entries up by the class's name, so each key must be the exact fully
    // qualified class name.
    return LazyClassKeyMap.of(map);
  }

  /** No view model here is built with assisted injection. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
