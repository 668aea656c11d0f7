#!/usr/bin/env bash
# Unpacks the AARs listed by dependency:build-classpath, puts their classes on the class path
# (target/classes), patches their res/ for aapt v1 and runs aapt to build the resource apk and
# the R.java of every library package.
# usage: prepare-android.sh <basedir> <target dir> <packages:with:a:generated:R> <hand-written R.java>...
set -euo pipefail
BASE=$1; T=$2; IFS=: read -r -a EXTRA_PKGS <<< "$3"; shift 3
HAND_R=("$@")
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
rm -rf "$T/aar" "$T/generated-sources/aapt" "$T/aapt-gen" "$T/android" "$T/aapt-public"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt" "$T/aapt-gen" "$T/android"
S_ARGS=(); PKGS=("${EXTRA_PKGS[@]}")
IFS=: read -r -a AARS < "$T/aars.txt" || true   # the file has no final newline
for f in "${AARS[@]}"; do
  [ -n "$f" ] || continue
  d="$T/aar/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  # the AAR's code: classes.jar and libs/*.jar, straight into target/classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  done
  if [ -d "$d/res" ]; then
    # aapt v1 knows no <id> tag, rejects a format on android: attrs in styleables,
    # and does not resolve a forward @id/ within a file
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    # material >= 1.5: API 31 resources (@android:color/system_*) and dimens given in % (fractions)
    rm -rf "$d"/res/*-v31
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    S_ARGS+=(-S "$d/res")
  fi
  # a library whose R.txt is not empty gets an R class in its own package
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# public.xml + ids.xml pinning every id of the hand-written R files (attr <-> type 0x01 swapped)
SWAP=$("${JAVA:-java}" "$BASE/src/build/ResIds.java" public "$BASE/src/main/res" "$T/aapt-public/res" "${HAND_R[@]}")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay "${ASSETS[@]}" \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" -S "$T/aapt-public/res" "${S_ARGS[@]}" \
  -I "$FW" -J "$T/aapt-gen" -F "$T/android/resources.ap_" --extra-packages "$EXTRA"
# drop aapt's R for the app package: the app keeps its own hand-written R.java
rm -f "$T/aapt-gen/${APP_PKG//.//}/R.java"
# give attr (and the type aapt held at its id) their hand-written type ids back
"${JAVA:-java}" "$BASE/src/build/ResIds.java" swap "$T/android/resources.ap_" "$T/aapt-gen" $SWAP
cp -r "$T/aapt-gen/." "$T/generated-sources/aapt/"
echo "aapt: $(find "$T/generated-sources/aapt" -name R.java | wc -l) library R classes, apk $(stat -c %s "$T/android/resources.ap_") bytes"
