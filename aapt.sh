#!/bin/bash
# Runs from `mvn generate-sources` (exec-maven-plugin) in the project directory: unpacks the aars that
# maven-dependency-plugin copied to target/aar, compiles all resources with Debian's aapt into R and
# target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
RES=(-S src/main/res) PKGS=()
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
rm -rf "$T/classes/META-INF"
[ -d src/main/assets ] && RES+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -0 mp3 -0 ogg -0 wav \
  -M src/main/AndroidManifest.xml -I "$FW" "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.selsarix.image
PROPS
