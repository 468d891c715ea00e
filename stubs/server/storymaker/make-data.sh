#!/usr/bin/env bash
# Makes the content server's data (see ContentServer.java), in data/, with Debian's ffmpeg: per category a
# 32x32 icon, per template a 72x128 thumbnail and a 2 s silent preview video named after it, one solid colour each.
# bash stubs/server/storymaker/make-data.sh
set -euo pipefail
cd "$(dirname "$0")/data"
png() { ffmpeg -v error -y -f lavfi -i "color=c=$1:s=$2" -frames:v 1 "$3"; }
mp4() { ffmpeg -v error -y -f lavfi -i "color=c=$1:s=72x128:d=2:r=10" -c:v libx264 -crf 35 \
          -pix_fmt yuv420p -movflags +faststart "$2"; }
item() { mkdir -p "$1/$2"; png "$3" 72x128 "$1/$2/thumb.png"; mp4 "$3" "$1/$2/$2.mp4"; }
mkdir -p Animals Birthday Latest
png 0x8d6e63 32x32 Animals/icon.png
png 0xe91e63 32x32 Birthday/icon.png
png 0x3f51b5 32x32 Latest/icon.png
item Animals cat_nap_01 0xa1887f
item Animals puppy_run_02 0x6d4c41
item Birthday balloons_01 0xf06292
item Birthday birthday_cake_02_v 0xc2185b
item Latest city_lights_03 0xffc107
item Latest forest_walk_04 0x4caf50
item Latest night_sky_05 0x1a237e
item Latest ocean_waves_02 0x03a9f4
item Latest sunrise_01 0xff9800
