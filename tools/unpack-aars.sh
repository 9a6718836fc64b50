#!/bin/sh
# Unpacks each AAR that Maven copied to target/aars: its classes go to target/classes, its resources
# and package name to aapt, which makes R for the app and every AAR and the resource package
# target/resources.ap_ that Robolectric reads.
set -e
out=target/aars/unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/generated-sources/r
res="" packages=""
for aar in target/aars/*.aar; do
    dir="$out/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J target/generated-sources/r -F target/resources.ap_
