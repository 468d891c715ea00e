#!/usr/bin/env bash
# Android resources without Gradle or the SDK (run by exec-maven-plugin in generate-sources):
# unpack the AARs that maven-dependency-plugin listed, put their classes on the class path, run aapt v1
# ONCE over the app res + every AAR res, then move the whole package 0x7f -> id of the checked-in R.java.
# usage: android-res.sh TARGET_DIR CHECKED_IN_R_JAVA
set -euo pipefail
T=$1 FIXED_R=$2
AAPT=${AAPT:-aapt} FW=${ANDROID_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

res=(-S src/main/res -S "$T/res-public")
# one resource namespace: every package of the app gets an R with the same ids
extra=(com.calvetec.adutils com.calvetec.notifbarlibrary elrerex.storymaker videodownloader.statussaver.statusdownloader.storymaker)
rm -rf "$T/res-public" "$T/generated-sources/r" "$T/assets"
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes"
java src/build/ResIds.java public "$FIXED_R" src/main/res "$T/res-public/values/public.xml"

for scope in main test; do                      # main AARs -> target/classes, test-only -> target/test-classes
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  IFS=: read -ra aars < "$T/aar/$scope.path" || true
  for aar in "${aars[@]}"; do
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      unzip -q "$aar" -d "$d"
      if [ -d "$d/res" ]; then
        # aapt2-isms that aapt v1 rejects: <id name=.../> and a format on a redeclared android: attr
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
        # aapt v1 rejects @id/x used before its @+id/x: declare every id of R.txt up front
        if grep -q '^int id ' "$d/R.txt" 2>/dev/null; then
          mkdir -p "$d/res/values"
          { echo '<resources>'; awk '$2 == "id" { print "  <item type=\"id\" name=\"" $3 "\"/>" }' "$d/R.txt"; echo '</resources>'; } \
            > "$d/res/values/aapt1-ids.xml"
        fi
      fi
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then mkdir -p "$T/assets"; cp -r "$d/assets/." "$T/assets/"; fi
    if [ -s "$d/R.txt" ]; then extra+=("$(manifest_package "$d/AndroidManifest.xml")"); fi
  done
  rm -f "$out/META-INF/MANIFEST.MF"
done

mkdir -p "$T/assets"; if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi  # app's win
assets=(-A "$T/assets")
"$AAPT" package -f -m --auto-add-overlay --custom-package com.brabetra.statusdownloader -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd:)" \
  -F "$T/app-res.apk"
app_r=$T/generated-sources/r/com/brabetra/statusdownloader/R.java
java src/build/ResIds.java patch "$FIXED_R" "$T/app-res.apk" "$T/generated-sources/r" "$app_r" src/main/res
