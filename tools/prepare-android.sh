#!/usr/bin/env bash
# Android build step for Maven (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# the AARs to <build dir>/aar-files/{main,test}:
#   1. unpacks each AAR to <build dir>/aar/<groupId.artifactId-version>/
#   2. unzips every classes.jar and libs/*.jar into aar-classes/ (main) or aar-test-classes/ (test)
#   3. runs Debian's aapt over the app's res/ and every main AAR's res/, giving
#      generated-sources/r/**/R.java (app package + each library package) and resources.ap_
#   4. writes test-classes/com/android/tools/test_config.properties for Robolectric.
# Usage: prepare-android.sh <basedir> <build dir>
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
mkdir -p "${2:-$BASEDIR/target}"
TARGET=$(cd "${2:-$BASEDIR/target}" && pwd)
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
GEN="$TARGET/generated-sources/r"
APK="$TARGET/resources.ap_"
TEST_CONFIG="$TARGET/test-classes/com/android/tools/test_config.properties"

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "prepare-android: $tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "prepare-android: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() { grep --only-matching 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
APP_PACKAGE=$(manifest_package "$MANIFEST")

# Skip when nothing in res/, the manifest, the copied AARs or this script is newer than
# the last resources.ap_: R.java is then left alone and javac finds nothing to compile.
if [ -f "$APK" ] && [ -f "$TEST_CONFIG" ] && [ -d "$GEN" ] &&
   [ -z "$(find "$APP_RES" "$MANIFEST" "$TARGET/aar-files" "${BASH_SOURCE[0]}" -newer "$APK" -print -quit)" ]; then
  echo "prepare-android: up to date"
  exit 0
fi

rm -rf "$TARGET/aar" "$TARGET/aar-classes" "$TARGET/aar-test-classes" "$GEN" "$APK"
mkdir -p "$TARGET/aar" "$TARGET/aar-classes" "$TARGET/aar-test-classes" "$GEN"

# $1: folder of .aar files, $2: folder that receives all their classes
unpack() {
  local aar dir jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$TARGET/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack "$TARGET/aar-files/main" "$TARGET/aar-classes"
unpack "$TARGET/aar-files/test" "$TARGET/aar-test-classes"

# The app's res/ comes first and wins; each AAR's res/ is an overlay (--auto-add-overlay).
# Every AAR with a non-empty R.txt needs an R class in its own package (--extra-packages).
RES_ARGS=(-S "$APP_RES")
PACKAGES=()
for aar in "$TARGET"/aar-files/main/*.aar; do
  [ -e "$aar" ] || continue
  dir="$TARGET/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(manifest_package "$dir/AndroidManifest.xml")")
  fi
done
EXTRA_ARGS=()
EXTRA=$( (printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -vx "$APP_PACKAGE" || true) | paste -sd: -)
if [ -n "$EXTRA" ]; then EXTRA_ARGS=(--extra-packages "$EXTRA"); fi

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  "${EXTRA_ARGS[@]}" \
  -J "$GEN" \
  -F "$APK"

# Robolectric (binary resources) reads this from the test class path.
mkdir -p "$(dirname "$TEST_CONFIG")"
cat > "$TEST_CONFIG" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
echo "prepare-android: aapt done, R for $APP_PACKAGE${EXTRA:+:$EXTRA}"
