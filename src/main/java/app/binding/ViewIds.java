/*
 * One int per view id, each copied from the R.id entry of the same name, so that the binding code
 * of this package can reach every id through a single class; nothing here runs any logic.
 */
package app.binding;

import com.text.message.conversation.prank.R;

/** The view ids that the bindings of this package map to their slots (R.id, by name). */
public final class ViewIds {

    /**
     * Entries are kept in alphabetical order; each one needs an id of the same name in the
     * layouts, or the R.id reference will not compile.
     */
    public static final int btDelete = R.id.btDelete;
    public static final int bubbleMedia = R.id.bubbleMedia;
    public static final int chatLayout = R.id.chatLayout;
    public static final int dataBinding = R.id.dataBinding;
    public static final int edTextMessage = R.id.edTextMessage;
    public static final int imCardStack = R.id.imCardStack;
    public static final int imCheck = R.id.imCheck;
    public static final int imPlay = R.id.imPlay;
    /**
     * Ids with left and right prefixes come in pairs, such as leftPlay and rightPlay or
     * leftReaction and rightReaction, so a change to one side usually needs the same change to the
     * other.
     */
    public static final int leftMessage = R.id.leftMessage;
    public static final int leftPlay = R.id.leftPlay;
    public static final int leftReactHRuler = R.id.leftReactHRuler;
    public static final int leftReactVRuler = R.id.leftReactVRuler;
    public static final int leftReaction = R.id.leftReaction;
    public static final int llBottomMessage = R.id.llBottomMessage;
    public static final int llRootMessage = R.id.llRootMessage;
    public static final int llTextContent = R.id.llTextContent;
    public static final int llTopMessage = R.id.llTopMessage;
    public static final int mainStatusBar = R.id.mainStatusBar;
    public static final int memberAvatar = R.id.memberAvatar;
    public static final int myImageViewSticker = R.id.myImageViewSticker;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rightBubbleMedia = R.id.rightBubbleMedia;
    public static final int rightPlay = R.id.rightPlay;
    public static final int rightReactHRuler = R.id.rightReactHRuler;
    public static final int rightReactVRuler = R.id.rightReactVRuler;
    public static final int rightReaction = R.id.rightReaction;
    public static final int topAppBar = R.id.topAppBar;
    public static final int topBlurView = R.id.topBlurView;
    public static final int tvIMessHeader = R.id.tvIMessHeader;
    public static final int tvIMessTime = R.id.tvIMessTime;
    public static final int tvMemberName = R.id.tvMemberName;
    public static final int tvMessageStatus = R.id.tvMessageStatus;
    public static final int viewTopHeader = R.id.viewTopHeader;
    public static final int viewTopHeaderStatusSpace = R.id.viewTopHeaderStatusSpace;

    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * used.
     */
    private ViewIds() {
    }
}
