#!/usr/bin/env bash
# Writes a plain placeholder image: src/main/res/drawable/NAME.png, one solid shape.
# Needs ImageMagick (apt-get install imagemagick); the images are committed.
# Usage: build/placeholder.sh NAME COLOR [rect|circle|round] [SIZE] [WORD]
#   COLOR: e.g. '#5756CE'; SIZE in px (default 48); WORD: a word drawn in white (for a button
#   that has no text).
set -euo pipefail
name=$1; color=$2; shape=${3:-rect}; size=${4:-48}; word=${5:-}
out="$(dirname "$0")/../src/main/res/drawable/$name.png"
mkdir -p "$(dirname "$out")"
m=$((size - 1)); h=$((size / 2))
case $shape in
  circle) draw="circle $h,$h $h,1" ;;
  round) draw="roundrectangle 0,0 $m,$m $((size / 5)),$((size / 5))" ;;
  *) draw="rectangle 0,0 $m,$m" ;;
esac
args=(-size "${size}x${size}" xc:none -fill "$color" -draw "$draw")
if [ -n "$word" ]; then
  args+=(-fill white -font DejaVu-Sans -pointsize $((size / 4)) -gravity center -annotate 0 "$word")
fi
/usr/bin/convert "${args[@]}" -strip "PNG32:$out"
echo "$out"
