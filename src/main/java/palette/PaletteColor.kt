package palette

/** A colour given as hue (degrees), saturation and lightness. */
class PaletteColor(val hue: Float, val saturation: Float, val lightness: Float)
