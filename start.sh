#!/usr/bin/env bash
# Starts the app as Android does (the manifest's MAIN/LAUNCHER activity) under Robolectric, then
# walks the given steps: an id name to tap, or "back". Prints the screen in front; the picture is
# target/start/screen.png.   Example: bash start.sh img_start img_start back
# --media DIR (first): the phone's photos, videos and music are the files under DIR.
set -e
media=""
if [ "$1" = "--media" ]; then media=$(realpath "$2"); shift 2; fi
cd "$(dirname "$0")"
bash tools/install-build-deps.sh
mkdir -p target && rm -f target/start/screen.txt
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.steps="$*" -Dstart.media="$media" \
  -Deasycast.config.url="${EASYCAST_CONFIG_URL:-}" > target/start.log 2>&1 || true
if [ -f target/start/screen.txt ]; then cat target/start/screen.txt; else tail -60 target/start.log; exit 1; fi
