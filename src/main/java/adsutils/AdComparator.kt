package adsutils

/**
 * Orders interstitial candidates: kind 4 by weight, highest first; kind 5 by shows per weight,
 * lowest first.
 */
class AdComparator(val kind: Int) : Comparator<AdCandidate> {
    override fun compare(first: AdCandidate, second: AdCandidate): Int =
        if (kind == 5) first.ratio.compareTo(second.ratio) else second.weight.compareTo(first.weight)
}
