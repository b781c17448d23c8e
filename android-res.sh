#!/bin/sh
# Called by Maven at generate-sources, after maven-dependency-plugin copied every AAR to target/aar.
# 1. Unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes, which is on the
#    compile and the test class path.
# 2. aapt: R.java (constant ids) for the app and every library package into target/generated-sources/r,
#    and the binary resources (compiled manifest + resources.arsc + assets) into target/resources.ap_
#    for Robolectric (see src/test/resources/com/android/tools/test_config.properties).
# Needs: apt-get install -y aapt android-framework-res
set -eu
cd "$(dirname "$0")"
command -v aapt >/dev/null || { echo "android-res.sh: run apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf target/aar-x target/generated-sources/r
mkdir -p target/aar-x target/classes target/generated-sources/r
res="" pkgs=""
for aar in target/aar/*.aar; do
    d=target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        res="$res -S $d/res"
        # aapt (v1) does not know aapt2's <id name="..."/> shorthand
        find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id /<item type="id" /g; s|</id>|</item>|g' {} +
        pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
    elif [ -s "$d/R.txt" ]; then
        pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
    fi
done
rm -rf target/aar  # the next build copies them afresh: no AAR of an older dependency set lingers
assets=""
if [ -d src/main/assets ]; then assets="-A src/main/assets"; fi
# The first -S wins (the app's); the libraries' res are overlays, added by --auto-add-overlay.
aapt package -f --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml \
    -S src/main/res $res $assets \
    --extra-packages "${pkgs#:}" \
    -m -J target/generated-sources/r \
    -F target/resources.ap_
