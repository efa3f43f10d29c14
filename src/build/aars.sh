#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources:  aars.sh <basedir> <target>
# 1) unzip every AAR (copied to target/aars by maven-dependency-plugin) into target/aar-x/<name>
# 2) unzip its classes.jar (+ libs/*.jar) into target/classes  (=> on compile AND test class path)
# 3) aapt-package app res + all AAR res into target/resources.ap_, with --extra-packages = all AAR packages
# 4) javac the generated *library* R.java files into target/classes (app R is hand-written; its generated one is deleted)
# 5) write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$1; T=$2
APP_PKG=app.pelbetix.manager
FW=/usr/share/android-framework-res/framework-res.apk
AARS=$T/aars; X=$T/aar-x; CLS=$T/classes; GEN=$T/generated-sources/aapt-r
STAMP=$T/aars.stamp
# skip if nothing changed (pom / res / manifest / aars older than stamp)
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/pom.xml" "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$AARS" "$T/test-aars" "$BASE/src/build" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "aars.sh: up to date"; exit 0
fi
rm -rf "$X" "$GEN"; mkdir -p "$X" "$CLS" "$GEN" "$T/assets"
RES_ARGS=(); PKGS=()
for aar in "$AARS"/*.aar; do
  n=$(basename "$aar" .aar); d="$X/$n"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$CLS"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLS"; fi; done
  # aapt (v1) does not understand aapt2's <id name="x"/> shorthand in values files
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
# framework-res.apk from Debian is API 29: drop <attr name="android:X"/> (declare-styleable refs) unknown to it (e.g. lStar, API 31)
aapt dump resources "$FW" 2>/dev/null | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/fw-attrs.txt"
grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$X"/*/res/values* 2>/dev/null | sed 's/.*android://;s/"//' | sort -u > "$T/used-android-attrs.txt" || true
for a in $(comm -23 "$T/used-android-attrs.txt" "$T/fw-attrs.txt"); do
  echo "aars.sh: dropping android:$a (not in framework-res)"
  grep -rlE "<attr name=\"android:$a\"" "$X"/*/res/values* | xargs -r sed -i -E "s#<attr name=\"android:$a\"[^>]*/>##g"
done
rm -rf "$CLS/META-INF/MANIFEST.MF" "$CLS/module-info.class" "$CLS/META-INF/versions"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "aars.sh: ${#PKGS[@]} AARs, ${#RES_ARGS[@]} -S args"
aapt package -f --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FW" \
  --extra-packages "$EXTRA" \
  -m -J "$GEN" \
  -F "$T/resources.ap_"
# the app's R is hand-written (fixed ids via res/values/public.xml) -> drop aapt's copy
rm -f "$GEN/${APP_PKG//.//}/R.java"
find "$GEN" -name R.java > "$T/aapt-r-files.txt"
javac -nowarn --release 17 -d "$CLS" @"$T/aapt-r-files.txt"
# test-only AARs (not already on the main path): classes -> target/test-classes
mkdir -p "$T/test-classes"
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$AARS/$(basename "$aar")" ] && continue
  d="$X/test-$(basename "$aar" .aar)"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/MANIFEST.MF'; fi
done
mkdir -p "$CLS/com/android/tools"
cat > "$CLS/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=$APP_PKG
PROPS
touch "$STAMP"
