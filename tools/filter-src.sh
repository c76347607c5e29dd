#!/usr/bin/env bash
# Called by Maven (initialize). Usage: filter-src.sh <basedir> <build dir>
# Makes <build dir>/src-filtered: a hard-linked copy of src/main/java without the files that
# out-of-build.txt lists (one path under src/main/java a line; a folder ends with /; # comments).
# Both kotlinc and javac compile from it, so Kotlin never sees a listed Java file.
set -euo pipefail
BASE=$1; T=$2; OUT=$T/src-filtered
rm -rf "$OUT"; mkdir -p "$T"
cp -al "$BASE/src/main/java" "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/out-of-build.txt" | while read -r p; do
  [ -n "$p" ] && rm -rf "${OUT:?}/$p"
done
