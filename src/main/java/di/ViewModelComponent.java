package di;

import builder.ViewModelComponentBuilder;
import component.GeneratedComponent;
import factory.ViewModelFactoryConfig;
import injection.ActivityInjector;
import viewmodel.ActivityFactoryEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scope below the activity-retained component. It keeps both parent components so that
 * viewModelFactory() can hand them to a new ViewModelComponentBuilder.
 */
public final class ViewModelComponent
    implements
        ActivityInjector,
        ActivityFactoryEntryPoint,
        dagger.hilt.android.internal.managers.h_2,
        dagger.hilt.android.internal.managers.j_2,
        GeneratedComponent {
  public final ActivityRetainedComponent activityRetainedComponent;

  public final SingletonComponent singletonComponent;

  public final ViewModelComponent self = this;

  public ViewModelComponent(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {

    this.singletonComponent = singletonComponent;

    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelFactoryConfig viewModelFactory() {
    // class names of the view models that have bindings
    List list = new ArrayList<>(12);
    // Each name here must match one view model built by ViewModelFactoryProvider, whose ids 0 to
    // 11 follow this same order. Add or remove a view model in both places.
    list.add("com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel");
    list.add("com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel");
    list.add("com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel");
    list.add("com.jalmelia.fakeimess.ui.dialog.chat.member.CreateMemberViewModel");
    list.add("com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel");
    list.add("com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto.DetailPhotoViewModel");
    list.add("com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel");
    list.add("com.jalmelia.fakeimess.ui.screen.homeapp.MainViewModel");
    list.add("com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoViewModel");
    list.add("com.jalmelia.fakeimess.ui.dialog.listchat.SydeViaViewModel");
    list.add("com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel");
    list.add("com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel");
    // An empty list gets the shared empty set and a single entry gets a singleton. Otherwise the
    // list is copied into a HashSet and wrapped read-only. Either way callers cannot change the
    // result, and duplicate names collapse.
    Set set = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
    // Every call builds a new builder, but each one shares the same two parent components.
    ViewModelComponentBuilder componentBuilder =
        new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    return new ViewModelFactoryConfig(set, componentBuilder, 14);
  }
}
