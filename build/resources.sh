#!/usr/bin/env bash
# Build step run by the pom after the aars are copied into target/aar-files: unpacks them,
# puts each aar's classes into target/classes, makes R.java for the app and every library
# package with Debian's aapt, writes the resource apk and Robolectric's test_config.properties.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
target="$top/target"
gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aapt" "$gen"

for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && unzip -qo "$file")
  fi
done

res_args=()
packages=()
for aar in "$target"/aar/*/; do
  if [ -f "$aar/classes.jar" ]; then
    (cd "$target/classes" && unzip -qo "$aar/classes.jar")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt 1 takes ids in values files only as <item type="id" .../>.
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
# Debian's framework-res (API 29) lacks the camera and microphone service types that API 30
# added, so aapt gets a copy of the manifest without them; Robolectric reads the real one.
sed 's/ android:foregroundServiceType="[^"]*"//' "$top/src/main/AndroidManifest.xml" > "$target/aapt/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay \
  -J "$gen" \
  -M "$target/aapt/AndroidManifest.xml" \
  -S "$top/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.evvirio.background.video.recorder
PROPS
