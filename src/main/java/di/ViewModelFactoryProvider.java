/*
 * Creates a view model of the type picked by viewModelId, passing it app-wide objects read from
 * SingletonComponent's provider fields. Nothing here is cached: each get builds a new view model.
 * The application and use cases it receives are the same cached instances every time, so view
 * models of different screens share repositories and the database. The id numbering must match
 * ViewModelFactories and the order of ViewModelComponent's class-name list.
 */
package di;

import com.jalmelia.fakeimess.app.PrankApp;
import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel;
import com.jalmelia.fakeimess.ui.dialog.chat.member.CreateMemberViewModel;
import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel;
import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel;
import com.jalmelia.fakeimess.ui.dialog.listchat.SydeViaViewModel;
import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel;
import com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel;
import com.jalmelia.fakeimess.ui.screen.homeapp.MainViewModel;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoViewModel;
import com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto.DetailPhotoViewModel;

import javax.inject.Provider;

import usecase.ChatListUseCase;
import usecase.ConversationUseCase;
import usecase.CoroutineConfig;

public final class ViewModelFactoryProvider implements Provider {

  public final SingletonComponent singletonComponent;

  /**
   * 0 to 11, set by ViewModelFactories; any other value reaches the AssertionError.
   */
  public final int viewModelId;

  public ViewModelFactoryProvider(SingletonComponent singletonComponent, int viewModelId) {
    this.singletonComponent = singletonComponent;
    this.viewModelId = viewModelId;
  }

  @Override
  public Object get() {
    switch (viewModelId) {
      case 0:
        // The first ChatListViewModel request may build much of the graph: the three use cases
        // pull in both repositories, the database, the media loader and the screen size.
        return new ChatListViewModel(
            (PrankApp) singletonComponent.application.get(),
            (ChatListUseCase) singletonComponent.chatUseCase.get(),
            (ConversationUseCase) singletonComponent.conversationUseCase.get(),
            (CoroutineConfig) singletonComponent.photoUseCase.get());

      case 1:
        // Takes the same four inputs as ChatListViewModel, in the same order.
        return new ConversationViewModel(
            (PrankApp) singletonComponent.application.get(),
            (ChatListUseCase) singletonComponent.chatUseCase.get(),
            (ConversationUseCase) singletonComponent.conversationUseCase.get(),
            (CoroutineConfig) singletonComponent.photoUseCase.get());

      case 2:
        return new CreateChatViewModel(
            (PrankApp) singletonComponent.application.get(),
            (ChatListUseCase) singletonComponent.chatUseCase.get());

      case 3:
        // Needs only the application, so building it touches no repository.
        return new CreateMemberViewModel((PrankApp) singletonComponent.application.get());

      case 4:
        return new DateTimePickerViewModel(
            (PrankApp) singletonComponent.application.get(),
            (ConversationUseCase) singletonComponent.conversationUseCase.get());

      // Cases 5, 8 and 10 all take the application and the photo use case.
      case 5:
        return new DetailPhotoViewModel(
            (PrankApp) singletonComponent.application.get(),
            (CoroutineConfig) singletonComponent.photoUseCase.get());

      case 6:
        return new EditMessageViewModel(
            (PrankApp) singletonComponent.application.get(),
            (ChatListUseCase) singletonComponent.chatUseCase.get(),
            (ConversationUseCase) singletonComponent.conversationUseCase.get());

      case 7:
        // Likewise needs only the application.
        return new MainViewModel((PrankApp) singletonComponent.application.get());

      case 8:
        return new MyPhotoViewModel(
            (PrankApp) singletonComponent.application.get(),
            (CoroutineConfig) singletonComponent.photoUseCase.get());

      case 9:
        // SydeViaViewModel and PickStickerViewModel (id 11) are the only ones built without the
        // application.
        return new SydeViaViewModel((ChatListUseCase) singletonComponent.chatUseCase.get());

      case 10:
        return new PickPhotoViewModel(
            (PrankApp) singletonComponent.application.get(),
            (CoroutineConfig) singletonComponent.photoUseCase.get());

      case 11:
        return new PickStickerViewModel((CoroutineConfig) singletonComponent.photoUseCase.get());

      default:
        // Reached only for an id outside 0 to 11, reported as the assertion message.
        throw new AssertionError(viewModelId);
    }
  }
}
