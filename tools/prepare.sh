#!/usr/bin/env bash
# Build step (Maven generate-sources): gathers the sources to compile and links the Android resources.
# 1. target/src: src/main/java and stubs/ (hard links), less the paths in build-excluded.txt.
# 2. Each AAR in target/aar (copied by maven-dependency-plugin) is unpacked; its classes.jar goes into target/classes.
# 3. Debian's aapt links the manifest, src/main/res and the AARs' resources into target/resources.ap_ and writes
#    R.java for the app, each AAR package and every package whose R the code imports.
# 4. Robolectric's test_config.properties points at that apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# compiled classes start afresh each build, so no class of an excluded file lingers
rm -rf $T/classes
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

rm -rf $T/src && mkdir -p $T/src
cp -al src/main/java/. $T/src/
[ -d stubs ] && cp -al stubs/. $T/src/
find $T/src -type f ! -name '*.java' ! -name '*.kt' -delete
grep -v '^#' build-excluded.txt | sed 's/[[:space:]]*$//' | while read -r p; do
  [ -n "$p" ] && rm -f "$T/src/${p#src/main/java/}"
done || true

pkgs=""
res=()
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    # aapt 1 reads no <id name="x"/> shorthand
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
      # framework-res 29 has no android:lStar (API 31): keep the R field under a local attribute
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g; s#android:lStar="[^"]*"##g'
    fi
    touch "$d"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null; [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
# packages whose R class the code imports
for p in $(grep -rhoE '^import +([a-z][a-zA-Z0-9_]*\.)*R(;|\.| |$)' src/main/java | sed -E 's/^import +//; s/\.R(;|\.| |$).*//' | sort -u); do
  pkgs="$pkgs:$p"
done
pkgs=$(echo "${pkgs#:}" | tr ':' '\n' | grep -v '^pt.nos.iris.online$' | sort -u | paste -sd:)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=pt.nos.iris.online
P
