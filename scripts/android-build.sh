#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that Maven copied to target/aar onto the class paths, makes R with Debian's aapt
# for the app, its four module packages, com.sdk (the share SDK's in-tree activity) and every AAR
# with res/, and writes the resource apk and the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/android $T/aar/x
rm -rf $T/aar/x/*

unpack() { # aar, class dir
  local name dir
  name=$(basename "$1" .aar)
  dir=$T/aar/x/$name
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}

RES=() PKGS=()
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

# library res is written for aapt2; rewrite the forms that aapt 1 rejects
find $T/aar/x -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g'
find $T/aar/x -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'

MODULES=com.jalleto.dianbo.module.common:com.jalleto.dianbo.module.goods:com.jalleto.dianbo.module.order:com.jalleto.dianbo.module.user:com.sdk
EXTRA=$(IFS=:; echo "$MODULES:${PKGS[*]}")
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I $FW --min-sdk-version 21 --target-sdk-version 29 --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/android/resources.ap_

rm -f $T/generated-sources/r/com/jalleto/dianbo/Manifest.java  # the tree has its own
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.jalleto.dianbo
EOF
