#!/usr/bin/env bash
# Starts the app as Android does (the manifest's MAIN/LAUNCHER activity) under Robolectric, then
# walks the given steps: an id name to tap, or "back". Prints the screen in front; the picture is
# target/start/screen.png.   Example: bash start.sh img_start img_start back
set -e
cd "$(dirname "$0")"
bash tools/install-build-deps.sh
rm -f target/start/screen.txt
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.steps="$*" \
  -Deasycast.config.url="${EASYCAST_CONFIG_URL:-}" > target/start.log 2>&1 || true
if [ -f target/start/screen.txt ]; then cat target/start/screen.txt; else tail -60 target/start.log; exit 1; fi
