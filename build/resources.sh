#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the source tree (and the stand-ins in stubs/android) less
# build/excluded.txt (or $EXCLUDED), the AARs' classes on the
# class path, R and the resource table from Debian's aapt, and the config file Robolectric reads.
set -euo pipefail
T=$(realpath -m "${1:-target}"); cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src"; mkdir -p "$T/src" "$T/classes" "$T/test-classes"
cp -r src/main/java/. "$T/src/"
if [ -d stubs/android ]; then cp -r stubs/android/. "$T/src/"; fi
sed '/^\s*#/d;/^\s*$/d' "${EXCLUDED:-build/excluded.txt}" | while read -r f; do rm -f "$T/src/$f"; done

# classes of the project from an earlier build go, so that each build holds only what it compiles now
if [ -f "$T/lib.list" ]; then (cd "$T/classes" && find . -type f | sort | comm -23 - "$T/lib.list" | xargs -r rm -f); fi

if [ ! -f "$T/aar-res/.done" ]; then
  rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
  for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar); dir="$T/aar-res/$name"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    out="$T/classes"; case "$name" in androidx.test*) out="$T/test-classes";; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class'; fi
    done
    rm -rf "$dir/classes.jar" "$dir/libs"
  done
  python3 build/aar_res.py "$T/aar-res"
  touch "$T/aar-res/.done"
fi

# A second framework apk that declares the API 30-35 symbols newer AndroidX resources use (aapt 10 knows API 29).
if [ ! -f "$T/ext/ext.apk" ]; then
  mkdir -p "$T/ext/res/values"; cp build/ext-public.xml "$T/ext/res/values/public.xml"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$T/ext/AndroidManifest.xml"
  aapt package -f -x -M "$T/ext/AndroidManifest.xml" -S "$T/ext/res" -I "$FW" -F "$T/ext/ext.apk"
fi

S=(-S src/main/res); pk=()
for d in "$T"/aar-res/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res") && pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$T/gen"; mkdir -p "$T/gen"
A=(); if [ -d src/main/assets ]; then A=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I "$FW" -I "$T/ext/ext.apk" -J "$T/gen" --extra-packages "$(IFS=:; echo "${pk[*]}")" -F "$T/resources.ap_" \
  > "$T/aapt.log" 2>&1 || { grep -v 'ResourceType W\|#01010647' "$T/aapt.log"; exit 1; }

# R sources are large: compile them only when they change.
sum=$(cat $(find "$T/gen" -name R.java | sort) | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/r.sum" 2>/dev/null)" != "$sum" ]; then
  find "$T/gen" -name R.java > "$T/r.list"
  javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/r.list"
  echo "$sum" > "$T/r.sum"
fi
(cd "$T/classes" && find . -type f | sort > "$T/lib.list")

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.vellalio.ywxsppftg
P
