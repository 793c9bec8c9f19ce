#!/usr/bin/env bash
# Starts the app as Android does (the manifest's MAIN/LAUNCHER activity) under Robolectric, then
# walks the given steps: an id name to tap, or "back". Prints the screen in front; the picture is
# target/start/screen.png.   Example: bash start.sh img_start img_start back
# --media DIR (first): the phone's photos, videos and music are the files under DIR.
# --web DIR (first): plain http pages come from DIR on this machine (the file at the request's path,
#   plus "/" + query); the step url:ADDRESS opens a page in the screen's web view.
set -e
media=""; web=""
while [ "$1" = "--media" ] || [ "$1" = "--web" ]; do
  if [ "$1" = "--media" ]; then media=$(realpath "$2"); else web=$(realpath "$2"); fi
  shift 2
done
cd "$(dirname "$0")"
bash tools/install-build-deps.sh
mkdir -p target && rm -f target/start/screen.txt
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.steps="$*" -Dstart.media="$media" -Dstart.web="$web" \
  -Deasycast.config.url="${EASYCAST_CONFIG_URL:-}" > target/start.log 2>&1 || true
if [ -f target/start/screen.txt ]; then cat target/start/screen.txt; else tail -60 target/start.log; exit 1; fi
