#!/bin/bash
# Runs Debian's aapt for the build: R for org.syvorio.gweather and for each AAR library that has
# resources, and one resource APK with them all. The AARs' resources are taken out first and made
# readable for this older aapt: <id> tags become <item type="id">, attributes that its framework
# lacks (android:lStar) are dropped, and a drawable that the app also defines is the app's.
# Usage: aapt.sh GEN_DIR TARGET_DIR FRAMEWORK_RES
set -e
gen=$1; target=$2; framework=$3
res="$target/aar-res"
rm -rf "$res"; mkdir -p "$res" "$gen"
ls src/main/res/drawable | sed 's/\..*$//' > "$res/app-drawables"
dirs=(); pkgs=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$res/$name"
    (cd "$res/$name" && jar xf "$aar" res AndroidManifest.xml)
    [ -d "$res/$name/res" ] && [ -n "$(find "$res/$name/res" -type f)" ] || continue
    sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /android:lStar/d' "$res/$name"/res/values*/*.xml 2>/dev/null || true
    for f in "$res/$name"/res/drawable*/*; do
        [ -e "$f" ] || continue
        base=$(basename "$f"); base=${base%%.*}
        if grep -qx "$base" "$res/app-drawables"; then rm -f "$f"; fi
    done
    dirs+=(-S "$res/$name/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$res/$name/AndroidManifest.xml" | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} -J "$gen" \
    -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" -A src/main/assets -I "$framework" -F "$target/resources.ap_"
