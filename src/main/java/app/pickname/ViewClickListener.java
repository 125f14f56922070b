/*
 * Serves as one click handler for many list adapters. The constructor stores a target, an item
 * position and a kind code, and onClick switches on the kind, casts the target to the adapter type
 * for that kind and acts on the row. Kinds 0 to 11 have their own branches, and any other value
 * falls to the default branch, which expects a StrengthAdapter. Many branches pass the view and
 * item to the adapter's item listener when one is set. Others toggle selection, pick a reaction,
 * start home-screen tasks, recompute chat list actions or open a photo. A target that is not the
 * type its kind expects makes the cast throw ClassCastException.
 */
package app.pickname;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import adapter.ActionPopupViewHolder;
import adapter.MultiTypeAdapter;
import adapter.ReactionAdapter;
import adapter.ReactionListener;
import adapter.SimpleViewHolder;
import app.prank.dialog.AvatarNameDialog;
import avatardialog.AvatarNameListener;
import recycler.OnItemClickListener;
import app.chat.adapter.CardStackAdapter;
import app.chat.adapter.MessageAdapter;
import app.chat.adapter.ReactionViewHolder;
import app.chat.adapter.SimpleMessageViewHolder;
import app.chat.list.ChatListRef;
import app.chatlist.ChatListAdapter;
import app.chatlist.ChatViewHolder;
import com.jalmelia.fakeimess.ui.screen.homeapp.MainScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoScreen;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoViewModel;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import editmessage.MessageEditListener;

import app.home.adapter.HomeAppsAdapter;
import home.HomeAppsListener;
import app.home.adapter.HomeTitlesHolder;

import homeloader.HomeLoadTask;

import app.myphoto.PhotoScreenRef;

import popup.ActionPopupMenu;
import app.callback.PermissionResultListener;

import permission.PermissionUtils;

import app.photo.PhotoAdapter;
import app.photo.PhotoViewHolder;

import app.gallery.DetailPhotoFragment;

import media.CompositeJob;
import media.PhotoItem;

import sydevia.SydeViaAdapter;
import sydevia.SydeViaHolder;

import ui.settings.adapter.SettingRowHolder;
import ui.settings.adapter.SettingsAdapter;

import result.Success;

import sticker.StickerViewHolder;

import app.settings.ui.StrengthAdapter;
import app.settings.ui.StrengthViewHolder;

import app.common.ChatDependencies;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewClickListener implements View.OnClickListener {
  /**
   * Chooses the switch branch in onClick, and with it the type that target is cast to.
   */
  public final int kind;
  /**
   * Read when the click happens, so the adapter's current listener, flags and items are used, not
   * the values from when this object was built.
   */
  public final Object target;
  /**
   * Captured at construction and never updated. PickNameAdapter makes a new instance on every
   * bind.
   */
  public final int position;

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    // One scratch boolean shared by several branches, false at the start of each click. Case 1
    // uses it for single-choice mode, case 8 for non-inverted order and case 9 for whether any
    // chat is selected.
    boolean flag = false;
    int position = this.position;
    Object target = this.target;
    switch (kind) {
      case 0:
        // Kind 0 writes the zero-based position into the chat model, so position 0 stores
        // avatarIndex 0 even though its drawable is bg_name_avatar_1. With no listener the tap is
        // ignored.
        PickNameAdapter pickNameAdapter = (PickNameAdapter) target;
        AvatarNameListener avatarNameListener = pickNameAdapter.listener;
        if (avatarNameListener != null) {
          AvatarNameDialog avatarNameDialog = avatarNameListener.dialog;
          ChatModel chatModel = avatarNameDialog.chatModel;
          chatModel.avatarIndex = position;
          avatarNameDialog.updateAvatarBackground();
          return;
        }
        return;
      case 1:
        SydeViaAdapter sydeViaAdapter = (SydeViaAdapter) target;
        int memberViewType = SydeViaHolder.VIEW_TYPE;
        ArrayList memberItems = sydeViaAdapter.items;
        // Selection changes only when the adapter is selectable. The item listener further down
        // runs either way.
        if (sydeViaAdapter.selectable) {
          if (sydeViaAdapter.singleChoice) {
            flag = true;
          }
          // In single choice, selectedPosition tracks the one selected item, and a negative value
          // means none. Example: selectedPosition 2 and a tap on 5 clear and redraw item 2, then
          // set and redraw item 5, and selectedPosition becomes 5. Tapping the selected row
          // changes nothing, so it cannot be deselected. In multiple choice, each tap flips only
          // the tapped item.
          if (flag) {
            int selectedPosition = sydeViaAdapter.selectedPosition;
            if (selectedPosition < 0) {
              ((ChatModel) memberItems.get(position)).selected = true;
              sydeViaAdapter.selectedPosition = position;
              sydeViaAdapter.notifyItemChanged(position);
            } else if (position != selectedPosition) {
              ((ChatModel) memberItems.get(selectedPosition)).selected = false;
              // Redraws the old row before selectedPosition is overwritten, because this call
              // reads the field.
              sydeViaAdapter.notifyItemChanged(sydeViaAdapter.selectedPosition);
              ((ChatModel) memberItems.get(position)).selected = true;
              sydeViaAdapter.notifyItemChanged(position);
              sydeViaAdapter.selectedPosition = position;
            }
          } else {
            ((ChatModel) memberItems.get(position)).selected = !((ChatModel) memberItems.get(position)).selected;
            sydeViaAdapter.notifyItemChanged(position);
          }
        }
        // Runs after selection is updated, so the item passed already carries its new selected
        // state.
        OnItemClickListener memberClickListener = sydeViaAdapter.itemClickListener;
        if (memberClickListener != null) {
          memberClickListener.onItemClick(position, view, memberItems.get(position));
          return;
        }
        return;
      case 2:
        // Kind 2 passes only the position to onPickerChoice and looks up no item.
        ActionPopupMenu permissionHolder = (ActionPopupMenu) target;
        PermissionResultListener permissionResultListener = permissionHolder.listener;
        if (permissionResultListener != null) {
          permissionResultListener.onPickerChoice(position);
          return;
        }
        return;
      case 3:
        MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
        int actionViewType = ActionPopupViewHolder.VIEW_TYPE;
        // Kinds 3 and 5 do the same forwarding on a MultiTypeAdapter, reading the item at the
        // captured position.
        OnItemClickListener actionClickListener = multiTypeAdapter.itemClickListener;
        if (actionClickListener != null) {
          actionClickListener.onItemClick(position, view, multiTypeAdapter.items.get(position));
          return;
        }
        return;
      case 4:
        ReactionAdapter reactionAdapter = (ReactionAdapter) target;
        int reactionViewType = SimpleViewHolder.VIEW_TYPE;
        int selectedReaction = reactionAdapter.reactionType;
        // Row n stands for the reaction with ordinal n + 1. If reactionType is set and its ordinal
        // is 3, tapping position 2 matches it, and the listener receives 1 instead of the
        // reaction. A reactionType of 0 counts as none set and never matches.
        if ((selectedReaction != 0 && position + 1 == ChatDependencies.ordinal(selectedReaction))) {
          ReactionListener reactionListener = reactionAdapter.listener;
          if (reactionListener != null) {
            // The listener must be a MessageEditListener, or this cast throws.
            MessageEditListener messageEditListener = (MessageEditListener) reactionListener;
            messageEditListener.onReactionSelected(1);
            return;
          }
          return;
        }
        ReactionListener otherReactionListener = reactionAdapter.listener;
        if (otherReactionListener != null) {
          // For any other row, the value sent is the element at position + 1 of the array from
          // ChatDependencies.values(7), so element 0 is never picked.
          int reaction = ChatDependencies.values(7)[position + 1];
          MessageEditListener otherEditListener = (MessageEditListener) otherReactionListener;
          otherEditListener.onReactionSelected(reaction);
          return;
        }
        return;
      case 5:
        MultiTypeAdapter stickerAdapter = (MultiTypeAdapter) target;
        int stickerViewType = StickerViewHolder.VIEW_TYPE;
        OnItemClickListener stickerClickListener = stickerAdapter.itemClickListener;
        if (stickerClickListener != null) {
          stickerClickListener.onItemClick(position, view, stickerAdapter.items.get(position));
          return;
        }
        return;
      case 6:
        HomeAppsAdapter homeAppsAdapter = (HomeAppsAdapter) target;
        int defaultTab = HomeTitlesHolder.defaultTab;
        HomeAppsListener homeAppsListener = homeAppsAdapter.listener;
        if (homeAppsListener != null) {
          // The home listener must be a MainScreen, or this cast throws.
          MainScreen mainScreen = (MainScreen) homeAppsListener;
          // Positions 1 to 4 map to actions, and any other position does nothing. Position 1 runs
          // task 3, position 3 runs task 1, and position 4 opens the store page.
          if (position != 1) {
            // Position 2 runs task 0 only when PermissionUtils reports the permissions held.
            // Otherwise it launches the request for the required permissions and runs nothing now.
            if (position == 2) {
              if (PermissionUtils.hasPermissions(mainScreen.getPermissionManager())) {
                mainScreen.getPermissionManager().runTask(new HomeLoadTask(mainScreen, 0));
              } else {
                String[] permissions = PermissionUtils.requiredPermissions();
                mainScreen.permissionLauncher.launch(permissions);
              }
            } else if (position == 3) {
              mainScreen.getPermissionManager().runTask(new HomeLoadTask(mainScreen, 1));
            } else if (position == 4) {
              mainScreen.getPermissionManager().openStore();
            }
          } else {
            mainScreen.getPermissionManager().runTask(new HomeLoadTask(mainScreen, 3));
          }
          return;
        }
        return;
      case 7:
        MessageAdapter messageAdapter = (MessageAdapter) target;
        int messageViewType = SimpleMessageViewHolder.NONE;
        // Kind 7 forwards taps only outside selection mode; in selection mode this handler does
        // nothing.
        if (!messageAdapter.isSelectionMode) {
          OnItemClickListener messageClickListener = messageAdapter.itemClickListener;
          if (messageClickListener != null) {
            messageClickListener.onItemClick(position, view, messageAdapter.items.get(position));
            return;
          }
          return;
        }
        return;
      case 8:
        CardStackAdapter cardStackAdapter = (CardStackAdapter) target;
        int cardPosition = ReactionViewHolder.DEFAULT_POSITION;
        // Kind 8 passes 1 as the position argument when the adapter is not inverted and 0 when it
        // is, never the row position; the row position only picks the item. clickListener gets the
        // tap outside selection mode, and itemClickListener gets it inside.
        if (!cardStackAdapter.selectionMode) {
          OnItemClickListener primaryClickListener = cardStackAdapter.clickListener;
          if (primaryClickListener != null) {
            if (!cardStackAdapter.inverted) {
              flag = true;
            }
            primaryClickListener.onItemClick(flag ? 1 : 0, view, cardStackAdapter.items.get(position));
            return;
          }
          return;
        }
        OnItemClickListener cardClickListener = cardStackAdapter.itemClickListener;
        if (cardClickListener != null) {
          if (!cardStackAdapter.inverted) {
            flag = true;
          }
          cardClickListener.onItemClick(flag ? 1 : 0, view, cardStackAdapter.items.get(position));
          return;
        }
        return;
      case 9:
        ChatListAdapter chatListAdapter = (ChatListAdapter) target;
        int chatViewType = ChatViewHolder.VIEW_TYPE_CHAT;
        boolean selectionMode = chatListAdapter.selectionMode;
        ArrayList chatItems = chatListAdapter.items;
        // In selection mode, a tap flips the chat's selected flag and redraws the row. It then
        // recomputes the screen's hasSelection and read-action label.
        if (selectionMode) {
          ((ChatModel) chatItems.get(position)).selected = !((ChatModel) chatItems.get(position)).selected;
          chatListAdapter.notifyItemChanged(position);
          ChatListRef chatListRef = chatListAdapter.selectionListener;
          if (chatListRef != null) {
            int chatScreenId = ChatListScreen.SCREEN_ID;
            ChatListScreen chatListScreen = chatListRef.screen;
            ChatListViewModel viewModel = chatListScreen.getViewModel();
            // The recount runs over the list held by the screen's chatListAdapter.
            ChatListAdapter screenAdapter = chatListScreen.chatListAdapter;
            ArrayList itemList = screenAdapter.items;
            // flag turns true once any chat in the list is selected
            if (!itemList.isEmpty()) {
              Iterator it = itemList.iterator();
              while (true) {
                if (it.hasNext()) {
                  if (((ChatModel) it.next()).selected) {
                    flag = true;
                    break;
                  }
                } else {
                  break;
                }
              }
            }
            viewModel.hasSelection.setValue(flag);
            // with no selection every chat counts, otherwise only the selected ones
            boolean unreadFound = false;
            if (!flag) {
              if (!itemList.isEmpty()) {
                Iterator it2 = itemList.iterator();
                while (true) {
                  if (it2.hasNext()) {
                    Message message = ((ChatModel) it2.next()).lastMessage;
                    if (message != null && message.unread) {
                      unreadFound = true;
                      break;
                    }
                  } else {
                    break;
                  }
                }
              }
            } else {
              // Selected chats are gathered first, then scanned. A chat whose lastMessage is null
              // counts as read.
              ArrayList selectedChats = new ArrayList();
              Iterator it3 = itemList.iterator();
              while (it3.hasNext()) {
                Object next = it3.next();
                if (((ChatModel) next).selected) {
                  selectedChats.add(next);
                }
              }
              if (!selectedChats.isEmpty()) {
                Iterator it4 = selectedChats.iterator();
                while (true) {
                  if (it4.hasNext()) {
                    Message message2 = ((ChatModel) it4.next()).lastMessage;
                    if (message2 != null && message2.unread) {
                      unreadFound = true;
                      break;
                    }
                  } else {
                    break;
                  }
                }
              }
            }
            MutableLiveData readActionLabel = viewModel.readActionLabel;
            // With nothing selected the label is always action_read_all. A selection that holds an
            // unread chat gives action_read, and a selection that is all read gives action_unread.
            // Example: two chats selected, one with an unread last message, gives action_read.
            if (unreadFound) {
              if (!flag) {
                readActionLabel.setValue(viewModel.context.getString(R.string.action_read_all));
                return;
              } else {
                readActionLabel.setValue(viewModel.context.getString(R.string.action_read));
                return;
              }
            } else if (!flag) {
              readActionLabel.setValue(viewModel.context.getString(R.string.action_read_all));
              return;
            } else {
              readActionLabel.setValue(viewModel.context.getString(R.string.action_unread));
              return;
            }
          } else {
            return;
          }
        } else {
          // Outside selection mode, the tap is forwarded with the chat at this row.
          OnItemClickListener chatClickListener = chatListAdapter.itemClickListener;
          if (chatClickListener != null) {
            chatClickListener.onItemClick(position, view, chatItems.get(position));
            return;
          }
          return;
        }
      case 10:
        PhotoAdapter photoAdapter = (PhotoAdapter) target;
        int photoViewType = PhotoViewHolder.VIEW_TYPE_PHOTO;
        // Photo rows are offset by one, so position 3 reads photo 2, and position must be at least
        // 1. When isPremiumEnabled is set, a tap flips that photo's isSelected in the view model's
        // photoState. The state is then posted as a Success with fullRefresh false and
        // changedIndex set to the photo index.
        if (photoAdapter.isPremiumEnabled) {
          PhotoScreenRef photoScreenRef = photoAdapter.clickListener;
          if (photoScreenRef != null) {
            int photoIndex = position - 1;
            PhotoItem photoItem = (PhotoItem) photoAdapter.items.get(photoIndex);
            int photoScreenId = MyPhotoScreen.DEFAULT_INDEX;
            MyPhotoScreen myPhotoScreen = photoScreenRef.screen;
            MyPhotoViewModel photoViewModel = myPhotoScreen.getViewModel();
            CompositeJob compositeJob = photoViewModel.photoState;
            ((PhotoItem) compositeJob.photos.get(photoIndex)).isSelected = !((PhotoItem) compositeJob.photos.get(photoIndex)).isSelected;
            compositeJob.fullRefresh = false;
            compositeJob.changedIndex = photoIndex;
            photoViewModel.getState().setValue(new Success(compositeJob));
            return;
          }
          return;
        }
        // Otherwise the tap opens DetailPhotoFragment on the screen's child fragment manager with
        // tag "Detail-Photo". The file's absolute path goes in the "Path" argument, and a new
        // PhotoScreenRef to the screen is set as host.
        PhotoScreenRef detailScreenRef = photoAdapter.clickListener;
        if (detailScreenRef != null) {
          int detailIndex = position - 1;
          PhotoItem clickedPhoto = (PhotoItem) photoAdapter.items.get(detailIndex);
          File file = clickedPhoto.getFile();
          String absolutePath = file.getAbsolutePath();
          int detailScreenId = MyPhotoScreen.DEFAULT_INDEX;
          MyPhotoScreen photoScreen = detailScreenRef.screen;
          int fragmentPosition = DetailPhotoFragment.DEFAULT_POSITION;
          DetailPhotoFragment detailPhotoFragment = new DetailPhotoFragment();
          Bundle bundle = new Bundle();
          bundle.putString("Path", absolutePath);
          detailPhotoFragment.setArguments(bundle);
          detailPhotoFragment.host = new PhotoScreenRef(photoScreen);
          detailPhotoFragment.show(photoScreen.getChildFragmentManager(), "Detail-Photo");
          return;
        }
        return;
      case 11:
        // Kind 11 forwards in the same way as kind 3.
        SettingsAdapter settingsAdapter = (SettingsAdapter) target;
        int settingViewType = SettingRowHolder.TYPE_ITEM;
        OnItemClickListener settingClickListener = settingsAdapter.itemClickListener;
        if (settingClickListener != null) {
          settingClickListener.onItemClick(position, view, settingsAdapter.items.get(position));
          return;
        }
        return;
      default:
        // Any kind not matched above, including negative values and values above 11, lands here.
        StrengthAdapter strengthAdapter = (StrengthAdapter) target;
        int strengthViewType = StrengthViewHolder.viewType;
        OnItemClickListener strengthClickListener = strengthAdapter.itemClickListener;
        if (strengthClickListener != null) {
          strengthClickListener.onItemClick(position, view, strengthAdapter.items.get(position));
          return;
        }
        return;
    }
  }

  /**
   * Arguments come in the order target, position, kind; PickNameAdapter passes its adapter, the
   * bound position and 0.
   */
  public ViewClickListener(Object target, int position, int kind) {
    this.kind = kind;
    this.target = target;
    this.position = position;
  }
}
