/*
 * Serves as the per-activity component: ActivityRetainedComponent's builder makes one per build
 * call, and it implements Hilt's activity component and activity entry points. It builds the view
 * model factory from a fixed set of view model class names plus a builder bound to the singleton
 * and retained components. It also creates the fragment and view components below it. Fragment
 * components get this instance as their parent, so their view model requests come back to the
 * method here.
 */
package di;

import android.view.View;

import androidx.fragment.app.Fragment;

import builder.ViewModelComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import injection.ActivityInjector;

import java.util.HashMap;
import java.util.Map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewModelComponent
    implements
        dagger.hilt.android.components.ActivityComponent,
        ActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentBuilderEntryPoint,
        ViewComponentBuilderEntryPoint,
        GeneratedComponent {
  /**
   * Passed on to the view model builder and to each fragment component.
   */
  public final ActivityRetainedComponent activityRetainedComponent;

  public final SingletonComponent singletonComponent;

  /**
   * Needed inside the anonymous fragment builder, where this would mean the builder.
   */
  public final ViewModelComponent self = this;

  public ViewModelComponent(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {

    this.singletonComponent = singletonComponent;

    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // class names of the view models that have bindings
    List list = new ArrayList<>(12);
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
    // Turns the list into a set: an empty list gives an empty set and one name a singleton; the
    // twelve names here become an unmodifiable HashSet, and a repeated name would collapse into
    // one.
    Set set = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
    // Receives the same two components that ViewModelFactories' constructor takes.
    ViewModelComponentBuilder componentBuilder =
        new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    Map<String, Boolean> keys = new HashMap<>();
    for (Object name : set) {
      keys.put((String) name, Boolean.TRUE);
    }
    // Names must equal the fully qualified class names and the keys of
    // ViewModelFactories.getHiltViewModelMap, since LazyClassKeyMap matches classes by name; a new
    // factory object is built on each call.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        LazyClassKeyMap.of(keys), componentBuilder);
  }

  /** Builds a fragment's component (ActivityComponent) under this one. */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment argument is ignored; the child needs only the stored components.
        return this;
      }

      @Override
      public FragmentComponent build() {
        // Each build makes a new fragment component, with this activity component as the parent it
        // delegates to.
        return new ActivityComponent(singletonComponent, activityRetainedComponent, self);
      }
    };
  }

  /** Builds the component of a view inflated by this activity. */
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilder() {
      @Override
      public ViewComponentBuilder view(View view) {
        // The view is ignored as well.
        return this;
      }

      @Override
      public ViewComponent build() {
        // Unlike the fragment component, a view component gets only the singleton component.
        return new ViewComponentImpl(singletonComponent);
      }
    };
  }
}
