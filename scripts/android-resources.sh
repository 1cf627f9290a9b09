#!/usr/bin/env bash
# Android build step, run by Maven (exec-maven-plugin, phase generate-sources) with cwd = project basedir.
#   $1 = Maven's target dir. Reads $1/android/aars-main.txt and $1/android/aars-test.txt, written just before by
#   maven-dependency-plugin:build-classpath (':'-separated AAR paths, in pom declaration order).
# It
#   1. unzips every AAR into $1/android/aar/<file name>/
#   2. unzips each main AAR's classes.jar (+ libs/*.jar) into $1/classes, each test-only AAR's into $1/test-classes
#   3. runs aapt ONCE over src/main/res + every AAR's res/: R.java for the app and for every library package
#      that has resources -> $1/generated-sources/r, and the resource APK $1/android/resources.ap_
set -euo pipefail

T=${1:-target}
AAPT=${AAPT:-/usr/bin/aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
APP_ASSETS=src/main/assets

for f in "$AAPT" "$FRAMEWORK_RES"; do
  [ -e "$f" ] || { echo "android-resources.sh: missing $f (run scripts/install-android-tools.sh)" >&2; exit 1; }
done
command -v unzip >/dev/null || { echo "android-resources.sh: unzip is not installed" >&2; exit 1; }

A=$T/android
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN_AARS < <(read_list "$A/aars-main.txt")
mapfile -t TEST_ONLY_AARS < <(comm -13 <(read_list "$A/aars-main.txt" | sort) <(read_list "$A/aars-test.txt" | sort))

# Up to date? (same AAR lists, same app res/assets/manifest, same script, and the outputs still there)
inputs_hash() {
  { cat "$A/aars-main.txt" "$A/aars-test.txt" "$MANIFEST" "$0"
    for d in "$APP_RES" "$APP_ASSETS"; do if [ -d "$d" ]; then find "$d" -type f -printf '%p %T@ %s\n'; fi; done | sort
  } | sha1sum | cut -d' ' -f1
}
HASH=$(inputs_hash)
if [ -f "$A/inputs.sha1" ] && [ "$(cat "$A/inputs.sha1")" = "$HASH" ] && [ -f "$A/resources.ap_" ] \
   && [ -d "$T/classes/androidx" ] && [ -d "$T/generated-sources/r" ] \
   && { [ ${#TEST_ONLY_AARS[@]} -eq 0 ] || [ -d "$T/test-classes/androidx" ]; }; then
  echo "android-resources.sh: up to date"
  exit 0
fi
rm -f "$A/inputs.sha1"
rm -rf "$A/aar" "$A/res-ids" "$T/generated-sources/r"
mkdir -p "$A/aar" "$A/res-ids/values" "$T/generated-sources/r" "$T/classes" "$T/test-classes"


extract_classes() { # $1 = unpacked AAR dir, $2 = output classes dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    # no jar manifest/signatures/module descriptor (a module-info.class would turn target/classes into a module)
    unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
        'META-INF/versions/*' 'module-info.class' 2> >(grep -v 'excluded filename not matched' >&2 || true)
  done
}

# aapt (v1) rejects some forms that aapt2 accepts in AAR resources; rewrite them in the unpacked copy:
#  - <id name="x"/> (short form)                         -> <item type="id" name="x"/>
#  - <attr name="android:foo" format="..."/> inside a declare-styleable
#    ("Attribute android:foo has already been defined")  -> <attr name="android:foo"/>
normalize_res() { # $1 = res dir
  local f
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' \
      -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' \
      "$f"
  done
}

RES_DIRS=("$APP_RES")   # aapt -S order = priority, first wins: app, then AARs in pom order
ASSET_DIRS=()
if [ -d "$APP_ASSETS" ]; then ASSET_DIRS+=("$APP_ASSETS"); fi
PKGS=()
for aar in "${MAIN_AARS[@]}"; do
  d=$A/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  extract_classes "$d" "$T/classes"
  if [ -d "$d/assets" ]; then ASSET_DIRS+=("$d/assets"); fi
  # a library gets an R class only if it has resources (non-empty R.txt)
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    normalize_res "$d/res"
    RES_DIRS+=("$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  fi
done

for aar in "${TEST_ONLY_AARS[@]}"; do   # test-scope AARs (androidx.test:monitor etc. from Robolectric)
  d=$A/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  extract_classes "$d" "$T/test-classes"
done

# aapt (v1) also rejects a forward reference "@id/x" that comes before the "@+id/x" in the same file (aapt2
# accepts it): declare every "@+id/x" of the app and the libraries up front, in a generated lowest-priority dir.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' "${RES_DIRS[@]}" || true; } | sed 's#@+id/##' | sort -u \
    | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$A/res-ids/values/ids.xml"
RES_DIRS+=("$A/res-ids")

S_ARGS=()
for r in "${RES_DIRS[@]}"; do S_ARGS+=(-S "$r"); done
ASSET_ARGS=()
for a in "${ASSET_DIRS[@]}"; do ASSET_ARGS+=(-A "$a"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${S_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$A/resources.ap_"

echo "$HASH" > "$A/inputs.sha1"   # written last: marks a complete run
echo "android-resources.sh: ${#MAIN_AARS[@]} AARs; R.java for the app + $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) library packages; $A/resources.ap_"
