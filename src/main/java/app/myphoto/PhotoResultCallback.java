/*
 * A Kotlin one-argument callback for the photo screen, with kind choosing the handler. Kind 0
 * applies photo-list updates to the adapter, 1 enables or disables the back and next buttons from
 * a Boolean, and any other value reacts to the outcome of a delete. handleResult switches on kind
 * again, so kinds 0 and other share invoke's path but take separate branches. The delete branch
 * reloads the photos when it is done, and when the platform needs consent it launches a system
 * request through the screen's permissionLauncher. invoke always returns Unit.
 */
package app.myphoto;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;

import app.binding.PhotoListBindingBase;

import app.photo.PhotoAdapter;

import media.CompositeJob;
import media.PhotoItem;

import kotlin.jvm.functions.Function1;

import result.ChatListError;
import result.ChatListEvent;
import result.Success;

import kotlin.jvm.internal.Lambda;

import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoScreen;

import java.util.ArrayList;
import java.util.List;

import toast.AppUtils;

public final class PhotoResultCallback extends Lambda implements Function1 {
    /**
     * Kind 0 handles list updates, 1 handles button enable state, and any other value handles
     * delete outcomes; it is fixed for each instance.
     */
    public final int kind;

    public final MyPhotoScreen screen;

    @Override
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;

        switch (kind) {
            case 0:
                handleResult((ChatListEvent) obj);
                break;
            case 1:
                Boolean bo = (Boolean) obj;
                // A null Boolean leaves both buttons as they are.
                if (bo != null) {
                    boolean booleanValue = bo.booleanValue();
                    int i = MyPhotoScreen.DEFAULT_INDEX;
                    ((PhotoListBindingBase) screen.getBinding()).backButton.setEnabled(booleanValue);
                    ((PhotoListBindingBase) screen.getBinding()).nextButton.setEnabled(booleanValue);
                    break;
                }
                break;
            default:
                handleResult((ChatListEvent) obj);
                break;
        }

        return unit;
    }




    public PhotoResultCallback(MyPhotoScreen photoScreen,int kind) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.kind = kind;
        this.screen=photoScreen;
    }



    public final void handleResult(ChatListEvent event) {
        switch (kind) {
            case 0:
                if (event != null) {
                    if (event instanceof Success) {
                        CompositeJob myPhotoModel = (CompositeJob) ((Success) event).data;
                        PhotoAdapter photoAdapter = screen.adapter;
                        // The premium flag is applied on every success, even when only one item
                        // changed.
                        photoAdapter.isPremiumEnabled = myPhotoModel.isActive;
                        // Adapter positions run one ahead of list indexes: photo 4 is stored at
                        // items index 4 but redrawn at position 5.
                        int i = myPhotoModel.changedIndex;
                        ArrayList arrayList = photoAdapter.items;
                        ArrayList arrayList2 = myPhotoModel.photos;
                        // -1 means no single item changed.
                        if (i == -1) {
                            if (myPhotoModel.fullRefresh) {
                                // Redraws the rows already shown without replacing the list; with
                                // 10 items it notifies 11 positions starting at 0, which covers
                                // the extra leading row.
                                photoAdapter.notifyItemRangeChanged(0, arrayList.size() + 1);
                            } else photoAdapter.setItems(arrayList2);

                        } else {
                            // Index i must exist in both lists, because only this one entry is
                            // copied across.
                            arrayList.set(i, arrayList2.get(i));
                            photoAdapter.notifyItemChanged(myPhotoModel.changedIndex + 1);
                        }
                    } else if (event instanceof ChatListError) {
                        PhotoAdapter photoAdapter = screen.adapter;
                        // An error clears both the list and the premium flag.
                        photoAdapter.isPremiumEnabled = false;
                        photoAdapter.setItems(null);
                    }
                }
                break;
            default:
                if (event != null) {
                    if (event instanceof Success) {
                        List<PhotoItem> list = (List) ((Success) event).data;
                        // An empty list only reloads. A non-empty one becomes a system delete
                        // request on Android 11 or later; older versions reload.
                        if (list.isEmpty()) {

                            int defaultIndex = MyPhotoScreen.DEFAULT_INDEX;
                            screen.getViewModel().reloadPhotos();
                        } else if (AppUtils.isAndroid11OrLater()) {
                            int defaultIndex = MyPhotoScreen.DEFAULT_INDEX;
                            MyPhotoScreen photoScreen = screen;
                            List<PhotoItem> photos = list;
                            if (AppUtils.isAndroid11OrLater()) {
                                // Deleting these files needs the user's consent through a system dialog.
                                ContentResolver contentResolver = photoScreen.getMainActivity().getContentResolver();
                                List<PhotoItem> photoList = photos;
                                ArrayList<Uri> uris = new ArrayList<>();
                                for (PhotoItem photoItem : photoList) {
                                    uris.add(photoItem.uri);
                                }


                                // Gathers every photo's uri into one consent request, and the
                                // result of the request comes back through permissionLauncher.
                                IntentSenderRequest intentRequestBuilder = new IntentSenderRequest(MediaStore.createDeleteRequest(contentResolver, uris).getIntentSender(), null, 0, 0);
                                photoScreen.permissionLauncher.launch(intentRequestBuilder);
                            } else {
                                photoScreen.getViewModel().reloadPhotos();
                            }
                        } else {
                            int defaultIndex = MyPhotoScreen.DEFAULT_INDEX;
                            screen.getViewModel().reloadPhotos();
                        }
                    } else if (event instanceof ChatListError) {
                        ChatListError chatListError = (ChatListError) event;

                        // On Android 11 or later, this exception is answered with one delete
                        // request covering every photo still selected in the view model, not only
                        // the one that failed.
                        if (AppUtils.isAndroid11OrLater() && chatListError.exception instanceof RecoverableSecurityException) {
                            android.content.ContentResolver contentResolver = screen.getMainActivity().getContentResolver();
                            List photoList = screen.getViewModel().photoModel.photos;
                            ArrayList<PhotoItem> selectedPhotos = new ArrayList<>();
                            for (Object obj : photoList) {
                                if (((PhotoItem) obj).isSelected) {
                                    selectedPhotos.add((PhotoItem) obj);
                                }
                            }
                            ArrayList<Uri> uris = new ArrayList<>();
                            for (PhotoItem photoItem : selectedPhotos) {
                                uris.add(photoItem.uri);
                            }
                            IntentSenderRequest intentRequestBuilder = new IntentSenderRequest(MediaStore.createDeleteRequest(contentResolver, uris).getIntentSender(), null, 0, 0);
                            screen.permissionLauncher.launch(intentRequestBuilder);
                        } else if (Build.VERSION.SDK_INT >= 29 && chatListError.exception instanceof RecoverableSecurityException) {
                            IntentSenderRequest intentRequestBuilder = new IntentSenderRequest(((RecoverableSecurityException) chatListError.exception).getUserAction().getActionIntent().getIntentSender(), null, 0, 0);
                            screen.permissionLauncher.launch(intentRequestBuilder);
                        } else screen.getViewModel().reloadPhotos();

                    }
                }
                break;
        }
    }
}
