package com.jalmelia.fakeimess.ui.widget.avatar

import yb.AvatarPosition

/**
 * Member places of a group avatar. The big view pairs them (member 2i at a position's angle,
 * member 2i + 1 opposite it); the small badge gives member i position i, turning odd ones by 180.
 * With three members the big view draws left, right and top; the badge draws two members, left
 * and bottom.
 */
val firstLayoutMember = arrayListOf(
    AvatarPosition(0.46f, 0.25f, 270f),
    AvatarPosition(0.42f, 0.26f, 0f)
)

/** Two members of the big view: top left and bottom right. */
val secondLayoutMember = arrayListOf(
    AvatarPosition(0.55f, 0.21f, 315f)
)
