#!/usr/bin/env bash
# Hard-links the source paths listed in src/build/packages.txt into TARGET/src, the build's source root.
set -euo pipefail
T=$1
rm -rf "$T/src"
grep -v '^\s*\(#\|$\)' src/build/packages.txt | while read -r p; do
  mkdir -p "$T/src/$(dirname "$p")"
  cp -rl "src/main/java/$p" "$T/src/$p"
done
