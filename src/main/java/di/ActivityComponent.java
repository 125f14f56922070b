/*
 * Acts as the component each fragment gets: ViewModelComponent's fragment builder makes a new one
 * on every build call, and this class implements all the fragment injector interfaces listed here.
 * It holds the app-wide SingletonComponent and the activity-level ViewModelComponent that created
 * it. Its one method forwards to that parent, so a fragment and its activity share one set of view
 * model bindings. Since it defines no other method, an abstract method added to any of those
 * interfaces must be implemented here for the class to compile.
 */
package di;

import app.chat3.ChatFragmentInjector;
import app.member.dialog.MemberDialogInjector;
import app.dialog2.DialogInjector;
import app.ui2.UiFragmentInjector;
import app.picker.PickerFragmentInjector;
import app.editmessage.EditMessageFragmentInjector;
import app.dialog.DialogFragmentInjector;
import app.chatmember.ChatMemberFragmentInjector;
import app.photopicker.PhotoPickerFragmentInjector;
import app.reaction.ReactionFragmentInjector;
import app.sticker.StickerFragmentInjector;
import app.home.loader.LoaderFragmentInjector;
import app.screen.ScreenFragmentInjector;
import app.screen.ScreenDialogInjector;
import app.chat.conversation.ConversationFragmentInjector;
import app.chat.list.ChatListFragmentInjector;
import app.myphoto.MyPhotoFragmentInjector;
import app.gallery.GalleryFragmentInjector;
import app.misc.MiscFragmentInjector;
import app.settings.ui.SettingsFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent
    implements
        ChatFragmentInjector,
        MemberDialogInjector,
        DialogInjector,
        UiFragmentInjector,
        PickerFragmentInjector,
        EditMessageFragmentInjector,
        DialogFragmentInjector,
        ChatMemberFragmentInjector,
        PhotoPickerFragmentInjector,
        ReactionFragmentInjector,
        StickerFragmentInjector,
        LoaderFragmentInjector,
        ScreenFragmentInjector,
        ScreenDialogInjector,
        ConversationFragmentInjector,
        ChatListFragmentInjector,
        MyPhotoFragmentInjector,
        GalleryFragmentInjector,
        MiscFragmentInjector,
        SettingsFragmentInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
  /**
   * App-wide component, the same instance its parent ViewModelComponent holds.
   */
  public final SingletonComponent singletonComponent;

  /**
   * The activity-level component that built this one; the view model factory request is delegated
   * to it.
   */
  public final ViewModelComponent viewModelComponent;

  public ActivityComponent(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent,
      ViewModelComponent viewModelComponent) {

    this.singletonComponent = singletonComponent;

    this.viewModelComponent = viewModelComponent;
  }

  /** A fragment's view models come from the same factory as its activity's. */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call makes the parent build a fresh factory with the same class-name key set; nothing
    // is cached here.
    return viewModelComponent.getHiltInternalFactoryFactory();
  }
}
