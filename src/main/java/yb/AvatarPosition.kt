package yb

/**
 * Where a group avatar draws one member: [sizeRatio] and [radius] are fractions of the group view's
 * height (the member's side, and its distance from the centre), [angle] is in degrees clockwise
 * from the top.
 */
class AvatarPosition(
    @JvmField val sizeRatio: Float,
    @JvmField val radius: Float,
    @JvmField val angle: Float
)
